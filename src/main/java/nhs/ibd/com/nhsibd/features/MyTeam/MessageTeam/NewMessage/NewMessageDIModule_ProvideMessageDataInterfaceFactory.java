/*
 * Creates the message data interface for the new-message feature by calling the module's provider
 * method with an api service and an api failure handler. The instance form pulls both values from
 * providers on each get. The static form takes them directly and rejects a null result.
 */
package nhs.ibd.com.nhsibd.features.MyTeam.MessageTeam.NewMessage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.features.MyTeam.MessageTeam.MessageDataInterface;
import nhs.ibd.com.nhsibd.shared.Api.ApiFailure;
import nhs.ibd.com.nhsibd.shared.Api.ApiService;

public final class NewMessageDIModule_ProvideMessageDataInterfaceFactory implements Factory<MessageDataInterface> {
  private final NewMessageDIModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ApiFailure> apiFailureProvider;

  public NewMessageDIModule_ProvideMessageDataInterfaceFactory(NewMessageDIModule module,
      Provider<ApiService> apiServiceProvider, Provider<ApiFailure> apiFailureProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.apiFailureProvider = apiFailureProvider;
  }

  /**
   * Each call fetches fresh values from both providers and asks the module again; nothing here
   * caches the result.
   */
  @Override
  public MessageDataInterface get() {
    return provideMessageDataInterface(module, apiServiceProvider.get(), apiFailureProvider.get());
  }

  public static NewMessageDIModule_ProvideMessageDataInterfaceFactory create(
      NewMessageDIModule module, Provider<ApiService> apiServiceProvider,
      Provider<ApiFailure> apiFailureProvider) {
    return new NewMessageDIModule_ProvideMessageDataInterfaceFactory(module, apiServiceProvider, apiFailureProvider);
  }

  /**
   * A null return from the module becomes a NullPointerException with the given message.
   */
  public static MessageDataInterface provideMessageDataInterface(NewMessageDIModule instance,
      ApiService apiService, ApiFailure apiFailure) {
    return Preconditions.checkNotNull(instance.provideMessageDataInterface(apiService, apiFailure), "Cannot return null from a non-@Nullable @Provides method");
  }
}
