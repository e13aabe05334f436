/*
 * Exposes MessagesDIModule.provideMedicationDataInterface to the injector in two ways. One is a
 * Factory whose get() pulls an ApiService and an ApiFailure from providers. The other is a static
 * method for callers that already hold both instances.
 */
package nhs.ibd.com.nhsibd.features.Messages.MessagesBaseClass;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.shared.Api.ApiFailure;
import nhs.ibd.com.nhsibd.shared.Api.ApiService;

public final class MessagesDIModule_ProvideMedicationDataInterfaceFactory implements Factory<MessagesDataInterface> {
  private final MessagesDIModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ApiFailure> apiFailureProvider;

  public MessagesDIModule_ProvideMedicationDataInterfaceFactory(MessagesDIModule module,
      Provider<ApiService> apiServiceProvider, Provider<ApiFailure> apiFailureProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.apiFailureProvider = apiFailureProvider;
  }

  /**
   * Each call asks both providers again and invokes the module, which constructs a new data object
   * every time.
   */
  @Override
  public MessagesDataInterface get() {
    return provideMedicationDataInterface(module, apiServiceProvider.get(), apiFailureProvider.get());
  }

  public static MessagesDIModule_ProvideMedicationDataInterfaceFactory create(MessagesDIModule module,
      Provider<ApiService> apiServiceProvider, Provider<ApiFailure> apiFailureProvider) {
    return new MessagesDIModule_ProvideMedicationDataInterfaceFactory(module, apiServiceProvider, apiFailureProvider);
  }

  /**
   * Throws NullPointerException with the given message if the module method returns null.
   */
  public static MessagesDataInterface provideMedicationDataInterface(MessagesDIModule instance,
      ApiService apiService, ApiFailure apiFailure) {
    return Preconditions.checkNotNull(instance.provideMedicationDataInterface(apiService, apiFailure), "Cannot return null from a non-@Nullable @Provides method");
  }
}
