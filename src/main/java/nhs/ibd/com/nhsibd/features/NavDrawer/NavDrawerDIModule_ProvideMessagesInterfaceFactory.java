/*
 * Dagger factory that builds the messages data object. Each get call pulls ApiService and
 * ApiFailure from their providers and passes them to the module's provider method, yielding a new
 * MessagesDataImpl per call.
 */
package nhs.ibd.com.nhsibd.features.NavDrawer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.features.Messages.MessagesBaseClass.MessagesDataInterface;
import nhs.ibd.com.nhsibd.shared.Api.ApiFailure;
import nhs.ibd.com.nhsibd.shared.Api.ApiService;

public final class NavDrawerDIModule_ProvideMessagesInterfaceFactory implements Factory<MessagesDataInterface> {
  private final NavDrawerDIModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ApiFailure> apiFailureProvider;

  /**
   * Holds providers, not instances, so construction triggers no dependency lookups.
   */
  public NavDrawerDIModule_ProvideMessagesInterfaceFactory(NavDrawerDIModule module,
      Provider<ApiService> apiServiceProvider, Provider<ApiFailure> apiFailureProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.apiFailureProvider = apiFailureProvider;
  }

  @Override
  public MessagesDataInterface get() {
    // Arguments follow the module method's order: API service first, failure handler second.
    return provideMessagesInterface(module, apiServiceProvider.get(), apiFailureProvider.get());
  }

  public static NavDrawerDIModule_ProvideMessagesInterfaceFactory create(NavDrawerDIModule module,
      Provider<ApiService> apiServiceProvider, Provider<ApiFailure> apiFailureProvider) {
    return new NavDrawerDIModule_ProvideMessagesInterfaceFactory(module, apiServiceProvider, apiFailureProvider);
  }

  /**
   * Delegates to the module and rejects a null result with a NullPointerException carrying the
   * quoted message, keeping the binding's non-null promise.
   */
  public static MessagesDataInterface provideMessagesInterface(NavDrawerDIModule instance,
      ApiService ads, ApiFailure af) {
    return Preconditions.checkNotNull(
        instance.provideMessagesInterface(ads, af), "Cannot return null from a non-@Nullable @Provides method");
  }
}
