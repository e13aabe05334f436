/*
 * Exposes NotesDIModule.provideAddNotesDataInterface as a Factory. get pulls an ApiService and an
 * ApiFailure from their providers on every call and passes them to the static helper. The helper
 * calls the module and rejects a null result. DaggerNotesComponent calls the static helper
 * directly with values it has already resolved.
 */
package nhs.ibd.com.nhsibd.features.notes;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.features.notes.add_notes.AddNotesDataInterface;
import nhs.ibd.com.nhsibd.shared.Api.ApiFailure;
import nhs.ibd.com.nhsibd.shared.Api.ApiService;

public final class NotesDIModule_ProvideAddNotesDataInterfaceFactory implements Factory<AddNotesDataInterface> {
  private final NotesDIModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ApiFailure> apiFailureProvider;

  public NotesDIModule_ProvideAddNotesDataInterfaceFactory(NotesDIModule module,
      Provider<ApiService> apiServiceProvider, Provider<ApiFailure> apiFailureProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.apiFailureProvider = apiFailureProvider;
  }

  @Override
  public AddNotesDataInterface get() {
    // Each call draws fresh values from both providers and builds a new object through the module.
    return provideAddNotesDataInterface(module, apiServiceProvider.get(), apiFailureProvider.get());
  }

  public static NotesDIModule_ProvideAddNotesDataInterfaceFactory create(NotesDIModule module,
      Provider<ApiService> apiServiceProvider, Provider<ApiFailure> apiFailureProvider) {
    return new NotesDIModule_ProvideAddNotesDataInterfaceFactory(module, apiServiceProvider, apiFailureProvider);
  }

  public static AddNotesDataInterface provideAddNotesDataInterface(NotesDIModule instance,
      ApiService apiService, ApiFailure apiFailure) {
    // A null from the module method throws NullPointerException with this message instead of
    // reaching the caller.
    return Preconditions.checkNotNull(instance.provideAddNotesDataInterface(apiService, apiFailure), "Cannot return null from a non-@Nullable @Provides method");
  }
}
