package nhs.ibd.com.nhsibd.features.Appointments.appointmentdatetimepicker;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * A date and time chosen in the appointment picker.
 */
public class DateTime {

    private static final String DATE_STRING_FORMAT = "dd/MM/yyyy HH:mm";

    private final Date date;

    public DateTime(Date date) {
        this.date = date;
    }

    /**
     * The date and time as "dd/MM/yyyy HH:mm", or an empty string without a date.
     */
    public String getDateString() {
        return date != null ? new SimpleDateFormat(DATE_STRING_FORMAT).format(date) : "";
    }
}
