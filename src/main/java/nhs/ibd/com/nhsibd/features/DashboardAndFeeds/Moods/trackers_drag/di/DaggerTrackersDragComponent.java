/*
 * Builds the object graph for the tracker drag screen: a Builder takes a TrackersDragDIModule and
 * the app-wide NetComponent, and build() will not finish unless both were given. Each inject call
 * fills the fields of a TrackersDragActivity or an AdditionalTrackersDialogFragment. Shared
 * objects come from NetComponent. A new MoodsDataInterface and a new TrackersDragLogicInterface
 * are made through the module on every call, because nothing here is cached. The logic is built
 * bottom-up: the API service and failure handler go into the moods data source, and that data
 * source goes with the auth credentials and profile repository into the logic.
 */
package nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Moods.trackers_drag.di;

import dagger.internal.Preconditions;

import nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Moods.MoodsDataInterface;
import nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Moods.trackers_drag.ui.AdditionalTrackersDialogFragment;
import nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Moods.trackers_drag.ui.AdditionalTrackersDialogFragment_MembersInjector;
import nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Moods.trackers_drag.ui.TrackersDragActivity;
import nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Moods.trackers_drag.ui.TrackersDragActivity_MembersInjector;
import nhs.ibd.com.nhsibd.shared.components.NetComponent;

public final class DaggerTrackersDragComponent implements TrackersDragComponent {
  private final TrackersDragDIModule trackersDragDIModule;

  private final NetComponent netComponent;

  private DaggerTrackersDragComponent(
      TrackersDragDIModule trackersDragDIModuleParam,
      NetComponent netComponentParam) {
    this.netComponent = netComponentParam;
    this.trackersDragDIModule = trackersDragDIModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Makes a new data source on each call. Every NetComponent value is null-checked first, so a
   * missing upstream binding fails here with a NullPointerException and not later inside the
   * module.
   */
  private MoodsDataInterface getMoodsDataInterface() {
    return TrackersDragDIModule_ProvideMoodsDataInterfaceFactory.provideMoodsDataInterface(trackersDragDIModule, Preconditions.checkNotNull(netComponent.apiService(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.apiFailure(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Calls getMoodsDataInterface each time, so every logic instance gets its own data source.
   * Nothing is memoised, so two calls give two unrelated logic objects.
   */
  private TrackersDragLogicInterface getTrackersDragLogicInterface() {
    return TrackersDragDIModule_ProvideTrackersDragLogicInterfaceFactory.provideTrackersDragLogicInterface(trackersDragDIModule, getMoodsDataInterface(), Preconditions.checkNotNull(netComponent.userAuthCredsInterface(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.profileRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(TrackersDragActivity activity) {
    injectTrackersDragActivity(activity);
  }

  @Override
  public void inject(AdditionalTrackersDialogFragment fragment) {
    injectAdditionalTrackersDialogFragment(fragment);
  }

  /**
   * Writes the info model factory, then the click listener factory, then the logic. Building the
   * logic does not read the fields set before it, so the order only changes which null check fails
   * first.
   */
  private TrackersDragActivity injectTrackersDragActivity(TrackersDragActivity instance) {
    TrackersDragActivity_MembersInjector.injectInfoModelFactory(instance, Preconditions.checkNotNull(netComponent.infoModelFactory(), "Cannot return null from a non-@Nullable component method"));
    TrackersDragActivity_MembersInjector.injectClickListenersFactory(instance, Preconditions.checkNotNull(netComponent.disableFieldClickListenerFactory(), "Cannot return null from a non-@Nullable component method"));
    TrackersDragActivity_MembersInjector.injectLogic(instance, getTrackersDragLogicInterface());
    return instance;
  }

  /**
   * The dialog gets only objects shared through NetComponent. It gets no logic or data source from
   * the module.
   */
  private AdditionalTrackersDialogFragment injectAdditionalTrackersDialogFragment(
      AdditionalTrackersDialogFragment instance) {
    AdditionalTrackersDialogFragment_MembersInjector.injectInfoModelFactory(instance, Preconditions.checkNotNull(netComponent.infoModelFactory(), "Cannot return null from a non-@Nullable component method"));
    AdditionalTrackersDialogFragment_MembersInjector.injectUserAuthCreds(instance, Preconditions.checkNotNull(netComponent.userAuthCredsInterface(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private TrackersDragDIModule trackersDragDIModule;

    private NetComponent netComponent;

    private Builder() {
    }

    public Builder trackersDragDIModule(TrackersDragDIModule module) {
      this.trackersDragDIModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder netComponent(NetComponent component) {
      this.netComponent = Preconditions.checkNotNull(component);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException if a setter was never called. The
     * setters already reject null, so a built component always holds two non-null references.
     */
    public TrackersDragComponent build() {
      Preconditions.checkBuilderRequirement(trackersDragDIModule, TrackersDragDIModule.class);
      Preconditions.checkBuilderRequirement(netComponent, NetComponent.class);
      return new DaggerTrackersDragComponent(trackersDragDIModule, netComponent);
    }
  }
}
