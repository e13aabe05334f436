/*
 * Dagger module that stores the view interface given to its constructor and supplies the
 * condition-selection data and logic objects. The data object wraps ApiService and ApiFailure. The
 * logic object combines that data object with the stored view and with repositories, credentials,
 * validation, messages and storage provided elsewhere. There are no scope annotations, so each
 * provide call returns a new instance, while every logic object shares the one view.
 */
package nhs.ibd.com.nhsibd.features.MedicalHistory.SelectMedicalCondition;

import dagger.Module;
import dagger.Provides;

import nhs.ibd.com.nhsibd.shared.Api.ApiFailure;
import nhs.ibd.com.nhsibd.shared.Api.ApiService;
import nhs.ibd.com.nhsibd.shared.MessageFactory;
import nhs.ibd.com.nhsibd.shared.Storage.LoadScreen.LoadScreenStorageInterface;
import nhs.ibd.com.nhsibd.shared.Storage.MedicalConditionHistory.ConditionOperationTypes.ConditionOperationTypeRepository;
import nhs.ibd.com.nhsibd.shared.Storage.MedicalConditionHistory.Conditions.ConditionsRepository;
import nhs.ibd.com.nhsibd.shared.Storage.MedicalConditionHistory.UsersMedicalCondition.UserMedicalConditionRepository;
import nhs.ibd.com.nhsibd.shared.Storage.RegisterProfile.RegisterProfileStorageInterface;
import nhs.ibd.com.nhsibd.shared.Storage.UserAuthCreds.UserAuthCredsInterface;
import nhs.ibd.com.nhsibd.shared.Validation;

@Module
public class SelectMedicalConditionDIModule {

    /**
     * Set only in the constructor. It is passed to every logic object this module creates.
     */
    private SelectMedicalConditionViewInterface view;

    public SelectMedicalConditionDIModule(SelectMedicalConditionViewInterface view) {
        this.view = view;
    }


    @Provides
    public SelectMedicalConditionDataInterface provideMyMedicalHistoryDataInterface(ApiService apiService, ApiFailure apiFailure) {
        return new SelectMedicalConditionDataImpl(apiService, apiFailure);
    }

    @Provides
    public SelectMedicalConditionLogicInterface provideMyMedicalHistoryLogicInterface
            (SelectMedicalConditionDataInterface selectMedicalConditionInterface,
             UserMedicalConditionRepository userMedicalConditionRepository,
             UserAuthCredsInterface userAuthCredsInterface,
             Validation validation,
             MessageFactory messageFactory,
             LoadScreenStorageInterface loadScreenStorageInterface,
             ConditionsRepository conditionsRepository,
             ConditionOperationTypeRepository conditionOperationTypeRepository,
             RegisterProfileStorageInterface registerProfileStorageInterface
            ) {
        // The constructor is positional. The view comes first, then the other dependencies in the
        // order of this method's parameters, so reordering either list must be done on both sides.
        return new SelectMedicalConditionLogicImpl
                (view,
                        selectMedicalConditionInterface,
                        userMedicalConditionRepository,
                        userAuthCredsInterface,
                        validation,
                        messageFactory,
                        loadScreenStorageInterface,
                        conditionsRepository,
                        conditionOperationTypeRepository,
                        registerProfileStorageInterface);
    }
}
