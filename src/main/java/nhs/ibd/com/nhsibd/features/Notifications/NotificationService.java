/*
 * Handles each Taken / Not taken tap on IntentService's worker thread, one intent at a time.
 * onHandleIntent first stores the tag and id of the notification to remove. It then passes the
 * dose time, medication ids and answer to the injected logic, and finally cancels the
 * notification. hideNotification, required by NotificationViewInterface, cancels using whatever
 * tag and id the current intent set.
 */
package nhs.ibd.com.nhsibd.features.Notifications;

import android.app.IntentService;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.Nullable;

import java.util.ArrayList;

import javax.inject.Inject;

import nhs.ibd.com.nhsibd.features.Notifications.notification_actions.DaggerNotificationComponent;
import nhs.ibd.com.nhsibd.features.Notifications.notification_actions.NotificationDIModule;
import nhs.ibd.com.nhsibd.features.Notifications.notification_actions.NotificationLogicInterface;
import nhs.ibd.com.nhsibd.features.Notifications.notification_actions.NotificationViewInterface;
import nhs.ibd.com.nhsibd.shared.NhsApplication;

/**
 * Handles the Taken / Not taken actions of a medication reminder: the answer goes to
 * NotificationLogicInterface.receivedData, which sends it now or keeps it for the midnight sync,
 * and the reminder is removed. The action PendingIntents are built by NotificationReceiver.
 */
public class NotificationService extends IntentService implements NotificationViewInterface {

    /**
     * Extra keys filled by NotificationReceiver.getActionIntent; names must stay in step with it.
     */
    public static final String EXTRA_NOTIFIED_AT = "userNotifiedAt";
    public static final String EXTRA_MEDICATION_IDS = "userMedicationIds";
    /**
     * 1 for taken, 0 for not taken.
     */
    public static final String EXTRA_TAKEN = "taken";
    public static final String EXTRA_NOTIFICATION_TAG = "notificationTag";
    public static final String EXTRA_NOTIFICATION_ID = "notificationId";

    /**
     * Injected in onCreate, so it is set before any intent reaches onHandleIntent.
     */
    @Inject
    NotificationLogicInterface notificationlogic;

    // The notification answered by the intent being handled, removed by hideNotification.
    private String notificationTag;
    private int notificationId;

    public NotificationService() {
        super("NotificationService");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initializeDagger();
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        if (intent == null) {
            return;
        }
        // Kept in fields rather than passed along because hideNotification takes no arguments.
        notificationTag = intent.getStringExtra(EXTRA_NOTIFICATION_TAG);
        notificationId = intent.getIntExtra(EXTRA_NOTIFICATION_ID, 0);

        ArrayList<String> medicationIds = intent.getStringArrayListExtra(EXTRA_MEDICATION_IDS);
        String notifiedAt = intent.getStringExtra(EXTRA_NOTIFIED_AT);
        // An intent missing ids or time sends nothing but still cancels the notification. A
        // missing taken extra counts as not taken (0).
        if (medicationIds != null && notifiedAt != null) {
            notificationlogic.receivedData(notifiedAt, medicationIds, intent.getIntExtra(EXTRA_TAKEN, 0));
        }
        hideNotification();
    }

    private void initializeDagger() {
        // The application context must be NhsApplication to reach the shared network component;
        // the service itself is handed to the module twice.
        DaggerNotificationComponent.builder()
                .netComponent(((NhsApplication) getApplicationContext()).getNetComponent())
                .notificationDIModule(new NotificationDIModule(this, this))
                .build().inject(this);
    }

    @Override
    public void hideNotification() {
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            // A null tag cancels by id alone, matching a notification posted without a tag.
            manager.cancel(notificationTag, notificationId);
        }
    }
}
