/*
 * Assembles the push-token feature's objects from a module and an outer network component, and
 * caches nothing. On each injection it builds a new data object from the network component's API
 * service and failure handler. It wraps that in a new logic object with the message factory and
 * token storage, then assigns the result to the service's presenter field. The nested builder
 * needs both the module and the network component before build() succeeds.
 */
package nhs.ibd.com.nhsibd.features.fcm;

import dagger.internal.Preconditions;

import nhs.ibd.com.nhsibd.shared.components.NetComponent;

public final class DaggerFcmComponent implements FcmComponent {
  private final NetComponent netComponent;

  private final FcmModule fcmModule;

  private DaggerFcmComponent(FcmModule fcmModuleParam, NetComponent netComponentParam) {
    this.netComponent = netComponentParam;
    this.fcmModule = fcmModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private FcmDataInterface getFcmDataInterface() {
    // Each call creates a new data object; a null from either network component accessor throws at
    // once.
    return FcmModule_ProvideFcmDataInterfaceFactory.provideFcmDataInterface(fcmModule, Preconditions.checkNotNull(netComponent.apiService(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.apiFailure(), "Cannot return null from a non-@Nullable component method"));
  }

  private FcmLogicInterface getFcmLogicInterface() {
    return FcmModule_ProvideFcmLogicInterfaceFactory.provideFcmLogicInterface(fcmModule, getFcmDataInterface(), Preconditions.checkNotNull(netComponent.messageFactory(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.fcmStorageInterface(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(MyFirebaseInstanceIDService service) {
    injectMyFirebaseInstanceIDService(service);
  }

  private MyFirebaseInstanceIDService injectMyFirebaseInstanceIDService(
      MyFirebaseInstanceIDService instance) {
    MyFirebaseInstanceIDService_MembersInjector.injectFcmpresenter(instance, getFcmLogicInterface());
    return instance;
  }

  public static final class Builder {
    private FcmModule fcmModule;

    private NetComponent netComponent;

    private Builder() {
    }

    public Builder fcmModule(FcmModule fcmModule) {
      // A null module is rejected when it is set, so build() only has to check that the setter
      // ran.
      this.fcmModule = Preconditions.checkNotNull(fcmModule);
      return this;
    }

    public Builder netComponent(NetComponent netComponent) {
      this.netComponent = Preconditions.checkNotNull(netComponent);
      return this;
    }

    public FcmComponent build() {
      // Throws IllegalStateException naming the missing class if fcmModule() or netComponent() was
      // never called.
      Preconditions.checkBuilderRequirement(fcmModule, FcmModule.class);
      Preconditions.checkBuilderRequirement(netComponent, NetComponent.class);
      return new DaggerFcmComponent(fcmModule, netComponent);
    }
  }
}
