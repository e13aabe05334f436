/*
 * Adapts FeedbackDIModule.provideFeedbackDataInterface to the Factory interface. get() pulls an
 * ApiService and an ApiFailure from their providers and passes them to the static helper, which
 * rejects a null result. The static form lets DaggerFeedbackComponent call the module directly,
 * without creating a factory instance.
 */
package nhs.ibd.com.nhsibd.features.feedback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.shared.Api.ApiFailure;
import nhs.ibd.com.nhsibd.shared.Api.ApiService;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedbackDIModule_ProvideFeedbackDataInterfaceFactory implements Factory<FeedbackDataInterface> {
  private final FeedbackDIModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ApiFailure> apiFailureProvider;

  public FeedbackDIModule_ProvideFeedbackDataInterfaceFactory(FeedbackDIModule module,
      Provider<ApiService> apiServiceProvider, Provider<ApiFailure> apiFailureProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.apiFailureProvider = apiFailureProvider;
  }

  @Override
  public FeedbackDataInterface get() {
    // Both providers are resolved again on every call, and no result is cached, so each get()
    // builds a new data object.
    return provideFeedbackDataInterface(module, apiServiceProvider.get(), apiFailureProvider.get());
  }

  public static FeedbackDIModule_ProvideFeedbackDataInterfaceFactory create(
      FeedbackDIModule module, Provider<ApiService> apiServiceProvider,
      Provider<ApiFailure> apiFailureProvider) {
    return new FeedbackDIModule_ProvideFeedbackDataInterfaceFactory(module, apiServiceProvider, apiFailureProvider);
  }

  public static FeedbackDataInterface provideFeedbackDataInterface(FeedbackDIModule module,
      ApiService apiService, ApiFailure apiFailure) {
    // If the module method returns null, a NullPointerException with this message is thrown.
    return Preconditions.checkNotNull(module.provideFeedbackDataInterface(apiService, apiFailure), "Cannot return null from a non-@Nullable @Provides method");
  }
}
