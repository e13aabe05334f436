/*
 * Manages the reminder alarms of one upcoming appointment at a time. On create or edit it
 * registers up to three AlarmManager broadcasts to NotificationReceiver, at two calendar days, one
 * calendar day and two hours before the start; on delete it cancels all three. The public methods
 * load the appointment into the appointment field, which the private scheduling, cancelling and
 * Intent-building methods then read, so that field must be set before any of them runs. Request
 * codes are a per-appointment base plus offsets read from AppointmentNotificationsInterface1 (48,
 * 24, 2).
 */
package nhs.ibd.com.nhsibd.features.Notifications.AppointmentNotifications;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import nhs.ibd.com.nhsibd.DataTypes.AppointmentsUpcoming.AppointmentUpcoming;
import nhs.ibd.com.nhsibd.features.Notifications.NotificationReceiver;
import nhs.ibd.com.nhsibd.shared.Storage.UserAuthCreds.UserAuthCredsInterface;

/**
 * Appointment Notifications implementation logic implementation
 */
public class AppointmentNotificationsImpl1 implements AppointmentNotificationsInterface {

    private Context ctx;

    UserAuthCredsInterface userAuthCreds;

    private AppointmentUpcoming appointment;

    // Formatting for how to display the time
    private SimpleDateFormat displayableTimeFormatter = new SimpleDateFormat("HH:mm");

    /**
     * Taken when the object is built and never refreshed. An instance kept for hours still treats
     * that earlier moment as now in the future checks.
     */
    private Date todaysDate;

    public AppointmentNotificationsImpl1(Context ctx, UserAuthCredsInterface userAuthCreds) {
        this.ctx = ctx;
        this.userAuthCreds = userAuthCreds;
        todaysDate = new Date();
    }

    @Override
    public AppointmentUpcoming createNewAppointmentNotification(AppointmentUpcoming appointment) {
        this.appointment = appointment;
        this.appointment.setDateAndTime(appointment.getAppointment_date(), appointment.getAppointment_time());
        this.appointment.setEndDateAndTime(appointment.getAppointment_date(), appointment.getAppointment_end_time());
        if (appointment.getAppType() != null) {
            this.appointment.setAppType(appointment.getAppType().getName());
        }

        // System.nanoTime is taken only when no id exists yet. Rebuilding reminders for a saved
        // appointment therefore keeps its request codes stable.
        if (this.appointment.getNotificationID() == 0) {
            this.appointment.setNotificationID(System.nanoTime());
        }

        // Example: with the setting on and a start 30 hours away, the 48-hour trigger lies 18
        // hours in the past and is skipped. The 24-hour and two-hour alarms are set.
        if (userAuthCreds.getAppointmentNotifictaion() && appointment.getDateAndTime() != null && appointment.getDateAndTime().after(todaysDate)) {
            setFourtyEightHourNotification();
            setTwentyFourHourNotification();
            setTwoHourNotification();
        }

        return this.appointment;

    }

    @Override
    public AppointmentUpcoming editAppointmentNotifications(AppointmentUpcoming appointment) {
        this.appointment = appointment;
        this.appointment.setDateAndTime(appointment.getAppointment_date(), appointment.getAppointment_time());
        this.appointment.setEndDateAndTime(appointment.getAppointment_date(), appointment.getAppointment_end_time());

        if (appointment.getAppType() != null) {
            this.appointment.setAppType(appointment.getAppType().getName());
        }

        // Clears all three old alarms first, since re-adding alone would leave one behind whenever
        // the new time no longer qualifies for it. The id is kept from creation, so the codes
        // match.
        deleteNotification(getUniqueNotificationId(appointment));

        if (userAuthCreds.getAppointmentNotifictaion() && appointment.getDateAndTime() != null && appointment.getDateAndTime().after(todaysDate)) {
            setFourtyEightHourNotification();
            setTwentyFourHourNotification();
            setTwoHourNotification();
        }

        return this.appointment;
    }

    @Override
    public void deleteAppointmentNotification(AppointmentUpcoming appointment) {
        this.appointment = appointment;
        // Needs the notification id the appointment had when its alarms were set. Otherwise the
        // codes will not match and nothing is cancelled.
        deleteNotification(getUniqueNotificationId(appointment));

    }

    private void setFourtyEightHourNotification() {
        Calendar calender = Calendar.getInstance();
        calender.setTime(appointment.getDateAndTime());
        calender.add(Calendar.DATE, -2);

        Calendar currentCalender = Calendar.getInstance();

        long diff = (calender.getTimeInMillis() - currentCalender.getTimeInMillis()) / 1000;
        // diff uses integer division by 1000, so a trigger up to 999 ms in the past still gives 0
        // and is scheduled.
        if (diff >= 0 && calender.getTime().after(todaysDate)) {
            setNotification(calender, getUniqueNotificationId(appointment) + AppointmentNotificationsInterface1.FOURTY_EIGHT_HOUR_ID);
        }
    }

    private void setTwentyFourHourNotification() {
        Calendar calender = Calendar.getInstance();
        calender.setTime(appointment.getDateAndTime());
        calender.add(Calendar.DATE, -1);

        Calendar currentCalender = Calendar.getInstance();

        long diff = (calender.getTimeInMillis() - currentCalender.getTimeInMillis()) / 1000;
        if (diff >= 0 && calender.getTime().after(todaysDate)) {
            setNotification(calender, getUniqueNotificationId(appointment) + AppointmentNotificationsInterface1.TWENTY_FOUR_HOUR_ID);
        }
    }

    /**
     * Subtracts 2*60*60 = 7200 seconds. Unlike the day-based alarms, this one is not compared with
     * todaysDate.
     */
    private void setTwoHourNotification() {
        Calendar calender = Calendar.getInstance();
        calender.setTime(appointment.getDateAndTime());
        // two hours in seconds
        calender.add(Calendar.SECOND, -2 * 60 * 60);

        Calendar currentCalender = Calendar.getInstance();
        long diff = (calender.getTimeInMillis() - currentCalender.getTimeInMillis()) / 1000;
        if (diff >= 0) {
            setNotification(calender, getUniqueNotificationId(appointment) + AppointmentNotificationsInterface1.TWO_HOUR_HOUR_ID);
        }
    }

    /**
     * A request code and Intent target already in use yield the same PendingIntent with its extras
     * overwritten. AlarmManager.set on it then moves the existing alarm instead of adding another.
     */
    private void setNotification(Calendar calender, int id) {
        PendingIntent pIntent = PendingIntent.getBroadcast(ctx, id, createNotificationIntent(), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);

        // Get `AlarmManager` instance
        AlarmManager alarmManager = (AlarmManager) ctx.getSystemService(Context.ALARM_SERVICE);

        // Register our Pending Intent with AlarmManager
        if (alarmManager != null) {
            alarmManager.set(AlarmManager.RTC_WAKEUP, calender.getTimeInMillis(), pIntent);
        }
    }

    /**
     * Cancel needs only the request code and Intent target to match, because PendingIntent
     * equality ignores extras. The extras are rebuilt from the current appointment, which
     * therefore needs a non-null start time.
     */
    private void deleteNotification(int id) {
        PendingIntent pIntent1 = PendingIntent.getBroadcast(ctx, id + AppointmentNotificationsInterface1.FOURTY_EIGHT_HOUR_ID, createNotificationIntent(), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
        PendingIntent pIntent2 = PendingIntent.getBroadcast(ctx, id + AppointmentNotificationsInterface1.TWENTY_FOUR_HOUR_ID, createNotificationIntent(), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
        PendingIntent pIntent3 = PendingIntent.getBroadcast(ctx, id + AppointmentNotificationsInterface1.TWO_HOUR_HOUR_ID, createNotificationIntent(), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);

        // Get `AlarmManager` instance
        AlarmManager alarmManager = (AlarmManager) ctx.getSystemService(Context.ALARM_SERVICE);

        // Cancel our Pending Intents with AlarmManager
        if (alarmManager != null) {
            alarmManager.cancel(pIntent1);
            alarmManager.cancel(pIntent2);
            alarmManager.cancel(pIntent3);
        }
    }

    private Intent createNotificationIntent() {

        Date dateAndTime = appointment.getDateAndTime();
        SimpleDateFormat sdf = new SimpleDateFormat("MM");

        Intent intent = new Intent(ctx, NotificationReceiver.class);
        // The title is the appointment type. The date is day/month such as "5/03", the time is
        // HH:mm such as "14:30", and the message joins them with " at ".
        intent.putExtra(AppointmentNotificationsInterface1.NOTIFICATION_TITLE, appointment.getAppointmentType());
        intent.putExtra(AppointmentNotificationsInterface1.NOTIFICATION_MESSAGE, dateAndTime.getDate() + "/" + sdf.format(dateAndTime)
                + " at " + displayableTimeFormatter.format(dateAndTime));
        intent.putExtra(AppointmentNotificationsInterface1.NOTIFICATION_DATE, dateAndTime.getDate() + "/" + sdf.format(dateAndTime));
        intent.putExtra(AppointmentNotificationsInterface1.NOTIFICATION_TIME, displayableTimeFormatter.format(dateAndTime));
        // Carries the start time in epoch milliseconds, not the request code. The type tag is
        // APPOINTMENT_NOTIFICATION_ID, which is 1.
        intent.putExtra(AppointmentNotificationsInterface1.NOTIFICATION_ID, appointment.getDateAndTime().getTime());
        intent.putExtra("NOTIFICATION_TYPE_ID_TAG", AppointmentNotificationsInterface1.APPOINTMENT_NOTIFICATION_ID);
        intent.putExtra("APPLICATIONID", "nhs.ibd.com.nhsibd");
        return intent;
    }

    /**
     * The base id is the absolute value of notification id plus parsed appointment id. For id "12"
     * and notification id 500 the base is 512, giving codes 560, 536 and 514. getId must be an
     * integer string.
     */
    private int getUniqueNotificationId(AppointmentUpcoming appointment) {
        int id = Integer.parseInt(appointment.getId());
        return Math.abs(appointment.getNotificationID() + id);
    }
}
