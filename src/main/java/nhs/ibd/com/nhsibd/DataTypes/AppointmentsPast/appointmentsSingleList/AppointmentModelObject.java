/*
 * Wraps one AppointmentPast as a list row whose getType always reports TYPE_GENERAL_APPOINTMENTS,
 * so a mixed ListObject list can tell it from other row kinds.
 */
package nhs.ibd.com.nhsibd.DataTypes.AppointmentsPast.appointmentsSingleList;

import nhs.ibd.com.nhsibd.DataTypes.AppointmentsPast.AppointmentPast;

public class AppointmentModelObject extends ListObject {

    private AppointmentPast appointmentPast;

    public AppointmentPast getAppointmentModel() {
        return appointmentPast;
    }

    public void setAppointmentPast(AppointmentPast appointmentPast) {
        this.appointmentPast = appointmentPast;
    }

    @Override
    public int getType() {
        return TYPE_GENERAL_APPOINTMENTS;
    }
}
