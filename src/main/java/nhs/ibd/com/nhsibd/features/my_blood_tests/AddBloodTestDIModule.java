/*
 * Supplies the add-blood-test feature's data layer, a care-plan repository and the logic object,
 * building each from services the component already offers. The logic binding draws its data layer
 * and repository from this same module, so one request for logic builds all three. Each provide
 * method constructs a new object on every call.
 */
package nhs.ibd.com.nhsibd.features.my_blood_tests;

import dagger.Module;
import dagger.Provides;

import nhs.ibd.com.nhsibd.features.carePlan.data.CarePlanDataRepository;
import nhs.ibd.com.nhsibd.features.carePlan.data.CarePlanDataRepositoryImpl;
import nhs.ibd.com.nhsibd.shared.Api.ApiFailure;
import nhs.ibd.com.nhsibd.shared.Api.ApiService;
import nhs.ibd.com.nhsibd.shared.MessageFactory;
import nhs.ibd.com.nhsibd.shared.Storage.UserAuthCreds.UserAuthCredsInterface;
import nhs.ibd.com.nhsibd.shared.TakePhoto.TakePhotoLogicInterface;
import nhs.ibd.com.nhsibd.shared.Validation;

@Module
public class AddBloodTestDIModule {
    /**
     * Set once in the constructor and passed into every logic object, so a module built for one
     * view serves only that view.
     */
    private AddBloodTestViewInterface view;

    public AddBloodTestDIModule(AddBloodTestViewInterface view) {
        this.view = view;
    }

    @Provides
    public AddBloodTestDataInterface provideAddBloddTestDataInterface(ApiService apiService, ApiFailure apiFailure) {
        return new AddBloodTestDataImpl(apiService,apiFailure);
    }

    @Provides
    public CarePlanDataRepository provideCarePlanDataRepository(ApiService apiService) {
        return new CarePlanDataRepositoryImpl(apiService);
    }

    @Provides
    public AddBloodTestLogicInterface provideAddBloodTestLogicInterface(UserAuthCredsInterface uaci , MessageFactory messageFactory, Validation validation, AddBloodTestDataInterface data, TakePhotoLogicInterface takePhotoLogic, CarePlanDataRepository carePlanDataRepository) {
        return new AddBloodTestLogicImpl(view,data,uaci,messageFactory,validation, takePhotoLogic,carePlanDataRepository);
    }
}
