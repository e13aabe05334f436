/*
 * Supplies the notification data and logic objects for the component, keeping the view handed in
 * at construction so that each logic instance built here reports to it. The data provider needs a
 * MedicationNotificationHandler, which this module also provides. The logic provider needs a data
 * interface plus credentials and repositories from the NetComponent.
 */
package nhs.ibd.com.nhsibd.features.Notifications.notification_actions;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import nhs.ibd.com.nhsibd.features.Notifications.MedicationNotifications.MedicationNotificationsInterface;
import nhs.ibd.com.nhsibd.shared.Api.ApiFailure;
import nhs.ibd.com.nhsibd.shared.Api.ApiNotifyService;
import nhs.ibd.com.nhsibd.shared.Storage.Medications.MedicationsRepository;
import nhs.ibd.com.nhsibd.shared.Storage.UserAuthCreds.UserAuthCredsInterface;
import nhs.ibd.com.nhsibd.shared.Storage.notifications_medications.NotificationsMedicationRepository;

@Module
public class NotificationDIModule {

    /**
     * Set once in the constructor and passed into every NotificationLogicImpl the module creates;
     * it is null if the caller passes null.
     */
    private NotificationViewInterface view;

    public NotificationDIModule(Context context, NotificationViewInterface view) {
        this.view = view;
    }

    /**
     * Unscoped, so each request yields a new handler.
     */
    @Provides
    public MedicationNotificationHandler provideMedicationNotificationHandler() {
        return new MedicationNotificationHandler();
    }

    @Provides
    public NotificationDataInterface provideNotificationDataInterface(ApiNotifyService apiService,
                                                                      ApiFailure apiFailure,
                                                                      MedicationNotificationHandler
                                                                              medicationNotificationHandler) {
        return new NotificationDataImpl(apiService,
                apiFailure,
                medicationNotificationHandler);
    }

    /**
     * The view comes from the module field rather than the graph, so every logic object built by
     * one module instance shares that view.
     */
    @Provides
    public NotificationLogicInterface provideNotifictaionMedicationsLogicInterface(
            NotificationDataInterface dataInterface
            , UserAuthCredsInterface userAuthCreds
            , NotificationsMedicationRepository notification
            , MedicationsRepository medicationrepository
            , MedicationNotificationsInterface medicationnotification) {

        return new NotificationLogicImpl(view
                , dataInterface
                , userAuthCreds
                , notification
                , medicationrepository
                , medicationnotification);
    }


}
