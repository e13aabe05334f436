/*
 * Declares the network calls used by the login flow: the login itself and posting appointment,
 * medication and staff sync lists. Each result comes back through a DataInterface.Callback. It
 * also declares two nested callback types, one for a loaded gender list and one for a loaded
 * profile.
 */
package nhs.ibd.com.nhsibd.features.Login.SharedLoginClasses;

import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.DataSync.AppointmentSync.AppointmentSyncList;
import nhs.ibd.com.nhsibd.DataTypes.DataSync.DataSyncResponse;
import nhs.ibd.com.nhsibd.DataTypes.DataSync.HospitalStaffSync.HospitalStaffSync;
import nhs.ibd.com.nhsibd.DataTypes.DataSync.MedicationsSync.MedicationSyncList;
import nhs.ibd.com.nhsibd.DataTypes.Login.LoginDataResponse;
import nhs.ibd.com.nhsibd.DataTypes.Login.LoginPost;
import nhs.ibd.com.nhsibd.DataTypes.Profile.Profile;
import nhs.ibd.com.nhsibd.DataTypes.Register.GenderResponse;
import nhs.ibd.com.nhsibd.shared.interfaces.DataInterface;

public interface LoginDataInterface extends DataInterface
{


    /**
     * The response is delivered through the callback, not returned.
     */
    void login(LoginPost loginPost, DataInterface.Callback<LoginDataResponse> callback);
    public void postAppointmentsSync(AppointmentSyncList appointmentSyncList, final DataInterface.Callback<DataSyncResponse> callback);
    public void postMedicationsSync(MedicationSyncList medicationSyncList, final DataInterface.Callback<DataSyncResponse> callback);
    public void postStaffMembersSync(HospitalStaffSync hospitalStaffSync, final DataInterface.Callback<DataSyncResponse> callback);

    /**
     * Callback for receiving a list of GenderResponse items.
     */
    interface Gendercallback {
        void onGendersLoaded(List<GenderResponse> Genders);
    }

    /**
     * Callback for receiving one Profile.
     */
    interface Profilecallback {
        void onProfileLoaded(Profile profile);
    }

}
