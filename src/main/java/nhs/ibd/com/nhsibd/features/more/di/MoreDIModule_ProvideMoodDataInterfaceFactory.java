/*
 * Supplies the MoodsDataInterface by passing an ApiService and an ApiFailure to MoreDIModule. This
 * is the type the MoreLogicInterface factory above takes as its third input, so an instance of
 * this class can serve as that provider. Both get and the static method, which covers callers
 * holding both arguments, reject a null result.
 */
package nhs.ibd.com.nhsibd.features.more.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Moods.MoodsDataInterface;
import nhs.ibd.com.nhsibd.shared.Api.ApiFailure;
import nhs.ibd.com.nhsibd.shared.Api.ApiService;

public final class MoreDIModule_ProvideMoodDataInterfaceFactory implements Factory<MoodsDataInterface> {
  private final MoreDIModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ApiFailure> apiFailureProvider;

  public MoreDIModule_ProvideMoodDataInterfaceFactory(MoreDIModule module,
      Provider<ApiService> apiServiceProvider, Provider<ApiFailure> apiFailureProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.apiFailureProvider = apiFailureProvider;
  }

  @Override
  public MoodsDataInterface get() {
    // Like the other two-input factories here, every call fetches the service and then the failure
    // handler and calls the module again. Nothing is cached in this class.
    return Preconditions.checkNotNull(
        module.provideMoodDataInterface( apiServiceProvider.get(), apiFailureProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MoreDIModule_ProvideMoodDataInterfaceFactory create(MoreDIModule module,
      Provider<ApiService> apiServiceProvider, Provider<ApiFailure> apiFailureProvider) {
    return new MoreDIModule_ProvideMoodDataInterfaceFactory(module, apiServiceProvider, apiFailureProvider);
  }

  /** Proxies {@link MoreDIModule#provideMoodDataInterface(ApiService, ApiFailure)}. */
  public static MoodsDataInterface provideMoodDataInterface(MoreDIModule instance,
      ApiService apiService, ApiFailure apiFailure) {
    return Preconditions.checkNotNull(
        instance.provideMoodDataInterface( apiService, apiFailure), "Cannot return null from a non-@Nullable @Provides method");
  }
}
