/*
 * Dagger implementation of MeAndMyTeamComponent that fills a MeAndMyTeamActivity's injected fields
 * from two module instances and a NetComponent given to the Builder. inject calls private getters
 * that run module provide methods and pass them values from NetComponent and from other getters,
 * so one logic object pulls in a chain of data interfaces and repositories. No result is kept in a
 * field, so every getter runs its provide method again on each call. Each value read from
 * NetComponent passes through Preconditions.checkNotNull, which throws NullPointerException with
 * the given message rather than inject null.
 */
package nhs.ibd.com.nhsibd.features.meAndMyTeam;

import dagger.internal.Preconditions;

import nhs.ibd.com.nhsibd.features.DownloadHospitalDetails.DownloadHospitalDetailsDataInterface;
import nhs.ibd.com.nhsibd.features.DownloadHospitalDetails.DownloadHospitalDetailsLogicInterface;
import nhs.ibd.com.nhsibd.features.MedicalHistory.AddOperation.AddOperationDataInterface;
import nhs.ibd.com.nhsibd.features.MedicalHistory.SelectMedicalCondition.SelectMedicalConditionDataInterface;
import nhs.ibd.com.nhsibd.features.MedicalHistory.UpdateMyMedicalHistory.DeleteUsersMedicalCondition.DeleteUsersMedicalConditionDataInterface;
import nhs.ibd.com.nhsibd.features.MedicalHistory.UpdateMyMedicalHistory.GetMedicalConditionHistory.GetMedicalConditionHistoryDataInterface;
import nhs.ibd.com.nhsibd.features.MedicalHistory.UpdateMyMedicalHistory.UpdateMedicalHistoryDataInterface;
import nhs.ibd.com.nhsibd.features.MedicalHistory.UpdateMyMedicalHistory.UpdateMyMedicalHistoryLogicInterface;
import nhs.ibd.com.nhsibd.features.Profile.EditOrDeleteProfile.EditProfileDataInterface;
import nhs.ibd.com.nhsibd.features.carePlan.data.CarePlanDataRepository;
import nhs.ibd.com.nhsibd.features.meAndMyTeam.calpro.CalproDIModule;
import nhs.ibd.com.nhsibd.features.meAndMyTeam.calpro.CalproDIModule_ProvideCalproDataRepositoryFactory;
import nhs.ibd.com.nhsibd.features.meAndMyTeam.calpro.CalproDIModule_ProvideCalproDataStorageFactory;
import nhs.ibd.com.nhsibd.features.meAndMyTeam.calpro.CalproDIModule_ProvideCalproLogicFactory;
import nhs.ibd.com.nhsibd.features.meAndMyTeam.calpro.CalproDIModule_ProvideCalproViewFactory;
import nhs.ibd.com.nhsibd.features.meAndMyTeam.calpro.data.CalproDataRepository;
import nhs.ibd.com.nhsibd.features.meAndMyTeam.calpro.data.CalproDataStorage;
import nhs.ibd.com.nhsibd.features.my_blood_tests.AddBloodTestDataInterface;
import nhs.ibd.com.nhsibd.shared.components.NetComponent;
import nhs.ibd.com.nhsibd.shared.fhir.ui.BaseFhirActivity_MembersInjector;

public final class DaggerMeAndMyTeamComponent implements MeAndMyTeamComponent {
  /**
   * The three dependencies are fixed at construction and read by every getter. The two modules are
   * the receivers of the provide calls, and netComponent supplies the shared services.
   */
  private final MeAndMyTeamDIModule meAndMyTeamDIModule;

  private final NetComponent netComponent;

  private final CalproDIModule calproDIModule;

  /**
   * Reached only through Builder.build, which has already rejected null or missing arguments, so
   * no checks are repeated here.
   */
  private DaggerMeAndMyTeamComponent(MeAndMyTeamDIModule meAndMyTeamDIModuleParam,
      CalproDIModule calproDIModuleParam, NetComponent netComponentParam) {
    this.netComponent = netComponentParam;
    this.meAndMyTeamDIModule = meAndMyTeamDIModuleParam;
    this.calproDIModule = calproDIModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Like most data-interface getters below, passes the module, apiService and apiFailure to the
   * provide method.
   */
  private EditProfileDataInterface getEditProfileDataInterface() {
    return MeAndMyTeamDIModule_ProvideEditProfileDataInterfaceFactory.provideEditProfileDataInterface(meAndMyTeamDIModule, Preconditions.checkNotNull(netComponent.apiService(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.apiFailure(), "Cannot return null from a non-@Nullable component method"));
  }

  private DownloadHospitalDetailsDataInterface getDownloadHospitalDetailsDataInterface() {
    return MeAndMyTeamDIModule_ProvideDownloadHospitalDetailsDataInterfaceFactory.provideDownloadHospitalDetailsDataInterface(meAndMyTeamDIModule, Preconditions.checkNotNull(netComponent.apiService(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.apiFailure(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Gets a data interface from getDownloadHospitalDetailsDataInterface and adds five NetComponent
   * values: auth credentials, trust repository, message factory, hospital repository and hospital
   * staff repository.
   */
  private DownloadHospitalDetailsLogicInterface getDownloadHospitalDetailsLogicInterface() {
    return MeAndMyTeamDIModule_ProvideDownloadHospitalDetailsLogicInterfaceFactory.provideDownloadHospitalDetailsLogicInterface(meAndMyTeamDIModule, getDownloadHospitalDetailsDataInterface(), Preconditions.checkNotNull(netComponent.userAuthCredsInterface(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.trustRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.messageFactory(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.hospitalRepo(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.hospitalStaffRepo(), "Cannot return null from a non-@Nullable component method"));
  }

  private AddBloodTestDataInterface getAddBloodTestDataInterface() {
    return MeAndMyTeamDIModule_ProvideAddBloodTestDataInterfaceFactory.provideAddBloodTestDataInterface(meAndMyTeamDIModule, Preconditions.checkNotNull(netComponent.apiService(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.apiFailure(), "Cannot return null from a non-@Nullable component method"));
  }

  private AddOperationDataInterface getAddOperationDataInterface() {
    return MeAndMyTeamDIModule_ProvideAddOperationDataInterfaceFactory.provideAddOperationDataInterface(meAndMyTeamDIModule, Preconditions.checkNotNull(netComponent.apiService(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.apiFailure(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The select-condition interface comes from provideMyMedicalHistoryDataInterface. Both logic
   * getters call this method, and each call runs its own provide call.
   */
  private SelectMedicalConditionDataInterface getSelectMedicalConditionDataInterface() {
    return MeAndMyTeamDIModule_ProvideMyMedicalHistoryDataInterfaceFactory.provideMyMedicalHistoryDataInterface(meAndMyTeamDIModule, Preconditions.checkNotNull(netComponent.apiService(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.apiFailure(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Storage is built only from sharedPreferences, and getCalproDataRepository calls this every
   * time, so each repository gets a storage from a separate provide call.
   */
  private CalproDataStorage getCalproDataStorage() {
    return CalproDIModule_ProvideCalproDataStorageFactory.provideCalproDataStorage(calproDIModule, Preconditions.checkNotNull(netComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * getMeAndMyTeamLogicInterface and getCalproLogicInterface both call this, so one injection runs
   * the Calpro repository and storage provide calls twice.
   */
  private CalproDataRepository getCalproDataRepository() {
    return CalproDIModule_ProvideCalproDataRepositoryFactory.provideCalproDataRepository(calproDIModule, Preconditions.checkNotNull(netComponent.apiService(), "Cannot return null from a non-@Nullable component method"), getCalproDataStorage());
  }

  /**
   * The care plan repository needs only the API service, not apiFailure.
   */
  private CarePlanDataRepository getCarePlanDataRepository() {
    return MeAndMyTeamDIModule_ProvideCarePlanDataRepositoryFactory.provideCarePlanDataRepository(meAndMyTeamDIModule, Preconditions.checkNotNull(netComponent.apiService(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Takes sixteen values after the module: nine are read from NetComponent and seven come from
   * this class's getters. Through the nested getters, one call runs nine module provide calls
   * before its own. The argument order must match the provide method's parameter list.
   */
  private MeAndMyTeamLogicInterface getMeAndMyTeamLogicInterface() {
    return MeAndMyTeamDIModule_ProvideMeAndMyTeamLogicInterfaceFactory.provideMeAndMyTeamLogicInterface(meAndMyTeamDIModule, getEditProfileDataInterface(), getDownloadHospitalDetailsLogicInterface(), Preconditions.checkNotNull(netComponent.profileRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.hospitalRepo(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.userMedicalConditionRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.hospitalStaffRepo(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.userAuthCredsInterface(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.messageFactory(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.bloodsRepository(), "Cannot return null from a non-@Nullable component method"), getAddBloodTestDataInterface(), getAddOperationDataInterface(), getSelectMedicalConditionDataInterface(), getCalproDataRepository(), Preconditions.checkNotNull(netComponent.infoModelFactory(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method"), getCarePlanDataRepository());
  }

  private GetMedicalConditionHistoryDataInterface getGetMedicalConditionHistoryDataInterface() {
    return MeAndMyTeamDIModule_ProvideGetMedicalConditionHistoryDataInterfaceFactory.provideGetMedicalConditionHistoryDataInterface(meAndMyTeamDIModule, Preconditions.checkNotNull(netComponent.apiService(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.apiFailure(), "Cannot return null from a non-@Nullable component method"));
  }

  private UpdateMedicalHistoryDataInterface getUpdateMedicalHistoryDataInterface() {
    return MeAndMyTeamDIModule_ProvideUpdateMedicalHistoryDataInterfaceFactory.provideUpdateMedicalHistoryDataInterface(meAndMyTeamDIModule, Preconditions.checkNotNull(netComponent.apiService(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.apiFailure(), "Cannot return null from a non-@Nullable component method"));
  }

  private DeleteUsersMedicalConditionDataInterface getDeleteUsersMedicalConditionDataInterface() {
    return MeAndMyTeamDIModule_ProvideDeleteUsersMedicalConditionDataInterfaceFactory.provideDeleteUsersMedicalConditionDataInterface(meAndMyTeamDIModule, Preconditions.checkNotNull(netComponent.apiService(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.apiFailure(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Combines three medical-history data interfaces (get history, update, delete) with the
   * select-condition interface also used above. It adds six NetComponent values, among them
   * validation, conditionOperationType and medicalhistoryRepository.
   */
  private UpdateMyMedicalHistoryLogicInterface getUpdateMyMedicalHistoryLogicInterface() {
    return MeAndMyTeamDIModule_ProvideUpdateMyMedicalHistoryLogicInterfaceFactory.provideUpdateMyMedicalHistoryLogicInterface(meAndMyTeamDIModule, getGetMedicalConditionHistoryDataInterface(), getUpdateMedicalHistoryDataInterface(), getDeleteUsersMedicalConditionDataInterface(), Preconditions.checkNotNull(netComponent.userAuthCredsInterface(), "Cannot return null from a non-@Nullable component method"), getSelectMedicalConditionDataInterface(), Preconditions.checkNotNull(netComponent.messageFactory(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.validation(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.userMedicalConditionRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.conditionOperationType(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.medicalhistoryRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The view comes from provideCalproView, which takes only the module, and goes to the logic with
   * a repository from a new getCalproDataRepository call.
   */
  private CalproLogicInterface getCalproLogicInterface() {
    return CalproDIModule_ProvideCalproLogicFactory.provideCalproLogic(calproDIModule, CalproDIModule_ProvideCalproViewFactory.provideCalproView(calproDIModule), getCalproDataRepository());
  }

  @Override
  public void inject(MeAndMyTeamActivity obj) {
    injectMeAndMyTeamActivity(obj);
  }

  /**
   * Sets the two BaseFhirActivity fields first, fihrManager and the disable-field click listener
   * factory, then the activity's own logic objects and result launcher. Every call builds all
   * three logic objects again, so injecting twice replaces them with the results of new provide
   * calls.
   */
  private MeAndMyTeamActivity injectMeAndMyTeamActivity(MeAndMyTeamActivity instance) {
    BaseFhirActivity_MembersInjector.injectFhirManager(instance, Preconditions.checkNotNull(netComponent.fihrManager(), "Cannot return null from a non-@Nullable component method"));
    BaseFhirActivity_MembersInjector.injectClickListenersFactory(instance, Preconditions.checkNotNull(netComponent.disableFieldClickListenerFactory(), "Cannot return null from a non-@Nullable component method"));
    MeAndMyTeamActivity_MembersInjector.injectLogic(instance, getMeAndMyTeamLogicInterface());
    MeAndMyTeamActivity_MembersInjector.injectLogicmedical(instance, getUpdateMyMedicalHistoryLogicInterface());
    MeAndMyTeamActivity_MembersInjector.injectCalproLogic(instance, getCalproLogicInterface());
    // The launcher is taken directly from NetComponent; no module is involved.
    MeAndMyTeamActivity_MembersInjector.injectActivityResultLauncher(instance, Preconditions.checkNotNull(netComponent.activityResultLauncher(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Collects the two modules and the NetComponent. Fields stay null until they are set, and a
   * setter called twice keeps the last value.
   */
  public static final class Builder {
    private MeAndMyTeamDIModule meAndMyTeamDIModule;

    private CalproDIModule calproDIModule;

    private NetComponent netComponent;

    private Builder() {
    }

    /**
     * Each setter rejects null at once with NullPointerException, so the error points at the call
     * that passed the null.
     */
    public Builder meAndMyTeamDIModule(MeAndMyTeamDIModule meAndMyTeamDIModule) {
      this.meAndMyTeamDIModule = Preconditions.checkNotNull(meAndMyTeamDIModule);
      return this;
    }

    public Builder calproDIModule(CalproDIModule calproDIModule) {
      this.calproDIModule = Preconditions.checkNotNull(calproDIModule);
      return this;
    }

    public Builder netComponent(NetComponent netComponent) {
      this.netComponent = Preconditions.checkNotNull(netComponent);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException naming the class of any dependency
     * never set. All three are required, because no module gets a default here.
     */
    public MeAndMyTeamComponent build() {
      Preconditions.checkBuilderRequirement(meAndMyTeamDIModule, MeAndMyTeamDIModule.class);
      Preconditions.checkBuilderRequirement(calproDIModule, CalproDIModule.class);
      Preconditions.checkBuilderRequirement(netComponent, NetComponent.class);
      return new DaggerMeAndMyTeamComponent(meAndMyTeamDIModule, calproDIModule, netComponent);
    }
  }
}
