/*
 * Turns each fired alarm intent into a posted notification. onReceive picks a show method by the
 * intent's action or its integer type extra. Each show method derives a notification id, builds a
 * tap PendingIntent and posts through createBuilder under its own tag. Medication reminders are
 * the only kind that reads state back: they find the active notification with the same tag and id
 * and merge its stored medication ids and lines with the new alarm's. The reposted notification
 * therefore lists every medication due at that dose time. Channels are created inside
 * createBuilder before each post; below Android O none is made.
 */
package nhs.ibd.com.nhsibd.features.Notifications;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.IllegalFormatException;
import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.Medication.Medication;
import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.features.Appointments.AddOrEditAppointment.AddOrEditAppointmentFhirActivity;
import nhs.ibd.com.nhsibd.features.Notifications.AppointmentNotifications.AppointmentNotificationsInterface;
import nhs.ibd.com.nhsibd.features.Notifications.MedicationNotifications.MedicationNotificationsInterface;
import nhs.ibd.com.nhsibd.features.SplashScreen.SplashScreenActivity;
import nhs.ibd.com.nhsibd.features.dtx_reminder.services.DtxReminderAlarmServiceKt;
import nhs.ibd.com.nhsibd.shared.Constants;
import nhs.ibd.com.nhsibd.shared.Utils;

/**
 * Target of every local alarm the app sets. It tells the alarms apart by the action (DTx course
 * reminder) or by the "NOTIFICATION_TYPE_ID_TAG" extra (medication reminder, medication update,
 * appointment reminder) and posts the matching notification.
 * <p>
 * Taps go through SplashScreenActivity with a "from" value that NavDrawerActivity.setupFrom reads
 * after login, except appointment reminders, which open the appointment screen directly.
 * Medication reminders carry Taken / Not taken actions handled by NotificationService.
 */
public class NotificationReceiver extends BroadcastReceiver {

    /**
     * Key of the int extra that onReceive compares with the notification type constants. A missing
     * extra reads as -1, and a value matching none of the branches posts nothing.
     */
    private static final String NOTIFICATION_TYPE_ID_TAG = "NOTIFICATION_TYPE_ID_TAG";
    /**
     * Key inside the MEDICATION_BUNDLE_TAG bundle under which getMedication looks for the
     * Serializable Medication.
     */
    private static final String MEDICATION_BUNDLE_KEY = "medication";
    /**
     * Same pattern as the NOTIFICATION_TIME extra of medication reminders and as the value
     * NotificationLogicImpl.receivedData expects.
     */
    private static final String NOTIFIED_AT_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";

    // Tags keep the id ranges of the different kinds apart in the NotificationManager.
    static final String MEDICATION_REMINDER_TAG = "medication_reminder";
    static final String MEDICATION_UPDATE_TAG = "medication_update";
    static final String APPOINTMENT_REMINDER_TAG = "appointment_reminder";
    /**
     * Used with the fixed id from showCourseReminder, so each daily course alarm replaces the
     * previous course notification instead of adding one.
     */
    static final String COURSE_REMINDER_TAG = "course_reminder";

    /**
     * Channel ids passed to createBuilder. On Android O and later each one becomes a separate
     * system channel, so the user can mute medications, appointments and courses independently.
     */
    private static final String CHANNEL_MEDICATIONS = "medication_reminders";
    private static final String CHANNEL_APPOINTMENTS = "appointment_reminders";
    private static final String CHANNEL_COURSES = "course_reminders";

    // Kept in the posted notification so a later alarm for the same dose time can join it.
    private static final String EXTRA_GROUP_MEDICATION_IDS = "nhs.ibd.com.nhsibd.notification.MEDICATION_IDS";
    private static final String EXTRA_GROUP_MEDICATION_LINES = "nhs.ibd.com.nhsibd.notification.MEDICATION_LINES";

    /**
     * The action is tested before the type extra, so a DTx alarm is always shown as a course
     * reminder whatever extras it carries.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) {
            return;
        }
        if (DtxReminderAlarmServiceKt.ACTION_DTX_REMINDER_ALARM.equals(intent.getAction())) {
            showCourseReminder(context);
            return;
        }
        int type = intent.getIntExtra(NOTIFICATION_TYPE_ID_TAG, -1);
        if (type == MedicationNotificationsInterface.MEDICATION_NOTIFICATION_ID) {
            showMedicationReminder(context, intent);
        } else if (type == MedicationNotificationsInterface.MEDICATION_LAST_NOTIFICATION_ID) {
            showMedicationUpdate(context, intent);
        } else if (type == AppointmentNotificationsInterface.APPOINTMENT_NOTIFICATION_ID) {
            showAppointmentReminder(context, intent);
        }
    }

    /**
     * One notification per dose time: medications due at the same time of day share it, and its
     * Taken / Not taken actions answer for all of them.
     */
    private void showMedicationReminder(Context context, Intent intent) {
        NotificationManager manager = getManager(context);
        if (manager == null) {
            return;
        }
        // notifiedAt is the dose timestamp for today, or yesterday, at the reminder's time of day.
        // Every alarm for the same time of day therefore yields the same string, and through
        // hashCode the same notification id.
        String notifiedAt = getNotifiedAt(intent.getStringExtra(MedicationNotificationsInterface.NOTIFICATION_TIME));
        // The id, the content PendingIntent's request code and both action request codes all
        // derive from the dose time string.
        int notificationId = notifiedAt.hashCode();

        ArrayList<String> medicationIds = new ArrayList<>();
        ArrayList<String> medicationLines = new ArrayList<>();
        // Reads the extras of the notification still showing for this dose. If it was dismissed or
        // tapped away (auto-cancel), the lists start empty and only the new medication appears.
        Bundle previous = findActiveExtras(manager, MEDICATION_REMINDER_TAG, notificationId);
        if (previous != null) {
            addAllNonNull(medicationIds, previous.getStringArrayList(EXTRA_GROUP_MEDICATION_IDS));
            addAllNonNull(medicationLines, previous.getStringArrayList(EXTRA_GROUP_MEDICATION_LINES));
        }

        Medication medication = getMedication(intent);
        String medicationId = medication != null ? medication.getId() : null;
        String medicationLine = intent.getStringExtra(MedicationNotificationsInterface.NOTIFICATION_MEDICATIONS);
        // A repeated alarm for a medication already in the notification adds nothing.
        if (medicationId == null || !medicationIds.contains(medicationId)) {
            // An alarm without a Medication still adds its text line but no id. Such lines can
            // repeat on later alarms, because only ids are checked for duplicates.
            if (medicationId != null) {
                medicationIds.add(medicationId);
            }
            if (medicationLine != null) {
                medicationLines.add(medicationLine);
            }
        }

        String title = intent.getStringExtra(MedicationNotificationsInterface.NOTIFICATION_TITLE);
        if (TextUtils.isEmpty(title)) {
            title = context.getString(R.string.medication_reminder_notification_title);
        }
        // The joined lines fill the template, e.g. lines "A 10mg" and "B 5mg" become "A 10mg, B
        // 5mg" in place of the placeholder.
        String message = formatMessage(intent.getStringExtra(MedicationNotificationsInterface.NOTIFICATION_MESSAGE),
                TextUtils.join(", ", medicationLines));

        Intent openIntent = new Intent(context, SplashScreenActivity.class);
        openIntent.putExtra(Constants.FROM_KEY, Constants.FROM.MEDICATIONS);

        // Full copies of the merged lists are stored, so each repost carries every medication
        // gathered so far, not just the newest.
        Bundle groupExtras = new Bundle();
        groupExtras.putStringArrayList(EXTRA_GROUP_MEDICATION_IDS, medicationIds);
        groupExtras.putStringArrayList(EXTRA_GROUP_MEDICATION_LINES, medicationLines);

        NotificationCompat.Builder builder = createBuilder(context, CHANNEL_MEDICATIONS, title, message,
                getActivityIntent(context, notificationId, openIntent))
                .addExtras(groupExtras);
        // With no medication id there is nothing to record an answer for, so the notification is
        // posted without Taken / Not taken buttons.
        if (!medicationIds.isEmpty()) {
            builder.addAction(0, context.getString(R.string.notification_action_taken),
                    getActionIntent(context, notifiedAt, medicationIds, true, notificationId));
            builder.addAction(0, context.getString(R.string.notification_action_not_taken),
                    getActionIntent(context, notifiedAt, medicationIds, false, notificationId));
        }
        // Posting with the same tag and id replaces the earlier notification for this dose rather
        // than adding a second one.
        manager.notify(MEDICATION_REMINDER_TAG, notificationId, builder.build());
    }

    /**
     * The custom dates of a medication are running out; the tap opens that medication for editing.
     */
    private void showMedicationUpdate(Context context, Intent intent) {
        NotificationManager manager = getManager(context);
        if (manager == null) {
            return;
        }
        Medication medication = getMedication(intent);
        // The id extra may be int or long. getLongExtra accepts either and gives 0 when it is
        // absent, and the cast keeps the low 32 bits.
        int notificationId = (int) getLongExtra(intent, MedicationNotificationsInterface.NOTIFICATION_ID);

        Intent openIntent = new Intent(context, SplashScreenActivity.class);
        // Without a Medication the tap falls back to the medications list instead of the edit
        // screen.
        if (medication != null) {
            openIntent.putExtra(Constants.FROM_KEY, Constants.FROM.MEDICATIONS_UPDATE);
            openIntent.putExtra("medication", medication);
        } else {
            openIntent.putExtra(Constants.FROM_KEY, Constants.FROM.MEDICATIONS);
        }

        String title = intent.getStringExtra(MedicationNotificationsInterface.NOTIFICATION_TITLE);
        if (TextUtils.isEmpty(title)) {
            title = context.getString(R.string.medication_reminder_notification_title);
        }
        // A null message leaves only the title, since createBuilder sets the text only when it is
        // non-null.
        String message = intent.getStringExtra(MedicationNotificationsInterface.NOTIFICATION_MESSAGE);

        manager.notify(MEDICATION_UPDATE_TAG, notificationId,
                createBuilder(context, CHANNEL_MEDICATIONS, title, message,
                        getActivityIntent(context, notificationId, openIntent)).build());
    }

    /**
     * The 48, 24 and 2 hour reminders of one appointment share one notification, so a later one
     * replaces the earlier one.
     */
    private void showAppointmentReminder(Context context, Intent intent) {
        NotificationManager manager = getManager(context);
        if (manager == null) {
            return;
        }
        // The appointment time serves as the key. Folding its high 32 bits into the low ones, as
        // Long.hashCode does, gives every reminder of one appointment the same id.
        long appointmentTime = getLongExtra(intent, AppointmentNotificationsInterface.NOTIFICATION_ID);
        int notificationId = (int) (appointmentTime ^ (appointmentTime >>> 32));

        // This kind skips the splash screen and opens the appointment editor with the time as its
        // lookup value. CLEAR_TOP closes any activities above an existing editor instance in the
        // task.
        Intent openIntent = new Intent(context, AddOrEditAppointmentFhirActivity.class);
        openIntent.putExtra(AddOrEditAppointmentFhirActivity.EDIT_APPOINTMENT_ID_NOTIFICATION_TAG, appointmentTime);
        openIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

        String title = intent.getStringExtra(AppointmentNotificationsInterface.NOTIFICATION_TITLE);
        if (TextUtils.isEmpty(title)) {
            title = context.getString(R.string.appointment_reminder_notification_title);
        }
        String when = intent.getStringExtra(AppointmentNotificationsInterface.NOTIFICATION_MESSAGE);
        // The extra holds only the appointment time, which is inserted into the localized
        // sentence; without it no body text is shown.
        String message = when != null ? context.getString(R.string.appointment_reminder_notification_text, when) : null;

        manager.notify(APPOINTMENT_REMINDER_TAG, notificationId,
                createBuilder(context, CHANNEL_APPOINTMENTS, title, message,
                        getActivityIntent(context, notificationId, openIntent)).build());
    }

    /**
     * Daily reminder to continue the enrolled courses; the tap opens "My activities".
     */
    private void showCourseReminder(Context context) {
        NotificationManager manager = getManager(context);
        if (manager == null) {
            return;
        }
        // The alarm's own request code is reused as the id, so at most one course reminder shows
        // at a time.
        int notificationId = DtxReminderAlarmServiceKt.DTX_ALARM_REQUEST_CODE;

        Intent openIntent = new Intent(context, SplashScreenActivity.class);
        openIntent.putExtra(Constants.FROM_KEY, Constants.FROM.PROGRAMMES);

        manager.notify(COURSE_REMINDER_TAG, notificationId,
                createBuilder(context, CHANNEL_COURSES,
                        context.getString(R.string.dtx_reminder_notification_title),
                        context.getString(R.string.dtx_reminder_notification_text),
                        getActivityIntent(context, notificationId, openIntent)).build());
    }

    /**
     * Common setup for all four kinds. Every notification auto-cancels when tapped and is filed as
     * a reminder. The high priority governs devices below O. When a message exists it expands to
     * the full text.
     */
    private NotificationCompat.Builder createBuilder(Context context, String channelId, String title,
                                                     String message, PendingIntent contentIntent) {
        // On Android O and later a notification needs an existing channel, so the channel is
        // created again before every build.
        createChannel(context, channelId);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(R.drawable.notificationicon)
                .setContentTitle(title)
                .setAutoCancel(true)
                .setContentIntent(contentIntent)
                .setCategory(NotificationCompat.CATEGORY_REMINDER)
                .setPriority(NotificationCompat.PRIORITY_HIGH);
        if (message != null) {
            builder.setContentText(message)
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(message).setBigContentTitle(title));
        }
        return builder;
    }

    /**
     * Creating a channel that exists already keeps the user's own settings for it.
     */
    private void createChannel(Context context, String channelId) {
        // Channels exist only from Android O; older versions rely on the builder's priority
        // instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        NotificationManager manager = getManager(context);
        if (manager == null) {
            return;
        }
        // Any id other than the appointment or course id gets the medication channel name.
        int nameId;
        if (CHANNEL_APPOINTMENTS.equals(channelId)) {
            nameId = R.string.notification_appointment;
        } else if (CHANNEL_COURSES.equals(channelId)) {
            nameId = R.string.notification_course_reminder;
        } else {
            nameId = R.string.notification_medication;
        }
        manager.createNotificationChannel(new NotificationChannel(channelId, context.getString(nameId),
                NotificationManager.IMPORTANCE_HIGH));
    }

    /**
     * Using the notification id as request code gives each notification its own PendingIntent.
     * With FLAG_UPDATE_CURRENT, a repost with the same id replaces the extras of the earlier one.
     * NEW_TASK is required because a notification tap starts the activity from outside any
     * activity.
     */
    private PendingIntent getActivityIntent(Context context, int requestCode, Intent intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return PendingIntent.getActivity(context, requestCode, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    private PendingIntent getActionIntent(Context context, String notifiedAt, ArrayList<String> medicationIds,
                                          boolean taken, int notificationId) {
        Intent intent = new Intent(context, NotificationService.class);
        intent.putExtra(NotificationService.EXTRA_NOTIFIED_AT, notifiedAt);
        intent.putStringArrayListExtra(NotificationService.EXTRA_MEDICATION_IDS, medicationIds);
        intent.putExtra(NotificationService.EXTRA_TAKEN, taken ? 1 : 0);
        // Tag and id let NotificationService cancel exactly this notification after recording the
        // answer.
        intent.putExtra(NotificationService.EXTRA_NOTIFICATION_TAG, MEDICATION_REMINDER_TAG);
        intent.putExtra(NotificationService.EXTRA_NOTIFICATION_ID, notificationId);
        // The two actions differ only in extras, so each needs its own request code.
        int requestCode = 31 * notificationId + (taken ? 1 : 0);
        return PendingIntent.getService(context, requestCode, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * The time extra holds the reminder's first date, which for repeating alarms lies in the past.
     * The dose being notified is today's at that time of day (yesterday's when the alarm came in
     * after midnight for a late-evening dose).
     */
    private String getNotifiedAt(String reminderTime) {
        Calendar now = Calendar.getInstance();
        // Without a time the current moment is used, so each such alarm gets its own per-second id
        // and is not grouped.
        if (reminderTime == null) {
            return Utils.changeDateFormat(now.getTime(), NOTIFIED_AT_FORMAT);
        }
        Date reminderDate;
        try {
            // A time in any other pattern also falls back to the current moment.
            reminderDate = new SimpleDateFormat(NOTIFIED_AT_FORMAT).parse(reminderTime);
        } catch (ParseException e) {
            return Utils.changeDateFormat(now.getTime(), NOTIFIED_AT_FORMAT);
        }
        Calendar reminder = Calendar.getInstance();
        reminder.setTime(reminderDate);

        // Only the time of day comes from the reminder; the date comes from now.
        Calendar dose = (Calendar) now.clone();
        dose.set(Calendar.HOUR_OF_DAY, reminder.get(Calendar.HOUR_OF_DAY));
        dose.set(Calendar.MINUTE, reminder.get(Calendar.MINUTE));
        dose.set(Calendar.SECOND, reminder.get(Calendar.SECOND));
        dose.set(Calendar.MILLISECOND, 0);
        // If today's dose time is more than 12 hours ahead, the alarm belongs to yesterday's dose.
        // E.g. now 00:30 with dose 23:00 is 22.5 hours ahead, so the date moves back a day; now
        // 07:55 with dose 08:00 stays today.
        if (dose.getTimeInMillis() - now.getTimeInMillis() > 12L * 60 * 60 * 1000) {
            dose.add(Calendar.DATE, -1);
        }
        return Utils.changeDateFormat(dose.getTime(), NOTIFIED_AT_FORMAT);
    }

    /**
     * The message text carries a %1$s placeholder for the medications.
     */
    private String formatMessage(String template, String medications) {
        if (TextUtils.isEmpty(template)) {
            return medications;
        }
        try {
            // A template with no placeholder formats to itself, and the list is dropped. A
            // malformed one lands in the catch, which appends the list after a space.
            return String.format(template, medications);
        } catch (IllegalFormatException e) {
            return template + " " + medications;
        }
    }

    /**
     * Returns null when the bundle is missing or holds something other than a Medication; callers
     * treat the medication as optional.
     */
    private Medication getMedication(Intent intent) {
        Bundle bundle = intent.getBundleExtra(MedicationNotificationsInterface.MEDICATION_BUNDLE_TAG);
        if (bundle == null) {
            return null;
        }
        Serializable medication = bundle.getSerializable(MEDICATION_BUNDLE_KEY);
        return medication instanceof Medication ? (Medication) medication : null;
    }

    /**
     * The id extra is a long for reminders and an int for medication updates.
     */
    private long getLongExtra(Intent intent, String key) {
        Bundle extras = intent.getExtras();
        Object value = extras != null ? extras.get(key) : null;
        // Any Number type is widened to long. An absent or non-numeric value gives 0, which then
        // becomes notification id 0.
        return value instanceof Number ? ((Number) value).longValue() : 0L;
    }

    /**
     * Both id and tag must match, because the same int id can be in use under another tag.
     */
    private Bundle findActiveExtras(NotificationManager manager, String tag, int id) {
        StatusBarNotification[] active = manager.getActiveNotifications();
        if (active == null) {
            return null;
        }
        for (StatusBarNotification notification : active) {
            if (notification.getId() == id && tag.equals(notification.getTag())) {
                return notification.getNotification().extras;
            }
        }
        return null;
    }

    private void addAllNonNull(List<String> target, List<String> source) {
        if (source != null) {
            target.addAll(source);
        }
    }

    /**
     * May return null; every caller checks and then skips posting.
     */
    private NotificationManager getManager(Context context) {
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
