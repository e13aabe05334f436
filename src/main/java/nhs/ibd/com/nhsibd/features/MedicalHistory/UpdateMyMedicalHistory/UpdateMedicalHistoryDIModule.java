/*
 * Supplies the objects the update-medical-history screen needs: four data-access objects, each
 * made from the shared API service and failure handler, and one logic object. The logic object
 * ties the data objects to the screen's view plus shared credentials, messages, validation and
 * repositories. The module is constructed with the view, so one instance belongs to one view.
 * Every provide method constructs a new object on each call. The component calls the data
 * providers first and feeds their results to the logic provider.
 */
package nhs.ibd.com.nhsibd.features.MedicalHistory.UpdateMyMedicalHistory;

import dagger.Module;
import dagger.Provides;

import nhs.ibd.com.nhsibd.features.MedicalHistory.SelectMedicalCondition.SelectMedicalConditionDataImpl;
import nhs.ibd.com.nhsibd.features.MedicalHistory.SelectMedicalCondition.SelectMedicalConditionDataInterface;
import nhs.ibd.com.nhsibd.features.MedicalHistory.UpdateMyMedicalHistory.DeleteUsersMedicalCondition.DeleteUsersMedicalConditionDataImpl;
import nhs.ibd.com.nhsibd.features.MedicalHistory.UpdateMyMedicalHistory.DeleteUsersMedicalCondition.DeleteUsersMedicalConditionDataInterface;
import nhs.ibd.com.nhsibd.features.MedicalHistory.UpdateMyMedicalHistory.GetMedicalConditionHistory.GetMedicalConditionHistoryDataImpl;
import nhs.ibd.com.nhsibd.features.MedicalHistory.UpdateMyMedicalHistory.GetMedicalConditionHistory.GetMedicalConditionHistoryDataInterface;
import nhs.ibd.com.nhsibd.shared.Api.ApiFailure;
import nhs.ibd.com.nhsibd.shared.Api.ApiService;
import nhs.ibd.com.nhsibd.shared.MessageFactory;
import nhs.ibd.com.nhsibd.shared.Storage.MedicalConditionHistory.ConditionOperationTypes.ConditionOperationTypeRepository;
import nhs.ibd.com.nhsibd.shared.Storage.MedicalConditionHistory.MedicalConditionHistoryResponse.MedicalConditionHIstoryRepository;
import nhs.ibd.com.nhsibd.shared.Storage.MedicalConditionHistory.UsersMedicalCondition.UserMedicalConditionRepository;
import nhs.ibd.com.nhsibd.shared.Storage.UserAuthCreds.UserAuthCredsInterface;
import nhs.ibd.com.nhsibd.shared.Validation;

@Module
public class UpdateMedicalHistoryDIModule {
    /**
     * Held only so provideUpdateMyMedicalHistoryLogicInterface can pass it as the first
     * constructor argument. It is stored as given, including null.
     */
    private UpdateMyMedicalHistoryViewInterface view;

    /**
     * Needs the view at construction time, so the module is created where the view exists, before
     * the component is built.
     */
    public UpdateMedicalHistoryDIModule(UpdateMyMedicalHistoryViewInterface view) {
        this.view = view;
    }

    /**
     * The four data providers share one shape: they take the API service and failure handler and
     * wrap them in the matching implementation. Swapping an implementation means changing only the
     * class named in its provider.
     */
    @Provides
    public GetMedicalConditionHistoryDataInterface provideGetMedicalConditionHistoryDataInterface(ApiService apiService, ApiFailure apiFailure){return new GetMedicalConditionHistoryDataImpl(apiService, apiFailure);}

    @Provides
    public UpdateMedicalHistoryDataInterface provideUpdateMedicalHistoryDataInterface(ApiService apiService, ApiFailure apiFailure){return new UpdateMedicalHistoryDataImpl(apiService, apiFailure);}

    @Provides
    public DeleteUsersMedicalConditionDataInterface provideDeleteUsersMedicalConditionDataInterface(ApiService apiService, ApiFailure apiFailure){return new DeleteUsersMedicalConditionDataImpl(apiService, apiFailure);}

    /**
     * The method name mentions medical history, but it builds SelectMedicalConditionDataImpl, a
     * class imported from the SelectMedicalCondition package.
     */
    @Provides
    public SelectMedicalConditionDataInterface provideMyMedicalHistoryDataInterface(ApiService apiService, ApiFailure apiFailure){return new SelectMedicalConditionDataImpl(apiService, apiFailure);}

    /**
     * Passes the stored view first, then the ten parameters in their declared order. A change to
     * UpdateMyMedicalHistoryLogicImpl's constructor must be reflected here and in the component
     * code that calls this method.
     */
    @Provides
    public UpdateMyMedicalHistoryLogicInterface provideUpdateMyMedicalHistoryLogicInterface(GetMedicalConditionHistoryDataInterface getmedicalConditionHistoryDataInterface, UpdateMedicalHistoryDataInterface updateMedicalHistoryDataInterface, DeleteUsersMedicalConditionDataInterface deleteUsersMedicalConditionDataInterface, UserAuthCredsInterface userAuthCredsInterface, SelectMedicalConditionDataInterface selectMedicalConditionDataInterface, MessageFactory messageFactory, Validation validation, UserMedicalConditionRepository userMedicalConditionRepository, ConditionOperationTypeRepository conditionOperationTypeRepository, MedicalConditionHIstoryRepository medicalConditionHIstoryRepository){return new UpdateMyMedicalHistoryLogicImpl(view, getmedicalConditionHistoryDataInterface, updateMedicalHistoryDataInterface, deleteUsersMedicalConditionDataInterface, userAuthCredsInterface,selectMedicalConditionDataInterface, messageFactory, validation, userMedicalConditionRepository, conditionOperationTypeRepository, medicalConditionHIstoryRepository);}
}
