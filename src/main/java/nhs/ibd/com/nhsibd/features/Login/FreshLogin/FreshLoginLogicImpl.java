/*
 * Login logic for the fresh-login screen, built on NhsBaseLoginLogicImpl. It passes every
 * dependency unchanged to the base class and overrides three hooks: view readiness calls the
 * inherited nullToken, credentials pushed from the view go straight to the inherited validateUser,
 * and the hospital-download result is ignored. This subclass does no validation or storage work of
 * its own; those steps come from the inherited methods it calls.
 */
package nhs.ibd.com.nhsibd.features.Login.FreshLogin;

import nhs.ibd.com.nhsibd.features.DownloadHospitalDetails.DownloadHospitalDetailsLogicInterface;
import nhs.ibd.com.nhsibd.features.Login.SharedLoginClasses.LoginDataInterface;
import nhs.ibd.com.nhsibd.features.Login.SharedLoginClasses.LoginViewInterface;
import nhs.ibd.com.nhsibd.features.Login.SharedLoginClasses.NhsBaseLoginLogicImpl;
import nhs.ibd.com.nhsibd.features.Logout.LogoutLogicInterface;
import nhs.ibd.com.nhsibd.features.fcm.FcmDataInterface;
import nhs.ibd.com.nhsibd.shared.MessageFactory;
import nhs.ibd.com.nhsibd.shared.Storage.AppointmentsUpcoming.AppointmentsUpcomingRepository;
import nhs.ibd.com.nhsibd.shared.Storage.DataSync.DataSyncStorageInterface;
import nhs.ibd.com.nhsibd.shared.Storage.Hospital.HospitalStaffRepository;
import nhs.ibd.com.nhsibd.shared.Storage.LoadScreen.LoadScreenStorageInterface;
import nhs.ibd.com.nhsibd.shared.Storage.Medications.MedicationsRepository;
import nhs.ibd.com.nhsibd.shared.Storage.Profile.ProfileRepository;
import nhs.ibd.com.nhsibd.shared.Storage.UserAuthCreds.UserAuthCredsInterface;
import nhs.ibd.com.nhsibd.shared.Storage.encrypted.EncryptedStorageInterface;
import nhs.ibd.com.nhsibd.shared.Storage.fcm.FcmStorageInterface;
import nhs.ibd.com.nhsibd.shared.Validation;

public class FreshLoginLogicImpl extends NhsBaseLoginLogicImpl {

    /**
     * Every argument goes to the base constructor in the order received, and this class stores
     * none of them.
     */
    public FreshLoginLogicImpl(LoginViewInterface view, LoginDataInterface data,
                               ProfileRepository prof, UserAuthCredsInterface usr,
                               Validation validation, MessageFactory messageFactory,
                               DownloadHospitalDetailsLogicInterface downloadHospitalDetailsLogic,
                               LogoutLogicInterface logoutLogic,
                               AppointmentsUpcomingRepository appointmentsUpcomingRepository,
                               MedicationsRepository medicationsRepository,
                               HospitalStaffRepository hospitalStaffRepository,
                               DataSyncStorageInterface dataSyncStorage,
                               EncryptedStorageInterface encryptedStorageInterface,
                               FcmDataInterface fcmDataInterface,
                               FcmStorageInterface fcmStorageInterface,
                               LoadScreenStorageInterface loadScreenStorageInterface) {
        super(view, data, prof, usr, validation, messageFactory,downloadHospitalDetailsLogic,
                logoutLogic, appointmentsUpcomingRepository,medicationsRepository,hospitalStaffRepository,
                dataSyncStorage, encryptedStorageInterface, fcmDataInterface, fcmStorageInterface,
                loadScreenStorageInterface);
    }



    @Override
    public void viewReady() {
        // The only work when the view reports ready is the inherited nullToken call. No
        // credentials are requested here; the flow starts from the sign-in click.
        nullToken();
    }

    @Override
    public void receiveUserLoginCredentialsFromView(String email, String pin) {
        // Reached from FreshLoginActivity.sendUserLoginCredentialsToLogic. The email and PIN are
        // passed as typed, with no trimming or checks here.
        validateUser(email, pin);
    }

    @Override
    public void hospitaldownloaded(Boolean success) {

    }
}
