/*
 * Adds to ViewInterface the one callback the adapter uses to report a tapped appointment type.
 */
package nhs.ibd.com.nhsibd.features.Appointments.selectAppointment;

import nhs.ibd.com.nhsibd.DataTypes.AppointmentsPast.AppointmentType;
import nhs.ibd.com.nhsibd.shared.interfaces.ViewInterface;

public interface SelectAppointmentAdapterViewInterface extends ViewInterface {
    void onAppointmentSelected(AppointmentType appointmentType);
}
