/*
 * Builds the HospitalDataLogic binding by handing register-profile storage, the medical-condition
 * data interface and SharedPreferences to the module's provideRegisterHospitalLogic. Each
 * dependency comes from its own provider and is resolved in argument order on every get(). The
 * SelectMedicalConditionDataInterface it consumes is the type that the other factory in this
 * package supplies, so that binding can satisfy this one within the same graph.
 */
package nhs.ibd.com.nhsibd.shared.select_hospital_validation;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.features.MedicalHistory.SelectMedicalCondition.SelectMedicalConditionDataInterface;
import nhs.ibd.com.nhsibd.shared.Storage.RegisterProfile.RegisterProfileStorageInterface;

public final class HospitalNhsValidationDIModule_ProvideRegisterHospitalLogicFactory implements Factory<HospitalDataLogic> {
  private final HospitalNhsValidationDIModule module;

  private final Provider<RegisterProfileStorageInterface> profileStorageProvider;

  /**
   * Supplies the medical-condition data interface; within this package, that type comes from the
   * module's provideMyMedicalHistoryDataInterface.
   */
  private final Provider<SelectMedicalConditionDataInterface> myMedDataProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public HospitalNhsValidationDIModule_ProvideRegisterHospitalLogicFactory(
      HospitalNhsValidationDIModule module,
      Provider<RegisterProfileStorageInterface> profileStorageProvider,
      Provider<SelectMedicalConditionDataInterface> myMedDataProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.profileStorageProvider = profileStorageProvider;
    this.myMedDataProvider = myMedDataProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public HospitalDataLogic get() {
    // The providers are read in the order profile storage, medical data, then preferences, so any
    // side effects of building them happen in that sequence.
    return provideRegisterHospitalLogic(module, profileStorageProvider.get(), myMedDataProvider.get(), sharedPreferencesProvider.get());
  }

  public static HospitalNhsValidationDIModule_ProvideRegisterHospitalLogicFactory create(
      HospitalNhsValidationDIModule module,
      Provider<RegisterProfileStorageInterface> profileStorageProvider,
      Provider<SelectMedicalConditionDataInterface> myMedDataProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new HospitalNhsValidationDIModule_ProvideRegisterHospitalLogicFactory(module, profileStorageProvider, myMedDataProvider, sharedPreferencesProvider);
  }

  public static HospitalDataLogic provideRegisterHospitalLogic(
      HospitalNhsValidationDIModule instance,
      RegisterProfileStorageInterface profileStorage,
      SelectMedicalConditionDataInterface myMedData,
      SharedPreferences sharedPreferences) {
    // A null result from the module fails here with a NullPointerException, rather than later
    // inside the code that uses it.
    return Preconditions.checkNotNull(instance.provideRegisterHospitalLogic(profileStorage, myMedData, sharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
