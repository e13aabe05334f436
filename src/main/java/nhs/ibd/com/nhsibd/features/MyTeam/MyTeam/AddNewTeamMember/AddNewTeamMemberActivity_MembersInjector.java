/*
 * Puts the logic and activity-result launcher into an AddNewTeamMemberActivity by writing its
 * package-private fields. injectMembers takes one instance from each provider per call, and the
 * static helpers let each field be set on its own.
 */
package nhs.ibd.com.nhsibd.features.MyTeam.MyTeam.AddNewTeamMember;

import dagger.MembersInjector;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.shared.utils.ActivityResultLauncherWrapper;

public final class AddNewTeamMemberActivity_MembersInjector implements MembersInjector<AddNewTeamMemberActivity> {
  private final Provider<AddNewTeamMemberLogicInterface> logicProvider;

  private final Provider<ActivityResultLauncherWrapper> activityResultLauncherProvider;

  public AddNewTeamMemberActivity_MembersInjector(Provider<AddNewTeamMemberLogicInterface> logicProvider,
      Provider<ActivityResultLauncherWrapper> activityResultLauncherProvider) {
    this.logicProvider = logicProvider;
    this.activityResultLauncherProvider = activityResultLauncherProvider;
  }

  public static MembersInjector<AddNewTeamMemberActivity> create(
      Provider<AddNewTeamMemberLogicInterface> logicProvider,
      Provider<ActivityResultLauncherWrapper> activityResultLauncherProvider) {
    return new AddNewTeamMemberActivity_MembersInjector(logicProvider, activityResultLauncherProvider);
  }

  @Override
  public void injectMembers(AddNewTeamMemberActivity instance) {
    // The logic is injected before the launcher; each call asks its provider afresh, so repeated
    // injections may receive new instances.
    injectLogic(instance, logicProvider.get());
    injectActivityResultLauncher(instance, activityResultLauncherProvider.get());
  }

  public static void injectLogic(AddNewTeamMemberActivity instance, AddNewTeamMemberLogicInterface logic) {
    instance.logic = logic;
  }

  public static void injectActivityResultLauncher(AddNewTeamMemberActivity instance,
      ActivityResultLauncherWrapper activityResultLauncher) {
    instance.activityResultLauncher = activityResultLauncher;
  }
}
