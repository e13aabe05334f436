/*
 * Builds the forgot-PIN object graph. ForgotPinDIModule turns NetComponent's API service, failure
 * handler, validation, message factory, profile repository and encrypted storage into a data
 * interface and a logic object. inject creates a fresh logic object, with a fresh data interface
 * of its own, and stores it in the activity's logic field. Builder must receive both the module
 * and NetComponent before build.
 */
package nhs.ibd.com.nhsibd.features.ForgotPin;

import dagger.internal.Preconditions;

import nhs.ibd.com.nhsibd.shared.components.NetComponent;

public final class DaggerForgotPinComponent implements ForgotPinComponent {
  private final NetComponent netComponent;

  private final ForgotPinDIModule forgotPinDIModule;

  private DaggerForgotPinComponent(
      ForgotPinDIModule forgotPinDIModuleParam, NetComponent netComponentParam) {
    this.netComponent = netComponentParam;
    this.forgotPinDIModule = forgotPinDIModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private ForgotPinDataInterface getForgotPinDataInterface() {
    // If any NetComponent getter returns null, this throws with the quoted message instead of
    // passing null to the module.
    return ForgotPinDIModule_ProvideForgotPinDataInterfaceFactory.provideForgotPinDataInterface(forgotPinDIModule, Preconditions.checkNotNull(netComponent.apiService(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.apiFailure(), "Cannot return null from a non-@Nullable component method"));
  }

  private ForgotPinLogicInterface getForgotPinLogicInterface() {
    // Calls getForgotPinDataInterface each time, so each logic object gets its own data interface.
    return ForgotPinDIModule_ProvideForgotPinLogicInterfaceFactory.provideForgotPinLogicInterface(forgotPinDIModule, getForgotPinDataInterface(), Preconditions.checkNotNull(netComponent.validation(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.messageFactory(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.profileRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.encyptedStorageInterface(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(ForgotPinActivity forgotPinActivity) {
    injectForgotPinActivity(forgotPinActivity);
  }

  private ForgotPinActivity injectForgotPinActivity(ForgotPinActivity instance) {
    // Calling inject a second time replaces the activity's logic with a new instance.
    ForgotPinActivity_MembersInjector.injectLogic(instance, getForgotPinLogicInterface());
    return instance;
  }

  public static final class Builder {
    private ForgotPinDIModule forgotPinDIModule;

    private NetComponent netComponent;

    private Builder() {
    }

    public Builder forgotPinDIModule(ForgotPinDIModule forgotPinDIModule) {
      // Null is rejected immediately with a NullPointerException.
      this.forgotPinDIModule = Preconditions.checkNotNull(forgotPinDIModule);
      return this;
    }

    public Builder netComponent(NetComponent netComponent) {
      this.netComponent = Preconditions.checkNotNull(netComponent);
      return this;
    }

    public ForgotPinComponent build() {
      // Throws IllegalStateException naming the missing class if either setter was skipped.
      Preconditions.checkBuilderRequirement(forgotPinDIModule, ForgotPinDIModule.class);
      Preconditions.checkBuilderRequirement(netComponent, NetComponent.class);
      return new DaggerForgotPinComponent(forgotPinDIModule, netComponent);
    }
  }
}
