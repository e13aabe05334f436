/*
 * Tells Dagger how to build the questionnaire feature's objects. The two data classes and the care
 * plan repository are each built on the shared API service, and the first two also use ApiFailure.
 * The logic object is built from those together with shared storage, message and credential
 * objects. The context and view passed to the constructor are handed to every logic object this
 * module builds, so a module instance belongs to one screen. None of the methods is scoped, so
 * Dagger calls each one again for every request.
 */
package nhs.ibd.com.nhsibd.features.MySymptoms.MySymptomsQuestionnaire;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import nhs.ibd.com.nhsibd.features.MySymptoms.MySymptomsQuestionnaire.GetQuestionnaires.GetQuestionnairesDataImpl;
import nhs.ibd.com.nhsibd.features.MySymptoms.MySymptomsQuestionnaire.GetQuestionnaires.GetQuestionnairesDataInterface;
import nhs.ibd.com.nhsibd.features.MySymptoms.MySymptomsQuestionnaire.SaveQuestionnaireAnswers.SaveAnsweredQuestionnaireDataImpl;
import nhs.ibd.com.nhsibd.features.MySymptoms.MySymptomsQuestionnaire.SaveQuestionnaireAnswers.SaveAnsweredQuestionnaireDataInterface;
import nhs.ibd.com.nhsibd.features.carePlan.data.CarePlanDataRepository;
import nhs.ibd.com.nhsibd.features.carePlan.data.CarePlanDataRepositoryImpl;
import nhs.ibd.com.nhsibd.shared.Api.ApiFailure;
import nhs.ibd.com.nhsibd.shared.Api.ApiService;
import nhs.ibd.com.nhsibd.shared.MessageFactory;
import nhs.ibd.com.nhsibd.shared.Storage.MedicalConditionHistory.UsersMedicalCondition.UserMedicalConditionRepository;
import nhs.ibd.com.nhsibd.shared.Storage.UserAuthCreds.UserAuthCredsInterface;

@Module
public class MySymptomsQuestionnaireDIModule {

    /**
     * The screen the logic reports back to. It is fixed when the module is built, not supplied by
     * Dagger.
     */
    private MySymptomsQuestionnaireViewInterface view;
    Context context;


    public MySymptomsQuestionnaireDIModule(Context context, MySymptomsQuestionnaireViewInterface view) {
        this.view = view;
        this.context = context;
    }

    /**
     * Gives a new data object on each call, built on the shared API service and failure handler.
     */
    @Provides
    public GetQuestionnairesDataInterface provideGetQuestionnairesDataInterface(ApiService apiService, ApiFailure apiFailure) {
        return new GetQuestionnairesDataImpl(apiService, apiFailure);
    }

    @Provides
    public SaveAnsweredQuestionnaireDataInterface provideSaveAnsweredQuestionnaireDataInterface(ApiService apiService, ApiFailure apiFailure) {
        return new SaveAnsweredQuestionnaireDataImpl(apiService, apiFailure);
    }


    /**
     * Needs only the API service. It takes no failure handler, unlike the two questionnaire data
     * objects.
     */
    @Provides
    public CarePlanDataRepository provideCarePlanDataRepository(ApiService apiService) {
        return new CarePlanDataRepositoryImpl(apiService);
    }

    /**
     * Dagger first builds the getter, the saver and the care plan repository through the methods
     * above, then gets the other three from NetComponent. These are then combined with the
     * module's own context and view.
     */
    @Provides
    public MySymptomsQuestionnaireLogicInterface provideMySymptomsQuestionnaireLogicInterface(GetQuestionnairesDataInterface gqdi,
                                                                                       SaveAnsweredQuestionnaireDataInterface saqdi,
                                                                                       MessageFactory messageFactory,
                                                                                       UserMedicalConditionRepository userMedicalConditionRepository,
                                                                                       UserAuthCredsInterface userAuthCredsInterface,
                                                                                       CarePlanDataRepository carePlanDataRepository) {
        return new MySymptomsQuestionnaireLogicImpl(context, view, gqdi, saqdi, messageFactory, userMedicalConditionRepository, userAuthCredsInterface, carePlanDataRepository);
    }
}
