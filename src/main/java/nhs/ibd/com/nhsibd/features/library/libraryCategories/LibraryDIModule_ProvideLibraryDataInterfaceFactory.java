/*
 * Dagger factory that turns LibraryDIModule.provideLibraryDataInterface into a provider of
 * LibraryDataInterface. get() pulls an ApiService and an ApiFailure from their providers and
 * routes them through the static helper, which calls the module method and rejects a null result.
 * DaggerLibraryComponent calls that static helper directly and does not create this factory.
 */
package nhs.ibd.com.nhsibd.features.library.libraryCategories;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.shared.Api.ApiFailure;
import nhs.ibd.com.nhsibd.shared.Api.ApiService;

@SuppressWarnings({
  "unchecked",
  "rawtypes",
  "KotlinInternal",
  "KotlinInternalInJava"
})
public final class LibraryDIModule_ProvideLibraryDataInterfaceFactory implements Factory<LibraryDataInterface> {
  private final LibraryDIModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ApiFailure> apiFailureProvider;

  public LibraryDIModule_ProvideLibraryDataInterfaceFactory(LibraryDIModule module,
      Provider<ApiService> apiServiceProvider, Provider<ApiFailure> apiFailureProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.apiFailureProvider = apiFailureProvider;
  }

  @Override
  public LibraryDataInterface get() {
    // Both providers are queried on each call, so each call produces a new data object.
    return provideLibraryDataInterface(module, apiServiceProvider.get(), apiFailureProvider.get());
  }

  public static LibraryDIModule_ProvideLibraryDataInterfaceFactory create(LibraryDIModule module,
      Provider<ApiService> apiServiceProvider, Provider<ApiFailure> apiFailureProvider) {
    return new LibraryDIModule_ProvideLibraryDataInterfaceFactory(module, apiServiceProvider, apiFailureProvider);
  }

  public static LibraryDataInterface provideLibraryDataInterface(LibraryDIModule instance,
      ApiService api, ApiFailure apiFailure) {
    // A module method that returns null fails here with a NullPointerException carrying this
    // message, rather than passing null on to the code being injected.
    return Preconditions.checkNotNull(instance.provideLibraryDataInterface(api, apiFailure), "Cannot return null from a non-@Nullable @Provides method");
  }
}
