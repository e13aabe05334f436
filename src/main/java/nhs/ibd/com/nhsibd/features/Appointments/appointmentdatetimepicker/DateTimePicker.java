package nhs.ibd.com.nhsibd.features.Appointments.appointmentdatetimepicker;

import java.util.Date;

/**
 * Appointment date-and-time picker; the screen that uses it receives the choice through
 * OnDateTimeSetListener.
 */
public class DateTimePicker {

    public interface OnDateTimeSetListener {
        void DateTimeSet(Date date);
    }
}
