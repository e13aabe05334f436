/*
 * Defines the network operations the add-or-edit appointment logic can call, each reporting its
 * single result through a DataInterface Callback instead of returning it. It also declares two
 * listener shapes: one for a single past appointment, and one for a list of past appointments that
 * can report that no data is available.
 */
package nhs.ibd.com.nhsibd.features.Appointments.AddOrEditAppointment;

import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.AppointmentsPast.AppointmentPast;
import nhs.ibd.com.nhsibd.DataTypes.AppointmentsPast.AppointmentTypeData;
import nhs.ibd.com.nhsibd.DataTypes.AppointmentsUpcoming.AppointmentData;
import nhs.ibd.com.nhsibd.DataTypes.Hospital.HospitalStaffListData;
import nhs.ibd.com.nhsibd.DataTypes.SuccessMessage.SuccessMessage;
import nhs.ibd.com.nhsibd.DataTypes.appointmentpost.AppointmentPost;
import nhs.ibd.com.nhsibd.shared.interfaces.DataInterface;

public interface AddOrEditAppointmentDataInterface extends DataInterface {

    void addAppointment(String token, AppointmentPost addAppointment, Callback<AppointmentData> callback);

    void updateAppointment(String token, AppointmentPost addAppointment, int id, Callback<AppointmentData> callback);

    /**
     * Deleting needs only the token and id, and the callback receives a SuccessMessage rather than
     * the deleted appointment.
     */
    void deleteAppointment(String token, int id, final Callback<SuccessMessage> callback);

    /**
     * This is the only operation here that takes no token.
     */
    void getAllAppointmentType( final Callback<AppointmentTypeData> callback);

    void searchStaffName(String token, int hospitalId, Callback<HospitalStaffListData> callback);

    /**
     * Carries exactly one past appointment, with no separate path for a missing result.
     */
    interface LoadSingleTaskCallback {
        void onOneAppointmentLoaded(AppointmentPast appointmentPast);
    }

    /**
     * Receives a list of past appointments. When there is nothing to give, onDataNotAvailable is
     * called instead of onTasksLoaded.
     */
    interface LoadTasksCallback {
        void onTasksLoaded(List<AppointmentPast> tasks);

        void onDataNotAvailable();
    }
}
