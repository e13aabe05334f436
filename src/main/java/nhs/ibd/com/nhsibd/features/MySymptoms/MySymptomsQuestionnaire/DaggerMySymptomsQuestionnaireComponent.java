/*
 * Assembles the objects the symptoms questionnaire screen needs from a module and a shared
 * NetComponent, then sets them on the activity. Each private getter asks a module factory for one
 * object, passing services read from netComponent after a null check. The logic getter builds on
 * the three data getters. Nothing is cached, so each injection builds new data and logic objects.
 * The Builder must be given both the module and the NetComponent before build is called.
 */
package nhs.ibd.com.nhsibd.features.MySymptoms.MySymptomsQuestionnaire;

import dagger.internal.Preconditions;

import nhs.ibd.com.nhsibd.features.MySymptoms.MySymptomsQuestionnaire.GetQuestionnaires.GetQuestionnairesDataInterface;
import nhs.ibd.com.nhsibd.features.MySymptoms.MySymptomsQuestionnaire.SaveQuestionnaireAnswers.SaveAnsweredQuestionnaireDataInterface;
import nhs.ibd.com.nhsibd.features.carePlan.data.CarePlanDataRepository;
import nhs.ibd.com.nhsibd.shared.components.NetComponent;

public final class DaggerMySymptomsQuestionnaireComponent implements MySymptomsQuestionnaireComponent {
  /**
   * Source of shared services such as the API service, failure handler and factories; each getter
   * reads from it again on every call.
   */
  private final NetComponent netComponent;

  private final MySymptomsQuestionnaireDIModule mySymptomsQuestionnaireDIModule;

  private DaggerMySymptomsQuestionnaireComponent(
      MySymptomsQuestionnaireDIModule mySymptomsQuestionnaireDIModuleParam,
      NetComponent netComponentParam) {
    this.netComponent = netComponentParam;
    this.mySymptomsQuestionnaireDIModule = mySymptomsQuestionnaireDIModuleParam;

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Returns a new questionnaire-fetching object on every call; if apiService or apiFailure returns
   * null, checkNotNull throws a NullPointerException with the given message before the factory
   * runs.
   */
  private GetQuestionnairesDataInterface getGetQuestionnairesDataInterface() {
    return MySymptomsQuestionnaireDIModule_ProvideGetQuestionnairesDataInterfaceFactory.provideGetQuestionnairesDataInterface(
        mySymptomsQuestionnaireDIModule,
        Preconditions.checkNotNull(
            netComponent.apiService(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            netComponent.apiFailure(), "Cannot return null from a non-@Nullable component method"));
  }

  private SaveAnsweredQuestionnaireDataInterface getSaveAnsweredQuestionnaireDataInterface() {
    return MySymptomsQuestionnaireDIModule_ProvideSaveAnsweredQuestionnaireDataInterfaceFactory
        .provideSaveAnsweredQuestionnaireDataInterface(
            mySymptomsQuestionnaireDIModule,
            Preconditions.checkNotNull(
                netComponent.apiService(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                netComponent.apiFailure(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Needs only apiService, unlike the two questionnaire data getters, which also take apiFailure.
   */
  private CarePlanDataRepository getCarePlanDataRepository() {
    return MySymptomsQuestionnaireDIModule_ProvideCarePlanDataRepositoryFactory.provideCarePlanDataRepository(
        mySymptomsQuestionnaireDIModule,
        Preconditions.checkNotNull(
            netComponent.apiService(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Calls each data getter once per call, so every logic object gets its own data objects. A null
   * from any of the three netComponent services throws before the factory is reached.
   */
  private MySymptomsQuestionnaireLogicInterface getMySymptomsQuestionnaireLogicInterface() {
    return MySymptomsQuestionnaireDIModule_ProvideMySymptomsQuestionnaireLogicInterfaceFactory
        .provideMySymptomsQuestionnaireLogicInterface(
            mySymptomsQuestionnaireDIModule,
            getGetQuestionnairesDataInterface(),
            getSaveAnsweredQuestionnaireDataInterface(),
            Preconditions.checkNotNull(
                netComponent.messageFactory(),
                "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                netComponent.userMedicalConditionRepository(),
                "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                netComponent.userAuthCredsInterface(),
                "Cannot return null from a non-@Nullable component method"),
            getCarePlanDataRepository());
  }

  @Override
  public void inject(MySymptomsQuestionnaireActivity target) {
    injectMySymptomsQuestionnaireActivity(target);
  }

  /**
   * Takes the target but sets nothing on it.
   */
  @Override
  public void inject(QuestionnaireFragment target) {
  }

  /**
   * Sets the activity's logic and info model factory and returns the same instance passed in.
   */
  private MySymptomsQuestionnaireActivity injectMySymptomsQuestionnaireActivity(
      MySymptomsQuestionnaireActivity instance) {
    MySymptomsQuestionnaireActivity_MembersInjector.injectLogic(
        instance, getMySymptomsQuestionnaireLogicInterface());
    MySymptomsQuestionnaireActivity_MembersInjector.injectInfoModelFactory(
        instance,
        Preconditions.checkNotNull(
            netComponent.infoModelFactory(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private MySymptomsQuestionnaireDIModule mySymptomsQuestionnaireDIModule;

    private NetComponent netComponent;

    private Builder() {
    }

    public Builder mySymptomsQuestionnaireDIModule(
        MySymptomsQuestionnaireDIModule mySymptomsQuestionnaireDIModule) {
      // Null is rejected here when the value is set, not later at build time.
      this.mySymptomsQuestionnaireDIModule = Preconditions.checkNotNull(mySymptomsQuestionnaireDIModule);
      return this;
    }

    public Builder netComponent(NetComponent netComponent) {
      this.netComponent = Preconditions.checkNotNull(netComponent);
      return this;
    }

    public MySymptomsQuestionnaireComponent build() {
      // If either setter was never called, build throws an IllegalStateException naming the
      // missing type.
      Preconditions.checkBuilderRequirement(mySymptomsQuestionnaireDIModule, MySymptomsQuestionnaireDIModule.class);
      Preconditions.checkBuilderRequirement(netComponent, NetComponent.class);
      return new DaggerMySymptomsQuestionnaireComponent(mySymptomsQuestionnaireDIModule, netComponent);
    }
  }
}
