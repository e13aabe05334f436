/*
 * Dagger factory for AddNotesDataInterface. get pulls an ApiService and an ApiFailure from their
 * providers on every call and passes them to the module's provideNotesDataInterface, so each call
 * builds a new data object. The static create and provideNotesDataInterface methods let callers
 * build the factory or call the module method directly.
 */
package nhs.ibd.com.nhsibd.features.notes.add_notes;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.shared.Api.ApiFailure;
import nhs.ibd.com.nhsibd.shared.Api.ApiService;

public final class AddNotesDIModule_ProvideNotesDataInterfaceFactory implements Factory<AddNotesDataInterface> {
  private final AddNotesDIModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ApiFailure> apiFailureProvider;

  public AddNotesDIModule_ProvideNotesDataInterfaceFactory(AddNotesDIModule module,
      Provider<ApiService> apiServiceProvider, Provider<ApiFailure> apiFailureProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.apiFailureProvider = apiFailureProvider;
  }

  @Override
  public AddNotesDataInterface get() {
    return provideNotesDataInterface(module, apiServiceProvider.get(), apiFailureProvider.get());
  }

  public static AddNotesDIModule_ProvideNotesDataInterfaceFactory create(AddNotesDIModule module,
      Provider<ApiService> apiServiceProvider, Provider<ApiFailure> apiFailureProvider) {
    return new AddNotesDIModule_ProvideNotesDataInterfaceFactory(module, apiServiceProvider, apiFailureProvider);
  }

  public static AddNotesDataInterface provideNotesDataInterface(AddNotesDIModule module,
      ApiService apiService, ApiFailure apiFailure) {
    // A null from the module method throws NullPointerException with this message, because the
    // provides method is not marked @Nullable.
    return Preconditions.checkNotNull(module.provideNotesDataInterface(apiService, apiFailure), "Cannot return null from a non-@Nullable @Provides method");
  }
}
