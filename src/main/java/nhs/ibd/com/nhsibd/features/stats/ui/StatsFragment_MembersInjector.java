/*
 * Dagger members injector that fills six fields of a StatsFragment from six Providers.
 * injectMembers passes the click-listener factory to BaseFragment_MembersInjector's static helper
 * and sets the other five through this class's own static methods. Each of those methods writes
 * the field directly, so none of those fields can be private. Calling injectMembers again replaces
 * every field with a fresh get() result.
 */
package nhs.ibd.com.nhsibd.features.stats.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Dashboard.Trackers.stool_tracker.di.display.StoolTrackerDisplayLogic;
import nhs.ibd.com.nhsibd.features.stats.di.FeelingsLogic;
import nhs.ibd.com.nhsibd.features.wellness.di.WellnessLogic;
import nhs.ibd.com.nhsibd.shared.BaseFragment_MembersInjector;
import nhs.ibd.com.nhsibd.shared.fhir.DisableFieldClickListenerFactory;
import nhs.ibd.com.nhsibd.shared.info_model.InfoModelFactory;
import nhs.ibd.com.nhsibd.shared.utils.ActivityResultLauncherWrapper;

public final class StatsFragment_MembersInjector implements MembersInjector<StatsFragment> {
  /**
   * Supplies the value that goes to the base-class helper rather than to a method of this class.
   */
  private final Provider<DisableFieldClickListenerFactory> clickListenersFactoryProvider;

  private final Provider<WellnessLogic> wellnessLogicProvider;

  private final Provider<StoolTrackerDisplayLogic> bowelLogicProvider;

  private final Provider<ActivityResultLauncherWrapper> activityResultLauncherProvider;

  private final Provider<FeelingsLogic> feelingsLogicProvider;

  private final Provider<InfoModelFactory> infoModelFactoryProvider;

  /**
   * Stores the Providers without calling them. Nothing is resolved until injectMembers runs, so a
   * dependency that cannot be built fails there, not here.
   */
  public StatsFragment_MembersInjector(
      Provider<DisableFieldClickListenerFactory> clickListenersFactoryProvider,
      Provider<WellnessLogic> wellnessLogicProvider,
      Provider<StoolTrackerDisplayLogic> bowelLogicProvider,
      Provider<ActivityResultLauncherWrapper> activityResultLauncherProvider,
      Provider<FeelingsLogic> feelingsLogicProvider,
      Provider<InfoModelFactory> infoModelFactoryProvider) {
    this.clickListenersFactoryProvider = clickListenersFactoryProvider;
    this.wellnessLogicProvider = wellnessLogicProvider;
    this.bowelLogicProvider = bowelLogicProvider;
    this.activityResultLauncherProvider = activityResultLauncherProvider;
    this.feelingsLogicProvider = feelingsLogicProvider;
    this.infoModelFactoryProvider = infoModelFactoryProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor; each call builds a new
   * injector.
   */
  public static MembersInjector<StatsFragment> create(
      Provider<DisableFieldClickListenerFactory> clickListenersFactoryProvider,
      Provider<WellnessLogic> wellnessLogicProvider,
      Provider<StoolTrackerDisplayLogic> bowelLogicProvider,
      Provider<ActivityResultLauncherWrapper> activityResultLauncherProvider,
      Provider<FeelingsLogic> feelingsLogicProvider,
      Provider<InfoModelFactory> infoModelFactoryProvider) {
    return new StatsFragment_MembersInjector(clickListenersFactoryProvider, wellnessLogicProvider, bowelLogicProvider, activityResultLauncherProvider, feelingsLogicProvider, infoModelFactoryProvider);
  }

  /**
   * The six get() calls run in a fixed order, with the base-class field first. If any Provider
   * throws, the fields set before it stay assigned and the later ones keep their previous values.
   */
  @Override
  public void injectMembers(StatsFragment instance) {
    BaseFragment_MembersInjector.injectClickListenersFactory(instance, clickListenersFactoryProvider.get());
    injectWellnessLogic(instance, wellnessLogicProvider.get());
    injectBowelLogic(instance, bowelLogicProvider.get());
    injectActivityResultLauncher(instance, activityResultLauncherProvider.get());
    injectFeelingsLogic(instance, feelingsLogicProvider.get());
    injectInfoModelFactory(instance, infoModelFactoryProvider.get());
  }

  /**
   * Public and static, so another injector can set this field directly, as this class does with
   * BaseFragment_MembersInjector.
   */
  public static void injectWellnessLogic(StatsFragment instance, WellnessLogic wellnessLogic) {
    instance.wellnessLogic = wellnessLogic;
  }

  /**
   * The StoolTrackerDisplayLogic value is stored in a field named bowelLogic; the type name and
   * the field name differ.
   */
  public static void injectBowelLogic(StatsFragment instance, StoolTrackerDisplayLogic bowelLogic) {
    instance.bowelLogic = bowelLogic;
  }

  public static void injectActivityResultLauncher(StatsFragment instance,
      ActivityResultLauncherWrapper activityResultLauncher) {
    instance.activityResultLauncher = activityResultLauncher;
  }

  public static void injectFeelingsLogic(StatsFragment instance, FeelingsLogic feelingsLogic) {
    instance.feelingsLogic = feelingsLogic;
  }

  public static void injectInfoModelFactory(StatsFragment instance,
      InfoModelFactory infoModelFactory) {
    instance.infoModelFactory = infoModelFactory;
  }
}
