/*
 * Runs background work queued by AlarmReceiverMidnight. For each intent it builds the notification
 * Dagger component to fill notificationlogic, then checks for unsynced data, then creates today's
 * customised medication notifications, in that order. The service passes itself to
 * NotificationDIModule as the view, and its hideNotification does nothing.
 */
package nhs.ibd.com.nhsibd.shared.alarmReceiver;

import android.content.Context;
import android.content.Intent;

import androidx.core.app.JobIntentService;

import javax.inject.Inject;

import nhs.ibd.com.nhsibd.features.Notifications.notification_actions.DaggerNotificationComponent;
import nhs.ibd.com.nhsibd.features.Notifications.notification_actions.NotificationDIModule;
import nhs.ibd.com.nhsibd.features.Notifications.notification_actions.NotificationLogicInterface;
import nhs.ibd.com.nhsibd.features.Notifications.notification_actions.NotificationViewInterface;
import nhs.ibd.com.nhsibd.shared.NhsApplication;

public class MidnightService extends JobIntentService implements NotificationViewInterface {

    static final int JOB_ID = 1000;

    /**
     * A SecurityException while queuing is printed and swallowed, so that work item is dropped.
     */
    static void enqueueWork(Context context, Intent work) {
        try {
            enqueueWork(context, MidnightService.class, JOB_ID, work);
        }
        catch (SecurityException e){
            e.printStackTrace();
        }
    }

    @Inject
    NotificationLogicInterface notificationlogic;

    @Override
    protected void onHandleWork(Intent intent) {
        // Has to run before the two calls below, because notificationlogic stays null until
        // injection.
        initializeDagger();
        notificationlogic.checkForUnSyncData();
        notificationlogic.getTodaysCustomisedMedicationAndCreateAll();

    }

    private void initializeDagger(){
        DaggerNotificationComponent.builder()
                .netComponent(((NhsApplication) getApplicationContext()).getNetComponent())
                .notificationDIModule(new NotificationDIModule(this,this))
                .build().inject(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void hideNotification() {

    }
}
