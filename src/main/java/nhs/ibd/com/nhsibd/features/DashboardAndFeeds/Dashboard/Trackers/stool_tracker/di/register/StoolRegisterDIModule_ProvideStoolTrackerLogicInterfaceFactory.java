/*
 * Supplies a RegisterStoolLogicInterface by passing a StoolDataInterface to
 * StoolRegisterDIModule's provideStoolTrackerLogicInterface. DaggerStoolRegisterComponent calls
 * the static proxy with a data interface it has just built, while get() takes one from the
 * provider on each call.
 */
package nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Dashboard.Trackers.stool_tracker.di.register;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Dashboard.Trackers.stool_tracker.api.StoolDataInterface;

public final class StoolRegisterDIModule_ProvideStoolTrackerLogicInterfaceFactory
    implements Factory<RegisterStoolLogicInterface> {
  private final StoolRegisterDIModule module;

  /**
   * Resolved inside each get(), not at construction.
   */
  private final Provider<StoolDataInterface> stoolDataProvider;

  public StoolRegisterDIModule_ProvideStoolTrackerLogicInterfaceFactory(
      StoolRegisterDIModule module, Provider<StoolDataInterface> stoolDataProvider) {
    this.module = module;
    this.stoolDataProvider = stoolDataProvider;
  }

  @Override
  public RegisterStoolLogicInterface get() {
    return provideStoolTrackerLogicInterface(module, stoolDataProvider.get());
  }

  /**
   * Stores the module and provider without resolving anything.
   */
  public static StoolRegisterDIModule_ProvideStoolTrackerLogicInterfaceFactory create(
      StoolRegisterDIModule module, Provider<StoolDataInterface> stoolDataProvider) {
    return new StoolRegisterDIModule_ProvideStoolTrackerLogicInterfaceFactory(
        module, stoolDataProvider);
  }

  /**
   * Proxies {@link StoolRegisterDIModule#provideStoolTrackerLogicInterface(StoolDataInterface)}.
   */
  public static RegisterStoolLogicInterface provideStoolTrackerLogicInterface(
      StoolRegisterDIModule instance, StoolDataInterface stoolDataInterface) {
    // Converts a null module result into a NullPointerException with this message instead of
    // returning it.
    return Preconditions.checkNotNull(
        instance.provideStoolTrackerLogicInterface(stoolDataInterface),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
