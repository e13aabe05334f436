/*
 * Supplies the GDPR feature's objects to Dagger: network-backed data objects built from the shared
 * ApiService and ApiFailure, the clickable-span service and use case, the hospital-download logic,
 * and the GDPR logic that joins them. The component calls these methods and chains their results,
 * so the logic receives the data objects built by the other methods. None of the methods is
 * scoped, so each request produces a new instance. The view given to the constructor is kept only
 * to be passed to the GDPR logic.
 */
package nhs.ibd.com.nhsibd.features.GDPR;

import dagger.Module;
import dagger.Provides;

import nhs.ibd.com.nhsibd.features.DownloadHospitalDetails.DownloadHospitalDetailsDataImpl;
import nhs.ibd.com.nhsibd.features.DownloadHospitalDetails.DownloadHospitalDetailsDataInterface;
import nhs.ibd.com.nhsibd.features.DownloadHospitalDetails.DownloadHospitalDetailsLogicImpl;
import nhs.ibd.com.nhsibd.features.DownloadHospitalDetails.DownloadHospitalDetailsLogicInterface;
import nhs.ibd.com.nhsibd.features.GDPR.clikable_span.ClickableSpanService;
import nhs.ibd.com.nhsibd.features.GDPR.clikable_span.ClickableSpanUseCase;
import nhs.ibd.com.nhsibd.features.Register.di.RegisterDataImpl;
import nhs.ibd.com.nhsibd.features.Register.di.RegisterDataInterface;
import nhs.ibd.com.nhsibd.features.fcm.FcmDataImpl;
import nhs.ibd.com.nhsibd.features.fcm.FcmDataInterface;
import nhs.ibd.com.nhsibd.shared.Api.ApiFailure;
import nhs.ibd.com.nhsibd.shared.Api.ApiService;
import nhs.ibd.com.nhsibd.shared.MessageFactory;
import nhs.ibd.com.nhsibd.shared.Storage.Hospital.HospitalRepository;
import nhs.ibd.com.nhsibd.shared.Storage.Hospital.HospitalStaffRepository;
import nhs.ibd.com.nhsibd.shared.Storage.RegisterProfile.RegisterProfileStorageInterface;
import nhs.ibd.com.nhsibd.shared.Storage.Trust.TrustRepository;
import nhs.ibd.com.nhsibd.shared.Storage.UserAuthCreds.UserAuthCredsInterface;
import nhs.ibd.com.nhsibd.shared.Storage.fcm.FcmStorageInterface;

@Module
public class GdprDIModule {

    /**
     * Set once by the constructor and passed to every logic object built by
     * provideGdprLogicInterface.
     */
    public GdprViewInterface view;

    public GdprDIModule(GdprViewInterface view) {
        this.view = view;
    }

    @Provides
    public GdprDataInterface provideGdprDataInterface(ApiService apiService, ApiFailure apiFailure) {
        return new GdprDataImpl(apiService, apiFailure);
    }

    @Provides
    public RegisterDataInterface provideRegisterDataInterface(ApiService apiService, ApiFailure apiFailure) {
        return new RegisterDataImpl(apiService, apiFailure);
    }

    @Provides
    public FcmDataInterface provideFcmDataInterface(ApiService apiService, ApiFailure apiFailure) {
        return new FcmDataImpl(apiService, apiFailure);
    }

    @Provides
    public DownloadHospitalDetailsDataInterface provideDownloadHospitalDetailsDataInterface(ApiService apiService, ApiFailure apiFailure) {
        return new DownloadHospitalDetailsDataImpl(apiService, apiFailure);
    }

    @Provides
    public ClickableSpanService provideClickableSpanService() {
        return new ClickableSpanService();
    }

    @Provides
    public ClickableSpanUseCase provideClickableSpanUseCase(ClickableSpanService clickableSpanService) {
        // Takes the service built by provideClickableSpanService, which the component creates just
        // before this call.
        return new ClickableSpanUseCase(clickableSpanService);
    }

    @Provides
    public DownloadHospitalDetailsLogicInterface provideDownloadHospitalDetailsLogicInterface(DownloadHospitalDetailsDataInterface downloadHospitalDetailsDataInterface, UserAuthCredsInterface userAuthCredsInterface, TrustRepository trustRepository, MessageFactory messageFactory, HospitalRepository hospitalRepository, HospitalStaffRepository hospitalStaffRepository) {
        return new DownloadHospitalDetailsLogicImpl(downloadHospitalDetailsDataInterface, userAuthCredsInterface, trustRepository, messageFactory, hospitalRepository, hospitalStaffRepository);
    }

    @Provides
    public GdprLogicInterface provideGdprLogicInterface(GdprDataInterface dataInterface, MessageFactory messageFactory, RegisterProfileStorageInterface profileStorageInterface, UserAuthCredsInterface authCredsInterface, FcmDataInterface fcmDataInterface, FcmStorageInterface fcmStorageInterface, RegisterDataInterface registerDataInterface, DownloadHospitalDetailsLogicInterface downloadHospitalDetailsLogicInterface) {
        // Arguments are passed in a different order from this method's parameters: the view comes
        // first and register data comes before FCM data. Edits to either list must keep the call
        // matching GdprLogicImpl's constructor order.
        return new GdprLogicImpl(view, dataInterface, messageFactory, profileStorageInterface, authCredsInterface, registerDataInterface, fcmDataInterface, fcmStorageInterface, downloadHospitalDetailsLogicInterface);
    }


}
