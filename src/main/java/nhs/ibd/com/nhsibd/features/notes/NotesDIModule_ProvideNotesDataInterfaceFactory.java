/*
 * Exposes NotesDIModule.provideNotesDataInterface as a Factory. get resolves an ApiService and an
 * ApiFailure on each call and hands them to the static helper, which calls the module and rejects
 * a null result. DaggerNotesComponent uses the static helper rather than an instance of this
 * class.
 */
package nhs.ibd.com.nhsibd.features.notes;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.shared.Api.ApiFailure;
import nhs.ibd.com.nhsibd.shared.Api.ApiService;

public final class NotesDIModule_ProvideNotesDataInterfaceFactory implements Factory<NotesDataInterface> {
  private final NotesDIModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ApiFailure> apiFailureProvider;

  public NotesDIModule_ProvideNotesDataInterfaceFactory(NotesDIModule module,
      Provider<ApiService> apiServiceProvider, Provider<ApiFailure> apiFailureProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.apiFailureProvider = apiFailureProvider;
  }

  @Override
  public NotesDataInterface get() {
    // Both providers are queried on every call, so each result is a new NotesDataImpl built by the
    // module.
    return provideNotesDataInterface(module, apiServiceProvider.get(), apiFailureProvider.get());
  }

  public static NotesDIModule_ProvideNotesDataInterfaceFactory create(NotesDIModule module,
      Provider<ApiService> apiServiceProvider, Provider<ApiFailure> apiFailureProvider) {
    return new NotesDIModule_ProvideNotesDataInterfaceFactory(module, apiServiceProvider, apiFailureProvider);
  }

  public static NotesDataInterface provideNotesDataInterface(NotesDIModule instance,
      ApiService apiService, ApiFailure apiFailure) {
    // Throws NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(instance.provideNotesDataInterface(apiService, apiFailure), "Cannot return null from a non-@Nullable @Provides method");
  }
}
