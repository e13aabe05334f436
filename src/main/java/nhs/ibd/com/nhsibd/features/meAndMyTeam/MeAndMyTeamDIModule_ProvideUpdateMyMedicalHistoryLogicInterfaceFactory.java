/*
 * Builds an UpdateMyMedicalHistoryLogicInterface for Dagger from a MeAndMyTeamDIModule and ten
 * Providers, one for each argument of the module's provideUpdateMyMedicalHistoryLogicInterface
 * method. Callers obtain the factory through create or the constructor, then call get. Each get
 * call asks every Provider for a value and passes all ten values, with the module, into the static
 * provideUpdateMyMedicalHistoryLogicInterface. That static method hands them to the module and
 * rejects a null result with Preconditions.checkNotNull. The factory caches nothing, so whether
 * repeated get calls share objects depends on the Providers and on what the module returns.
 */
package nhs.ibd.com.nhsibd.features.meAndMyTeam;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.features.MedicalHistory.SelectMedicalCondition.SelectMedicalConditionDataInterface;
import nhs.ibd.com.nhsibd.features.MedicalHistory.UpdateMyMedicalHistory.DeleteUsersMedicalCondition.DeleteUsersMedicalConditionDataInterface;
import nhs.ibd.com.nhsibd.features.MedicalHistory.UpdateMyMedicalHistory.GetMedicalConditionHistory.GetMedicalConditionHistoryDataInterface;
import nhs.ibd.com.nhsibd.features.MedicalHistory.UpdateMyMedicalHistory.UpdateMedicalHistoryDataInterface;
import nhs.ibd.com.nhsibd.features.MedicalHistory.UpdateMyMedicalHistory.UpdateMyMedicalHistoryLogicInterface;
import nhs.ibd.com.nhsibd.shared.MessageFactory;
import nhs.ibd.com.nhsibd.shared.Storage.MedicalConditionHistory.ConditionOperationTypes.ConditionOperationTypeRepository;
import nhs.ibd.com.nhsibd.shared.Storage.MedicalConditionHistory.MedicalConditionHistoryResponse.MedicalConditionHIstoryRepository;
import nhs.ibd.com.nhsibd.shared.Storage.MedicalConditionHistory.UsersMedicalCondition.UserMedicalConditionRepository;
import nhs.ibd.com.nhsibd.shared.Storage.UserAuthCreds.UserAuthCredsInterface;
import nhs.ibd.com.nhsibd.shared.Validation;

public final class MeAndMyTeamDIModule_ProvideUpdateMyMedicalHistoryLogicInterfaceFactory implements Factory<UpdateMyMedicalHistoryLogicInterface> {
  /**
   * The module does the actual construction. It is kept exactly as passed in and is used again on
   * every get call.
   */
  private final MeAndMyTeamDIModule module;

  /**
   * Each Provider field here and below is stored once but resolved only inside get. Dependencies
   * are therefore fetched at each get call, not when the factory is built.
   */
  private final Provider<GetMedicalConditionHistoryDataInterface> getMedicalHistoryDataProvider;

  private final Provider<UpdateMedicalHistoryDataInterface> updateMedicalHistoryDataProvider;

  private final Provider<DeleteUsersMedicalConditionDataInterface> deleteUsersMedicalConditionDataProvider;

  private final Provider<UserAuthCredsInterface> userAuthCredsProvider;

  private final Provider<SelectMedicalConditionDataInterface> dataProvider;

  private final Provider<MessageFactory> messageFactoryProvider;

  private final Provider<Validation> validationProvider;

  private final Provider<UserMedicalConditionRepository> usersMedicalConditionStorageProvider;

  private final Provider<ConditionOperationTypeRepository> conditionOperationTypeRepoProvider;

  private final Provider<MedicalConditionHIstoryRepository> medicalConditionRepositoryProvider;

  /**
   * Stores the module and the ten Providers without checking any of them. A null module or
   * Provider fails only later, as a NullPointerException when get dereferences it, not here.
   */
  public MeAndMyTeamDIModule_ProvideUpdateMyMedicalHistoryLogicInterfaceFactory(
      MeAndMyTeamDIModule module,
      Provider<GetMedicalConditionHistoryDataInterface> getMedicalHistoryDataProvider,
      Provider<UpdateMedicalHistoryDataInterface> updateMedicalHistoryDataProvider,
      Provider<DeleteUsersMedicalConditionDataInterface> deleteUsersMedicalConditionDataProvider,
      Provider<UserAuthCredsInterface> userAuthCredsProvider,
      Provider<SelectMedicalConditionDataInterface> dataProvider,
      Provider<MessageFactory> messageFactoryProvider, Provider<Validation> validationProvider,
      Provider<UserMedicalConditionRepository> usersMedicalConditionStorageProvider,
      Provider<ConditionOperationTypeRepository> conditionOperationTypeRepoProvider,
      Provider<MedicalConditionHIstoryRepository> medicalConditionRepositoryProvider) {
    this.module = module;
    this.getMedicalHistoryDataProvider = getMedicalHistoryDataProvider;
    this.updateMedicalHistoryDataProvider = updateMedicalHistoryDataProvider;
    this.deleteUsersMedicalConditionDataProvider = deleteUsersMedicalConditionDataProvider;
    this.userAuthCredsProvider = userAuthCredsProvider;
    this.dataProvider = dataProvider;
    this.messageFactoryProvider = messageFactoryProvider;
    this.validationProvider = validationProvider;
    this.usersMedicalConditionStorageProvider = usersMedicalConditionStorageProvider;
    this.conditionOperationTypeRepoProvider = conditionOperationTypeRepoProvider;
    this.medicalConditionRepositoryProvider = medicalConditionRepositoryProvider;
  }

  /**
   * The Provider.get calls in the argument list run left to right. Any side effects or failures in
   * a Provider therefore happen in the order the parameters are listed, and the first Provider
   * that throws stops the rest from being asked.
   */
  @Override
  public UpdateMyMedicalHistoryLogicInterface get() {
    return provideUpdateMyMedicalHistoryLogicInterface(module, getMedicalHistoryDataProvider.get(), updateMedicalHistoryDataProvider.get(), deleteUsersMedicalConditionDataProvider.get(), userAuthCredsProvider.get(), dataProvider.get(), messageFactoryProvider.get(), validationProvider.get(), usersMedicalConditionStorageProvider.get(), conditionOperationTypeRepoProvider.get(), medicalConditionRepositoryProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor. It keeps no state of its own and returns a
   * new factory each time it is called.
   */
  public static MeAndMyTeamDIModule_ProvideUpdateMyMedicalHistoryLogicInterfaceFactory create(
      MeAndMyTeamDIModule module,
      Provider<GetMedicalConditionHistoryDataInterface> getMedicalHistoryDataProvider,
      Provider<UpdateMedicalHistoryDataInterface> updateMedicalHistoryDataProvider,
      Provider<DeleteUsersMedicalConditionDataInterface> deleteUsersMedicalConditionDataProvider,
      Provider<UserAuthCredsInterface> userAuthCredsProvider,
      Provider<SelectMedicalConditionDataInterface> dataProvider,
      Provider<MessageFactory> messageFactoryProvider, Provider<Validation> validationProvider,
      Provider<UserMedicalConditionRepository> usersMedicalConditionStorageProvider,
      Provider<ConditionOperationTypeRepository> conditionOperationTypeRepoProvider,
      Provider<MedicalConditionHIstoryRepository> medicalConditionRepositoryProvider) {
    return new MeAndMyTeamDIModule_ProvideUpdateMyMedicalHistoryLogicInterfaceFactory(module, getMedicalHistoryDataProvider, updateMedicalHistoryDataProvider, deleteUsersMedicalConditionDataProvider, userAuthCredsProvider, dataProvider, messageFactoryProvider, validationProvider, usersMedicalConditionStorageProvider, conditionOperationTypeRepoProvider, medicalConditionRepositoryProvider);
  }

  /**
   * Can be called without a factory instance when all dependencies are already at hand. The
   * arguments go straight to the module's method in the same order.
   */
  public static UpdateMyMedicalHistoryLogicInterface provideUpdateMyMedicalHistoryLogicInterface(
      MeAndMyTeamDIModule module,
      GetMedicalConditionHistoryDataInterface getMedicalHistoryData,
      UpdateMedicalHistoryDataInterface updateMedicalHistoryData,
      DeleteUsersMedicalConditionDataInterface deleteUsersMedicalConditionData,
      UserAuthCredsInterface userAuthCreds, SelectMedicalConditionDataInterface data,
      MessageFactory messageFactory, Validation validation,
      UserMedicalConditionRepository usersMedicalConditionStorage,
      ConditionOperationTypeRepository conditionOperationTypeRepo,
      MedicalConditionHIstoryRepository medicalConditionRepository) {
    // If the module returns null, this throws NullPointerException with the given message. As a
    // result, get never hands a null logic object to its caller.
    return Preconditions.checkNotNull(module.provideUpdateMyMedicalHistoryLogicInterface(getMedicalHistoryData, updateMedicalHistoryData, deleteUsersMedicalConditionData, userAuthCreds, data, messageFactory, validation, usersMedicalConditionStorage, conditionOperationTypeRepo, medicalConditionRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
