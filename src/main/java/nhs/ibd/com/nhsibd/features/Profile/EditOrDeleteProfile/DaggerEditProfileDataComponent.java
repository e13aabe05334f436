/*
 * Assembles the edit-profile logic and its collaborators and injects them into an
 * EditProfileFhirFragment. A Builder takes an EditProfileDIModule and a NetComponent, and both are
 * required. Each private getter then builds a fresh object by calling the matching module provide
 * method, with dependencies pulled from NetComponent or from other getters. Every value read from
 * NetComponent is checked for null, so a null fails at injection time with a NullPointerException
 * rather than later. Nothing is cached, so each inject call builds a whole new graph of data,
 * logic and repository objects.
 */
package nhs.ibd.com.nhsibd.features.Profile.EditOrDeleteProfile;

import dagger.internal.Preconditions;

import nhs.ibd.com.nhsibd.features.ChangeHospital.ChangeHospitalDataInterface;
import nhs.ibd.com.nhsibd.features.DeleteProfile.DeleteProfileDataInterface;
import nhs.ibd.com.nhsibd.features.DownloadHospitalDetails.DownloadHospitalDetailsDataInterface;
import nhs.ibd.com.nhsibd.features.DownloadHospitalDetails.DownloadHospitalDetailsLogicInterface;
import nhs.ibd.com.nhsibd.features.Logout.LogoutLogicInterface;
import nhs.ibd.com.nhsibd.features.Register.di.RegisterDataInterface;
import nhs.ibd.com.nhsibd.features.fcm.FcmDataInterface;
import nhs.ibd.com.nhsibd.shared.BaseFragment_MembersInjector;
import nhs.ibd.com.nhsibd.shared.Storage.ClearStorage.ClearStorageRepository;
import nhs.ibd.com.nhsibd.shared.components.NetComponent;
import nhs.ibd.com.nhsibd.shared.fhir.ui.BaseFhirFragment_MembersInjector;

final class DaggerEditProfileDataComponent implements EditProfileDataComponent {
    /**
     * Supplies the screen's view and every provide method; kept for the component's lifetime.
     */
    private final EditProfileDIModule editProfileDIModule;

    /**
     * Source of shared services such as the API service, the database, the executors and the
     * repositories.
     */
    private final NetComponent netComponent;

    private DaggerEditProfileDataComponent(EditProfileDIModule editProfileDIModuleParam,
        NetComponent netComponentParam) {
        this.netComponent = netComponentParam;
        this.editProfileDIModule = editProfileDIModuleParam;
    }

    /**
     * Set both the module and the NetComponent on the returned Builder, then call build.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * The edit-profile, register, change-hospital, download-hospital-details, fcm and
     * delete-profile data objects are all built from the same two NetComponent values: the API
     * service and the API failure handler.
     */
    private EditProfileDataInterface getEditProfileDataInterface(
    ) {
        return EditProfileDIModule_ProvideEditProfileDataInterfaceFactory.provideEditProfileDataInterface(editProfileDIModule, Preconditions.checkNotNull(netComponent.apiService(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.apiFailure(), "Cannot return null from a non-@Nullable component method"));
    }

    private RegisterDataInterface getRegisterDataInterface(
    ) {
        return EditProfileDIModule_ProvideRegisterDataInterfaceFactory.provideRegisterDataInterface(editProfileDIModule, Preconditions.checkNotNull(netComponent.apiService(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.apiFailure(), "Cannot return null from a non-@Nullable component method"));
    }

    private ChangeHospitalDataInterface getChangeHospitalDataInterface(
    ) {
        return EditProfileDIModule_ProvideChangeHospitalDataInterfaceFactory.provideChangeHospitalDataInterface(editProfileDIModule, Preconditions.checkNotNull(netComponent.apiService(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.apiFailure(), "Cannot return null from a non-@Nullable component method"));
    }

    private DownloadHospitalDetailsDataInterface getDownloadHospitalDetailsDataInterface(
    ) {
        return EditProfileDIModule_ProvideDownloadHospitalDetailsDataInterfaceFactory.provideDownloadHospitalDetailsDataInterface(editProfileDIModule, Preconditions.checkNotNull(netComponent.apiService(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.apiFailure(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Builds its own download-hospital-details data object first, so this logic object gets a
     * separate data instance from any other caller of that getter.
     */
    private DownloadHospitalDetailsLogicInterface getDownloadHospitalDetailsLogicInterface(
    ) {
        return EditProfileDIModule_ProvideDownloadHospitalDetailsLogicInterfaceFactory.provideDownloadHospitalDetailsLogicInterface(editProfileDIModule, getDownloadHospitalDetailsDataInterface(), Preconditions.checkNotNull(netComponent.userAuthCredsInterface(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.trustRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.messageFactory(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.hospitalRepo(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.hospitalStaffRepo(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Made fresh for each logout logic, pairing the app executors with the database.
     */
    private ClearStorageRepository getClearStorageRepository() {
        return EditProfileDIModule_ProvideClearStorageRepositoryeFactory.provideClearStorageRepositorye(editProfileDIModule, Preconditions.checkNotNull(netComponent.appExecutors(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.myDatabase(), "Cannot return null from a non-@Nullable component method"));
    }

    private FcmDataInterface getFcmDataInterface() {
        return EditProfileDIModule_ProvideFcmDataInterfaceFactory.provideFcmDataInterface(editProfileDIModule, Preconditions.checkNotNull(netComponent.apiService(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.apiFailure(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Combines the storage, notification, fcm data and fcm storage dependencies; it runs once each
     * time the edit-profile logic is built.
     */
    private LogoutLogicInterface getLogoutLogicInterface() {
        return EditProfileDIModule_ProvideLogoutLogicInterfaceFactory.provideLogoutLogicInterface(editProfileDIModule, Preconditions.checkNotNull(netComponent.clearStorageInterface(), "Cannot return null from a non-@Nullable component method"), getClearStorageRepository(), Preconditions.checkNotNull(netComponent.medicationRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.appointmentsRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.medictaionNotifictaionInterface(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.appointmentNotificationsInterface(), "Cannot return null from a non-@Nullable component method"), getFcmDataInterface(), Preconditions.checkNotNull(netComponent.fcmStorageInterface(), "Cannot return null from a non-@Nullable component method"));
    }

    private DeleteProfileDataInterface getDeleteProfileDataInterface(
    ) {
        return EditProfileDIModule_ProvideDeleteProfileDataInterfaceFactory.provideDeleteProfileDataInterface(editProfileDIModule, Preconditions.checkNotNull(netComponent.apiService(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.apiFailure(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * The root of the graph. Building it creates, in argument order, the edit-profile, register,
     * change-hospital and download-hospital-details objects, then the logout logic and the
     * delete-profile data, each one new. userAuthCredsInterface, hospitalRepo and messageFactory
     * are fetched from NetComponent again here; whether these are the same objects the download
     * logic got depends on NetComponent.
     */
    private EditProfileLogicInterface getEditProfileLogicInterface(
    ) {
        return EditProfileDIModule_ProvideEditProfileLogicInterfaceFactory.provideEditProfileLogicInterface(editProfileDIModule, getEditProfileDataInterface(), getRegisterDataInterface(), getChangeHospitalDataInterface(), getDownloadHospitalDetailsLogicInterface(), Preconditions.checkNotNull(netComponent.profileRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.hospitalRepo(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.validation(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.userAuthCredsInterface(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.messageFactory(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.clearStorageInterface(), "Cannot return null from a non-@Nullable component method"), getLogoutLogicInterface(), getDeleteProfileDataInterface(), Preconditions.checkNotNull(netComponent.loadScreenStorageInterface(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.infoModelFactory(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * The fragment must already exist. Its fields are filled in place, and the instance returned
     * by the helper is discarded.
     */
    @Override
    public void inject(EditProfileFhirFragment fragment) {
        injectEditProfileFhirFragment(fragment);
    }

    private EditProfileFhirFragment injectEditProfileFhirFragment(EditProfileFhirFragment instance
    ) {
        // Fields declared in BaseFragment and BaseFhirFragment are set before the fragment's own
        // logic, following the class hierarchy from base to subclass.
        BaseFragment_MembersInjector.injectClickListenersFactory(instance, Preconditions.checkNotNull(netComponent.disableFieldClickListenerFactory(), "Cannot return null from a non-@Nullable component method"));
        BaseFhirFragment_MembersInjector.injectFhirManager(instance, Preconditions.checkNotNull(netComponent.fihrManager(), "Cannot return null from a non-@Nullable component method"));
        EditProfileFhirFragment_MembersInjector.injectLogic(instance, getEditProfileLogicInterface());
        return instance;
    }

    /**
     * Both setters reject null at once with a NullPointerException; setting one twice keeps the
     * last value.
     */
    static final class Builder {
        private EditProfileDIModule editProfileDIModule;

        private NetComponent netComponent;

        private Builder() {
        }

        public Builder editProfileDIModule(EditProfileDIModule editProfileDIModule) {
            this.editProfileDIModule = Preconditions.checkNotNull(editProfileDIModule);
            return this;
        }

        public Builder netComponent(NetComponent netComponent) {
            this.netComponent = Preconditions.checkNotNull(netComponent);
            return this;
        }

        /**
         * Throws IllegalStateException naming the missing type if either the module or the
         * NetComponent was never set, so a component is never created half-wired.
         */
        public EditProfileDataComponent build() {
            Preconditions.checkBuilderRequirement(editProfileDIModule, EditProfileDIModule.class);
            Preconditions.checkBuilderRequirement(netComponent, NetComponent.class);
            return new DaggerEditProfileDataComponent(editProfileDIModule, netComponent);
        }
    }
}
