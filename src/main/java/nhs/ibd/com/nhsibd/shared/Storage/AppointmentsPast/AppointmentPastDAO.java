/*
 * Declares the storage operations for past appointments: saving one or many, updating, deleting
 * one by id or all of them, and loading one by id or the full list.
 */
package nhs.ibd.com.nhsibd.shared.Storage.AppointmentsPast;

import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.AppointmentsPast.AppointmentPast;

public interface AppointmentPastDAO {

    String UPCOMING_APPOINTMENTS_TOKEN = "UPCOMING_APPOINTMENTS_TOKEN";

    void saveANewAppointment(AppointmentPast appointment);

    void saveAllAppointment(List<AppointmentPast> appointmentList);

    void updateAnAppointment(AppointmentPast selectedAppointment);

    void deleteAnAppointment(String appointment_id);

    void deleteAllAppointments();

    AppointmentPast getOneAppointment(String appointment_id);

    List<AppointmentPast> getAllAppointments();


}
