/*
 * Wires a FeedsFragment with its dependencies. The Builder collects a FeedDIModule and a
 * NetComponent, build() insists both are set, and inject() fills in the fragment's click-listener
 * factory and its feed logic. The module creates the feed data and logic objects, while the
 * NetComponent's accessors supply the API, storage and factory objects. Nothing is cached, so
 * every inject() call builds a new data object and a new logic object around the same module.
 */
package nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Feeds;

import dagger.internal.Preconditions;

import nhs.ibd.com.nhsibd.shared.BaseFragment_MembersInjector;
import nhs.ibd.com.nhsibd.shared.components.NetComponent;

public final class DaggerFeedComponent implements FeedComponent {
  private final FeedDIModule feedDIModule;

  private final NetComponent netComponent;

  private DaggerFeedComponent(FeedDIModule feedDIModuleParam, NetComponent netComponentParam) {

    this.netComponent = netComponentParam;
    this.feedDIModule = feedDIModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Takes the API service and the failure handler from the NetComponent and passes them to the
   * module. A null from either accessor throws NullPointerException with the given message before
   * the module is called.
   */
  private FeedDataInterface getFeedDataInterface() {
    return FeedDIModule_ProvideFeedDataInterfaceFactory.provideFeedDataInterface(
        feedDIModule,
        Preconditions.checkNotNull(
            netComponent.apiService(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            netComponent.apiFailure(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Builds the data object first, because the logic is constructed around it, then adds four
   * NetComponent objects; each call yields a fresh logic instance.
   */
  private FeedLogicInterface getFeedLogicInterface() {
    return FeedDIModule_ProvideFeedLogicImplFactory.provideFeedLogicImpl(
        feedDIModule,
        getFeedDataInterface(),
        Preconditions.checkNotNull(
            netComponent.userAuthCredsInterface(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            netComponent.messageFactory(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            netComponent.feedsRepo(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            netComponent.infoModelFactory(),
            "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(FeedsFragment target) {
    injectFeedsFragment(target);
  }

  /**
   * Sets the base-class click-listener factory before the feed logic, then returns the same
   * instance it was given.
   */
  private FeedsFragment injectFeedsFragment(FeedsFragment instance) {
    BaseFragment_MembersInjector.injectClickListenersFactory(
        instance,
        Preconditions.checkNotNull(
            netComponent.disableFieldClickListenerFactory(),
            "Cannot return null from a non-@Nullable component method"));
    FeedsFragment_MembersInjector.injectLogic(instance, getFeedLogicInterface());
    return instance;
  }

  public static final class Builder {
    private FeedDIModule feedDIModule;

    private NetComponent netComponent;

    private Builder() {}

    public Builder feedDIModule(FeedDIModule feedDIModule) {
      this.feedDIModule = Preconditions.checkNotNull(feedDIModule);
      return this;
    }

    public Builder netComponent(NetComponent netComponent) {
      this.netComponent = Preconditions.checkNotNull(netComponent);
      return this;
    }

    /**
     * Fails with IllegalStateException if either setter was never called; the setters already
     * reject null arguments with NullPointerException.
     */
    public FeedComponent build() {
      Preconditions.checkBuilderRequirement(feedDIModule, FeedDIModule.class);
      Preconditions.checkBuilderRequirement(netComponent, NetComponent.class);
      return new DaggerFeedComponent(feedDIModule, netComponent);
    }
  }
}
