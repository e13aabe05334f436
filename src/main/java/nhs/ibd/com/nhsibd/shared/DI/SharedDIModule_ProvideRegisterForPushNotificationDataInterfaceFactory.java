/*
 * Supplies a RegisterForPushNotificationDataInterface by giving
 * SharedDIModule.provideRegisterForPushNotificationDataInterface an ApiService and an ApiFailure.
 * Each of those comes from its own provider when get() runs. Construction only stores the two
 * providers and the module. The static helper enforces a non-null result by throwing
 * NullPointerException.
 */
package nhs.ibd.com.nhsibd.shared.DI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.features.Notifications.PushNotificationsRegistration.RegisterForPushNotificationDataInterface;
import nhs.ibd.com.nhsibd.shared.Api.ApiFailure;
import nhs.ibd.com.nhsibd.shared.Api.ApiService;

public final class SharedDIModule_ProvideRegisterForPushNotificationDataInterfaceFactory implements Factory<RegisterForPushNotificationDataInterface> {
  private final SharedDIModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ApiFailure> apiFailureProvider;

  public SharedDIModule_ProvideRegisterForPushNotificationDataInterfaceFactory(
      SharedDIModule module, Provider<ApiService> apiServiceProvider,
      Provider<ApiFailure> apiFailureProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.apiFailureProvider = apiFailureProvider;
  }

  @Override
  public RegisterForPushNotificationDataInterface get() {
    // ApiService is resolved before ApiFailure because of left-to-right argument evaluation. Both
    // providers are asked again on every call, so any reuse of those objects comes from the
    // providers themselves.
    return provideRegisterForPushNotificationDataInterface(module, apiServiceProvider.get(), apiFailureProvider.get());
  }

  /**
   * Forwards straight to the constructor with the same three arguments.
   */
  public static SharedDIModule_ProvideRegisterForPushNotificationDataInterfaceFactory create(
      SharedDIModule module, Provider<ApiService> apiServiceProvider,
      Provider<ApiFailure> apiFailureProvider) {
    return new SharedDIModule_ProvideRegisterForPushNotificationDataInterfaceFactory(module, apiServiceProvider, apiFailureProvider);
  }

  /**
   * Static form for callers that already have both dependencies; the argument order mirrors the
   * module method.
   */
  public static RegisterForPushNotificationDataInterface provideRegisterForPushNotificationDataInterface(
      SharedDIModule instance, ApiService apiService, ApiFailure apiFailure) {
    return Preconditions.checkNotNull(instance.provideRegisterForPushNotificationDataInterface(apiService, apiFailure), "Cannot return null from a non-@Nullable @Provides method");
  }
}
