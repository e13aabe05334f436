/*
 * A Dagger factory that builds the update-medical-history logic object on request. Each call to
 * get() pulls one instance from each of its ten providers and hands them, with the fixed module,
 * to the module's provides method. The static helper performs that delegation and rejects a null
 * result, so whoever asks for the logic interface always receives a non-null object or an
 * exception. The static create method and the constructor take the same arguments in the same
 * order.
 */
package nhs.ibd.com.nhsibd.features.MedicalHistory.UpdateMyMedicalHistory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.features.MedicalHistory.SelectMedicalCondition.SelectMedicalConditionDataInterface;
import nhs.ibd.com.nhsibd.features.MedicalHistory.UpdateMyMedicalHistory.DeleteUsersMedicalCondition.DeleteUsersMedicalConditionDataInterface;
import nhs.ibd.com.nhsibd.features.MedicalHistory.UpdateMyMedicalHistory.GetMedicalConditionHistory.GetMedicalConditionHistoryDataInterface;
import nhs.ibd.com.nhsibd.shared.MessageFactory;
import nhs.ibd.com.nhsibd.shared.Storage.MedicalConditionHistory.ConditionOperationTypes.ConditionOperationTypeRepository;
import nhs.ibd.com.nhsibd.shared.Storage.MedicalConditionHistory.MedicalConditionHistoryResponse.MedicalConditionHIstoryRepository;
import nhs.ibd.com.nhsibd.shared.Storage.MedicalConditionHistory.UsersMedicalCondition.UserMedicalConditionRepository;
import nhs.ibd.com.nhsibd.shared.Storage.UserAuthCreds.UserAuthCredsInterface;
import nhs.ibd.com.nhsibd.shared.Validation;

/**
 * Implements Factory so the dependency graph can ask for the logic on demand; the factory caches
 * nothing itself, so reuse of an instance depends on the providers and the module.
 */
public final class UpdateMedicalHistoryDIModule_ProvideUpdateMyMedicalHistoryLogicInterfaceFactory implements Factory<UpdateMyMedicalHistoryLogicInterface> {
  /**
   * The module whose provides method does the real construction; it is fixed at construction and
   * reused on every get().
   */
  private final UpdateMedicalHistoryDIModule module;

  /**
   * Each of the following providers is only stored here and is resolved on each get(), not when
   * the factory is built, so a dependency is never created until the logic is requested.
   */
  private final Provider<GetMedicalConditionHistoryDataInterface> getMedicalHistoryDataProvider;

  private final Provider<UpdateMedicalHistoryDataInterface> updateMedicalHistoryDataProvider;

  private final Provider<DeleteUsersMedicalConditionDataInterface> deleteUsersMedicalConditionDataProvider;

  private final Provider<UserAuthCredsInterface> userAuthCredsProvider;

  private final Provider<SelectMedicalConditionDataInterface> conditionDataProvider;

  private final Provider<MessageFactory> messageFactoryProvider;

  private final Provider<Validation> validationProvider;

  private final Provider<UserMedicalConditionRepository> usersMedicalConditionStorageProvider;

  private final Provider<ConditionOperationTypeRepository> conditionOperationTypeRepoProvider;

  private final Provider<MedicalConditionHIstoryRepository> medicalConditionRepositoryProvider;

  /**
   * Stores the module and providers without null checks; a null provider would only show up as a
   * NullPointerException when get() dereferences it.
   */
  public UpdateMedicalHistoryDIModule_ProvideUpdateMyMedicalHistoryLogicInterfaceFactory(
      UpdateMedicalHistoryDIModule module,
      Provider<GetMedicalConditionHistoryDataInterface> getMedicalHistoryDataProvider,
      Provider<UpdateMedicalHistoryDataInterface> updateMedicalHistoryDataProvider,
      Provider<DeleteUsersMedicalConditionDataInterface> deleteUsersMedicalConditionDataProvider,
      Provider<UserAuthCredsInterface> userAuthCredsProvider,
      Provider<SelectMedicalConditionDataInterface> conditionDataProvider,
      Provider<MessageFactory> messageFactoryProvider,
      Provider<Validation> validationProvider,
      Provider<UserMedicalConditionRepository> usersMedicalConditionStorageProvider,
      Provider<ConditionOperationTypeRepository> conditionOperationTypeRepoProvider,
      Provider<MedicalConditionHIstoryRepository> medicalConditionRepositoryProvider) {
    this.module = module;
    this.getMedicalHistoryDataProvider = getMedicalHistoryDataProvider;
    this.updateMedicalHistoryDataProvider = updateMedicalHistoryDataProvider;
    this.deleteUsersMedicalConditionDataProvider = deleteUsersMedicalConditionDataProvider;
    this.userAuthCredsProvider = userAuthCredsProvider;
    this.conditionDataProvider = conditionDataProvider;
    this.messageFactoryProvider = messageFactoryProvider;
    this.validationProvider = validationProvider;
    this.usersMedicalConditionStorageProvider = usersMedicalConditionStorageProvider;
    this.conditionOperationTypeRepoProvider = conditionOperationTypeRepoProvider;
    this.medicalConditionRepositoryProvider = medicalConditionRepositoryProvider;
  }

  @Override
  public UpdateMyMedicalHistoryLogicInterface get() {
    // Arguments are evaluated left to right, so all ten providers run in this order before the
    // module is called; the positions must line up with the static method's parameters, since
    // several share no type that would catch a swap.
    return provideUpdateMyMedicalHistoryLogicInterface(module, getMedicalHistoryDataProvider.get(), updateMedicalHistoryDataProvider.get(), deleteUsersMedicalConditionDataProvider.get(), userAuthCredsProvider.get(), conditionDataProvider.get(), messageFactoryProvider.get(), validationProvider.get(), usersMedicalConditionStorageProvider.get(), conditionOperationTypeRepoProvider.get(), medicalConditionRepositoryProvider.get());
  }

  /**
   * Static entry point that passes its arguments straight to the constructor in the same order,
   * letting callers avoid naming the constructor.
   */
  public static UpdateMedicalHistoryDIModule_ProvideUpdateMyMedicalHistoryLogicInterfaceFactory create(
      UpdateMedicalHistoryDIModule module,
      Provider<GetMedicalConditionHistoryDataInterface> getMedicalHistoryDataProvider,
      Provider<UpdateMedicalHistoryDataInterface> updateMedicalHistoryDataProvider,
      Provider<DeleteUsersMedicalConditionDataInterface> deleteUsersMedicalConditionDataProvider,
      Provider<UserAuthCredsInterface> userAuthCredsProvider,
      Provider<SelectMedicalConditionDataInterface> conditionDataProvider,
      Provider<MessageFactory> messageFactoryProvider,
      Provider<Validation> validationProvider,
      Provider<UserMedicalConditionRepository> usersMedicalConditionStorageProvider,
      Provider<ConditionOperationTypeRepository> conditionOperationTypeRepoProvider,
      Provider<MedicalConditionHIstoryRepository> medicalConditionRepositoryProvider) {
    return new UpdateMedicalHistoryDIModule_ProvideUpdateMyMedicalHistoryLogicInterfaceFactory(module, getMedicalHistoryDataProvider, updateMedicalHistoryDataProvider, deleteUsersMedicalConditionDataProvider, userAuthCredsProvider, conditionDataProvider, messageFactoryProvider, validationProvider, usersMedicalConditionStorageProvider, conditionOperationTypeRepoProvider, medicalConditionRepositoryProvider);
  }

  /**
   * Static so that code already holding concrete dependencies can build the logic without going
   * through providers.
   */
  public static UpdateMyMedicalHistoryLogicInterface provideUpdateMyMedicalHistoryLogicInterface(
      UpdateMedicalHistoryDIModule module, GetMedicalConditionHistoryDataInterface gmchdi,
      UpdateMedicalHistoryDataInterface umhdi, DeleteUsersMedicalConditionDataInterface dumcdi,
      UserAuthCredsInterface uaci, SelectMedicalConditionDataInterface smcdi,
      MessageFactory factory, Validation validation,
      UserMedicalConditionRepository userMedicalConditionRepository,
      ConditionOperationTypeRepository conditionOperationTypeRepository,
      MedicalConditionHIstoryRepository medicalConditionHistoryRepository) {
    // checkNotNull throws a NullPointerException with this message if the module returns null, so
    // the provides method must always return an object.
    return Preconditions.checkNotNull(module.provideUpdateMyMedicalHistoryLogicInterface(gmchdi, umhdi, dumcdi, uaci, smcdi, factory, validation, userMedicalConditionRepository, conditionOperationTypeRepository, medicalConditionHistoryRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
