/*
 * Assembles the add-team-member object graph and injects it into AddNewTeamMemberActivity. The
 * Builder must receive both modules and a NetComponent before build, and NetComponent supplies the
 * shared services: API, failure handling, activity result launcher, staff repository, validation,
 * user credentials and messages. Every get method builds new objects on each call with no caching.
 * Each inject therefore creates a fresh logic, data layer and photo helper chain, while the shared
 * services come from whatever NetComponent returns. Each value taken from NetComponent is checked
 * for null before use.
 */
package nhs.ibd.com.nhsibd.features.MyTeam.MyTeam.AddNewTeamMember;

import dagger.internal.Preconditions;

import nhs.ibd.com.nhsibd.shared.TakePhoto.TakePhotoDIModule;
import nhs.ibd.com.nhsibd.shared.TakePhoto.TakePhotoDIModule_ProvidePhotoFileUtilsFactory;
import nhs.ibd.com.nhsibd.shared.TakePhoto.TakePhotoDIModule_ProvideTakePhotoLogicInterfaceFactory;
import nhs.ibd.com.nhsibd.shared.TakePhoto.TakePhotoDIModule_ProvideTakePhotoWithDefaultCameraInterfaceFactory;
import nhs.ibd.com.nhsibd.shared.TakePhoto.TakePhotoLogicInterface;
import nhs.ibd.com.nhsibd.shared.TakePhoto.TakePhotoWithDefaultCameraInterface;
import nhs.ibd.com.nhsibd.shared.components.NetComponent;

public final class DaggerAddNewTeamMemberComponent implements AddNewTeamMemberComponent {
  private final NetComponent netComponent;

  private final AddNewTeamMemberDIModule addNewTeamMemberDIModule;

  private final TakePhotoDIModule takePhotoDIModule;

  /**
   * Only build() reaches this constructor, after all three parts have been confirmed as set.
   */
  private DaggerAddNewTeamMemberComponent(AddNewTeamMemberDIModule addNewTeamMemberDIModuleParam,
      TakePhotoDIModule takePhotoDIModuleParam, NetComponent netComponentParam) {
    this.netComponent = netComponentParam;
    this.addNewTeamMemberDIModule = addNewTeamMemberDIModuleParam;
    this.takePhotoDIModule = takePhotoDIModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private AddNewTeamMemberDataInterface getAddNewTeamMemberDataInterface() {
    // The data layer is built from NetComponent's ApiService and ApiFailure, and throws with this
    // message if NetComponent returns null for either.
    return AddNewTeamMemberDIModule_ProvideAddTeamMemberDataInterfaceFactory.provideAddTeamMemberDataInterface(addNewTeamMemberDIModule, Preconditions.checkNotNull(netComponent.apiService(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.apiFailure(), "Cannot return null from a non-@Nullable component method"));
  }

  private TakePhotoWithDefaultCameraInterface getTakePhotoWithDefaultCameraInterface() {
    // The camera wrapper is built around NetComponent's activity result launcher.
    return TakePhotoDIModule_ProvideTakePhotoWithDefaultCameraInterfaceFactory.provideTakePhotoWithDefaultCameraInterface(takePhotoDIModule, Preconditions.checkNotNull(netComponent.activityResultLauncher(), "Cannot return null from a non-@Nullable component method"));
  }

  private TakePhotoLogicInterface getTakePhotoLogicInterface() {
    // The photo logic combines a new camera wrapper with file utilities supplied by the same
    // TakePhotoDIModule.
    return TakePhotoDIModule_ProvideTakePhotoLogicInterfaceFactory.provideTakePhotoLogicInterface(takePhotoDIModule, getTakePhotoWithDefaultCameraInterface(), TakePhotoDIModule_ProvidePhotoFileUtilsFactory.providePhotoFileUtils(takePhotoDIModule));
  }

  private AddNewTeamMemberLogicInterface getAddNewTeamMemberLogicInterface() {
    // Builds the logic from a new data layer and new photo logic, plus four services from
    // NetComponent, by way of the factory's static provides method.
    return AddNewTeamMemberDIModule_ProvideAddTeamMemberLogicInterfaceFactory.provideAddTeamMemberLogicInterface(addNewTeamMemberDIModule, getAddNewTeamMemberDataInterface(), getTakePhotoLogicInterface(), Preconditions.checkNotNull(netComponent.hospitalStaffRepo(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.validation(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.userAuthCredsInterface(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.messageFactory(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(AddNewTeamMemberActivity addNewTeamMemberActivity) {
    injectAddNewTeamMemberActivity(addNewTeamMemberActivity);
  }

  private AddNewTeamMemberActivity injectAddNewTeamMemberActivity(
      AddNewTeamMemberActivity instance) {
    // The activity receives new logic on every injection. The launcher also comes from
    // netComponent.activityResultLauncher(), the same source used for the camera wrapper.
    AddNewTeamMemberActivity_MembersInjector.injectLogic(instance, getAddNewTeamMemberLogicInterface());
    AddNewTeamMemberActivity_MembersInjector.injectActivityResultLauncher(instance, Preconditions.checkNotNull(netComponent.activityResultLauncher(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private AddNewTeamMemberDIModule addNewTeamMemberDIModule;

    private TakePhotoDIModule takePhotoDIModule;

    private NetComponent netComponent;

    private Builder() {
    }

    public Builder addNewTeamMemberDIModule(AddNewTeamMemberDIModule addNewTeamMemberDIModule) {
      // Each setter rejects null at once with a NullPointerException, so a missing part is caught
      // here or at build().
      this.addNewTeamMemberDIModule = Preconditions.checkNotNull(addNewTeamMemberDIModule);
      return this;
    }

    public Builder takePhotoDIModule(TakePhotoDIModule takePhotoDIModule) {
      this.takePhotoDIModule = Preconditions.checkNotNull(takePhotoDIModule);
      return this;
    }

    public Builder netComponent(NetComponent netComponent) {
      this.netComponent = Preconditions.checkNotNull(netComponent);
      return this;
    }

    public AddNewTeamMemberComponent build() {
      // checkBuilderRequirement throws an IllegalStateException naming the class when its setter
      // was never called, so all three calls are required before build().
      Preconditions.checkBuilderRequirement(addNewTeamMemberDIModule, AddNewTeamMemberDIModule.class);
      Preconditions.checkBuilderRequirement(takePhotoDIModule, TakePhotoDIModule.class);
      Preconditions.checkBuilderRequirement(netComponent, NetComponent.class);
      return new DaggerAddNewTeamMemberComponent(addNewTeamMemberDIModule, takePhotoDIModule, netComponent);
    }
  }
}
