/*
 * Sets the selectTrackersLogic field of a SelectTrackersDialogFragment. One path is injectMembers,
 * which pulls a value from the stored provider. The other is the static injectSelectTrackersLogic,
 * which DaggerSelectTrackersComponent calls with a value it has already built.
 */
package nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Moods.trackers_drag.ui.selectTrackers;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectTrackersDialogFragment_MembersInjector implements MembersInjector<SelectTrackersDialogFragment> {
  private final Provider<SelectTrackersLogicInterface> selectTrackersLogicProvider;

  public SelectTrackersDialogFragment_MembersInjector(
      Provider<SelectTrackersLogicInterface> selectTrackersLogicProvider) {
    this.selectTrackersLogicProvider = selectTrackersLogicProvider;
  }

  public static MembersInjector<SelectTrackersDialogFragment> create(
      Provider<SelectTrackersLogicInterface> selectTrackersLogicProvider) {
    return new SelectTrackersDialogFragment_MembersInjector(selectTrackersLogicProvider);
  }

  @Override
  public void injectMembers(SelectTrackersDialogFragment instance) {
    // The provider is read on each call, so separate injections may receive different logic
    // objects.
    injectSelectTrackersLogic(instance, selectTrackersLogicProvider.get());
  }

  public static void injectSelectTrackersLogic(SelectTrackersDialogFragment instance,
      SelectTrackersLogicInterface selectTrackersLogic) {
    // Writes the field directly, so it must not be private on the fragment.
    instance.selectTrackersLogic = selectTrackersLogic;
  }
}
