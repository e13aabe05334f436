/*
 * Supplies the add-operation data and logic objects. The view given to the constructor (the
 * activity itself) is passed into every logic instance. The data object is built from the API
 * service and failure handler, then handed to the logic along with credentials, a message factory
 * and the operation-type repository. Neither method is scoped, so each request builds a new
 * object.
 */
package nhs.ibd.com.nhsibd.features.MedicalHistory.AddOperation;

import dagger.Provides;

import nhs.ibd.com.nhsibd.shared.Api.ApiFailure;
import nhs.ibd.com.nhsibd.shared.Api.ApiService;
import nhs.ibd.com.nhsibd.shared.MessageFactory;
import nhs.ibd.com.nhsibd.shared.Storage.MedicalConditionHistory.ConditionOperationTypes.ConditionOperationTypeRepository;
import nhs.ibd.com.nhsibd.shared.Storage.UserAuthCreds.UserAuthCredsInterface;

@dagger.Module
public class AddOperationDIModule {

    private AddOperationViewInterface view;

    public AddOperationDIModule(AddOperationViewInterface view) {
        this.view = view;
    }


    @Provides
    public AddOperationDataInterface provideAddOperationDataInterface(ApiService apiService, ApiFailure apiFailure){
        return new AddOperationDataImpl(apiService, apiFailure);
    }

    @Provides
    public AddOperationLogicInterface provideAddOperationLogicInterface(AddOperationDataInterface aodi, UserAuthCredsInterface userAuthCredsInterface, MessageFactory messageFactory, ConditionOperationTypeRepository medicalConditionHistoryRepositoryInterface){
        return new AddOperationLogicImpl(view, aodi, userAuthCredsInterface, messageFactory,medicalConditionHistoryRepositoryInterface);
    }

}
