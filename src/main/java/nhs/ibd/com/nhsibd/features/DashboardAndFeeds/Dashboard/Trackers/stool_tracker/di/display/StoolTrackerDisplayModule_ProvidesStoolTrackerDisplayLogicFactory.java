/*
 * Supplies a StoolTrackerDisplayLogic to Dagger by passing user credentials and a
 * StoolDataInterface to StoolTrackerDisplayModule's providesStoolTrackerDisplayLogic. get() pulls
 * both values from their providers on each call, so the logic receives whatever those providers
 * hand out at that moment. The static proxy lets a caller reach the module directly with values it
 * already has.
 */
package nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Dashboard.Trackers.stool_tracker.di.display;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Dashboard.Trackers.stool_tracker.api.StoolDataInterface;
import nhs.ibd.com.nhsibd.shared.Storage.UserAuthCreds.UserAuthCredsInterface;

public final class StoolTrackerDisplayModule_ProvidesStoolTrackerDisplayLogicFactory
    implements Factory<StoolTrackerDisplayLogic> {
  private final StoolTrackerDisplayModule module;

  private final Provider<UserAuthCredsInterface> userAuthCredsProvider;

  private final Provider<StoolDataInterface> stoolDataInterfaceProvider;

  public StoolTrackerDisplayModule_ProvidesStoolTrackerDisplayLogicFactory(
      StoolTrackerDisplayModule module,
      Provider<UserAuthCredsInterface> userAuthCredsProvider,
      Provider<StoolDataInterface> stoolDataInterfaceProvider) {
    this.module = module;
    this.userAuthCredsProvider = userAuthCredsProvider;
    this.stoolDataInterfaceProvider = stoolDataInterfaceProvider;
  }

  /**
   * Credentials are requested before the data interface, matching the parameter order of the
   * module method.
   */
  @Override
  public StoolTrackerDisplayLogic get() {
    return providesStoolTrackerDisplayLogic(
        module, userAuthCredsProvider.get(), stoolDataInterfaceProvider.get());
  }

  /**
   * Construction does not touch either provider; resolution waits for get().
   */
  public static StoolTrackerDisplayModule_ProvidesStoolTrackerDisplayLogicFactory create(
      StoolTrackerDisplayModule module,
      Provider<UserAuthCredsInterface> userAuthCredsProvider,
      Provider<StoolDataInterface> stoolDataInterfaceProvider) {
    return new StoolTrackerDisplayModule_ProvidesStoolTrackerDisplayLogicFactory(
        module, userAuthCredsProvider, stoolDataInterfaceProvider);
  }

  /**
   * Proxies {@link StoolTrackerDisplayModule#providesStoolTrackerDisplayLogic(UserAuthCredsInterface,
   * StoolDataInterface)}.
   */
  public static StoolTrackerDisplayLogic providesStoolTrackerDisplayLogic(
      StoolTrackerDisplayModule instance,
      UserAuthCredsInterface userAuthCredsInterface,
      StoolDataInterface stoolDataInterface) {
    // A null result from the module is turned into a NullPointerException with this message
    // instead of being returned, so the display logic handed out is never null.
    return Preconditions.checkNotNull(
        instance.providesStoolTrackerDisplayLogic(userAuthCredsInterface, stoolDataInterface),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
