/*
 * Declares create, edit and delete for appointment reminders, together with the Intent extra keys
 * and request-code offsets that AppointmentNotificationsImpl1 reads.
 */
package nhs.ibd.com.nhsibd.features.Notifications.AppointmentNotifications;

import nhs.ibd.com.nhsibd.DataTypes.AppointmentsUpcoming.AppointmentUpcoming;

/**
 * Appointment Notifications Interface to manage the Notifications alerts for the appointments booked by the user
 */
public interface AppointmentNotificationsInterface1 {

    /**
     * First comes the type tag value sent with each alarm. Then come offsets 48, 24 and 2, added
     * to a base id so that each reminder of one appointment gets a distinct request code.
     */
    int APPOINTMENT_NOTIFICATION_ID = 1;
    int FOURTY_EIGHT_HOUR_ID = 48;
    int TWENTY_FOUR_HOUR_ID = 24;
    int TWO_HOUR_HOUR_ID = 2;

    String NOTIFICATION_ID = "notificationid";
    String NOTIFICATION_TITLE = "title";
    String NOTIFICATION_MESSAGE = "message";
    String NOTIFICATION_DATE = "date";
    String NOTIFICATION_TIME = "time";

    AppointmentUpcoming createNewAppointmentNotification(AppointmentUpcoming appointment);

    AppointmentUpcoming editAppointmentNotifications(AppointmentUpcoming appointment);

    void deleteAppointmentNotification(AppointmentUpcoming appointment);

}
