/*
 * Dagger module that builds the terms-and-policies logic and the objects it needs. It keeps the
 * context and view passed by the activity; the view goes straight into the logic, while the API,
 * storage and notification objects come from the parent component. The logic is built from a data
 * object, the profile data object, a storage-clearing object and a logout logic, and the last of
 * these in turn needs the FCM data, storage repositories and notification objects. No provider
 * here is scoped, so each request builds new instances.
 */
package nhs.ibd.com.nhsibd.features.TermsAndPolicies;

import android.content.Context;

import dagger.Provides;

import nhs.ibd.com.nhsibd.features.Logout.LogoutLogicImpl;
import nhs.ibd.com.nhsibd.features.Logout.LogoutLogicInterface;
import nhs.ibd.com.nhsibd.features.Notifications.AppointmentNotifications.AppointmentNotificationsInterface;
import nhs.ibd.com.nhsibd.features.Notifications.MedicationNotifications.MedicationNotificationsInterface;
import nhs.ibd.com.nhsibd.features.Profile.EditOrDeleteProfile.EditProfileDataImpl;
import nhs.ibd.com.nhsibd.features.Profile.EditOrDeleteProfile.EditProfileDataInterface;
import nhs.ibd.com.nhsibd.features.fcm.FcmDataImpl;
import nhs.ibd.com.nhsibd.features.fcm.FcmDataInterface;
import nhs.ibd.com.nhsibd.shared.Api.ApiFailure;
import nhs.ibd.com.nhsibd.shared.Api.ApiService;
import nhs.ibd.com.nhsibd.shared.AppExecutors;
import nhs.ibd.com.nhsibd.shared.MessageFactory;
import nhs.ibd.com.nhsibd.shared.Storage.AppointmentsUpcoming.AppointmentsUpcomingRepository;
import nhs.ibd.com.nhsibd.shared.Storage.ClearStorage.ClearStorageInterface;
import nhs.ibd.com.nhsibd.shared.Storage.ClearStorage.ClearStorageRepository;
import nhs.ibd.com.nhsibd.shared.Storage.Medications.MedicationsRepository;
import nhs.ibd.com.nhsibd.shared.Storage.MyDatabase;
import nhs.ibd.com.nhsibd.shared.Storage.fcm.FcmStorageInterface;

@dagger.Module
public class TermsAndPoliciesDIModule {
    Context context;
    /**
     * The activity that will receive the logic's callbacks; it is handed to the logic on each
     * provide call.
     */
    private TermsAndPoliciesViewInterface view;

    public TermsAndPoliciesDIModule(Context context, TermsAndPoliciesViewInterface view){
        this.view = view;
        this.context = context;
    }

    @Provides
    public TermsAndPoliciesDataInterface provideermsAndPoliciesDataInterface(ApiService apiService, ApiFailure apiFailure) {
        return new TermsAndPoliciesDataImpl(apiService, apiFailure);
    }
    @Provides
    public EditProfileDataInterface provideEditProfileDataInterface(ApiService apiService,ApiFailure apiFailure) {
        return new EditProfileDataImpl(apiService, apiFailure);
    }

    @Provides
    public ClearStorageRepository provideClearStorageRepositorye(AppExecutors appExecutors, MyDatabase mydb){
        return new ClearStorageRepository(appExecutors, mydb);
    }

    @Provides
    public FcmDataInterface provideFcmDataInterface(ApiService apiServiceHeader, ApiFailure apiFailure) {
        return new FcmDataImpl(apiServiceHeader, apiFailure);
    }

    @Provides
    public LogoutLogicInterface provideLogoutLogicInterface(ClearStorageInterface clearStorageInterface, ClearStorageRepository clearStorageRepository,
                                                     MedicationsRepository medicationsRepository, AppointmentsUpcomingRepository appointmentsUpcomingRepository, MedicationNotificationsInterface medicationsNotifications,
                                                     AppointmentNotificationsInterface appointmentNotifications, FcmDataInterface fcmDataInterface, FcmStorageInterface fcmStorage) {
        return new LogoutLogicImpl(clearStorageInterface, clearStorageRepository, medicationsRepository, appointmentsUpcomingRepository, medicationsNotifications, appointmentNotifications, fcmDataInterface, fcmStorage);
    }


    @Provides
    public TermsAndPoliciesLogicInterface provideTermsAndPoliciesLogicInterface(MessageFactory messageFactory, TermsAndPoliciesDataInterface termsAndPoliciesData, EditProfileDataInterface editProfileData,
                                                                         ClearStorageInterface clearStorageInterface, LogoutLogicInterface logoutLogicInterface) {
        return new TermsAndPoliciesLogicImpl(view,messageFactory, termsAndPoliciesData, editProfileData, clearStorageInterface, logoutLogicInterface);
    }
}
