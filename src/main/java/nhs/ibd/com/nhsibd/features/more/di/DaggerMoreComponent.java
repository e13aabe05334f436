/*
 * Builds the object graph for MoreFragment by combining objects exposed by a NetComponent with
 * objects created by MoreDIModule, then injects the result into the fragment. The Builder must
 * receive both of these before build(). inject() then walks a chain of private getters, and each
 * getter constructs a fresh instance on every call because no result is stored. The deepest
 * objects are created first: the data interfaces exist before the download-hospital and logout
 * logic, and those exist before the MoreLogicInterface that receives them all.
 */
package nhs.ibd.com.nhsibd.features.more.di;

import dagger.internal.Preconditions;

import nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Moods.MoodsDataInterface;
import nhs.ibd.com.nhsibd.features.DownloadHospitalDetails.DownloadHospitalDetailsDataInterface;
import nhs.ibd.com.nhsibd.features.DownloadHospitalDetails.DownloadHospitalDetailsLogicInterface;
import nhs.ibd.com.nhsibd.features.Logout.LogoutLogicInterface;
import nhs.ibd.com.nhsibd.features.Profile.EditOrDeleteProfile.EditProfileDataInterface;
import nhs.ibd.com.nhsibd.features.fcm.FcmDataInterface;
import nhs.ibd.com.nhsibd.features.more.ui.MoreFragment;
import nhs.ibd.com.nhsibd.features.more.ui.MoreFragment_MembersInjector;
import nhs.ibd.com.nhsibd.shared.BaseFragment_MembersInjector;
import nhs.ibd.com.nhsibd.shared.Storage.ClearStorage.ClearStorageRepository;
import nhs.ibd.com.nhsibd.shared.components.NetComponent;

public final class DaggerMoreComponent implements MoreComponent {
  /**
   * Source of shared services such as the API, storage and repositories; every value taken from it
   * is checked for null before use.
   */
  private final NetComponent netComponent;

  /**
   * Creates every feature-specific object and carries the view that MoreLogicImpl receives.
   */
  private final MoreDIModule moreDIModule;

  private DaggerMoreComponent(MoreDIModule moreDIModuleParam, NetComponent netComponentParam) {
    this.netComponent = netComponentParam;
    this.moreDIModule = moreDIModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The moods, edit-profile and FCM data interfaces all follow this pattern: the module builds a
   * new instance from the ApiService and ApiFailure that netComponent returns.
   */
  private MoodsDataInterface getMoodsDataInterface() {
    return MoreDIModule_ProvideMoodDataInterfaceFactory.provideMoodDataInterface(moreDIModule, Preconditions.checkNotNull(netComponent.apiService(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.apiFailure(), "Cannot return null from a non-@Nullable component method"));
  }

  private DownloadHospitalDetailsDataInterface getDownloadHospitalDetailsDataInterface() {
    return MoreDIModule_ProvideDownloadHospitalDetailsDataInterfaceFactory.provideDownloadHospitalDetailsDataInterface(moreDIModule, Preconditions.checkNotNull(netComponent.apiService(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.apiFailure(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Builds its own DownloadHospitalDetailsDataInterface first, then adds five repositories and
   * factories from netComponent. The argument order must match the module method's parameters.
   */
  private DownloadHospitalDetailsLogicInterface getDownloadHospitalDetailsLogicInterface() {
    return MoreDIModule_ProvideDownloadHospitalDetailsLogicInterfaceFactory.provideDownloadHospitalDetailsLogicInterface(moreDIModule, getDownloadHospitalDetailsDataInterface(), Preconditions.checkNotNull(netComponent.userAuthCredsInterface(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.trustRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.messageFactory(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.hospitalRepo(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.hospitalStaffRepo(), "Cannot return null from a non-@Nullable component method"));
  }

  private EditProfileDataInterface getEditProfileDataInterface() {
    return MoreDIModule_ProvideEditProfileDataInterfaceFactory.provideEditProfileDataInterface(moreDIModule, Preconditions.checkNotNull(netComponent.apiService(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.apiFailure(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * A new ClearStorageRepository backed by the executors and database from netComponent. In this
   * class it is built only as an input to the logout logic.
   */
  private ClearStorageRepository getClearStorageRepository() {
    return MoreDIModule_ProvideClearStorageRepositoryFactory.provideClearStorageRepository(moreDIModule, Preconditions.checkNotNull(netComponent.appExecutors(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.myDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  private FcmDataInterface getFcmDataInterface() {
    return MoreDIModule_ProvideFcmDataInterfaceFactory.provideFcmDataInterface(moreDIModule, Preconditions.checkNotNull(netComponent.apiService(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.apiFailure(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Mixes storage and notification interfaces from netComponent with two locally built objects,
   * the ClearStorageRepository and the FcmDataInterface, each created fresh for this call.
   */
  private LogoutLogicInterface getLogoutLogicInterface() {
    return MoreDIModule_ProvideLogoutLogicInterfaceFactory.provideLogoutLogicInterface(moreDIModule, Preconditions.checkNotNull(netComponent.clearStorageInterface(), "Cannot return null from a non-@Nullable component method"), getClearStorageRepository(), Preconditions.checkNotNull(netComponent.medicationRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.appointmentsRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.medictaionNotifictaionInterface(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.appointmentNotificationsInterface(), "Cannot return null from a non-@Nullable component method"), getFcmDataInterface(), Preconditions.checkNotNull(netComponent.fcmStorageInterface(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Top of the chain: one call here builds the moods data, hospital-details logic, edit-profile
   * data and logout logic, each with its own dependencies. It then passes them to the module along
   * with the credential, profile, unread-messages and info-model objects from netComponent.
   */
  private MoreLogicInterface getMoreLogicInterface() {
    return MoreDIModule_ProvideMeAndMyTeamLogicInterfaceFactory.provideMeAndMyTeamLogicInterface(moreDIModule, Preconditions.checkNotNull(netComponent.userAuthCredsInterface(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.profileRepository(), "Cannot return null from a non-@Nullable component method"), getMoodsDataInterface(), getDownloadHospitalDetailsLogicInterface(), getEditProfileDataInterface(), getLogoutLogicInterface(), Preconditions.checkNotNull(netComponent.unReadMessagesRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.infoModelFactory(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(MoreFragment moreFragment) {
    injectMoreFragment(moreFragment);
  }

  /**
   * Fills the base-class click-listener factory before the fragment's logic. A null from
   * netComponent or from the module throws NullPointerException while the logic is built, which
   * leaves the listener factory already set on the fragment.
   */
  private MoreFragment injectMoreFragment(MoreFragment instance) {
    BaseFragment_MembersInjector.injectClickListenersFactory(instance, Preconditions.checkNotNull(netComponent.disableFieldClickListenerFactory(), "Cannot return null from a non-@Nullable component method"));
    MoreFragment_MembersInjector.injectLogic(instance, getMoreLogicInterface());
    return instance;
  }

  /**
   * Collects the two required inputs. Each setter rejects null immediately with
   * NullPointerException, and calling a setter twice keeps the last value.
   */
  public static final class Builder {
    private MoreDIModule moreDIModule;

    private NetComponent netComponent;

    private Builder() {
    }

    public Builder moreDIModule(MoreDIModule moreDIModule) {
      this.moreDIModule = Preconditions.checkNotNull(moreDIModule);
      return this;
    }

    public Builder netComponent(NetComponent netComponent) {
      this.netComponent = Preconditions.checkNotNull(netComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if either setter was never called, so both inputs must be
     * supplied before build().
     */
    public MoreComponent build() {
      Preconditions.checkBuilderRequirement(moreDIModule, MoreDIModule.class);
      Preconditions.checkBuilderRequirement(netComponent, NetComponent.class);
      return new DaggerMoreComponent(moreDIModule, netComponent);
    }
  }
}
