/*
 * Wires the change-PIN screen: the builder collects the module and the network component, and
 * inject fills the activity's PIN edit-text helper and logic fields. Shared services such as the
 * API service, failure handler, validation, credentials, messages and encrypted storage come from
 * the network component and are checked for null on each fetch. Nothing is cached, so every inject
 * call builds a new data object and a new logic object for that activity.
 */
package nhs.ibd.com.nhsibd.features.ChangePin;

import dagger.internal.Preconditions;

import nhs.ibd.com.nhsibd.shared.components.NetComponent;

public final class DaggerChangePinDIComponent implements ChangePinDIComponent {
  private final ChangePinDIModule changePinDIModule;

  private final NetComponent netComponent;

  private DaggerChangePinDIComponent(ChangePinDIModule changePinDIModuleParam,
      NetComponent netComponentParam) {
    this.changePinDIModule = changePinDIModuleParam;
    this.netComponent = netComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private ChangePinDataInterface getChangePinDataInterface() {
    // The data layer is built from the network component's API service and failure handler; either
    // being null fails with a NullPointerException.
    return ChangePinDIModule_ProvideChangePinDataInterfaceFactory.provideChangePinDataInterface(changePinDIModule, Preconditions.checkNotNull(netComponent.apiService(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.apiFailure(), "Cannot return null from a non-@Nullable component method"));
  }

  private ChangePinLogicInterface getChangePinLogicInterface() {
    // A fresh data object is created for every logic object, so no two injected activities share
    // one.
    return ChangePinDIModule_ProvideChangePinLogicInterfaceFactory.provideChangePinLogicInterface(changePinDIModule, getChangePinDataInterface(), Preconditions.checkNotNull(netComponent.validation(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.userAuthCredsInterface(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.messageFactory(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.encyptedStorageInterface(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(ChangePinActivity target) {
    injectChangePinActivity(target);
  }

  private ChangePinActivity injectChangePinActivity(ChangePinActivity instance) {
    // The helper is fetched straight from the module each time an activity is injected.
    ChangePinActivity_MembersInjector.injectPinEditTextUtils(instance, ChangePinDIModule_ProvidePinEditTextUtilsFactory.providePinEditTextUtils(changePinDIModule));
    ChangePinActivity_MembersInjector.injectLogic(instance, getChangePinLogicInterface());
    return instance;
  }

  public static final class Builder {
    private ChangePinDIModule changePinDIModule;

    private NetComponent netComponent;

    private Builder() {
    }

    public Builder changePinDIModule(ChangePinDIModule changePinDIModuleParam) {
      // A null module is rejected here, at the setter, rather than at build time.
      this.changePinDIModule = Preconditions.checkNotNull(changePinDIModuleParam);
      return this;
    }

    public Builder netComponent(NetComponent netComponentParam) {
      this.netComponent = Preconditions.checkNotNull(netComponentParam);
      return this;
    }

    public ChangePinDIComponent build() {
      // Both setters must have been called before build; a missing one makes build fail with an
      // error naming its class.
      Preconditions.checkBuilderRequirement(changePinDIModule, ChangePinDIModule.class);
      Preconditions.checkBuilderRequirement(netComponent, NetComponent.class);
      return new DaggerChangePinDIComponent(changePinDIModule, netComponent);
    }
  }
}
