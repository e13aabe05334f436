/*
 * Supplies the login feature's objects to SharedLoginComponent. The screen's context and two
 * callback views come in through the constructor. Each @Provides method combines them with
 * dependencies Dagger resolves elsewhere to build data, logic and helper objects. The login,
 * hospital-details and FCM data objects are built from ApiService and ApiFailure, and the logout
 * logic from storage and notification pieces. Both login logic variants then combine these with
 * repositories under separate @Named keys. No method carries a scope annotation, so every
 * injection request builds new objects.
 */
package nhs.ibd.com.nhsibd.features.Login.SharedLoginClasses;

import android.content.Context;

import dagger.Provides;

import javax.inject.Named;

import nhs.ibd.com.nhsibd.features.DownloadHospitalDetails.DownloadHospitalDetailsDataImpl;
import nhs.ibd.com.nhsibd.features.DownloadHospitalDetails.DownloadHospitalDetailsDataInterface;
import nhs.ibd.com.nhsibd.features.DownloadHospitalDetails.DownloadHospitalDetailsLogicImpl;
import nhs.ibd.com.nhsibd.features.DownloadHospitalDetails.DownloadHospitalDetailsLogicInterface;
import nhs.ibd.com.nhsibd.features.Login.FreshLogin.FreshLoginLogicImpl;
import nhs.ibd.com.nhsibd.features.Login.PinLogin.PinLoginLogicImpl;
import nhs.ibd.com.nhsibd.features.Logout.LogoutLogicImpl;
import nhs.ibd.com.nhsibd.features.Logout.LogoutLogicInterface;
import nhs.ibd.com.nhsibd.features.Notifications.AppointmentNotifications.AppointmentNotificationsInterface;
import nhs.ibd.com.nhsibd.features.Notifications.MedicationNotifications.MedicationNotificationsInterface;
import nhs.ibd.com.nhsibd.features.fcm.FcmDataImpl;
import nhs.ibd.com.nhsibd.features.fcm.FcmDataInterface;
import nhs.ibd.com.nhsibd.shared.Api.ApiFailure;
import nhs.ibd.com.nhsibd.shared.Api.ApiService;
import nhs.ibd.com.nhsibd.shared.AppExecutors;
import nhs.ibd.com.nhsibd.shared.MessageFactory;
import nhs.ibd.com.nhsibd.shared.Storage.AppointmentsUpcoming.AppointmentsUpcomingRepository;
import nhs.ibd.com.nhsibd.shared.Storage.ClearStorage.ClearStorageInterface;
import nhs.ibd.com.nhsibd.shared.Storage.ClearStorage.ClearStorageRepository;
import nhs.ibd.com.nhsibd.shared.Storage.DataSync.DataSyncStorageInterface;
import nhs.ibd.com.nhsibd.shared.Storage.Hospital.HospitalRepository;
import nhs.ibd.com.nhsibd.shared.Storage.Hospital.HospitalStaffRepository;
import nhs.ibd.com.nhsibd.shared.Storage.LoadScreen.LoadScreenStorageInterface;
import nhs.ibd.com.nhsibd.shared.Storage.Medications.MedicationsRepository;
import nhs.ibd.com.nhsibd.shared.Storage.MyDatabase;
import nhs.ibd.com.nhsibd.shared.Storage.Profile.ProfileRepository;
import nhs.ibd.com.nhsibd.shared.Storage.Trust.TrustRepository;
import nhs.ibd.com.nhsibd.shared.Storage.UserAuthCreds.UserAuthCredsInterface;
import nhs.ibd.com.nhsibd.shared.Storage.encrypted.EncryptedStorageInterface;
import nhs.ibd.com.nhsibd.shared.Storage.fcm.FcmStorageInterface;
import nhs.ibd.com.nhsibd.shared.Validation;

@dagger.Module
public class SharedLoginDIModule {

    /**
     * Handed to PinEditTextUtilsImpl, which uses it to reach the input method service when closing
     * the keyboard, and to LoginDataImpl.
     */
    private Context ctx;
    /**
     * Login screen callback passed as the first constructor argument to both login logic objects;
     * it is not a binding itself, so nothing else can inject it.
     */
    private LoginViewInterface view;
    /**
     * Receives userHasEnteredPin from the PinEditTextUtilsImpl built below, when the last PIN box
     * receives a character or the enter key is released in a watched box.
     */
    private PinEditTextUtilsViewInterface pinEditTextUtilsViewInterface;

    /**
     * Dagger cannot create this module itself because it has no no-argument constructor, so the
     * caller must construct it with these three values and supply it when building
     * SharedLoginComponent.
     */
    public SharedLoginDIModule(Context ctx, LoginViewInterface view, PinEditTextUtilsViewInterface pinEditTextUtilsViewInterface) {
        this.ctx                            = ctx;
        this.view                           = view;
        this.pinEditTextUtilsViewInterface  = pinEditTextUtilsViewInterface;
    }

    /**
     * Each injection gets a new PinEditTextUtilsImpl, so the backspace toggle it keeps (focus
     * moves back on every second press) starts fresh for each screen.
     */
    @Provides
    public PinEditTextUtilsImpl providePinEditTextUtils(){
        return new PinEditTextUtilsImpl(ctx, pinEditTextUtilsViewInterface);
    }

    /**
     * LoginDataImpl needs the module's context as well as the two API objects. ApiService and
     * ApiFailure are not bound in this module, so they come from NetComponent or from classes
     * Dagger can construct itself.
     */
    @Provides
    public LoginDataInterface provideLoginDataInterface(ApiService apiService, ApiFailure apiFailure){
        return new LoginDataImpl(apiService, apiFailure, ctx);
    }

    /**
     * Uses the same API pair as the login data, but without a context.
     */
    @Provides
    public DownloadHospitalDetailsDataInterface provideDownloadHospitalDetailsDataInterface(ApiService apiService, ApiFailure apiFailure){
        return new DownloadHospitalDetailsDataImpl(apiService, apiFailure);
    }

    /**
     * Binds the interface to DownloadHospitalDetailsLogicImpl. The two login logic providers below
     * ask for DownloadHospitalDetailsLogicImpl by class, so they do not receive their object from
     * this method.
     */
    @Provides
    public DownloadHospitalDetailsLogicInterface provideDownloadHospitalDetailsLogicInterface(DownloadHospitalDetailsDataInterface dataInterface, UserAuthCredsInterface userAuthCredsInterface, TrustRepository trustRepository, MessageFactory messageFactory, HospitalRepository hospitalRepository, HospitalStaffRepository hospitalStaffRepository){
        return new DownloadHospitalDetailsLogicImpl(dataInterface, userAuthCredsInterface, trustRepository, messageFactory, hospitalRepository, hospitalStaffRepository);
    }

    /**
     * Requested by the logout logic and by both login logic providers; because it is unscoped,
     * each of those requests gets its own FcmDataImpl.
     */
    @Provides
    public FcmDataInterface provideFcmDataInterface(ApiService apiService, ApiFailure apiFailure){
        return new FcmDataImpl(apiService, apiFailure);
    }

    /**
     * Built from AppExecutors and MyDatabase. provideLogoutLogicInterface takes it alongside a
     * ClearStorageInterface that Dagger resolves separately.
     */
    @Provides
    public ClearStorageRepository provideClearStorageRepositorye(AppExecutors appExecutors, MyDatabase myDatabase){
        return new ClearStorageRepository(appExecutors, myDatabase);
    }

    /**
     * The constructor takes its arguments in the same order as this parameter list. The
     * LogoutLogicImpl it returns is then passed to both login logic objects.
     */
    @Provides
    public LogoutLogicInterface provideLogoutLogicInterface(ClearStorageInterface clearStorageInterface, ClearStorageRepository clearStorageRepository, MedicationsRepository medicationsRepository, AppointmentsUpcomingRepository appointmentsUpcomingRepository, MedicationNotificationsInterface medicationNotificationsInterface  ,AppointmentNotificationsInterface appointmentNotificationsInterface, FcmDataInterface fcmDataInterface, FcmStorageInterface fcmStorageInterface){
        return new LogoutLogicImpl(clearStorageInterface, clearStorageRepository, medicationsRepository, appointmentsUpcomingRepository, medicationNotificationsInterface, appointmentNotificationsInterface, fcmDataInterface, fcmStorageInterface);
    }

    @Provides
    @Named("pinLogin")
    public LoginLogicInterface providePinLoginLogicImpl(LoginDataInterface loginDataInterface, UserAuthCredsInterface userAuthCredsInterface, Validation validation, MessageFactory messageFactory, ProfileRepository profileRepository, DownloadHospitalDetailsLogicImpl downloadHospitalDetailsLogic, LogoutLogicInterface logoutLogicInterface, AppointmentsUpcomingRepository appointmentsUpcomingRepository, MedicationsRepository medicationsRepository, HospitalStaffRepository hospitalStaffRepository, DataSyncStorageInterface dataSyncStorageInterface, EncryptedStorageInterface encryptedStorageInterface, FcmDataInterface fcmDataInterface, FcmStorageInterface fcmStorageInterface, LoadScreenStorageInterface loadScreenStorageInterface){
        return new PinLoginLogicImpl(view, loginDataInterface, profileRepository, userAuthCredsInterface, validation, messageFactory, downloadHospitalDetailsLogic, logoutLogicInterface, appointmentsUpcomingRepository, medicationsRepository, hospitalStaffRepository, dataSyncStorageInterface, encryptedStorageInterface, fcmDataInterface, fcmStorageInterface, loadScreenStorageInterface);
    }

    /**
     * Passes the same dependencies in the same constructor order as the pin variant; only the
     * "freshLogin" key and the class built differ.
     */
    @Provides
    @Named("freshLogin")
    public LoginLogicInterface provideFreshLoginLogicImpl(LoginDataInterface loginDataInterface, UserAuthCredsInterface userAuthCredsInterface, Validation validation, ProfileRepository profileRepository, MessageFactory messageFactory, DownloadHospitalDetailsLogicImpl downloadHospitalDetailsLogic, LogoutLogicInterface logoutLogicInterface, AppointmentsUpcomingRepository appointmentsUpcomingRepository, MedicationsRepository medicationsRepository, HospitalStaffRepository hospitalStaffRepository, DataSyncStorageInterface dataSyncStorageInterface, EncryptedStorageInterface encryptedStorageInterface, FcmDataInterface fcmDataInterface, FcmStorageInterface fcmStorageInterface, LoadScreenStorageInterface loadScreenStorageInterface){
        return new FreshLoginLogicImpl(view, loginDataInterface, profileRepository, userAuthCredsInterface, validation, messageFactory, downloadHospitalDetailsLogic, logoutLogicInterface, appointmentsUpcomingRepository, medicationsRepository, hospitalStaffRepository, dataSyncStorageInterface, encryptedStorageInterface, fcmDataInterface, fcmStorageInterface, loadScreenStorageInterface);
    }

}
