/*
 * Describes how to construct the data, logic and storage objects the edit-profile screen uses.
 * Each provide method takes its dependencies as parameters and returns a new implementation. The
 * module is built with the screen's view, which only the edit-profile logic receives. Smaller
 * pieces feed larger ones: the API service and failure handler make the data objects, those plus
 * repositories make the download-hospital-details and logout logic, and all of them meet in
 * provideEditProfileLogicInterface. No provide method carries a scope annotation, so every request
 * yields a new object.
 */
package nhs.ibd.com.nhsibd.features.Profile.EditOrDeleteProfile;

import dagger.Provides;

import nhs.ibd.com.nhsibd.features.ChangeHospital.ChangeHospitalDataImpl;
import nhs.ibd.com.nhsibd.features.ChangeHospital.ChangeHospitalDataInterface;
import nhs.ibd.com.nhsibd.features.DeleteProfile.DeleteProfileDataImpl;
import nhs.ibd.com.nhsibd.features.DeleteProfile.DeleteProfileDataInterface;
import nhs.ibd.com.nhsibd.features.DownloadHospitalDetails.DownloadHospitalDetailsDataImpl;
import nhs.ibd.com.nhsibd.features.DownloadHospitalDetails.DownloadHospitalDetailsDataInterface;
import nhs.ibd.com.nhsibd.features.DownloadHospitalDetails.DownloadHospitalDetailsLogicImpl;
import nhs.ibd.com.nhsibd.features.DownloadHospitalDetails.DownloadHospitalDetailsLogicInterface;
import nhs.ibd.com.nhsibd.features.Logout.LogoutLogicImpl;
import nhs.ibd.com.nhsibd.features.Logout.LogoutLogicInterface;
import nhs.ibd.com.nhsibd.features.Notifications.AppointmentNotifications.AppointmentNotificationsInterface;
import nhs.ibd.com.nhsibd.features.Notifications.MedicationNotifications.MedicationNotificationsInterface;
import nhs.ibd.com.nhsibd.features.Register.di.RegisterDataImpl;
import nhs.ibd.com.nhsibd.features.Register.di.RegisterDataInterface;
import nhs.ibd.com.nhsibd.features.fcm.FcmDataImpl;
import nhs.ibd.com.nhsibd.features.fcm.FcmDataInterface;
import nhs.ibd.com.nhsibd.shared.Api.ApiFailure;
import nhs.ibd.com.nhsibd.shared.Api.ApiService;
import nhs.ibd.com.nhsibd.shared.AppExecutors;
import nhs.ibd.com.nhsibd.shared.MessageFactory;
import nhs.ibd.com.nhsibd.shared.Storage.AppointmentsUpcoming.AppointmentsUpcomingRepository;
import nhs.ibd.com.nhsibd.shared.Storage.ClearStorage.ClearStorageInterface;
import nhs.ibd.com.nhsibd.shared.Storage.ClearStorage.ClearStorageRepository;
import nhs.ibd.com.nhsibd.shared.Storage.Hospital.HospitalRepository;
import nhs.ibd.com.nhsibd.shared.Storage.Hospital.HospitalStaffRepository;
import nhs.ibd.com.nhsibd.shared.Storage.LoadScreen.LoadScreenStorageInterface;
import nhs.ibd.com.nhsibd.shared.Storage.Medications.MedicationsRepository;
import nhs.ibd.com.nhsibd.shared.Storage.MyDatabase;
import nhs.ibd.com.nhsibd.shared.Storage.Profile.ProfileRepository;
import nhs.ibd.com.nhsibd.shared.Storage.Trust.TrustRepository;
import nhs.ibd.com.nhsibd.shared.Storage.UserAuthCreds.UserAuthCredsInterface;
import nhs.ibd.com.nhsibd.shared.Storage.fcm.FcmStorageInterface;
import nhs.ibd.com.nhsibd.shared.Validation;
import nhs.ibd.com.nhsibd.shared.info_model.InfoModelFactory;

@dagger.Module
public class EditProfileDIModule {

    /**
     * The only state in the module; passed unchanged into EditProfileLogicImpl.
     */
    private EditProfileViewInterface view;

    public EditProfileDIModule(EditProfileViewInterface view) {
        this.view = view;
    }

    /**
     * Five data objects follow this same pattern of an API service plus an API failure handler;
     * only the implementation class differs.
     */
    @Provides
    public EditProfileDataInterface provideEditProfileDataInterface(
            ApiService mApiService, ApiFailure mApiFailure) {
        return new EditProfileDataImpl(mApiService, mApiFailure);
    }

    /**
     * Built here from the shared executors and database, then handed to the logout logic alongside
     * the ClearStorageInterface taken from NetComponent.
     */
    @Provides
    public ClearStorageRepository provideClearStorageRepositorye(AppExecutors appExecutors, MyDatabase db) {
        return new ClearStorageRepository(appExecutors, db);
    }

    @Provides
    public FcmDataInterface provideFcmDataInterface(
            ApiService mApiService, ApiFailure mApiFailure) {
        return new FcmDataImpl(mApiService, mApiFailure);
    }

    /**
     * Arguments go to LogoutLogicImpl positionally, in the order they are declared. Any change to
     * that constructor's parameter list must be mirrored here and in the component that calls this
     * method.
     */
    @Provides
    public LogoutLogicInterface provideLogoutLogicInterface(ClearStorageInterface clearStorageStorage,
                                                            ClearStorageRepository clearStorageRepository,
                                                            MedicationsRepository medicamentsRepository,
                                                            AppointmentsUpcomingRepository appointmentsUpcomingRepository,
                                                            MedicationNotificationsInterface medicationNotifications,
                                                            AppointmentNotificationsInterface appointmentNotificationsInterface,
                                                            FcmDataInterface fcmDataInterface,
                                                            FcmStorageInterface fcmStorageInterface) {
        return new LogoutLogicImpl(clearStorageStorage, clearStorageRepository, medicamentsRepository,
                appointmentsUpcomingRepository, medicationNotifications,
                appointmentNotificationsInterface, fcmDataInterface,
                fcmStorageInterface);
    }

    @Provides
    public DeleteProfileDataInterface provideDeleteProfileDataInterface(
            ApiService mApiService, ApiFailure mApiFailure) {
        return new DeleteProfileDataImpl(mApiService, mApiFailure);
    }

    @Provides
    public ChangeHospitalDataInterface provideChangeHospitalDataInterface(
            ApiService mApiService, ApiFailure mApiFailure) {
        return new ChangeHospitalDataImpl(mApiService, mApiFailure);
    }

    @Provides
    public RegisterDataInterface provideRegisterDataInterface(
            ApiService mApiService, ApiFailure mApiFailure) {
        return new RegisterDataImpl(mApiService, mApiFailure);
    }

    @Provides
    public DownloadHospitalDetailsDataInterface provideDownloadHospitalDetailsDataInterface(
            ApiService mApiService, ApiFailure mApiFailure) {
        return new DownloadHospitalDetailsDataImpl(mApiService, mApiFailure);
    }

    /**
     * Needs the data object from the provide method above, plus auth credentials, the message
     * factory, and trust, hospital and hospital-staff storage.
     */
    @Provides
    public DownloadHospitalDetailsLogicInterface provideDownloadHospitalDetailsLogicInterface(
            DownloadHospitalDetailsDataInterface downloadHospitalDetailsData,
            UserAuthCredsInterface userAuthCredsInterface,
            TrustRepository trustRepository,
            MessageFactory messageFactory,
            HospitalRepository hospitalRepository,
            HospitalStaffRepository hospitalStaffRepository) {
        return new DownloadHospitalDetailsLogicImpl(downloadHospitalDetailsData,
                userAuthCredsInterface, trustRepository, messageFactory,
                hospitalRepository, hospitalStaffRepository);
    }


    /**
     * The register data object is passed before the edit-profile data object, the reverse of this
     * method's parameter order, because EditProfileLogicImpl's constructor takes them that way.
     * Keep the order aligned if either signature changes.
     */
    @Provides
    public EditProfileLogicInterface provideEditProfileLogicInterface(
            EditProfileDataInterface addEditOrDeleteProfileData,
            RegisterDataInterface registerData,
            ChangeHospitalDataInterface changeHospitalData,
            DownloadHospitalDetailsLogicInterface downloadHospitalDetailsLogicInterface,
            ProfileRepository profileRepository,
            HospitalRepository hospitalRepository,
            Validation validation,
            UserAuthCredsInterface userAuthCredsInterface,
            MessageFactory messageFactory,
            ClearStorageInterface clearStorageInterface,
            LogoutLogicInterface logoutLogicInterface,
            DeleteProfileDataInterface deleteProfileDataInterface,
            LoadScreenStorageInterface loadScreenStorageInterface,
            InfoModelFactory infoModelFactory) {
        // The view stored at construction is the first argument, so the logic reports back to the
        // same screen that created this module.
        return new EditProfileLogicImpl(view, registerData, addEditOrDeleteProfileData,
                changeHospitalData,
                downloadHospitalDetailsLogicInterface, profileRepository,
                hospitalRepository, validation, userAuthCredsInterface,
                messageFactory, clearStorageInterface, logoutLogicInterface,
                deleteProfileDataInterface,
                loadScreenStorageInterface, infoModelFactory);
    }

}
