/*
 * Builds the object graph for StatsFragment from three modules (wellness chart, stool tracker
 * display and filings) and a parent NetComponent. The parent supplies shared services such as the
 * API service, the failure handler, repositories and user credentials. Callers get a Builder, set
 * all four inputs and call build(). inject(StatsFragment) then builds three logic objects through
 * chains of private getters. Each chain first makes a data interface from netComponent's
 * apiService and apiFailure, and the results are written into the fragment's fields along with
 * several NetComponent values. The component caches nothing, so every inject call asks the modules
 * and NetComponent again.
 */
package nhs.ibd.com.nhsibd.features.stats.di;

import dagger.internal.Preconditions;

import nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Dashboard.Trackers.stool_tracker.api.StoolDataInterface;
import nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Dashboard.Trackers.stool_tracker.di.display.StoolTrackerDisplayLogic;
import nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Dashboard.Trackers.stool_tracker.di.display.StoolTrackerDisplayModule;
import nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Dashboard.Trackers.stool_tracker.di.display.StoolTrackerDisplayModule_ProvideStoolDataInterfaceFactory;
import nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Dashboard.Trackers.stool_tracker.di.display.StoolTrackerDisplayModule_ProvidesStoolTrackerDisplayLogicFactory;
import nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Dashboard.Wellness.WellnessDataInterface;
import nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Moods.MoodsDataInterface;
import nhs.ibd.com.nhsibd.features.stats.ui.StatsFragment;
import nhs.ibd.com.nhsibd.features.stats.ui.StatsFragment_MembersInjector;
import nhs.ibd.com.nhsibd.features.wellness.di.WellnessChartDIModule;
import nhs.ibd.com.nhsibd.features.wellness.di.WellnessChartDIModule_ProvideWellnessDataInterfaceFactory;
import nhs.ibd.com.nhsibd.features.wellness.di.WellnessChartDIModule_ProvidesStatsLogicInterfaceFactory;
import nhs.ibd.com.nhsibd.features.wellness.di.WellnessLogic;
import nhs.ibd.com.nhsibd.shared.BaseFragment_MembersInjector;
import nhs.ibd.com.nhsibd.shared.components.NetComponent;

public final class DaggerStatsComponent implements StatsComponent {
  /**
   * The parent component. Every dependency that does not come from a module, from the API service
   * to the activity result launcher, is read from it, and each read is null-checked before use.
   */
  private final NetComponent netComponent;

  private final WellnessChartDIModule wellnessChartDIModule;

  private final StoolTrackerDisplayModule stoolTrackerDisplayModule;

  private final FilingsDIModule filingsDIModule;

  /**
   * Private, so instances come only from Builder.build(), which has already checked that all four
   * arguments are set.
   */
  private DaggerStatsComponent(WellnessChartDIModule wellnessChartDIModuleParam,
      StoolTrackerDisplayModule stoolTrackerDisplayModuleParam,
      FilingsDIModule filingsDIModuleParam, NetComponent netComponentParam) {
    this.netComponent = netComponentParam;
    this.wellnessChartDIModule = wellnessChartDIModuleParam;
    this.stoolTrackerDisplayModule = stoolTrackerDisplayModuleParam;
    this.filingsDIModule = filingsDIModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Wraps NetComponent's API service and failure handler in the wellness module's data interface.
   * Each null check throws a NullPointerException with its message if the parent component returns
   * null.
   */
  private WellnessDataInterface getWellnessDataInterface() {
    return WellnessChartDIModule_ProvideWellnessDataInterfaceFactory.provideWellnessDataInterface(wellnessChartDIModule, Preconditions.checkNotNull(netComponent.apiService(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.apiFailure(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Builds the wellness logic on a data interface freshly made by getWellnessDataInterface.
   * Because arguments are evaluated left to right, that interface is created before the
   * repository, the credentials and the message factory are read.
   */
  private WellnessLogic getWellnessLogic() {
    return WellnessChartDIModule_ProvidesStatsLogicInterfaceFactory.providesStatsLogicInterface(wellnessChartDIModule, getWellnessDataInterface(), Preconditions.checkNotNull(netComponent.wellnessRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.userAuthCredsInterface(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.messageFactory(), "Cannot return null from a non-@Nullable component method"));
  }

  private StoolDataInterface getStoolDataInterface() {
    return StoolTrackerDisplayModule_ProvideStoolDataInterfaceFactory.provideStoolDataInterface(stoolTrackerDisplayModule, Preconditions.checkNotNull(netComponent.apiService(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.apiFailure(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The stool logic takes the credentials first and the data interface second, matching the
   * parameter order of the module method it calls.
   */
  private StoolTrackerDisplayLogic getStoolTrackerDisplayLogic() {
    return StoolTrackerDisplayModule_ProvidesStoolTrackerDisplayLogicFactory.providesStoolTrackerDisplayLogic(stoolTrackerDisplayModule, Preconditions.checkNotNull(netComponent.userAuthCredsInterface(), "Cannot return null from a non-@Nullable component method"), getStoolDataInterface());
  }

  private MoodsDataInterface getMoodsDataInterface() {
    return FilingsDIModule_ProvideMoodsDataInterfaceFactory.provideMoodsDataInterface(filingsDIModule, Preconditions.checkNotNull(netComponent.apiService(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.apiFailure(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Passes netComponent.moodsRepository() as the TrackersRepository argument and
   * netComponent.trackersRepository() as the AllTrackersRepository argument. The two are matched
   * by position in providesFilingsLogicInterface.
   */
  private FeelingsLogic getFeelingsLogic() {
    return FilingsDIModule_ProvidesFilingsLogicInterfaceFactory.providesFilingsLogicInterface(filingsDIModule, getMoodsDataInterface(), Preconditions.checkNotNull(netComponent.moodsRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.userAuthCredsInterface(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.trackersRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The public entry point declared by StatsComponent. The instance that injectStatsFragment
   * returns is discarded because the fragment is changed in place.
   */
  @Override
  public void inject(StatsFragment statsFragment) {
    injectStatsFragment(statsFragment);
  }

  /**
   * Fills the BaseFragment field first, then the StatsFragment fields. The three logic getters run
   * in the order wellness, stool, feelings, so an exception in an earlier one leaves the later
   * fields unset.
   */
  private StatsFragment injectStatsFragment(StatsFragment instance) {
    BaseFragment_MembersInjector.injectClickListenersFactory(instance, Preconditions.checkNotNull(netComponent.disableFieldClickListenerFactory(), "Cannot return null from a non-@Nullable component method"));
    StatsFragment_MembersInjector.injectWellnessLogic(instance, getWellnessLogic());
    StatsFragment_MembersInjector.injectBowelLogic(instance, getStoolTrackerDisplayLogic());
    StatsFragment_MembersInjector.injectActivityResultLauncher(instance, Preconditions.checkNotNull(netComponent.activityResultLauncher(), "Cannot return null from a non-@Nullable component method"));
    StatsFragment_MembersInjector.injectFeelingsLogic(instance, getFeelingsLogic());
    StatsFragment_MembersInjector.injectInfoModelFactory(instance, Preconditions.checkNotNull(netComponent.infoModelFactory(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Collects the four inputs. Each setter rejects null at once and returns the builder, so calls
   * can be chained in any order.
   */
  public static final class Builder {
    private WellnessChartDIModule wellnessChartDIModule;

    private StoolTrackerDisplayModule stoolTrackerDisplayModule;

    private FilingsDIModule filingsDIModule;

    private NetComponent netComponent;

    private Builder() {
    }

    public Builder wellnessChartDIModule(WellnessChartDIModule wellnessChartDIModule) {
      this.wellnessChartDIModule = Preconditions.checkNotNull(wellnessChartDIModule);
      return this;
    }

    public Builder stoolTrackerDisplayModule(StoolTrackerDisplayModule stoolTrackerDisplayModule) {
      this.stoolTrackerDisplayModule = Preconditions.checkNotNull(stoolTrackerDisplayModule);
      return this;
    }

    public Builder filingsDIModule(FilingsDIModule filingsDIModule) {
      this.filingsDIModule = Preconditions.checkNotNull(filingsDIModule);
      return this;
    }

    public Builder netComponent(NetComponent netComponent) {
      this.netComponent = Preconditions.checkNotNull(netComponent);
      return this;
    }

    /**
     * Checks the four inputs in the order listed, so the first unset one is the one reported. The
     * fields are not cleared, so calling build() again gives a new component that shares the same
     * module and parent instances.
     */
    public StatsComponent build() {
      Preconditions.checkBuilderRequirement(wellnessChartDIModule, WellnessChartDIModule.class);
      Preconditions.checkBuilderRequirement(stoolTrackerDisplayModule, StoolTrackerDisplayModule.class);
      Preconditions.checkBuilderRequirement(filingsDIModule, FilingsDIModule.class);
      Preconditions.checkBuilderRequirement(netComponent, NetComponent.class);
      return new DaggerStatsComponent(wellnessChartDIModule, stoolTrackerDisplayModule, filingsDIModule, netComponent);
    }
  }
}
