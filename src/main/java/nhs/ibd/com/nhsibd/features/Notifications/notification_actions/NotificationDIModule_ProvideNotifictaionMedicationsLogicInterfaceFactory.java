/*
 * Turns NotificationDIModule.provideNotifictaionMedicationsLogicInterface into a Factory for
 * NotificationLogicInterface. The instance form stores the module and one Provider per dependency.
 * get() resolves all five at call time and forwards them, with the module, to the static method.
 * That static method asks the module for the logic object and null-checks it, and
 * DaggerNotificationComponent calls it directly with values it has already built.
 */
package nhs.ibd.com.nhsibd.features.Notifications.notification_actions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.features.Notifications.MedicationNotifications.MedicationNotificationsInterface;
import nhs.ibd.com.nhsibd.shared.Storage.Medications.MedicationsRepository;
import nhs.ibd.com.nhsibd.shared.Storage.UserAuthCreds.UserAuthCredsInterface;
import nhs.ibd.com.nhsibd.shared.Storage.notifications_medications.NotificationsMedicationRepository;

public final class NotificationDIModule_ProvideNotifictaionMedicationsLogicInterfaceFactory
        implements Factory<NotificationLogicInterface> {
    /**
     * Module whose provider method is called; its stored view ends up inside every logic object
     * this factory returns.
     */
    private final NotificationDIModule module;

    /**
     * Supplies the data layer. Each get() asks it again, so whether the data object is shared
     * depends on this provider.
     */
    private final Provider<NotificationDataInterface> notificationDataInterfaceProvider;

    private final Provider<UserAuthCredsInterface> userAuthCredsInterfaceProvider;

    /**
     * Provider of the notifications-medication repository, passed to the module under the
     * parameter name notification.
     */
    private final Provider<NotificationsMedicationRepository> notificationProvider;

    private final Provider<MedicationsRepository> medicationrepositoryProvider;

    private final Provider<MedicationNotificationsInterface> medicationnotificationProvider;

    /**
     * Only stores the arguments; nothing is resolved until get() is called.
     */
    @SuppressWarnings("unchecked")
    public NotificationDIModule_ProvideNotifictaionMedicationsLogicInterfaceFactory(
            NotificationDIModule module,
            Provider<NotificationDataInterface> notificationDataInterfaceProvider,
            Provider<UserAuthCredsInterface> userAuthCredsInterfaceProvider,
            Provider<NotificationsMedicationRepository> notificationProvider,
            Provider<MedicationsRepository> medicationrepositoryProvider,
            Provider<MedicationNotificationsInterface> medicationnotificationProvider) {
        this.module = module;
        this.notificationDataInterfaceProvider = notificationDataInterfaceProvider;
        this.userAuthCredsInterfaceProvider = userAuthCredsInterfaceProvider;
        this.notificationProvider = notificationProvider;
        this.medicationrepositoryProvider = medicationrepositoryProvider;
        this.medicationnotificationProvider = medicationnotificationProvider;
    }

    /**
     * Each call resolves all five providers and builds a new logic object through the module. The
     * order is data interface, credentials, notification repository, medication repository,
     * medication-notification interface, and it must match the static method's parameters.
     */
    @Override
    public NotificationLogicInterface get() {
        return provideNotifictaionMedicationsLogicInterface(
                module,
                notificationDataInterfaceProvider.get(),
                userAuthCredsInterfaceProvider.get(),
                notificationProvider.get(),
                medicationrepositoryProvider.get(),
                medicationnotificationProvider.get());
    }

    /**
     * Static creator equivalent to the constructor, taking the same six arguments in the same
     * order.
     */
    public static NotificationDIModule_ProvideNotifictaionMedicationsLogicInterfaceFactory create(
            NotificationDIModule module,
            Provider<NotificationDataInterface> notificationDataInterfaceProvider,
            Provider<UserAuthCredsInterface> userAuthCredsInterfaceProvider,
            Provider<NotificationsMedicationRepository> notificationProvider,
            Provider<MedicationsRepository> medicationrepositoryProvider,
            Provider<MedicationNotificationsInterface> medicationnotificationProvider) {
        return new NotificationDIModule_ProvideNotifictaionMedicationsLogicInterfaceFactory(
                module, notificationDataInterfaceProvider, userAuthCredsInterfaceProvider, notificationProvider, medicationrepositoryProvider, medicationnotificationProvider);
    }

    public static NotificationLogicInterface provideNotifictaionMedicationsLogicInterface(
            NotificationDIModule instance,
            NotificationDataInterface dataInterface
            , UserAuthCredsInterface userAuthCreds
            , NotificationsMedicationRepository notification
            , MedicationsRepository medicationrepository
            , MedicationNotificationsInterface medicationnotification) {
        return Preconditions.checkNotNull(
                instance.provideNotifictaionMedicationsLogicInterface(
                        dataInterface,
                        userAuthCreds,
                        notification,
                        medicationrepository,
                        medicationnotification),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
