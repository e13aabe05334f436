/*
 * Wires MoodsFragment to its logic through Dagger. A Builder takes a MoodsDIModule and a
 * NetComponent, both required, and build() hands them to the component. On each inject, the
 * module's factories make a MoodsDataInterface from the NetComponent's API service and failure
 * handler. They then wrap it in a MoodsLogicInterface together with the message factory, user
 * credentials, stored arrays and moods repository, and that logic is set on the fragment.
 */
package nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Moods;

import dagger.internal.Preconditions;

import nhs.ibd.com.nhsibd.shared.components.NetComponent;

/**
 * Wires a tracker page from a NetComponent and a MoodsDIModule. Nothing is cached, so each inject
 * call builds new logic and data objects.
 */
public final class DaggerMoodsComponent implements MoodsComponent {
  private final MoodsDIModule moodsDIModule;

  private final NetComponent netComponent;

  private DaggerMoodsComponent(MoodsDIModule moodsDIModuleParam, NetComponent netComponentParam) {
    this.netComponent = netComponentParam;
    this.moodsDIModule = moodsDIModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Makes a new MoodsDataInterface on every call. A NetComponent that returns null throws
   * NullPointerException here.
   */
  private MoodsDataInterface getMoodsDataInterface() {
    return MoodsDIModule_ProvideMoodsDataInterfaceFactory.provideMoodsDataInterface(moodsDIModule, Preconditions.checkNotNull(netComponent.apiService(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.apiFailure(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Java evaluates the arguments left to right, so the data interface is built before the
   * remaining NetComponent values are checked, and a null message factory fails only after that.
   */
  private MoodsLogicInterface getMoodsLogicInterface() {
    return MoodsDIModule_ProvidesMoodLogicInterfaceFactory.providesMoodLogicInterface(moodsDIModule, getMoodsDataInterface(), Preconditions.checkNotNull(netComponent.messageFactory(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.userAuthCredsInterface(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.storedArrays(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.moodsRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(MoodsFragment fragment) {
    injectMoodsFragment(fragment);
  }

  /**
   * Only the logic member is filled in; the same fragment instance is returned.
   */
  private MoodsFragment injectMoodsFragment(MoodsFragment instance) {
    MoodsFragment_MembersInjector.injectLogic(instance, getMoodsLogicInterface());
    return instance;
  }

  public static final class Builder {
    private MoodsDIModule moodsDIModule;

    private NetComponent netComponent;

    private Builder() {
    }

    public Builder moodsDIModule(MoodsDIModule moodsDIModule) {
      this.moodsDIModule = Preconditions.checkNotNull(moodsDIModule);
      return this;
    }

    public Builder netComponent(NetComponent netComponent) {
      this.netComponent = Preconditions.checkNotNull(netComponent);
      return this;
    }

    public MoodsComponent build() {
      // The setters already reject null, so these checks catch a setter that was never called,
      // throwing IllegalStateException.
      Preconditions.checkBuilderRequirement(moodsDIModule, MoodsDIModule.class);
      Preconditions.checkBuilderRequirement(netComponent, NetComponent.class);
      return new DaggerMoodsComponent(moodsDIModule, netComponent);
    }
  }
}
