/*
 * Supplies the hospital picker's data and logic objects to Dagger. The view given to the
 * constructor is stored and passed into every SelectHospitalLogicImpl the module creates.
 */
package nhs.ibd.com.nhsibd.features.SelectHospital;

import dagger.Module;
import dagger.Provides;

import nhs.ibd.com.nhsibd.shared.Api.ApiFailure;
import nhs.ibd.com.nhsibd.shared.Api.ApiService;
import nhs.ibd.com.nhsibd.shared.MessageFactory;
import nhs.ibd.com.nhsibd.shared.Storage.Profile.ProfileRepository;
import nhs.ibd.com.nhsibd.shared.Validation;

@Module
public class SelectHospitalDIModule {

    private SelectHospitalViewInterface view;

    public SelectHospitalDIModule(SelectHospitalViewInterface view){
        this.view = view;
    }

    /**
     * Builds a new GetHospitalNamesDataImpl on every call; the method has no scope annotation to
     * cache it.
     */
    @Provides
    public GetHospitalNamesDataInterface provideGetHospitalsDataInterface(ApiService apiService, ApiFailure apiFailure){
        return new GetHospitalNamesDataImpl(apiService, apiFailure);
    }

    /**
     * Each call creates a new SelectHospitalLogicImpl around the stored view. The data interface
     * argument comes from provideGetHospitalsDataInterface.
     */
    @Provides public SelectHospitalLogicInterface provideSelectHospitalLogicInterface(
            GetHospitalNamesDataInterface dataInterface, ProfileRepository profileRepository, Validation validation,
            MessageFactory messageFactory){
        return new SelectHospitalLogicImpl(view, dataInterface, profileRepository, validation, messageFactory);
    }


}
