/*
 * Callback through which a chosen date and time arrive as one Date.
 */
package nhs.ibd.com.nhsibd.features.Appointments.appointmentdatetimepicker;

import java.util.Date;

public interface OnDateTimeSetListener {

	void DateTimeSet(Date date);
}
