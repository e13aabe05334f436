/*
 * Callbacks the appointment-list logic uses to show results: an empty state, upcoming or past
 * lists with two Integer boundaries, lists regrouped into ListObject rows with years, and stored
 * lists. It extends the shared ViewInterface, so implementers must fulfil that contract too.
 */
package nhs.ibd.com.nhsibd.features.Appointments.AppointmentBaseClasses;

import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.AppointmentsPast.AppointmentPast;
import nhs.ibd.com.nhsibd.DataTypes.AppointmentsPast.appointmentsSingleList.ListObject;
import nhs.ibd.com.nhsibd.DataTypes.AppointmentsUpcoming.AppointmentUpcoming;
import nhs.ibd.com.nhsibd.shared.interfaces.ViewInterface;

public interface ViewAppointmentsViewInterface extends
        ViewInterface {
    void displayNoAppointments();
    void displayPastAppointments(List<AppointmentPast> appointmentsList, Integer FirstEnd, Integer SecondEnd);
    void displayPastAppointmentsWithYear(List<ListObject>appointmentsList);
    void displayPastStoredAppointments(List<ListObject>appointmentsList);
    void displayUpcomingAppointments(List<AppointmentUpcoming> appointmentsList, Integer FirstEnd, Integer SecondEnd);
    void displayUpcomingAppointmentsWithYear(List<ListObject> appointmentsList );
    void displayUpcomingStoredAppointments(List<ListObject>appointmentsList);
}
