/*
 * Builds the objects needed by the add-blood-test fragment and its photo fragment from two modules
 * and a NetComponent, all three supplied through Builder. The component stores no built objects.
 * Each private getter calls the module's provide methods again and reads NetComponent values
 * again, so every inject call assembles a new logic object together with the data interface, photo
 * logic and care-plan repository it depends on. Both inject paths set the same two fields, the
 * logic and the activity result launcher, in that order. The Builder must be given all three parts
 * before build.
 */
package nhs.ibd.com.nhsibd.features.my_blood_tests;

import dagger.internal.Preconditions;

import nhs.ibd.com.nhsibd.features.carePlan.data.CarePlanDataRepository;
import nhs.ibd.com.nhsibd.shared.TakePhoto.TakePhotoDIModule;
import nhs.ibd.com.nhsibd.shared.TakePhoto.TakePhotoDIModule_ProvidePhotoFileUtilsFactory;
import nhs.ibd.com.nhsibd.shared.TakePhoto.TakePhotoDIModule_ProvideTakePhotoLogicInterfaceFactory;
import nhs.ibd.com.nhsibd.shared.TakePhoto.TakePhotoDIModule_ProvideTakePhotoWithDefaultCameraInterfaceFactory;
import nhs.ibd.com.nhsibd.shared.TakePhoto.TakePhotoLogicInterface;
import nhs.ibd.com.nhsibd.shared.TakePhoto.TakePhotoWithDefaultCameraInterface;
import nhs.ibd.com.nhsibd.shared.components.NetComponent;

public final class DaggerAddBloodTestComponent implements AddBloodTestComponent {
  /**
   * Supplies the API service, failure handler, activity result launcher, user credentials, message
   * factory and validation that the modules need.
   */
  private final NetComponent netComponent;

  private final AddBloodTestDIModule addBloodTestDIModule;

  private final TakePhotoDIModule takePhotoDIModule;

  private DaggerAddBloodTestComponent(AddBloodTestDIModule addBloodTestDIModuleParam,
      TakePhotoDIModule takePhotoDIModuleParam, NetComponent netComponentParam) {
    this.netComponent = netComponentParam;
    this.addBloodTestDIModule = addBloodTestDIModuleParam;
    this.takePhotoDIModule = takePhotoDIModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private AddBloodTestDataInterface getAddBloodTestDataInterface() {
    // Each NetComponent value is null-checked here, so a NetComponent method that returns null
    // fails with a NullPointerException carrying the given message instead of passing null into
    // the module.
    return AddBloodTestDIModule_ProvideAddBloddTestDataInterfaceFactory.provideAddBloddTestDataInterface(addBloodTestDIModule, Preconditions.checkNotNull(netComponent.apiService(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.apiFailure(), "Cannot return null from a non-@Nullable component method"));
  }

  private TakePhotoWithDefaultCameraInterface getTakePhotoWithDefaultCameraInterface() {
    return TakePhotoDIModule_ProvideTakePhotoWithDefaultCameraInterfaceFactory.provideTakePhotoWithDefaultCameraInterface(takePhotoDIModule, Preconditions.checkNotNull(netComponent.activityResultLauncher(), "Cannot return null from a non-@Nullable component method"));
  }

  private TakePhotoLogicInterface getTakePhotoLogicInterface() {
    // The camera interface is built from the NetComponent's launcher, and the file utils come
    // fresh from the photo module, so nothing is shared between separate calls.
    return TakePhotoDIModule_ProvideTakePhotoLogicInterfaceFactory.provideTakePhotoLogicInterface(takePhotoDIModule, getTakePhotoWithDefaultCameraInterface(), TakePhotoDIModule_ProvidePhotoFileUtilsFactory.providePhotoFileUtils(takePhotoDIModule));
  }

  private CarePlanDataRepository getCarePlanDataRepository() {
    return AddBloodTestDIModule_ProvideCarePlanDataRepositoryFactory.provideCarePlanDataRepository(addBloodTestDIModule, Preconditions.checkNotNull(netComponent.apiService(), "Cannot return null from a non-@Nullable component method"));
  }

  private AddBloodTestLogicInterface getAddBloodTestLogicInterface() {
    // Combines three NetComponent values with the data interface, photo logic and care-plan
    // repository built above. Because none of these is held, the two fragments each get their own
    // freshly built chain, unless the module itself returns shared objects.
    return AddBloodTestDIModule_ProvideAddBloodTestLogicInterfaceFactory.provideAddBloodTestLogicInterface(addBloodTestDIModule, Preconditions.checkNotNull(netComponent.userAuthCredsInterface(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.messageFactory(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.validation(), "Cannot return null from a non-@Nullable component method"), getAddBloodTestDataInterface(), getTakePhotoLogicInterface(), getCarePlanDataRepository());
  }

  @Override
  public void inject(AddBloodTestFragment addBloodTestFragment) {
    injectAddBloodTestFragment(addBloodTestFragment);
  }

  @Override
  public void inject(AddBloodTestPhotoFragment addBloodTestPhotoFragment) {
    injectAddBloodTestPhotoFragment(addBloodTestPhotoFragment);
  }

  private AddBloodTestFragment injectAddBloodTestFragment(AddBloodTestFragment instance) {
    AddBloodTestFragment_MembersInjector.injectLogic(instance, getAddBloodTestLogicInterface());
    // The launcher is read from the NetComponent again here, separately from the read inside
    // getTakePhotoWithDefaultCameraInterface.
    AddBloodTestFragment_MembersInjector.injectActivityResultLauncher(instance, Preconditions.checkNotNull(netComponent.activityResultLauncher(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Follows the same steps as injectAddBloodTestFragment but writes to the photo fragment through
   * its own injector's static methods.
   */
  private AddBloodTestPhotoFragment injectAddBloodTestPhotoFragment(
      AddBloodTestPhotoFragment instance) {
    AddBloodTestPhotoFragment_MembersInjector.injectLogic(instance, getAddBloodTestLogicInterface());
    AddBloodTestPhotoFragment_MembersInjector.injectActivityResultLauncher(instance, Preconditions.checkNotNull(netComponent.activityResultLauncher(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private AddBloodTestDIModule addBloodTestDIModule;

    private TakePhotoDIModule takePhotoDIModule;

    private NetComponent netComponent;

    private Builder() {
    }

    public Builder addBloodTestDIModule(AddBloodTestDIModule addBloodTestDIModule) {
      // Each setter rejects null at once and returns the builder for chaining. A second call
      // replaces the earlier value.
      this.addBloodTestDIModule = Preconditions.checkNotNull(addBloodTestDIModule);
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

    public AddBloodTestComponent build() {
      // build throws IllegalStateException naming the missing class if any of the three setters
      // was never called, so all three are required.
      Preconditions.checkBuilderRequirement(addBloodTestDIModule, AddBloodTestDIModule.class);
      Preconditions.checkBuilderRequirement(takePhotoDIModule, TakePhotoDIModule.class);
      Preconditions.checkBuilderRequirement(netComponent, NetComponent.class);
      return new DaggerAddBloodTestComponent(addBloodTestDIModule, takePhotoDIModule, netComponent);
    }
  }
}
