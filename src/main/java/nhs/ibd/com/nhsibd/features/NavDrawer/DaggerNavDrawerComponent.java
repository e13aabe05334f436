/*
 * Builds the dependency graph for NavDrawerActivity from a NavDrawerDIModule and a parent
 * NetComponent, both of which the Builder requires. inject fills five fields of the activity. The
 * logic object is put together by the private getters, which ask the module's provider methods for
 * data interfaces built from the NetComponent's API service and failure handler, plus its Apollo
 * client for programmes. This class stores nothing but the module and the component, so every
 * inject call, and every getter call within it, asks the module again.
 */
package nhs.ibd.com.nhsibd.features.NavDrawer;

import dagger.internal.Preconditions;

import nhs.ibd.com.nhsibd.features.ChangePin.ChangePinDataInterface;
import nhs.ibd.com.nhsibd.features.DownloadHospitalDetails.DownloadHospitalDetailsDataInterface;
import nhs.ibd.com.nhsibd.features.DownloadHospitalDetails.DownloadHospitalDetailsLogicInterface;
import nhs.ibd.com.nhsibd.features.MedicalHistory.SelectMedicalCondition.SelectMedicalConditionDataInterface;
import nhs.ibd.com.nhsibd.features.Messages.MessagesBaseClass.MessagesDataInterface;
import nhs.ibd.com.nhsibd.features.Profile.EditOrDeleteProfile.EditProfileDataInterface;
import nhs.ibd.com.nhsibd.features.Register.di.RegisterDataInterface;
import nhs.ibd.com.nhsibd.features.programmes.allprogrammes.AllProgrammesDataInterface;
import nhs.ibd.com.nhsibd.shared.components.NetComponent;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerNavDrawerComponent implements NavDrawerComponent {
  // Holds the provider methods that create the data and logic interfaces; the same module instance
  // is passed to every factory call.
  private final NavDrawerDIModule navDrawerDIModule;

  // Parent component that supplies shared objects such as the API service, repositories and user
  // credentials; each result is checked for null where it is used.
  private final NetComponent netComponent;

  private DaggerNavDrawerComponent(NavDrawerDIModule navDrawerDIModuleParam,
      NetComponent netComponentParam) {
    this.netComponent = netComponentParam;
    this.navDrawerDIModule = navDrawerDIModuleParam;
  }

  // The constructor is private, so instances come only from Builder.build.
  public static Builder builder() {
    return new Builder();
  }

  private MessagesDataInterface getMessagesDataInterface() {
    // Each NetComponent result is wrapped in checkNotNull, so a null from a component method fails
    // here with a NullPointerException carrying that message and never reaches the module.
    return NavDrawerDIModule_ProvideMessagesInterfaceFactory.provideMessagesInterface(navDrawerDIModule, Preconditions.checkNotNull(netComponent.apiService(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.apiFailure(), "Cannot return null from a non-@Nullable component method"));
  }

  private AllProgrammesDataInterface getAllProgrammesDataInterface() {
    // Unlike the other data interfaces, the programmes one also takes the Apollo client from
    // NetComponent.
    return NavDrawerDIModule_ProvidesAllProgrammesDataInterfaceFactory.providesAllProgrammesDataInterface(navDrawerDIModule, Preconditions.checkNotNull(netComponent.apiService(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.apiFailure(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.apolloClient(), "Cannot return null from a non-@Nullable component method"));
  }

  private RegisterDataInterface getRegisterDataInterface() {
    return NavDrawerDIModule_ProvideRegisterDataInterfaceFactory.provideRegisterDataInterface(navDrawerDIModule, Preconditions.checkNotNull(netComponent.apiService(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.apiFailure(), "Cannot return null from a non-@Nullable component method"));
  }

  private EditProfileDataInterface getEditProfileDataInterface() {
    return NavDrawerDIModule_ProvideEditProfileDataInterfaceFactory.provideEditProfileDataInterface(navDrawerDIModule, Preconditions.checkNotNull(netComponent.apiService(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.apiFailure(), "Cannot return null from a non-@Nullable component method"));
  }

  private SelectMedicalConditionDataInterface getSelectMedicalConditionDataInterface() {
    return NavDrawerDIModule_ProvideMyMedicalHistoryDataInterfaceFactory.provideMyMedicalHistoryDataInterface(navDrawerDIModule, Preconditions.checkNotNull(netComponent.apiService(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.apiFailure(), "Cannot return null from a non-@Nullable component method"));
  }

  private DownloadHospitalDetailsDataInterface getDownloadHospitalDetailsDataInterface() {
    return NavDrawerDIModule_ProvideDownloadHospitalDetailsDataInterfaceFactory.provideDownloadHospitalDetailsDataInterface(navDrawerDIModule, Preconditions.checkNotNull(netComponent.apiService(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.apiFailure(), "Cannot return null from a non-@Nullable component method"));
  }

  private DownloadHospitalDetailsLogicInterface getDownloadHospitalDetailsLogicInterface() {
    // Calls getDownloadHospitalDetailsDataInterface, so the hospital details logic gets its own
    // data interface. That interface is combined with the user credentials, the trust, hospital
    // and hospital staff repositories, and the message factory.
    return NavDrawerDIModule_ProvideDownloadHospitalDetailsLogicInterfaceFactory.provideDownloadHospitalDetailsLogicInterface(navDrawerDIModule, getDownloadHospitalDetailsDataInterface(), Preconditions.checkNotNull(netComponent.userAuthCredsInterface(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.trustRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.messageFactory(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.hospitalRepo(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.hospitalStaffRepo(), "Cannot return null from a non-@Nullable component method"));
  }

  private ChangePinDataInterface getChangePinDataInterface() {
    return NavDrawerDIModule_ProvidesChangePinDataInterfaceFactory.providesChangePinDataInterface(navDrawerDIModule, Preconditions.checkNotNull(netComponent.apiService(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.apiFailure(), "Cannot return null from a non-@Nullable component method"));
  }

  private NavDrawerLogicInterface getNavDrawerLogicInterface() {
    // Builds the whole logic tree in argument order: credentials; the five data interfaces for
    // messages, programmes, registration, profile editing and medical conditions; four
    // repositories; the hospital details logic; load screen storage; and the change PIN data
    // interface. Each nested getter runs during this call.
    return NavDrawerDIModule_ProvidesMySummaryLogicInterfaceFactory.providesMySummaryLogicInterface(navDrawerDIModule, Preconditions.checkNotNull(netComponent.userAuthCredsInterface(), "Cannot return null from a non-@Nullable component method"), getMessagesDataInterface(), getAllProgrammesDataInterface(), getRegisterDataInterface(), getEditProfileDataInterface(), getSelectMedicalConditionDataInterface(), Preconditions.checkNotNull(netComponent.unReadMessagesRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.programmeEnrolledRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.profileRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.userMedicalConditionRepository(), "Cannot return null from a non-@Nullable component method"), getDownloadHospitalDetailsLogicInterface(), Preconditions.checkNotNull(netComponent.loadScreenStorageInterface(), "Cannot return null from a non-@Nullable component method"), getChangePinDataInterface());
  }

  @Override
  public void inject(NavDrawerActivity activity) {
    // The same activity instance is passed through, and the returned reference is not used here.
    injectNavDrawerActivity(activity);
  }

  private NavDrawerActivity injectNavDrawerActivity(NavDrawerActivity instance) {
    // Logic is set first. The other four fields come straight from NetComponent, each checked for
    // null, in this order: activity result launcher, deep link manager, credentials, profile
    // repository.
    NavDrawerActivity_MembersInjector.injectLogic(instance, getNavDrawerLogicInterface());
    NavDrawerActivity_MembersInjector.injectActivityResultLauncher(instance, Preconditions.checkNotNull(netComponent.activityResultLauncher(), "Cannot return null from a non-@Nullable component method"));
    NavDrawerActivity_MembersInjector.injectDeepLinkManager(instance, Preconditions.checkNotNull(netComponent.deepLinkManager(), "Cannot return null from a non-@Nullable component method"));
    NavDrawerActivity_MembersInjector.injectUserAuthCreds(instance, Preconditions.checkNotNull(netComponent.userAuthCredsInterface(), "Cannot return null from a non-@Nullable component method"));
    NavDrawerActivity_MembersInjector.injectProfileRepository(instance, Preconditions.checkNotNull(netComponent.profileRepository(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  // Collects both required inputs: each setter rejects null at once, and build rejects an input
  // that was never set.
  public static final class Builder {
    private NavDrawerDIModule navDrawerDIModule;

    private NetComponent netComponent;

    private Builder() {
    }

    public Builder navDrawerDIModule(NavDrawerDIModule navDrawerDIModule) {
      this.navDrawerDIModule = Preconditions.checkNotNull(navDrawerDIModule);
      return this;
    }

    public Builder netComponent(NetComponent netComponent) {
      this.netComponent = Preconditions.checkNotNull(netComponent);
      return this;
    }

    public NavDrawerComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the class when its setter was
      // never called, so both setters must run before build.
      Preconditions.checkBuilderRequirement(navDrawerDIModule, NavDrawerDIModule.class);
      Preconditions.checkBuilderRequirement(netComponent, NetComponent.class);
      return new DaggerNavDrawerComponent(navDrawerDIModule, netComponent);
    }
  }
}
