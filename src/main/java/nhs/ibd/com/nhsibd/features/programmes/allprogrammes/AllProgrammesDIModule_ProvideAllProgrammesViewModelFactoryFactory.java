/*
 * Adapts the module's largest provider method, the one that assembles
 * AllProgrammesViewModelFactory, to Dagger's Factory contract. The class holds the module plus
 * fourteen input providers, one per parameter of that method. get() resolves every provider at
 * call time and forwards the values through the static helper to the module. Because nothing is
 * cached, each get() builds a new view-model factory and queries every provider again, so whether
 * inputs are shared depends on how those providers are bound. The parameter order used throughout
 * follows the module method, which then reorders the values for the constructor.
 */
package nhs.ibd.com.nhsibd.features.programmes.allprogrammes;

import com.apollographql.apollo.ApolloClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.features.MySymptoms.MySymptomsQuestionnaire.GetQuestionnaires.GetQuestionnairesDataInterface;
import nhs.ibd.com.nhsibd.features.MySymptoms.MySymptomsQuestionnaire.SaveQuestionnaireAnswers.SaveAnsweredQuestionnaireDataInterface;
import nhs.ibd.com.nhsibd.shared.MessageFactory;
import nhs.ibd.com.nhsibd.shared.Storage.LoadScreen.LoadScreenStorageInterface;
import nhs.ibd.com.nhsibd.shared.Storage.MedicalConditionHistory.UsersMedicalCondition.UserMedicalConditionRepository;
import nhs.ibd.com.nhsibd.shared.Storage.Profile.ProfileRepository;
import nhs.ibd.com.nhsibd.shared.Storage.Programmes.AllProgrammesRepository;
import nhs.ibd.com.nhsibd.shared.Storage.Programmes.programmeSubscription.ProgramSubscriptionRepository;
import nhs.ibd.com.nhsibd.shared.Storage.UserAuthCreds.UserAuthCredsInterface;
import nhs.ibd.com.nhsibd.shared.Storage.programmeResponse.ProgrammeEnrolledRepository;
import nhs.ibd.com.nhsibd.shared.Validation;
import nhs.ibd.com.nhsibd.shared.info_model.InfoModelFactory;

public final class AllProgrammesDIModule_ProvideAllProgrammesViewModelFactoryFactory implements Factory<AllProgrammesViewModelFactory> {
  /**
   * Module whose method does the actual construction. It is supplied from outside, and every get()
   * reuses this one instance.
   */
  private final AllProgrammesDIModule module;

  /**
   * Becomes apdi, the first argument of both the module method and the view-model factory
   * constructor.
   */
  private final Provider<AllProgrammesDataInterface> dataProvider;

  private final Provider<ProfileRepository> profilerepoProvider;

  private final Provider<GetQuestionnairesDataInterface> getQuestionnaireDataProvider;

  private final Provider<AllProgrammesRepository> repoProvider;

  private final Provider<ProgrammeEnrolledRepository> programenrollrepoProvider;

  /**
   * Sixth in this class's order, but twelfth in the constructor call the module makes, right after
   * the answer-saving interface.
   */
  private final Provider<ProgramSubscriptionRepository> programsubscriptionrepoProvider;

  /**
   * Seventh in this class's order, but fourth in the constructor call the module makes, ahead of
   * the programmes repository.
   */
  private final Provider<UserMedicalConditionRepository> medicalConditionRepositoryProvider;

  private final Provider<UserAuthCredsInterface> userAuthCredsProvider;

  private final Provider<MessageFactory> messageFactoryProvider;

  private final Provider<Validation> validationProvider;

  private final Provider<ApolloClient> apolloClientProvider;

  private final Provider<SaveAnsweredQuestionnaireDataInterface> saveAnsweredQuestionnaireDataProvider;

  private final Provider<LoadScreenStorageInterface> loadScreenStorageInterfaceProvider;

  private final Provider<InfoModelFactory> infoModelFactoryProvider;

  /**
   * The constructor only assigns fields. No provider is touched until get().
   */
  public AllProgrammesDIModule_ProvideAllProgrammesViewModelFactoryFactory(AllProgrammesDIModule module,
      Provider<AllProgrammesDataInterface> dataProvider,
      Provider<ProfileRepository> profilerepoProvider,
      Provider<GetQuestionnairesDataInterface> getQuestionnaireDataProvider,
      Provider<AllProgrammesRepository> repoProvider,
      Provider<ProgrammeEnrolledRepository> programenrollrepoProvider,
      Provider<ProgramSubscriptionRepository> programsubscriptionrepoProvider,
      Provider<UserMedicalConditionRepository> medicalConditionRepositoryProvider,
      Provider<UserAuthCredsInterface> userAuthCredsProvider,
      Provider<MessageFactory> messageFactoryProvider, Provider<Validation> validationProvider,
      Provider<ApolloClient> apolloClientProvider,
      Provider<SaveAnsweredQuestionnaireDataInterface> saveAnsweredQuestionnaireDataProvider,
      Provider<LoadScreenStorageInterface> loadScreenStorageInterfaceProvider,
      Provider<InfoModelFactory> infoModelFactoryProvider) {
    this.module = module;
    this.dataProvider = dataProvider;
    this.profilerepoProvider = profilerepoProvider;
    this.getQuestionnaireDataProvider = getQuestionnaireDataProvider;
    this.repoProvider = repoProvider;
    this.programenrollrepoProvider = programenrollrepoProvider;
    this.programsubscriptionrepoProvider = programsubscriptionrepoProvider;
    this.medicalConditionRepositoryProvider = medicalConditionRepositoryProvider;
    this.userAuthCredsProvider = userAuthCredsProvider;
    this.messageFactoryProvider = messageFactoryProvider;
    this.validationProvider = validationProvider;
    this.apolloClientProvider = apolloClientProvider;
    this.saveAnsweredQuestionnaireDataProvider = saveAnsweredQuestionnaireDataProvider;
    this.loadScreenStorageInterfaceProvider = loadScreenStorageInterfaceProvider;
    this.infoModelFactoryProvider = infoModelFactoryProvider;
  }

  @Override
  public AllProgrammesViewModelFactory get() {
    // Java evaluates these fifteen arguments left to right, so the providers are queried in field
    // order: the data interface first, the info model factory last. A provider that throws stops
    // the chain before the module is called. Trace of one value:
    // medicalConditionRepositoryProvider.get() is the eighth argument here, the seventh parameter
    // of the module method after the module itself, and the fourth constructor argument.
    return provideAllProgrammesViewModelFactory(
        module, dataProvider.get(), profilerepoProvider.get(), getQuestionnaireDataProvider.get(), repoProvider.get(), programenrollrepoProvider.get(), programsubscriptionrepoProvider.get(), medicalConditionRepositoryProvider.get(), userAuthCredsProvider.get(), messageFactoryProvider.get(), validationProvider.get(), apolloClientProvider.get(), saveAnsweredQuestionnaireDataProvider.get(), loadScreenStorageInterfaceProvider.get(), infoModelFactoryProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor. Every argument is still a Provider, so
   * nothing is resolved at this point.
   */
  public static AllProgrammesDIModule_ProvideAllProgrammesViewModelFactoryFactory create(AllProgrammesDIModule module,
      Provider<AllProgrammesDataInterface> dataProvider,
      Provider<ProfileRepository> profilerepoProvider,
      Provider<GetQuestionnairesDataInterface> getQuestionnaireDataProvider,
      Provider<AllProgrammesRepository> repoProvider,
      Provider<ProgrammeEnrolledRepository> programenrollrepoProvider,
      Provider<ProgramSubscriptionRepository> programsubscriptionrepoProvider,
      Provider<UserMedicalConditionRepository> medicalConditionRepositoryProvider,
      Provider<UserAuthCredsInterface> userAuthCredsProvider,
      Provider<MessageFactory> messageFactoryProvider, Provider<Validation> validationProvider,
      Provider<ApolloClient> apolloClientProvider,
      Provider<SaveAnsweredQuestionnaireDataInterface> saveAnsweredQuestionnaireDataProvider,
      Provider<LoadScreenStorageInterface> loadScreenStorageInterfaceProvider,
      Provider<InfoModelFactory> infoModelFactoryProvider) {
    return new AllProgrammesDIModule_ProvideAllProgrammesViewModelFactoryFactory(module, dataProvider, profilerepoProvider, getQuestionnaireDataProvider, repoProvider, programenrollrepoProvider, programsubscriptionrepoProvider, medicalConditionRepositoryProvider, userAuthCredsProvider, messageFactoryProvider, validationProvider, apolloClientProvider, saveAnsweredQuestionnaireDataProvider, loadScreenStorageInterfaceProvider, infoModelFactoryProvider);
  }

  /**
   * Static path for callers that already hold the values. It keeps the module's parameter order,
   * not the constructor's.
   */
  public static AllProgrammesViewModelFactory provideAllProgrammesViewModelFactory(AllProgrammesDIModule module,
      AllProgrammesDataInterface apdi, ProfileRepository profileRepository,
      GetQuestionnairesDataInterface gqdi, AllProgrammesRepository allProgrammesRepository,
      ProgrammeEnrolledRepository programmeEnrolledRepository,
      ProgramSubscriptionRepository programSubscriptionRepository,
      UserMedicalConditionRepository medicalConditionRepository, UserAuthCredsInterface uaci,
      MessageFactory messageFactory, Validation validation, ApolloClient client,
      SaveAnsweredQuestionnaireDataInterface saqdi, LoadScreenStorageInterface lssi,
      InfoModelFactory infoModelFactory) {
    // A null from the module method turns into a NullPointerException with this message, so
    // callers of get() never receive null.
    return Preconditions.checkNotNull(
        module.provideAllProgrammesViewModelFactory(
            apdi, profileRepository, gqdi, allProgrammesRepository, programmeEnrolledRepository, programSubscriptionRepository, medicalConditionRepository, uaci, messageFactory, validation, client, saqdi, lssi, infoModelFactory),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
