/*
 * Builds the splash screen's injection graph from a SplashScreenDIModule and a NetComponent, then
 * fills the activity's two injected fields. The Builder collects both inputs and build() insists
 * on each one. Every inject call asks the NetComponent for the profile repository and the
 * deep-link manager, and it makes a new logic object through the module instead of reusing one.
 */
package nhs.ibd.com.nhsibd.features.SplashScreen;

import dagger.internal.Preconditions;

import nhs.ibd.com.nhsibd.shared.components.NetComponent;

public final class DaggerSplashScreenComponent implements SplashScreenComponent {
  private final SplashScreenDIModule splashScreenDIModule;

  private final NetComponent netComponent;

  private DaggerSplashScreenComponent(
      SplashScreenDIModule splashScreenDIModuleParam,
      NetComponent netComponentParam) {
    this.netComponent = netComponentParam;
    this.splashScreenDIModule = splashScreenDIModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Passes the NetComponent's profile repository to the module's factory method; if
   * profileRepository() returns null, checkNotNull throws NullPointerException with the given
   * message.
   */
  private SplashScreenLogicInterface getSplashScreenLogicInterface() {
    return SplashScreenDIModule_ProvideSplashScreenLogicInterfaceFactory.provideSplashScreenLogicInterface(splashScreenDIModule, Preconditions
        .checkNotNull(netComponent.profileRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(SplashScreenActivity arg0) {
    injectSplashScreenActivity(arg0);
  }

  /**
   * Plain field writes, logic first and deepLinkManager second, so the activity can use either
   * field only after this method returns.
   */
  private SplashScreenActivity injectSplashScreenActivity(SplashScreenActivity instance) {
    SplashScreenActivity_MembersInjector.injectLogic(instance, getSplashScreenLogicInterface());
    SplashScreenActivity_MembersInjector.injectDeepLinkManager(instance, Preconditions
        .checkNotNull(netComponent.deepLinkManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private SplashScreenDIModule splashScreenDIModule;

    private NetComponent netComponent;

    private Builder() {
    }

    public Builder splashScreenDIModule(SplashScreenDIModule splashScreenDIModule) {
      this.splashScreenDIModule = Preconditions.checkNotNull(splashScreenDIModule);
      return this;
    }

    public Builder netComponent(NetComponent netComponent) {
      this.netComponent = Preconditions.checkNotNull(netComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the missing class if either setter was never called.
     */
    public SplashScreenComponent build() {
      Preconditions.checkBuilderRequirement(splashScreenDIModule, SplashScreenDIModule.class);
      Preconditions.checkBuilderRequirement(netComponent, NetComponent.class);
      return new DaggerSplashScreenComponent(splashScreenDIModule, netComponent);
    }
  }
}
