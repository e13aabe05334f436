/*
 * Builds the objects that the login screens and the connectivity receiver need, and injects them.
 * Shared services come from the NetComponent, and each one is wrapped in a non-null check. Login
 * data, hospital download, storage-clearing, FCM and logout pieces are made through factory
 * methods on SharedLoginDIModule. None of the private getters caches its result, so every call
 * builds a fresh object graph, and each injected target gets its own logic instance. A component
 * can only be made through the Builder, and both the module and the NetComponent must be set
 * before build.
 */
package nhs.ibd.com.nhsibd.features.Login.SharedLoginClasses;

import dagger.internal.Preconditions;

import nhs.ibd.com.nhsibd.features.DownloadHospitalDetails.DownloadHospitalDetailsDataInterface;
import nhs.ibd.com.nhsibd.features.DownloadHospitalDetails.DownloadHospitalDetailsLogicImpl;
import nhs.ibd.com.nhsibd.features.Login.FreshLogin.FreshLoginActivity;
import nhs.ibd.com.nhsibd.features.Login.FreshLogin.FreshLoginActivity_MembersInjector;
import nhs.ibd.com.nhsibd.features.Login.PinLogin.PassLoginActivity;
import nhs.ibd.com.nhsibd.features.Login.PinLogin.PassLoginActivity_MembersInjector;
import nhs.ibd.com.nhsibd.features.Logout.LogoutLogicInterface;
import nhs.ibd.com.nhsibd.features.fcm.FcmDataInterface;
import nhs.ibd.com.nhsibd.shared.ConnectivityReceiver;
import nhs.ibd.com.nhsibd.shared.ConnectivityReceiver_MembersInjector;
import nhs.ibd.com.nhsibd.shared.Storage.ClearStorage.ClearStorageRepository;
import nhs.ibd.com.nhsibd.shared.components.NetComponent;

/**
 * Implements SharedLoginComponent, whose three inject methods are the entry points used by the
 * activities and the receiver.
 */
public final class DaggerSharedLoginComponent implements SharedLoginComponent {
  /**
   * Supplies the API service, repositories, storage interfaces and executors used throughout the
   * getters below.
   */
  private final NetComponent netComponent;

  private final SharedLoginDIModule sharedLoginDIModule;

  /**
   * Private, so build is the only way in, and build has already checked both arguments.
   */
  private DaggerSharedLoginComponent(SharedLoginDIModule sharedLoginDIModuleParam, NetComponent netComponentParam) {
    this.netComponent = netComponentParam;
    this.sharedLoginDIModule = sharedLoginDIModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Made fresh per call from the API service and the failure handler. If either comes back null,
   * checkNotNull throws a NullPointerException with the message shown.
   */
  private LoginDataInterface getLoginDataInterface() {
    return SharedLoginDIModule_ProvideLoginDataInterfaceFactory.provideLoginDataInterface(sharedLoginDIModule, Preconditions.checkNotNull(netComponent.apiService(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.apiFailure(), "Cannot return null from a non-@Nullable component method"));
  }

  private DownloadHospitalDetailsDataInterface getDownloadHospitalDetailsDataInterface() {
    return SharedLoginDIModule_ProvideDownloadHospitalDetailsDataInterfaceFactory.provideDownloadHospitalDetailsDataInterface(sharedLoginDIModule, Preconditions.checkNotNull(netComponent.apiService(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.apiFailure(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Built with its constructor rather than through the module, from the hospital data interface
   * plus five NetComponent services.
   */
  private DownloadHospitalDetailsLogicImpl getDownloadHospitalDetailsLogicImpl() {
    return new DownloadHospitalDetailsLogicImpl(getDownloadHospitalDetailsDataInterface(), Preconditions.checkNotNull(netComponent.userAuthCredsInterface(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.trustRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.messageFactory(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.hospitalRepo(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.hospitalStaffRepo(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Used only inside getLogoutLogicInterface, and built from the app executors and the database.
   */
  private ClearStorageRepository getClearStorageRepository() {
    return SharedLoginDIModule_ProvideClearStorageRepositoryeFactory.provideClearStorageRepositorye(sharedLoginDIModule, Preconditions.checkNotNull(netComponent.appExecutors(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.myDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Called twice for each login logic, once within the logout logic and once directly, so the two
   * hold separate FCM data instances.
   */
  private FcmDataInterface getFcmDataInterface() {
    return SharedLoginDIModule_ProvideFcmDataInterfaceFactory.provideFcmDataInterface(sharedLoginDIModule, Preconditions.checkNotNull(netComponent.apiService(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.apiFailure(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The logout logic combines storage clearing, the medication and appointment repositories, their
   * notification interfaces and FCM data and storage.
   */
  private LogoutLogicInterface getLogoutLogicInterface() {
    return SharedLoginDIModule_ProvideLogoutLogicInterfaceFactory.provideLogoutLogicInterface(sharedLoginDIModule, Preconditions.checkNotNull(netComponent.clearStorageInterface(), "Cannot return null from a non-@Nullable component method"), getClearStorageRepository(), Preconditions.checkNotNull(netComponent.medicationRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.appointmentsRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.medictaionNotifictaionInterface(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.appointmentNotificationsInterface(), "Cannot return null from a non-@Nullable component method"), getFcmDataInterface(), Preconditions.checkNotNull(netComponent.fcmStorageInterface(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Fresh-login logic for FreshLoginActivity. Its module method takes the profile repository
   * before the message factory, which is the reverse of the PIN variant below, so keep each
   * argument list in its own order when editing.
   */
  private LoginLogicInterface getNamedLoginLogicInterface() {
    return SharedLoginDIModule_ProvideFreshLoginLogicImplFactory.provideFreshLoginLogicImpl(sharedLoginDIModule, getLoginDataInterface(), Preconditions.checkNotNull(netComponent.userAuthCredsInterface(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.validation(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.profileRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.messageFactory(), "Cannot return null from a non-@Nullable component method"), getDownloadHospitalDetailsLogicImpl(), getLogoutLogicInterface(), Preconditions.checkNotNull(netComponent.appointmentsRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.medicationRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.hospitalStaffRepo(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.dataSyncStorageInterface(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.encyptedStorageInterface(), "Cannot return null from a non-@Nullable component method"), getFcmDataInterface(), Preconditions.checkNotNull(netComponent.fcmStorageInterface(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.loadScreenStorageInterface(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * PIN-login logic, given to both PassLoginActivity and ConnectivityReceiver. Each injection
   * calls this again and so gets a separate instance.
   */
  private LoginLogicInterface getNamedLoginLogicInterface2() {
    return SharedLoginDIModule_ProvidePinLoginLogicImplFactory.providePinLoginLogicImpl(sharedLoginDIModule, getLoginDataInterface(), Preconditions.checkNotNull(netComponent.userAuthCredsInterface(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.validation(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.messageFactory(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.profileRepository(), "Cannot return null from a non-@Nullable component method"), getDownloadHospitalDetailsLogicImpl(), getLogoutLogicInterface(), Preconditions.checkNotNull(netComponent.appointmentsRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.medicationRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.hospitalStaffRepo(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.dataSyncStorageInterface(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.encyptedStorageInterface(), "Cannot return null from a non-@Nullable component method"), getFcmDataInterface(), Preconditions.checkNotNull(netComponent.fcmStorageInterface(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.loadScreenStorageInterface(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(FreshLoginActivity activity) {
    // Routes to the private helper that sets the activity's logic field.
    injectFreshLoginActivity(activity);
  }

  @Override
  public void inject(PassLoginActivity activity) {
    injectPassLoginActivity(activity);
  }

  @Override
  public void inject(ConnectivityReceiver receiver) {
    injectConnectivityReceiver(receiver);
  }

  /**
   * Only the logic member is injected for the fresh-login screen.
   */
  private FreshLoginActivity injectFreshLoginActivity(FreshLoginActivity instance) {
    FreshLoginActivity_MembersInjector.injectLogic(instance, getNamedLoginLogicInterface());
    return instance;
  }

  /**
   * The PIN screen receives the PIN logic plus the fingerprint storage and the encrypted storage
   * from the NetComponent.
   */
  private PassLoginActivity injectPassLoginActivity(PassLoginActivity instance) {
    PassLoginActivity_MembersInjector.injectLogic(instance, getNamedLoginLogicInterface2());
    PassLoginActivity_MembersInjector.injectFingerPrintStorage(instance, Preconditions.checkNotNull(netComponent.fingerprintStorageInterface(), "Cannot return null from a non-@Nullable component method"));
    PassLoginActivity_MembersInjector.injectEncryptedStorage(instance, Preconditions.checkNotNull(netComponent.encyptedStorageInterface(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The receiver gets the PIN variant, not the fresh-login one, and it is a different instance
   * from the activity's.
   */
  private ConnectivityReceiver injectConnectivityReceiver(ConnectivityReceiver instance) {
    ConnectivityReceiver_MembersInjector.injectLogic(instance, getNamedLoginLogicInterface2());
    return instance;
  }

  /**
   * Collects the two required inputs before a component can be built.
   */
  public static final class Builder {
    private SharedLoginDIModule sharedLoginDIModule;

    private NetComponent netComponent;

    private Builder() {
    }

    /**
     * A null module throws at once, here, rather than later in build.
     */
    public Builder sharedLoginDIModule(SharedLoginDIModule sharedLoginDIModule) {
      this.sharedLoginDIModule = Preconditions.checkNotNull(sharedLoginDIModule);
      return this;
    }

    public Builder netComponent(NetComponent netComponent) {
      this.netComponent = Preconditions.checkNotNull(netComponent);
      return this;
    }

    /**
     * checkBuilderRequirement throws an IllegalStateException if the module or the NetComponent
     * was never set.
     */
    public SharedLoginComponent build() {
      Preconditions.checkBuilderRequirement(sharedLoginDIModule, SharedLoginDIModule.class);
      Preconditions.checkBuilderRequirement(netComponent, NetComponent.class);
      return new DaggerSharedLoginComponent(sharedLoginDIModule, netComponent);
    }
  }
}
