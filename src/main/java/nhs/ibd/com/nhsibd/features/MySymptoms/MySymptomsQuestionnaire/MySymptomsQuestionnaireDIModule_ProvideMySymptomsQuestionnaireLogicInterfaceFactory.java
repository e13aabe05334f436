/*
 * Gives Dagger the questionnaire logic by calling the module's provide method with six
 * dependencies, each taken from its own provider. The module owns the context and the view, so
 * only the service-type inputs travel through the providers. Every get fetches all six values
 * again and produces a new logic object. A null from the module is turned into an exception.
 */
package nhs.ibd.com.nhsibd.features.MySymptoms.MySymptomsQuestionnaire;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.features.MySymptoms.MySymptomsQuestionnaire.GetQuestionnaires.GetQuestionnairesDataInterface;
import nhs.ibd.com.nhsibd.features.MySymptoms.MySymptomsQuestionnaire.SaveQuestionnaireAnswers.SaveAnsweredQuestionnaireDataInterface;
import nhs.ibd.com.nhsibd.features.carePlan.data.CarePlanDataRepository;
import nhs.ibd.com.nhsibd.shared.MessageFactory;
import nhs.ibd.com.nhsibd.shared.Storage.MedicalConditionHistory.UsersMedicalCondition.UserMedicalConditionRepository;
import nhs.ibd.com.nhsibd.shared.Storage.UserAuthCreds.UserAuthCredsInterface;

public final class MySymptomsQuestionnaireDIModule_ProvideMySymptomsQuestionnaireLogicInterfaceFactory implements Factory<MySymptomsQuestionnaireLogicInterface> {
  private final MySymptomsQuestionnaireDIModule module;

  /**
   * Supplies the object that loads questionnaires. It is passed to the module as gqdi.
   */
  private final Provider<GetQuestionnairesDataInterface> getQuestionnairesDataProvider;

  /**
   * Supplies the object that saves answers. It is passed to the module as saqdi.
   */
  private final Provider<SaveAnsweredQuestionnaireDataInterface> saveAnsweredQuestionnaireDataProvider;

  private final Provider<MessageFactory> messageFactoryProvider;

  /**
   * Supplies the user's stored medical conditions. The field name differs from the module's
   * parameter name, but the type decides what is wired here.
   */
  private final Provider<UserMedicalConditionRepository> usersMedicalConditionStorageProvider;

  private final Provider<UserAuthCredsInterface> userAuthCredsProvider;

  /**
   * Supplies the care plan repository. It is the last of the six arguments.
   */
  private final Provider<CarePlanDataRepository> carePlanDataRepositoryProvider;

  public MySymptomsQuestionnaireDIModule_ProvideMySymptomsQuestionnaireLogicInterfaceFactory(
      MySymptomsQuestionnaireDIModule module,
      Provider<GetQuestionnairesDataInterface> getQuestionnairesDataProvider,
      Provider<SaveAnsweredQuestionnaireDataInterface> saveAnsweredQuestionnaireDataProvider,
      Provider<MessageFactory> messageFactoryProvider,
      Provider<UserMedicalConditionRepository> usersMedicalConditionStorageProvider,
      Provider<UserAuthCredsInterface> userAuthCredsProvider,
      Provider<CarePlanDataRepository> carePlanDataRepositoryProvider) {
    this.module = module;
    this.getQuestionnairesDataProvider = getQuestionnairesDataProvider;
    this.saveAnsweredQuestionnaireDataProvider = saveAnsweredQuestionnaireDataProvider;
    this.messageFactoryProvider = messageFactoryProvider;
    this.usersMedicalConditionStorageProvider = usersMedicalConditionStorageProvider;
    this.userAuthCredsProvider = userAuthCredsProvider;
    this.carePlanDataRepositoryProvider = carePlanDataRepositoryProvider;
  }

  @Override
  public MySymptomsQuestionnaireLogicInterface get() {
    // The providers are called in declaration order, from the question getter through to the care
    // plan repository. This matters only if a provider has side effects or depends on another
    // having run. The argument order must match the module method's parameters, since several of
    // them are interfaces that the compiler checks only by type.
    return provideMySymptomsQuestionnaireLogicInterface(module, getQuestionnairesDataProvider.get(), saveAnsweredQuestionnaireDataProvider.get(), messageFactoryProvider.get(), usersMedicalConditionStorageProvider.get(), userAuthCredsProvider.get(), carePlanDataRepositoryProvider.get());
  }

  public static MySymptomsQuestionnaireDIModule_ProvideMySymptomsQuestionnaireLogicInterfaceFactory create(
      MySymptomsQuestionnaireDIModule module,
      Provider<GetQuestionnairesDataInterface> getQuestionnairesDataProvider,
      Provider<SaveAnsweredQuestionnaireDataInterface> saveAnsweredQuestionnaireDataProvider,
      Provider<MessageFactory> messageFactoryProvider,
      Provider<UserMedicalConditionRepository> usersMedicalConditionStorageProvider,
      Provider<UserAuthCredsInterface> userAuthCredsProvider,
      Provider<CarePlanDataRepository> carePlanDataRepositoryProvider) {
    // Stores the providers without calling them. Nothing is built until get is called.
    return new MySymptomsQuestionnaireDIModule_ProvideMySymptomsQuestionnaireLogicInterfaceFactory(module, getQuestionnairesDataProvider, saveAnsweredQuestionnaireDataProvider, messageFactoryProvider, usersMedicalConditionStorageProvider, userAuthCredsProvider, carePlanDataRepositoryProvider);
  }

  public static MySymptomsQuestionnaireLogicInterface provideMySymptomsQuestionnaireLogicInterface(
      MySymptomsQuestionnaireDIModule instance, GetQuestionnairesDataInterface gqdi,
      SaveAnsweredQuestionnaireDataInterface saqdi, MessageFactory messageFactory,
      UserMedicalConditionRepository userMedicalConditionRepository,
      UserAuthCredsInterface userAuthCredsInterface,
      CarePlanDataRepository carePlanDataRepository) {
    // A null logic object throws here with this message, so the activity's logic field is never
    // injected as null through this path.
    return Preconditions.checkNotNull(instance.provideMySymptomsQuestionnaireLogicInterface(gqdi, saqdi, messageFactory, userMedicalConditionRepository, userAuthCredsInterface, carePlanDataRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
