/*
 * Adapts NotificationDIModule.provideNotificationDataInterface into a Factory. An instance holds
 * Providers for the three dependencies and, on get(), pulls a current value from each and hands
 * them with the module to the static provideNotificationDataInterface. That static method can also
 * be called directly, as DaggerNotificationComponent does, when the values are already at hand.
 */
package nhs.ibd.com.nhsibd.features.Notifications.notification_actions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.shared.Api.ApiFailure;
import nhs.ibd.com.nhsibd.shared.Api.ApiNotifyService;

public final class NotificationDIModule_ProvideNotificationDataInterfaceFactory
        implements Factory<NotificationDataInterface> {
  private final NotificationDIModule module;

  /**
   * Providers are held rather than values so that each get() fetches its dependencies at that
   * moment.
   */
  private final Provider<ApiNotifyService> apiServiceProvider;

  private final Provider<ApiFailure> apiFailureProvider;

  private final Provider<MedicationNotificationHandler> medicationNotificationHandlerProvider;

  @SuppressWarnings("unchecked")
  public NotificationDIModule_ProvideNotificationDataInterfaceFactory(
          NotificationDIModule module,
      Provider<ApiNotifyService> apiServiceProvider,
          Provider<ApiFailure> apiFailureProvider,
      Provider<MedicationNotificationHandler> medicationNotificationHandlerProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.apiFailureProvider = apiFailureProvider;
    this.medicationNotificationHandlerProvider = medicationNotificationHandlerProvider;
  }

  /**
   * Dependencies are fetched in parameter order: API service, failure handler, then notification
   * handler.
   */
  @Override
  public NotificationDataInterface get() {
    return provideNotificationDataInterface(
            module,
        apiServiceProvider.get(),
            apiFailureProvider.get(),
        medicationNotificationHandlerProvider.get());
  }

  public static NotificationDIModule_ProvideNotificationDataInterfaceFactory create(
          NotificationDIModule module,
      Provider<ApiNotifyService> apiServiceProvider,
          Provider<ApiFailure> apiFailureProvider,
      Provider<MedicationNotificationHandler> medicationNotificationHandlerProvider) {
    return new NotificationDIModule_ProvideNotificationDataInterfaceFactory(
            module, apiServiceProvider, apiFailureProvider, medicationNotificationHandlerProvider);
  }

  public static NotificationDataInterface provideNotificationDataInterface(
          NotificationDIModule instance,
      ApiNotifyService apiService,
          ApiFailure apiFailure,
      MedicationNotificationHandler medicationNotificationHandler) {
    return Preconditions.checkNotNull(
            instance.provideNotificationDataInterface(
                    apiService,
                    apiFailure,
                medicationNotificationHandler),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
