/*
 * Supplies the forgot-PIN feature's data and logic objects to a Dagger graph. It builds a
 * ForgotPinDataImpl around the API service and failure handler, and a ForgotPinLogicImpl that ties
 * that data object to the screen's view, validation, messages and storage.
 */
package nhs.ibd.com.nhsibd.features.ForgotPin;

import dagger.Module;
import dagger.Provides;

import nhs.ibd.com.nhsibd.shared.Api.ApiFailure;
import nhs.ibd.com.nhsibd.shared.Api.ApiService;
import nhs.ibd.com.nhsibd.shared.MessageFactory;
import nhs.ibd.com.nhsibd.shared.Storage.Profile.ProfileRepository;
import nhs.ibd.com.nhsibd.shared.Storage.encrypted.EncryptedStorageInterface;
import nhs.ibd.com.nhsibd.shared.Validation;

@Module
public class ForgotPinDIModule {

    /**
     * The view given at construction; every logic object this module builds receives this same
     * view.
     */
    private ForgotPinViewInterface view;

    public ForgotPinDIModule(ForgotPinViewInterface view) {
        this.view = view;
    }

    @Provides
    public ForgotPinDataInterface provideForgotPinDataInterface(ApiService apiService, ApiFailure apiFailure){
        return new ForgotPinDataImpl(apiService, apiFailure);
    }

    @Provides
    public ForgotPinLogicInterface provideForgotPinLogicInterface(ForgotPinDataInterface fpdi, Validation validation, MessageFactory messageFactory, ProfileRepository profilestorage, EncryptedStorageInterface esi){
        return new ForgotPinLogicImpl(view, fpdi, validation, messageFactory, profilestorage, esi);
    }
}
