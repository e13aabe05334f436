/*
 * Dagger factory for MoodsDataInterface: create stores a module and two providers, and get() hands
 * the providers' values to the static provideMoodsDataInterface, which calls the module's method
 * and rejects a null result.
 */
package nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Moods;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.shared.Api.ApiFailure;
import nhs.ibd.com.nhsibd.shared.Api.ApiService;

/**
 * Asks MoodsDIModule for a MoodsDataInterface built from an ApiService and an ApiFailure. Each
 * get() reads both providers again and returns a new instance.
 */
public final class MoodsDIModule_ProvideMoodsDataInterfaceFactory implements Factory<MoodsDataInterface> {
  /**
   * Kept because provideMoodsDataInterface is an instance method of the module.
   */
  private final MoodsDIModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ApiFailure> apiFailureProvider;

  public MoodsDIModule_ProvideMoodsDataInterfaceFactory(MoodsDIModule module,
      Provider<ApiService> apiServiceProvider, Provider<ApiFailure> apiFailureProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.apiFailureProvider = apiFailureProvider;
  }

  @Override
  public MoodsDataInterface get() {
    // Java evaluates the arguments left to right, so ApiService is requested before ApiFailure.
    return provideMoodsDataInterface(module, apiServiceProvider.get(), apiFailureProvider.get());
  }

  public static MoodsDIModule_ProvideMoodsDataInterfaceFactory create(MoodsDIModule module,
      Provider<ApiService> apiServiceProvider, Provider<ApiFailure> apiFailureProvider) {
    return new MoodsDIModule_ProvideMoodsDataInterfaceFactory(module, apiServiceProvider, apiFailureProvider);
  }

  public static MoodsDataInterface provideMoodsDataInterface(MoodsDIModule instance,
      ApiService apiService, ApiFailure apiFailure) {
    // If the module returns null, Dagger's checkNotNull throws a NullPointerException with this
    // message; otherwise the module's object is returned as it is.
    return Preconditions.checkNotNull(instance.provideMoodsDataInterface(apiService, apiFailure), "Cannot return null from a non-@Nullable @Provides method");
  }
}
