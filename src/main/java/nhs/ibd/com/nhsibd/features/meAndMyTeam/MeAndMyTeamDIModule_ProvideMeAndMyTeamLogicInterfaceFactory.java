/*
 * Assembles a MeAndMyTeamLogicInterface from sixteen dependencies through MeAndMyTeamDIModule. The
 * constructor only stores a Provider for each dependency. get() resolves all sixteen in a fixed
 * order and passes them to the static provideMeAndMyTeamLogicInterface, which forwards them to the
 * module and rejects a null result. Two of the inputs, EditProfileDataInterface and
 * SelectMedicalConditionDataInterface, are the same types that sibling factories in this package
 * return.
 */
package nhs.ibd.com.nhsibd.features.meAndMyTeam;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.features.DownloadHospitalDetails.DownloadHospitalDetailsLogicInterface;
import nhs.ibd.com.nhsibd.features.MedicalHistory.AddOperation.AddOperationDataInterface;
import nhs.ibd.com.nhsibd.features.MedicalHistory.SelectMedicalCondition.SelectMedicalConditionDataInterface;
import nhs.ibd.com.nhsibd.features.Profile.EditOrDeleteProfile.EditProfileDataInterface;
import nhs.ibd.com.nhsibd.features.carePlan.data.CarePlanDataRepository;
import nhs.ibd.com.nhsibd.features.meAndMyTeam.calpro.data.CalproDataRepository;
import nhs.ibd.com.nhsibd.features.my_blood_tests.AddBloodTestDataInterface;
import nhs.ibd.com.nhsibd.shared.MessageFactory;
import nhs.ibd.com.nhsibd.shared.Storage.Hospital.HospitalRepository;
import nhs.ibd.com.nhsibd.shared.Storage.Hospital.HospitalStaffRepository;
import nhs.ibd.com.nhsibd.shared.Storage.MedicalConditionHistory.UsersMedicalCondition.UserMedicalConditionRepository;
import nhs.ibd.com.nhsibd.shared.Storage.Profile.ProfileRepository;
import nhs.ibd.com.nhsibd.shared.Storage.UserAuthCreds.UserAuthCredsInterface;
import nhs.ibd.com.nhsibd.shared.Storage.bloods.BloodsRepository;
import nhs.ibd.com.nhsibd.shared.info_model.InfoModelFactory;

/**
 * Keeps no instance between calls, so each get() yields whatever the module's method returns for
 * freshly requested dependencies.
 */
public final class MeAndMyTeamDIModule_ProvideMeAndMyTeamLogicInterfaceFactory implements Factory<MeAndMyTeamLogicInterface> {
  /**
   * Receiver for the provide call, shared by every get().
   */
  private final MeAndMyTeamDIModule module;

  /**
   * Supplies the EditProfileDataInterface, which is the first argument of the module method
   * despite the field's generic name.
   */
  private final Provider<EditProfileDataInterface> dataProvider;

  private final Provider<DownloadHospitalDetailsLogicInterface> hospitalsdataProvider;

  /**
   * The storage providers from here down to hospitalStaffStorageProvider feed the repository
   * arguments in the same sequence that the module method declares them.
   */
  private final Provider<ProfileRepository> profileStorageProvider;

  private final Provider<HospitalRepository> hospitalStorageProvider;

  private final Provider<UserMedicalConditionRepository> userMedicalConditionStorageProvider;

  private final Provider<HospitalStaffRepository> hospitalStaffStorageProvider;

  private final Provider<UserAuthCredsInterface> userAuthCredsProvider;

  private final Provider<MessageFactory> messagefactoryProvider;

  private final Provider<BloodsRepository> bloodsRepositoryProvider;

  /**
   * Works alongside bloodsRepositoryProvider. Both blood-related inputs are resolved in turn, the
   * repository first and then the AddBloodTestDataInterface.
   */
  private final Provider<AddBloodTestDataInterface> bloodDataInterfaceProvider;

  private final Provider<AddOperationDataInterface> operationdataInterfaceProvider;

  private final Provider<SelectMedicalConditionDataInterface> conditiondataProvider;

  private final Provider<CalproDataRepository> calproDataRepositoryProvider;

  private final Provider<InfoModelFactory> infoModelFactoryProvider;

  /**
   * SharedPreferences is the only Android framework type among the inputs. It is resolved like the
   * others, once per get().
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<CarePlanDataRepository> carePlanDataRepositoryProvider;

  /**
   * Parameter order here, in create and in get() must line up with the module method. Because all
   * sixteen types differ, a misplaced argument fails to compile rather than injecting the wrong
   * object.
   */
  public MeAndMyTeamDIModule_ProvideMeAndMyTeamLogicInterfaceFactory(
      MeAndMyTeamDIModule module, Provider<EditProfileDataInterface> dataProvider,
      Provider<DownloadHospitalDetailsLogicInterface> hospitalsdataProvider,
      Provider<ProfileRepository> profileStorageProvider,
      Provider<HospitalRepository> hospitalStorageProvider,
      Provider<UserMedicalConditionRepository> userMedicalConditionStorageProvider,
      Provider<HospitalStaffRepository> hospitalStaffStorageProvider,
      Provider<UserAuthCredsInterface> userAuthCredsProvider,
      Provider<MessageFactory> messagefactoryProvider,
      Provider<BloodsRepository> bloodsRepositoryProvider,
      Provider<AddBloodTestDataInterface> bloodDataInterfaceProvider,
      Provider<AddOperationDataInterface> operationdataInterfaceProvider,
      Provider<SelectMedicalConditionDataInterface> conditiondataProvider,
      Provider<CalproDataRepository> calproDataRepositoryProvider,
      Provider<InfoModelFactory> infoModelFactoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CarePlanDataRepository> carePlanDataRepositoryProvider) {
    // Only assignment happens and no provider is invoked, so a failing dependency surfaces at
    // get(), not at construction.
    this.module = module;
    this.dataProvider = dataProvider;
    this.hospitalsdataProvider = hospitalsdataProvider;
    this.profileStorageProvider = profileStorageProvider;
    this.hospitalStorageProvider = hospitalStorageProvider;
    this.userMedicalConditionStorageProvider = userMedicalConditionStorageProvider;
    this.hospitalStaffStorageProvider = hospitalStaffStorageProvider;
    this.userAuthCredsProvider = userAuthCredsProvider;
    this.messagefactoryProvider = messagefactoryProvider;
    this.bloodsRepositoryProvider = bloodsRepositoryProvider;
    this.bloodDataInterfaceProvider = bloodDataInterfaceProvider;
    this.operationdataInterfaceProvider = operationdataInterfaceProvider;
    this.conditiondataProvider = conditiondataProvider;
    this.calproDataRepositoryProvider = calproDataRepositoryProvider;
    this.infoModelFactoryProvider = infoModelFactoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.carePlanDataRepositoryProvider = carePlanDataRepositoryProvider;
  }

  /**
   * Resolves the providers left to right, dataProvider first and carePlanDataRepositoryProvider
   * last. If one of them throws, the later ones are not requested and the module method is not
   * called.
   */
  @Override
  public MeAndMyTeamLogicInterface get() {
    return provideMeAndMyTeamLogicInterface(module, dataProvider.get(), hospitalsdataProvider.get(), profileStorageProvider.get(), hospitalStorageProvider.get(), userMedicalConditionStorageProvider.get(), hospitalStaffStorageProvider.get(), userAuthCredsProvider.get(), messagefactoryProvider.get(), bloodsRepositoryProvider.get(), bloodDataInterfaceProvider.get(), operationdataInterfaceProvider.get(), conditiondataProvider.get(), calproDataRepositoryProvider.get(), infoModelFactoryProvider.get(), sharedPreferencesProvider.get(), carePlanDataRepositoryProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, so wiring code need not call new with
   * seventeen arguments.
   */
  public static MeAndMyTeamDIModule_ProvideMeAndMyTeamLogicInterfaceFactory create(
      MeAndMyTeamDIModule module, Provider<EditProfileDataInterface> dataProvider,
      Provider<DownloadHospitalDetailsLogicInterface> hospitalsdataProvider,
      Provider<ProfileRepository> profileStorageProvider,
      Provider<HospitalRepository> hospitalStorageProvider,
      Provider<UserMedicalConditionRepository> userMedicalConditionStorageProvider,
      Provider<HospitalStaffRepository> hospitalStaffStorageProvider,
      Provider<UserAuthCredsInterface> userAuthCredsProvider,
      Provider<MessageFactory> messagefactoryProvider,
      Provider<BloodsRepository> bloodsRepositoryProvider,
      Provider<AddBloodTestDataInterface> bloodDataInterfaceProvider,
      Provider<AddOperationDataInterface> operationdataInterfaceProvider,
      Provider<SelectMedicalConditionDataInterface> conditiondataProvider,
      Provider<CalproDataRepository> calproDataRepositoryProvider,
      Provider<InfoModelFactory> infoModelFactoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CarePlanDataRepository> carePlanDataRepositoryProvider) {
    return new MeAndMyTeamDIModule_ProvideMeAndMyTeamLogicInterfaceFactory(module, dataProvider, hospitalsdataProvider, profileStorageProvider, hospitalStorageProvider, userMedicalConditionStorageProvider, hospitalStaffStorageProvider, userAuthCredsProvider, messagefactoryProvider, bloodsRepositoryProvider, bloodDataInterfaceProvider, operationdataInterfaceProvider, conditiondataProvider, calproDataRepositoryProvider, infoModelFactoryProvider, sharedPreferencesProvider, carePlanDataRepositoryProvider);
  }

  /**
   * Can be called directly with ready objects, bypassing the providers entirely. Arguments are
   * passed through unchanged and in the same order to the module.
   */
  public static MeAndMyTeamLogicInterface provideMeAndMyTeamLogicInterface(
      MeAndMyTeamDIModule instance, EditProfileDataInterface editProfileDataInterface,
      DownloadHospitalDetailsLogicInterface downloadHospitalDetailsLogicInterface,
      ProfileRepository profileRepository, HospitalRepository hospitalRepository,
      UserMedicalConditionRepository userMedicalConditionRepository,
      HospitalStaffRepository hospitalStaffRepository, UserAuthCredsInterface userAuthCredsInterface,
      MessageFactory messageFactory, BloodsRepository bloodsRepository,
      AddBloodTestDataInterface addBloodTestDataInterface,
      AddOperationDataInterface addOperationDataInterface,
      SelectMedicalConditionDataInterface selectMedicalConditionDataInterface,
      CalproDataRepository calproDataRepository, InfoModelFactory infoModelFactory,
      SharedPreferences sharedPreferences, CarePlanDataRepository carePlanDataRepository) {
    // A null return from the module raises NullPointerException carrying this message, instead of
    // handing null to whoever asked for the logic interface.
    return Preconditions.checkNotNull(instance.provideMeAndMyTeamLogicInterface(editProfileDataInterface, downloadHospitalDetailsLogicInterface, profileRepository, hospitalRepository, userMedicalConditionRepository, hospitalStaffRepository, userAuthCredsInterface, messageFactory, bloodsRepository, addBloodTestDataInterface, addOperationDataInterface, selectMedicalConditionDataInterface, calproDataRepository, infoModelFactory, sharedPreferences, carePlanDataRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
