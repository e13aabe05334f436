/*
 * Supplies the select-medication screen's data and logic objects. The module is built with the
 * view, which is handed to each logic object it creates. The data object is made from the API
 * service and failure handler. The logic receives that data object plus message, validation,
 * credential and stored-array helpers. No method here carries a scope, so each call returns a new
 * instance.
 */
package nhs.ibd.com.nhsibd.features.Medications.AddOrEditMedication.SelectMedication;

import dagger.Provides;

import nhs.ibd.com.nhsibd.shared.Api.ApiFailure;
import nhs.ibd.com.nhsibd.shared.Api.ApiService;
import nhs.ibd.com.nhsibd.shared.MessageFactory;
import nhs.ibd.com.nhsibd.shared.Storage.UserAuthCreds.UserAuthCredsInterface;
import nhs.ibd.com.nhsibd.shared.StoredArrays;
import nhs.ibd.com.nhsibd.shared.Validation;

@dagger.Module
public class SelectMedicationDIModule {

    /**
     * The view given at construction; the activity passes itself.
     */
    private SelectMedicationViewInterface view;

    public SelectMedicationDIModule(SelectMedicationViewInterface view){
        this.view = view;
    }

    @Provides
    public GetMedicationsDataInterface provideGetMedicationsDataInterface(ApiService apiService, ApiFailure apiFailure){
        return new GetMedicationsDataImpl(apiService,apiFailure);
    }

    @Provides
    public SelectMedicationLogicInterface provideSelectMedicationLogicInterface(GetMedicationsDataInterface getMedicationsDataInterface,
                                                                         MessageFactory messageFactory, Validation validation,
                                                                         UserAuthCredsInterface userAuthCredsInterface, StoredArrays storedArrays){
        return new SelectMedicationLogicImpl(view,getMedicationsDataInterface,messageFactory, validation,userAuthCredsInterface,storedArrays);
    }
}
