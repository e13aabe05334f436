/*
 * Implements FeedbackComponent by feeding objects from a NetComponent into FeedbackDIModule's
 * provider methods. Nothing is cached, so each inject call builds a new FeedbackDataInterface and
 * a new FeedbackViewModelFactory. The factory is written into the activity through
 * FeedbackActivity_MembersInjector. The Builder must receive a netComponent before build(); the
 * module is optional.
 */
package nhs.ibd.com.nhsibd.features.feedback;

import dagger.internal.Preconditions;

import nhs.ibd.com.nhsibd.shared.components.NetComponent;

public final class DaggerFeedbackComponent implements FeedbackComponent {
  private final FeedbackDIModule feedbackDIModule;

  private final NetComponent netComponent;

  private DaggerFeedbackComponent(FeedbackDIModule feedbackDIModuleParam, NetComponent netComponentParam) {
    this.netComponent = netComponentParam;
    this.feedbackDIModule = feedbackDIModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private FeedbackDataInterface getFeedbackDataInterface() {
    // Each NetComponent accessor is null-checked, so a dependency that returns null fails here
    // with a NullPointerException instead of failing later inside the feedback code.
    return FeedbackDIModule_ProvideFeedbackDataInterfaceFactory.provideFeedbackDataInterface(feedbackDIModule, Preconditions.checkNotNull(netComponent.apiService(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.apiFailure(), "Cannot return null from a non-@Nullable component method"));
  }

  private FeedbackViewModelFactory getFeedbackViewModelFactory() {
    // getFeedbackDataInterface is called on every factory request, so each factory gets its own
    // FeedbackDataImpl and CompositeDisposable.
    return FeedbackDIModule_ProvideFeedbackViewModelFactoryFactory.provideFeedbackViewModelFactory(feedbackDIModule, getFeedbackDataInterface(), Preconditions.checkNotNull(netComponent.userAuthCredsInterface(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.messageFactory(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.validation(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.infoModelFactory(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(FeedbackActivity activity) {
    injectFeedbackActivity(activity);
  }

  private FeedbackActivity injectFeedbackActivity(FeedbackActivity instance) {
    FeedbackActivity_MembersInjector.injectViewModelFactory(instance, getFeedbackViewModelFactory());
    return instance;
  }

  public static final class Builder {
    private FeedbackDIModule feedbackDIModule;

    private NetComponent netComponent;

    private Builder() {
    }

    public Builder feedbackDIModule(FeedbackDIModule feedbackDIModuleParam) {
      // A null argument is rejected at the moment it is set, not later when build() runs.
      this.feedbackDIModule = Preconditions.checkNotNull(feedbackDIModuleParam);
      return this;
    }

    public Builder netComponent(NetComponent netComponentParam) {
      this.netComponent = Preconditions.checkNotNull(netComponentParam);
      return this;
    }

    public FeedbackComponent build() {
      // FeedbackDIModule has a no-argument constructor and holds no state, so a default instance
      // can stand in when none is supplied.
      if (feedbackDIModule == null) {
        this.feedbackDIModule = new FeedbackDIModule();
      }
      // If netComponent was never set, build() throws IllegalStateException naming NetComponent.
      Preconditions.checkBuilderRequirement(netComponent, NetComponent.class);
      return new DaggerFeedbackComponent(feedbackDIModule, netComponent);
    }
  }
}
