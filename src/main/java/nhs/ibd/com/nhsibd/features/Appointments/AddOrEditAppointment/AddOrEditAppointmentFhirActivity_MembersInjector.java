/*
 * Fills the activity's two injected fields, logic and activityResultLauncher, by reading each from
 * its provider and assigning it directly. The fields are set by direct assignment from this same
 * package, so they cannot be private. injectMembers sets logic first and then the launcher, and
 * the activity should not use either field until that call has finished.
 */
package nhs.ibd.com.nhsibd.features.Appointments.AddOrEditAppointment;

import dagger.MembersInjector;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.shared.utils.ActivityResultLauncherWrapper;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddOrEditAppointmentFhirActivity_MembersInjector implements MembersInjector<AddOrEditAppointmentFhirActivity> {
  private final Provider<AddOrEditAppointmentLogicInterface> logicProvider;

  private final Provider<ActivityResultLauncherWrapper> activityResultLauncherProvider;

  public AddOrEditAppointmentFhirActivity_MembersInjector(
      Provider<AddOrEditAppointmentLogicInterface> logicProvider,
      Provider<ActivityResultLauncherWrapper> activityResultLauncherProvider) {
    this.logicProvider = logicProvider;
    this.activityResultLauncherProvider = activityResultLauncherProvider;
  }

  public static MembersInjector<AddOrEditAppointmentFhirActivity> create(
      Provider<AddOrEditAppointmentLogicInterface> logicProvider,
      Provider<ActivityResultLauncherWrapper> activityResultLauncherProvider) {
    return new AddOrEditAppointmentFhirActivity_MembersInjector(logicProvider, activityResultLauncherProvider);
  }

  @Override
  public void injectMembers(AddOrEditAppointmentFhirActivity instance) {
    // Each provider is read once per injectMembers call, so injecting the same activity again
    // replaces both fields with newly provided objects.
    injectLogic(instance, logicProvider.get());
    injectActivityResultLauncher(instance, activityResultLauncherProvider.get());
  }

  public static void injectLogic(AddOrEditAppointmentFhirActivity instance,
      AddOrEditAppointmentLogicInterface logic) {
    // The field is assigned directly with no null check, so whatever the provider returns, null
    // included, is stored.
    instance.logic = logic;
  }

  public static void injectActivityResultLauncher(AddOrEditAppointmentFhirActivity instance,
      ActivityResultLauncherWrapper activityResultLauncher) {
    instance.activityResultLauncher = activityResultLauncher;
  }
}
