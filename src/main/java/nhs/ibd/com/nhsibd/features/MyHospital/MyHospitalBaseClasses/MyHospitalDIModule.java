/*
 * Supplies the objects the hospital screens depend on, and each provide method builds a new
 * instance from its arguments. The data objects need only the API service and the failure handler.
 * DownloadHospitalDetailsLogicImpl wraps a data object together with credentials, trust, message
 * and two hospital repositories. MyHospitalLogicImpl sits on top and combines the download logic
 * and profile-editing data with further services. The module is created with a
 * HospitalViewInterface, which is the only state it holds and which it passes to
 * MyHospitalLogicImpl.
 */
package nhs.ibd.com.nhsibd.features.MyHospital.MyHospitalBaseClasses;

import dagger.Provides;

import nhs.ibd.com.nhsibd.features.DownloadHospitalDetails.DownloadHospitalDetailsDataImpl;
import nhs.ibd.com.nhsibd.features.DownloadHospitalDetails.DownloadHospitalDetailsDataInterface;
import nhs.ibd.com.nhsibd.features.DownloadHospitalDetails.DownloadHospitalDetailsLogicImpl;
import nhs.ibd.com.nhsibd.features.DownloadHospitalDetails.DownloadHospitalDetailsLogicInterface;
import nhs.ibd.com.nhsibd.features.Profile.EditOrDeleteProfile.EditProfileDataImpl;
import nhs.ibd.com.nhsibd.features.Profile.EditOrDeleteProfile.EditProfileDataInterface;
import nhs.ibd.com.nhsibd.shared.Api.ApiFailure;
import nhs.ibd.com.nhsibd.shared.Api.ApiService;
import nhs.ibd.com.nhsibd.shared.MessageFactory;
import nhs.ibd.com.nhsibd.shared.Storage.Hospital.HospitalRepository;
import nhs.ibd.com.nhsibd.shared.Storage.Hospital.HospitalStaffRepository;
import nhs.ibd.com.nhsibd.shared.Storage.Profile.ProfileRepository;
import nhs.ibd.com.nhsibd.shared.Storage.Trust.TrustRepository;
import nhs.ibd.com.nhsibd.shared.Storage.UserAuthCreds.UserAuthCredsInterface;
import nhs.ibd.com.nhsibd.shared.info_model.InfoModelFactory;

@dagger.Module
public class MyHospitalDIModule {

    /**
     * Set once by the constructor and given to every MyHospitalLogicImpl this module creates, so
     * all of those logic objects report to the same view.
     */
    HospitalViewInterface view;

    public MyHospitalDIModule(HospitalViewInterface view) {
        this.view = view;
    }

    /**
     * No provide method here carries a scope annotation, and each returns a new object per call,
     * so every injection gets its own instances.
     */
    @Provides
    public EditProfileDataInterface provideEditProfileDataInterface(ApiService apiService, ApiFailure apiFailure){
        return new EditProfileDataImpl(apiService,apiFailure);
    }

    @Provides
    public DownloadHospitalDetailsDataInterface provideDownloadHospitalDetailsDataInterface(ApiService apiService, ApiFailure apiFailure) {
        return new DownloadHospitalDetailsDataImpl(apiService,apiFailure);
    }

    /**
     * Receives its data object from provideDownloadHospitalDetailsDataInterface through the
     * component, so swapping the data class only needs a change in that method.
     */
    @Provides
    public DownloadHospitalDetailsLogicInterface provideDownloadHospitalDetailsLogicInterface(DownloadHospitalDetailsDataInterface downloadHospitalDetailsDataInterface,
                                                                            UserAuthCredsInterface userAuthCredsInterface,
                                                                            TrustRepository trustRepository,
                                                                            MessageFactory messageFactory,
                                                                            HospitalRepository hospitalRepository,
                                                                            HospitalStaffRepository hospitalStaffRepository) {
        return new DownloadHospitalDetailsLogicImpl(downloadHospitalDetailsDataInterface,
                                                            userAuthCredsInterface,
                                                            trustRepository,
                                                            messageFactory,
                                                hospitalRepository,
                                                hospitalStaffRepository);
    }

    /**
     * Takes six dependencies from the component but takes the view from the module field, so every
     * logic object made by one module reports to the same view.
     */
    @Provides
    public MyHospitalLogicInterface provideMyHospitalDetailsLogicInterface(DownloadHospitalDetailsLogicInterface downloadHospitalDetailsLogicInterface, EditProfileDataInterface editProfileDataInterface, UserAuthCredsInterface userAuthCredsInterface, ProfileRepository profileRepository, MessageFactory messageFactory, InfoModelFactory infoModelFactory){
        return new MyHospitalLogicImpl(view, downloadHospitalDetailsLogicInterface, editProfileDataInterface, userAuthCredsInterface, profileRepository, messageFactory, infoModelFactory);
    }

}
