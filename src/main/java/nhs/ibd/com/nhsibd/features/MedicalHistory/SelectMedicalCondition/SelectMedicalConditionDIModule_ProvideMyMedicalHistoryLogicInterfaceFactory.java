/*
 * Supplies a SelectMedicalConditionLogicInterface to the Dagger graph by calling the module's
 * provideMyMedicalHistoryLogicInterface with nine dependencies. The constructor or the static
 * create method stores the module and nine Providers without resolving any of them. Each get call
 * asks every Provider for a value and passes the values, in a fixed order, to the static helper.
 * The helper calls the module and rejects a null result. The helper can also be called directly
 * with objects that are already built, bypassing the Providers.
 */
package nhs.ibd.com.nhsibd.features.MedicalHistory.SelectMedicalCondition;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.shared.MessageFactory;
import nhs.ibd.com.nhsibd.shared.Storage.LoadScreen.LoadScreenStorageInterface;
import nhs.ibd.com.nhsibd.shared.Storage.MedicalConditionHistory.ConditionOperationTypes.ConditionOperationTypeRepository;
import nhs.ibd.com.nhsibd.shared.Storage.MedicalConditionHistory.Conditions.ConditionsRepository;
import nhs.ibd.com.nhsibd.shared.Storage.MedicalConditionHistory.UsersMedicalCondition.UserMedicalConditionRepository;
import nhs.ibd.com.nhsibd.shared.Storage.RegisterProfile.RegisterProfileStorageInterface;
import nhs.ibd.com.nhsibd.shared.Storage.UserAuthCreds.UserAuthCredsInterface;
import nhs.ibd.com.nhsibd.shared.Validation;

public final class SelectMedicalConditionDIModule_ProvideMyMedicalHistoryLogicInterfaceFactory
    implements Factory<SelectMedicalConditionLogicInterface> {
  /**
   * Module instance that actually builds the logic object; every get call goes through this same
   * instance.
   */
  private final SelectMedicalConditionDIModule module;

  /**
   * Each Provider field is asked once per get call, so whether get returns shared or new
   * dependencies depends on how each Provider was bound, not on this class.
   */
  private final Provider<SelectMedicalConditionDataInterface> dataProvider;

  private final Provider<UserMedicalConditionRepository> usersMedicalConditionStorageProvider;

  private final Provider<UserAuthCredsInterface> userAuthCredsInterfaceProvider;

  private final Provider<Validation> validationProvider;

  private final Provider<MessageFactory> messageFactoryProvider;

  private final Provider<LoadScreenStorageInterface> loadScreenStorageInterfaceProvider;

  private final Provider<ConditionsRepository> conditionRepoProvider;

  private final Provider<ConditionOperationTypeRepository> conditionOperationRepoProvider;

  private final Provider<RegisterProfileStorageInterface> registerProfileStorageProvider;

  /**
   * Only stores the references and calls no Provider, so no dependency is created until get runs;
   * no null checks are made here.
   */
  public SelectMedicalConditionDIModule_ProvideMyMedicalHistoryLogicInterfaceFactory(
      SelectMedicalConditionDIModule module,
      Provider<SelectMedicalConditionDataInterface> dataProvider,
      Provider<UserMedicalConditionRepository> usersMedicalConditionStorageProvider,
      Provider<UserAuthCredsInterface> userAuthCredsInterfaceProvider,
      Provider<Validation> validationProvider,
      Provider<MessageFactory> messageFactoryProvider,
      Provider<LoadScreenStorageInterface> loadScreenStorageInterfaceProvider,
      Provider<ConditionsRepository> conditionRepoProvider,
      Provider<ConditionOperationTypeRepository> conditionOperationRepoProvider,
      Provider<RegisterProfileStorageInterface> registerProfileStorageProvider) {
    this.module = module;
    this.dataProvider = dataProvider;
    this.usersMedicalConditionStorageProvider = usersMedicalConditionStorageProvider;
    this.userAuthCredsInterfaceProvider = userAuthCredsInterfaceProvider;
    this.validationProvider = validationProvider;
    this.messageFactoryProvider = messageFactoryProvider;
    this.loadScreenStorageInterfaceProvider = loadScreenStorageInterfaceProvider;
    this.conditionRepoProvider = conditionRepoProvider;
    this.conditionOperationRepoProvider = conditionOperationRepoProvider;
    this.registerProfileStorageProvider = registerProfileStorageProvider;
  }

  @Override
  public SelectMedicalConditionLogicInterface get() {
    // Values go by position to the static helper and on to the module method; since all ten
    // parameter types differ, a reordering would be caught at compile time rather than silently
    // mixing dependencies.
    return provideMyMedicalHistoryLogicInterface(
        module,
        dataProvider.get(),
        usersMedicalConditionStorageProvider.get(),
        userAuthCredsInterfaceProvider.get(),
        validationProvider.get(),
        messageFactoryProvider.get(),
        loadScreenStorageInterfaceProvider.get(),
        conditionRepoProvider.get(),
        conditionOperationRepoProvider.get(),
        registerProfileStorageProvider.get());
  }

  /**
   * Static equivalent of the constructor; it adds no checks or caching, so each call yields a
   * separate factory over the same Providers.
   */
  public static SelectMedicalConditionDIModule_ProvideMyMedicalHistoryLogicInterfaceFactory create(
      SelectMedicalConditionDIModule module,
      Provider<SelectMedicalConditionDataInterface> dataProvider,
      Provider<UserMedicalConditionRepository> usersMedicalConditionStorageProvider,
      Provider<UserAuthCredsInterface> userAuthCredsInterfaceProvider,
      Provider<Validation> validationProvider,
      Provider<MessageFactory> messageFactoryProvider,
      Provider<LoadScreenStorageInterface> loadScreenStorageInterfaceProvider,
      Provider<ConditionsRepository> conditionRepoProvider,
      Provider<ConditionOperationTypeRepository> conditionOperationRepoProvider,
      Provider<RegisterProfileStorageInterface> registerProfileStorageProvider) {
    return new SelectMedicalConditionDIModule_ProvideMyMedicalHistoryLogicInterfaceFactory(
        module,
        dataProvider,
        usersMedicalConditionStorageProvider,
        userAuthCredsInterfaceProvider,
        validationProvider,
        messageFactoryProvider,
        loadScreenStorageInterfaceProvider,
        conditionRepoProvider,
        conditionOperationRepoProvider,
        registerProfileStorageProvider);
  }

  /**
   * Lets a caller build the logic from ready objects without any Provider.
   */
  public static SelectMedicalConditionLogicInterface provideMyMedicalHistoryLogicInterface(
      SelectMedicalConditionDIModule instance,
      SelectMedicalConditionDataInterface data,
      UserMedicalConditionRepository userMedicalConditionRepo,
      UserAuthCredsInterface userAuthCreds,
      Validation val,
      MessageFactory messageFactory,
      LoadScreenStorageInterface loadScreenStorage,
      ConditionsRepository conditionRepo,
      ConditionOperationTypeRepository conditionOperationTypeRepo,
      RegisterProfileStorageInterface registerProfileStorage) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // returns null, so get never hands out a null logic object.
    return Preconditions.checkNotNull(
        instance.provideMyMedicalHistoryLogicInterface(
            data,
            userMedicalConditionRepo,
            userAuthCreds,
            val,
            messageFactory,
            loadScreenStorage,
            conditionRepo,
            conditionOperationTypeRepo,
            registerProfileStorage),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
