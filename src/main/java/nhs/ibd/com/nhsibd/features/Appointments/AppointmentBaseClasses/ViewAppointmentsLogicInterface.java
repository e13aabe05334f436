/*
 * Contract the appointment-list fragments use to attach their view and start loading for a
 * section.
 */
package nhs.ibd.com.nhsibd.features.Appointments.AppointmentBaseClasses;

import android.content.Context;

public interface ViewAppointmentsLogicInterface  {
    void setViewInterface(ViewAppointmentsViewInterface viewInterface);
    void viewReady(int section);
    void getDummyAppointments(Context context);
}
