/*
 * Supplies a WellnessScoreListDataInterface on demand. Unlike the two-dependency factories, each
 * get() draws three values (an ApiService, an ApiFailure and an ApolloClient) from its providers
 * and passes them with the held DashboardDIModule to the static provideWellnessScoreListInterface.
 * That method calls the module and converts a null result into an exception, so get() never
 * returns null.
 */
package nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Dashboard;

import com.apollographql.apollo.ApolloClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Dashboard.WellnessScore.WellnessScoreListDataInterface;
import nhs.ibd.com.nhsibd.shared.Api.ApiFailure;
import nhs.ibd.com.nhsibd.shared.Api.ApiService;

public final class DashboardDIModule_ProvideWellnessScoreListInterfaceFactory
    implements Factory<WellnessScoreListDataInterface> {
  /**
   * A single module reference is shared by all get() calls on this factory.
   */
  private final DashboardDIModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ApiFailure> apiFailureProvider;

  /**
   * The extra dependency; it reaches the module as the apollo parameter.
   */
  private final Provider<ApolloClient> apolloclientProvider;

  public DashboardDIModule_ProvideWellnessScoreListInterfaceFactory(
      DashboardDIModule module,
      Provider<ApiService> apiServiceProvider,
      Provider<ApiFailure> apiFailureProvider,
      Provider<ApolloClient> apolloclientProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.apiFailureProvider = apiFailureProvider;
    this.apolloclientProvider = apolloclientProvider;
  }

  @Override
  public WellnessScoreListDataInterface get() {
    // The three providers are asked in order: service, failure, then Apollo client. A provider
    // that throws stops the call before the module is reached. No result is kept, so each call
    // repeats the whole sequence.
    return provideWellnessScoreListInterface(
        module,
        apiServiceProvider.get(),
        apiFailureProvider.get(),
        apolloclientProvider.get());
  }

  public static DashboardDIModule_ProvideWellnessScoreListInterfaceFactory create(
      DashboardDIModule module,
      Provider<ApiService> apiServiceProvider,
      Provider<ApiFailure> apiFailureProvider,
      Provider<ApolloClient> apolloclientProvider) {
    // Stores the three providers unchanged; a null provider causes a NullPointerException only on
    // the first get().
    return new DashboardDIModule_ProvideWellnessScoreListInterfaceFactory(
        module, apiServiceProvider, apiFailureProvider, apolloclientProvider);
  }

  public static WellnessScoreListDataInterface provideWellnessScoreListInterface(
      DashboardDIModule instance,
      ApiService apiService,
      ApiFailure apiFailure,
      ApolloClient apollo) {
    // Throws NullPointerException with the message below if the module returns null; otherwise the
    // module's object is returned unchanged.
    return Preconditions.checkNotNull(
        instance.provideWellnessScoreListInterface(apiService, apiFailure, apollo),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
