/*
 * Builds the objects that fill a SelectTrackersDialogFragment's logic field, drawing shared
 * services from a NetComponent and feature bindings from a SelectTrackersDIModule. A caller gets a
 * Builder, supplies both the module and the NetComponent, calls build, and then calls inject on
 * the fragment. Injection first builds a MoodsDataInterface from the API service and failure
 * handler, then passes it with the auth credentials, message factory and profile repository to the
 * module's logic method. Nothing is cached, so each inject call creates new logic and data
 * objects.
 */
package nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Moods.trackers_drag.ui.selectTrackers;

import dagger.internal.Preconditions;

import nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Moods.MoodsDataInterface;
import nhs.ibd.com.nhsibd.shared.components.NetComponent;

public final class DaggerSelectTrackersComponent implements SelectTrackersComponent {
  private final NetComponent netComponent;

  private final SelectTrackersDIModule selectTrackersDIModule;

  private DaggerSelectTrackersComponent(
      SelectTrackersDIModule selectTrackersDIModuleParam, NetComponent netComponentParam) {
    this.netComponent = netComponentParam;
    this.selectTrackersDIModule = selectTrackersDIModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Asks the module for a new moods data object; a null from either NetComponent accessor throws
   * NullPointerException here instead of reaching the module.
   */
  private MoodsDataInterface getMoodsDataInterface() {
    return SelectTrackersDIModule_ProvideMoodsDataInterfaceFactory.provideMoodsDataInterface(
        selectTrackersDIModule,
        Preconditions.checkNotNull(
            netComponent.apiService(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            netComponent.apiFailure(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The moods data object is built first because it is one of the five inputs the module needs for
   * the logic object.
   */
  private SelectTrackersLogicInterface getSelectTrackersLogicInterface() {
    return SelectTrackersDIModule_ProvideSelectTrackersLogicFactory.provideSelectTrackersLogic(
        selectTrackersDIModule,
        getMoodsDataInterface(),
        Preconditions.checkNotNull(
            netComponent.userAuthCredsInterface(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            netComponent.messageFactory(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            netComponent.profileRepository(),
            "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(SelectTrackersDialogFragment selectTrackersDialogFragment) {
    injectSelectTrackersDialogFragment(selectTrackersDialogFragment);
  }

  /**
   * Sets the fragment's selectTrackersLogic field and hands back the same instance.
   */
  private SelectTrackersDialogFragment injectSelectTrackersDialogFragment(
      SelectTrackersDialogFragment instance) {
    SelectTrackersDialogFragment_MembersInjector
        .injectSelectTrackersLogic(instance, getSelectTrackersLogicInterface());
    return instance;
  }

  public static final class Builder {
    private SelectTrackersDIModule selectTrackersDIModule;

    private NetComponent netComponent;

    private Builder() {}

    public Builder selectTrackersDIModule(SelectTrackersDIModule selectTrackersDIModule) {
      // Null is rejected here, at the setter, rather than later at build.
      this.selectTrackersDIModule = Preconditions.checkNotNull(selectTrackersDIModule);
      return this;
    }

    public Builder netComponent(NetComponent netComponent) {
      this.netComponent = Preconditions.checkNotNull(netComponent);
      return this;
    }

    /**
     * Both setters must have been called first, or checkBuilderRequirement throws
     * IllegalStateException naming the missing class.
     */
    public SelectTrackersComponent build() {
      Preconditions.checkBuilderRequirement(selectTrackersDIModule, SelectTrackersDIModule.class);
      Preconditions.checkBuilderRequirement(netComponent, NetComponent.class);
      return new DaggerSelectTrackersComponent(selectTrackersDIModule, netComponent);
    }
  }
}
