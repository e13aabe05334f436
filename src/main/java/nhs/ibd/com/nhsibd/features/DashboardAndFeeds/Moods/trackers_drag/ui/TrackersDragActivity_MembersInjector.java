/*
 * Fills the three injected fields of TrackersDragActivity: info model factory, click listener
 * factory and logic. injectMembers resolves each provider and assigns the result straight to the
 * activity field. The component uses the static setters on their own, passing objects it built
 * itself. Direct field writes mean those fields must stay non-private and in this package.
 */
package nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Moods.trackers_drag.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Moods.trackers_drag.di.TrackersDragLogicInterface;
import nhs.ibd.com.nhsibd.shared.fhir.DisableFieldClickListenerFactory;
import nhs.ibd.com.nhsibd.shared.info_model.InfoModelFactory;

public final class TrackersDragActivity_MembersInjector implements MembersInjector<TrackersDragActivity> {
  private final Provider<InfoModelFactory> infoModelFactoryProvider;

  private final Provider<DisableFieldClickListenerFactory> clickListenersFactoryProvider;

  private final Provider<TrackersDragLogicInterface> logicProvider;

  public TrackersDragActivity_MembersInjector(Provider<InfoModelFactory> infoModelFactoryProvider,
      Provider<DisableFieldClickListenerFactory> clickListenersFactoryProvider,
      Provider<TrackersDragLogicInterface> logicProvider) {
    this.infoModelFactoryProvider = infoModelFactoryProvider;
    this.clickListenersFactoryProvider = clickListenersFactoryProvider;
    this.logicProvider = logicProvider;
  }

  public static MembersInjector<TrackersDragActivity> create(
      Provider<InfoModelFactory> infoModelFactoryProvider,
      Provider<DisableFieldClickListenerFactory> clickListenersFactoryProvider,
      Provider<TrackersDragLogicInterface> logicProvider) {
    return new TrackersDragActivity_MembersInjector(infoModelFactoryProvider, clickListenersFactoryProvider, logicProvider);
  }

  /**
   * Resolves and sets the fields in a fixed order: info model factory, click listeners, then
   * logic. A failing provider leaves the later fields unset.
   */
  @Override
  public void injectMembers(TrackersDragActivity instance) {
    injectInfoModelFactory(instance, infoModelFactoryProvider.get());
    injectClickListenersFactory(instance, clickListenersFactoryProvider.get());
    injectLogic(instance, logicProvider.get());
  }

  /**
   * Assigns without a null check. The activity's toolbar code calls provideInfoModel on this
   * field, so a null stored here fails there.
   */
  public static void injectInfoModelFactory(TrackersDragActivity instance,
      InfoModelFactory infoModelFactory) {
    instance.infoModelFactory = infoModelFactory;
  }

  /**
   * Assigns the factory that openTrackersAdded uses to build its confirmation listener.
   */
  public static void injectClickListenersFactory(TrackersDragActivity instance,
      DisableFieldClickListenerFactory clickListenersFactory) {
    instance.clickListenersFactory = clickListenersFactory;
  }

  /**
   * Assigns the logic that onCreate calls right after injection. It must be set before those
   * calls.
   */
  public static void injectLogic(TrackersDragActivity instance, TrackersDragLogicInterface logic) {
    instance.logic = logic;
  }
}
