/*
 * Dagger factory that exposes MessageTeamDIModule.provideGetMessageDataInterface as a Provider.
 * get pulls an ApiService and an ApiFailure from their providers and delegates to the static
 * helper. DaggerMessageTeamComponent also calls that helper directly. The helper turns a null
 * result from the module into a NullPointerException.
 */
package nhs.ibd.com.nhsibd.features.MyTeam.MessageTeam;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.shared.Api.ApiFailure;
import nhs.ibd.com.nhsibd.shared.Api.ApiService;

public final class MessageTeamDIModule_ProvideGetMessageDataInterfaceFactory implements Factory<MessageDataInterface> {
  private final MessageTeamDIModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ApiFailure> apiFailureProvider;

  public MessageTeamDIModule_ProvideGetMessageDataInterfaceFactory(MessageTeamDIModule module,
      Provider<ApiService> apiServiceProvider, Provider<ApiFailure> apiFailureProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.apiFailureProvider = apiFailureProvider;
  }

  @Override
  public MessageDataInterface get() {
    // Each call asks both providers again and returns a new MessageDataImpl; no result is cached.
    return provideGetMessageDataInterface(module, apiServiceProvider.get(), apiFailureProvider.get());
  }

  public static MessageTeamDIModule_ProvideGetMessageDataInterfaceFactory create(
      MessageTeamDIModule module, Provider<ApiService> apiServiceProvider,
      Provider<ApiFailure> apiFailureProvider) {
    return new MessageTeamDIModule_ProvideGetMessageDataInterfaceFactory(module, apiServiceProvider, apiFailureProvider);
  }

  /**
   * The module instance is passed in explicitly because the provide method is an instance method
   * that needs no state beyond its arguments.
   */
  public static MessageDataInterface provideGetMessageDataInterface(MessageTeamDIModule instance,
      ApiService apiService, ApiFailure apiFailure) {
    return Preconditions.checkNotNull(instance.provideGetMessageDataInterface(apiService, apiFailure), "Cannot return null from a non-@Nullable @Provides method");
  }
}
