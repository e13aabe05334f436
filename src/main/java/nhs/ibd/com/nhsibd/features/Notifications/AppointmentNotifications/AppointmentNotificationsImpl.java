/*
 * Schedules, replaces and cancels three reminder alarms per upcoming appointment through
 * AlarmManager, at two days, one day and two hours before its start. Each public method first
 * stores the appointment in the shared appointment field and rebuilds its start and end times. The
 * private helpers then read that field to compute trigger times and to build the Intent for
 * NotificationReceiver. Each alarm's request code is the base from getUniqueNotificationId plus
 * 48, 24 or 2, so cancelling recomputes the same three codes.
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
public class AppointmentNotificationsImpl implements AppointmentNotificationsInterface {

    private Context ctx;

    UserAuthCredsInterface userAuthCreds;

    private AppointmentUpcoming appointment;

    // Formatting for how to display the time
    private SimpleDateFormat displayableTimeFormatter = new SimpleDateFormat("HH:mm");

    /**
     * Set once in the constructor. Every future-time test compares with this instant, not with the
     * time of the call.
     */
    private Date todaysDate;

    public AppointmentNotificationsImpl(Context ctx, UserAuthCredsInterface userAuthCreds) {
        this.ctx = ctx;
        this.userAuthCreds = userAuthCreds;
        todaysDate = new Date();
    }

    @Override
    public AppointmentUpcoming createNewAppointmentNotification(AppointmentUpcoming appointment) {
        // Must come first, because the helpers below read this field instead of taking the
        // appointment as an argument.
        this.appointment = appointment;
        this.appointment.setDateAndTime(appointment.getAppointment_date(),appointment.getAppointment_time());
        this.appointment.setEndDateAndTime(appointment.getAppointment_date(),appointment.getAppointment_end_time());
        if(appointment.getAppType()!=null){
            this.appointment.setAppType(appointment.getAppType().getName());
        }

        // Zero means no id has been assigned yet. An existing id is kept, so repeated calls reuse
        // the same request codes and replace alarms rather than duplicate them, provided the
        // caller keeps the returned appointment.
        if(this.appointment.getNotificationID()==0){
            this.appointment.setNotificationID(System.nanoTime());
        }

        if(userAuthCreds.getAppointmentNotifictaion() && appointment.getDateAndTime()!=null && appointment.getDateAndTime().after(todaysDate)){
            setFourtyEightHourNotification();
            setTwentyFourHourNotification();
            setTwoHourNotification();
        }

        return this.appointment;

    }

    @Override
    public AppointmentUpcoming editAppointmentNotifications(AppointmentUpcoming appointment) {
        this.appointment = appointment;
        this.appointment.setDateAndTime(appointment.getAppointment_date(),appointment.getAppointment_time());
        this.appointment.setEndDateAndTime(appointment.getAppointment_date(),appointment.getAppointment_end_time());

        if(appointment.getAppType()!=null){
            this.appointment.setAppType(appointment.getAppType().getName());
        }

        // Cancels under the codes from creation before re-adding, so an alarm that no longer
        // qualifies does not linger, such as the 48-hour one after the appointment moves to
        // tomorrow. Building the Intent reads the start time, so the start time must be non-null
        // here.
        deleteNotification(getUniqueNotificationId(appointment));

        if(userAuthCreds.getAppointmentNotifictaion() && appointment.getDateAndTime()!=null && appointment.getDateAndTime().after(todaysDate)){
            setFourtyEightHourNotification();
            setTwentyFourHourNotification();
            setTwoHourNotification();
        }

        return this.appointment;
    }

    @Override
    public void deleteAppointmentNotification(AppointmentUpcoming appointment) {
        this.appointment = appointment;
        deleteNotification(getUniqueNotificationId(appointment));

    }

    /**
     * DATE subtracts calendar days and keeps the clock time, so 10:00 on the 12th gives 10:00 on
     * the 10th. diff is in whole seconds, so a trigger less than a second in the past still counts
     * as 0 and is set.
     */
    private void setFourtyEightHourNotification() {
        Calendar calender = Calendar.getInstance();
        calender.setTime(appointment.getDateAndTime());
        calender.add(Calendar.DATE, -2);

        Calendar currentCalender = Calendar.getInstance();

        long diff = (calender.getTimeInMillis() - currentCalender.getTimeInMillis())/1000;
        if(diff>=0 && calender.getTime().after(todaysDate)) {
            setNotification(calender, getUniqueNotificationId(appointment) + AppointmentNotificationsInterface.FOURTY_EIGHT_HOUR_ID);
        }
    }

    private void setTwentyFourHourNotification() {
        Calendar calender = Calendar.getInstance();
        calender.setTime(appointment.getDateAndTime());
        calender.add(Calendar.DATE, -1);

        Calendar currentCalender = Calendar.getInstance();

        long diff = (calender.getTimeInMillis() - currentCalender.getTimeInMillis())/1000;
        if(diff>=0 && calender.getTime().after(todaysDate)){
            setNotification(calender, getUniqueNotificationId(appointment) + AppointmentNotificationsInterface.TWENTY_FOUR_HOUR_ID);
        }
    }

    /**
     * Goes 7200 seconds earlier, so 10:00 gives 08:00. Only the check against the current clock
     * guards this alarm.
     */
    private void setTwoHourNotification() {
        Calendar calender = Calendar.getInstance();
        calender.setTime(appointment.getDateAndTime());
        // two hours in seconds
        calender.add(Calendar.SECOND, -2 * 60 * 60);

        Calendar currentCalender = Calendar.getInstance();
        long diff = (calender.getTimeInMillis() - currentCalender.getTimeInMillis())/1000;
        if(diff>=0) {
            setNotification(calender, getUniqueNotificationId(appointment) + AppointmentNotificationsInterface.TWO_HOUR_HOUR_ID);
        }
    }

    /**
     * FLAG_UPDATE_CURRENT refreshes the extras of an existing PendingIntent with the same code,
     * and set replaces any alarm already held for it. RTC_WAKEUP uses wall-clock time and wakes
     * the device.
     */
    private void setNotification(Calendar calender, int id) {
        PendingIntent pIntent = PendingIntent.getBroadcast(ctx, id, createNotificationIntent(), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);

        // Get `AlarmManager` instance
        AlarmManager alarmManager = (AlarmManager) ctx.getSystemService(Context.ALARM_SERVICE);

        // Register our Pending Intent with AlarmManager
        if(alarmManager!=null){
            alarmManager.set(AlarmManager.RTC_WAKEUP, calender.getTimeInMillis(), pIntent);
        }
    }

    /**
     * PendingIntent matching ignores extras. Intents rebuilt from the current appointment with the
     * same codes therefore let cancel find the alarms set earlier.
     */
    private void deleteNotification(int id) {
        PendingIntent pIntent1 = PendingIntent.getBroadcast(ctx, id + AppointmentNotificationsInterface.FOURTY_EIGHT_HOUR_ID, createNotificationIntent(), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
        PendingIntent pIntent2 = PendingIntent.getBroadcast(ctx, id + AppointmentNotificationsInterface.TWENTY_FOUR_HOUR_ID, createNotificationIntent(), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
        PendingIntent pIntent3 = PendingIntent.getBroadcast(ctx, id + AppointmentNotificationsInterface.TWO_HOUR_HOUR_ID, createNotificationIntent(), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);

        // Get `AlarmManager` instance
        AlarmManager alarmManager = (AlarmManager) ctx.getSystemService(Context.ALARM_SERVICE);

        // Cancel our Pending Intents with AlarmManager
        if(alarmManager!=null) {
            alarmManager.cancel(pIntent1);
            alarmManager.cancel(pIntent2);
            alarmManager.cancel(pIntent3);
        }
    }

    /**
     * The message is the unpadded day of month, the padded month and HH:mm, so 5 March at 14:30
     * gives "5/03 at 14:30". The notification id extra is the start time in epoch milliseconds.
     */
    private Intent createNotificationIntent() {

        Date dateAndTime = appointment.getDateAndTime();
        SimpleDateFormat sdf = new SimpleDateFormat("MM");

        Intent intent = new Intent(ctx, NotificationReceiver.class);
        intent.putExtra(AppointmentNotificationsInterface.NOTIFICATION_TITLE, appointment.getAppointmentType());
        intent.putExtra(AppointmentNotificationsInterface.NOTIFICATION_MESSAGE, dateAndTime.getDate()+"/"+sdf.format(dateAndTime)
                +" at "+ displayableTimeFormatter.format(dateAndTime));
        intent.putExtra(AppointmentNotificationsInterface.NOTIFICATION_DATE, dateAndTime.getDate()+"/"+sdf.format(dateAndTime));
        intent.putExtra(AppointmentNotificationsInterface.NOTIFICATION_TIME, displayableTimeFormatter.format(dateAndTime));
        intent.putExtra(AppointmentNotificationsInterface.NOTIFICATION_ID, appointment.getDateAndTime().getTime());
        intent.putExtra("NOTIFICATION_TYPE_ID_TAG", AppointmentNotificationsInterface.APPOINTMENT_NOTIFICATION_ID);
        intent.putExtra("APPLICATIONID", "nhs.ibd.com.nhsibd");
        return intent;
    }

    /**
     * Example: id "5" and notification id 1000 give base 1005 and codes 1053, 1029 and 1007. A
     * non-numeric id throws NumberFormatException. An int sum of Integer.MIN_VALUE stays negative
     * after Math.abs.
     */
    private int getUniqueNotificationId(AppointmentUpcoming appointment){
        int id = Integer.parseInt(appointment.getId());
        return Math.abs(appointment.getNotificationID() + id);
    }
}
