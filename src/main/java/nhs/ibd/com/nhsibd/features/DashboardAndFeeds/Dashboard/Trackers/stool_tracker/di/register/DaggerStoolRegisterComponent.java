/*
 * Assembles the stool-register dependencies and injects them into a RegisterStoolFragment. A
 * Builder must be given both a StoolRegisterDIModule and a NetComponent before build(). Each
 * inject call then takes ApiService and ApiFailure from the NetComponent, turns them into a
 * StoolDataInterface through the module, passes that to the module again to get a
 * RegisterStoolLogicInterface, and sets it on the fragment. The component keeps no cache, so every
 * inject repeats the whole chain.
 */
package nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Dashboard.Trackers.stool_tracker.di.register;

import dagger.internal.Preconditions;

import nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Dashboard.Trackers.stool_tracker.api.StoolDataInterface;
import nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Dashboard.Trackers.stool_tracker.ui.RegisterStoolFragment;
import nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Dashboard.Trackers.stool_tracker.ui.RegisterStoolFragment_MembersInjector;
import nhs.ibd.com.nhsibd.shared.components.NetComponent;

public final class DaggerStoolRegisterComponent implements StoolRegisterComponent {
  private final NetComponent netComponent;

  private final StoolRegisterDIModule stoolRegisterDIModule;

  private DaggerStoolRegisterComponent(
      StoolRegisterDIModule stoolRegisterDIModule, NetComponent netComponent) {
    this.netComponent = netComponent;
    this.stoolRegisterDIModule = stoolRegisterDIModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each NetComponent result is null-checked first, so a missing ApiService or ApiFailure fails
   * with a NullPointerException before the module is called.
   */
  private StoolDataInterface getStoolDataInterface() {
    return StoolRegisterDIModule_ProvideStoolDataInterfaceFactory.provideStoolDataInterface(
        stoolRegisterDIModule,
        Preconditions.checkNotNull(
            netComponent.apiService(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            netComponent.apiFailure(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Calls getStoolDataInterface anew each time rather than reusing an earlier result.
   */
  private RegisterStoolLogicInterface getRegisterStoolLogicInterface() {
    return StoolRegisterDIModule_ProvideStoolTrackerLogicInterfaceFactory
        .provideStoolTrackerLogicInterface(stoolRegisterDIModule, getStoolDataInterface());
  }

  @Override
  public void inject(RegisterStoolFragment registerStoolFragment) {
    injectRegisterStoolFragment(registerStoolFragment);
  }

  private RegisterStoolFragment injectRegisterStoolFragment(
      RegisterStoolFragment registerStoolFragment) {
    RegisterStoolFragment_MembersInjector.injectLogic(
        registerStoolFragment, getRegisterStoolLogicInterface());
    return registerStoolFragment;
  }

  public static final class Builder {
    private NetComponent netComponent;

    private StoolRegisterDIModule stoolRegisterDIModule;

    private Builder() {}

    public Builder stoolRegisterDIModule(StoolRegisterDIModule stoolRegisterDIModule) {
      // Null is rejected here at once, not deferred to build().
      this.stoolRegisterDIModule = Preconditions.checkNotNull(stoolRegisterDIModule);
      return this;
    }

    public Builder netComponent(NetComponent netComponent) {
      this.netComponent = Preconditions.checkNotNull(netComponent);
      return this;
    }

    public StoolRegisterComponent build() {
      // Throws IllegalStateException if either setter was skipped, since both the module and the
      // NetComponent are needed to build the chain.
      Preconditions.checkBuilderRequirement(stoolRegisterDIModule, StoolRegisterDIModule.class);
      Preconditions.checkBuilderRequirement(netComponent, NetComponent.class);
      return new DaggerStoolRegisterComponent(stoolRegisterDIModule, netComponent);
    }
  }
}
