/*
 * Wraps the module's moods-data binding as a Dagger Factory, so a value can be fetched on demand:
 * get pulls an API service and a failure handler from their providers and hands them to the
 * module. The static provideMoodsDataInterface does the same with values already in hand, which is
 * how DaggerSelectTrackersComponent calls it without creating a factory. On both paths, a null
 * result from the module throws NullPointerException.
 */
package nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Moods.trackers_drag.ui.selectTrackers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Moods.MoodsDataInterface;
import nhs.ibd.com.nhsibd.shared.Api.ApiFailure;
import nhs.ibd.com.nhsibd.shared.Api.ApiService;

public final class SelectTrackersDIModule_ProvideMoodsDataInterfaceFactory implements Factory<MoodsDataInterface> {
  private final SelectTrackersDIModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ApiFailure> apiFailureProvider;

  public SelectTrackersDIModule_ProvideMoodsDataInterfaceFactory(SelectTrackersDIModule module,
      Provider<ApiService> apiServiceProvider, Provider<ApiFailure> apiFailureProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.apiFailureProvider = apiFailureProvider;
  }

  @Override
  public MoodsDataInterface get() {
    // Each call reads both providers again, so whether inputs are shared between calls depends on
    // those providers.
    return provideMoodsDataInterface(module, apiServiceProvider.get(), apiFailureProvider.get());
  }

  public static SelectTrackersDIModule_ProvideMoodsDataInterfaceFactory create(
      SelectTrackersDIModule module, Provider<ApiService> apiServiceProvider,
      Provider<ApiFailure> apiFailureProvider) {
    return new SelectTrackersDIModule_ProvideMoodsDataInterfaceFactory(module, apiServiceProvider, apiFailureProvider);
  }

  public static MoodsDataInterface provideMoodsDataInterface(SelectTrackersDIModule instance,
      ApiService apiService, ApiFailure apiFailure) {
    return Preconditions.checkNotNull(instance.provideMoodsDataInterface(apiService, apiFailure), "Cannot return null from a non-@Nullable @Provides method");
  }
}
