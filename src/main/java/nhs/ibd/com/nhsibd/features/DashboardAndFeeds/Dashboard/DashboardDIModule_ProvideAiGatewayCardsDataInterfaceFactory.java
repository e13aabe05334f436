/*
 * Dagger Factory that produces AiGatewayCardsDataInterface by fetching an ApiService from its
 * stored provider on each get() and passing it to the module's provider method. The static
 * provideAiGatewayCardsDataInterface accepts a ready ApiService instead, and turns a null result
 * into a NullPointerException through Preconditions.checkNotNull.
 */
package nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Dashboard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.features.aiassistant.AiGatewayCardsDataInterface;
import nhs.ibd.com.nhsibd.shared.Api.ApiService;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DashboardDIModule_ProvideAiGatewayCardsDataInterfaceFactory implements Factory<AiGatewayCardsDataInterface> {
  private final DashboardDIModule module;

  private final Provider<ApiService> apiServiceProvider;

  public DashboardDIModule_ProvideAiGatewayCardsDataInterfaceFactory(DashboardDIModule module,
      Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public AiGatewayCardsDataInterface get() {
    // Nothing is cached: every call asks apiServiceProvider again and builds a new data object
    // through the module.
    return provideAiGatewayCardsDataInterface(module, apiServiceProvider.get());
  }

  public static DashboardDIModule_ProvideAiGatewayCardsDataInterfaceFactory create(
      DashboardDIModule module, Provider<ApiService> apiServiceProvider) {
    return new DashboardDIModule_ProvideAiGatewayCardsDataInterfaceFactory(module, apiServiceProvider);
  }

  public static AiGatewayCardsDataInterface provideAiGatewayCardsDataInterface(
      DashboardDIModule module, ApiService apiService) {
    return Preconditions.checkNotNull(module.provideAiGatewayCardsDataInterface(apiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
