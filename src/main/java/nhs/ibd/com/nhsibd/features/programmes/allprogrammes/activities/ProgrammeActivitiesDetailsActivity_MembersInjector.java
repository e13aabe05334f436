/*
 * Sets two fields of a ProgrammeActivitiesDetailsActivity, its AllProgrammesViewModelFactory and
 * its ActivityResultLauncherWrapper, each from its own Provider held since construction.
 * injectMembers takes one value from each Provider and passes them to the two static inject
 * methods, factory first and launcher second. Either static method can also be called alone to set
 * just its own field from a value the caller already has.
 */
package nhs.ibd.com.nhsibd.features.programmes.allprogrammes.activities;

import dagger.MembersInjector;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.features.programmes.allprogrammes.AllProgrammesViewModelFactory;
import nhs.ibd.com.nhsibd.shared.utils.ActivityResultLauncherWrapper;

public final class ProgrammeActivitiesDetailsActivity_MembersInjector implements MembersInjector<ProgrammeActivitiesDetailsActivity> {
  private final Provider<AllProgrammesViewModelFactory> viewModelFactoryProvider;

  private final Provider<ActivityResultLauncherWrapper> activityResultLauncherProvider;

  public ProgrammeActivitiesDetailsActivity_MembersInjector(
      Provider<AllProgrammesViewModelFactory> viewModelFactoryProvider,
      Provider<ActivityResultLauncherWrapper> activityResultLauncherProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.activityResultLauncherProvider = activityResultLauncherProvider;
  }

  public static MembersInjector<ProgrammeActivitiesDetailsActivity> create(
      Provider<AllProgrammesViewModelFactory> viewModelFactoryProvider,
      Provider<ActivityResultLauncherWrapper> activityResultLauncherProvider) {
    return new ProgrammeActivitiesDetailsActivity_MembersInjector(viewModelFactoryProvider, activityResultLauncherProvider);
  }

  @Override
  public void injectMembers(ProgrammeActivitiesDetailsActivity instance) {
    // Both Providers are asked again on every call, so each activity gets whatever instances the
    // Providers return for that get().
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectActivityResultLauncher(instance, activityResultLauncherProvider.get());
  }

  public static void injectViewModelFactory(ProgrammeActivitiesDetailsActivity instance,
      AllProgrammesViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectActivityResultLauncher(ProgrammeActivitiesDetailsActivity instance,
      ActivityResultLauncherWrapper activityResultLauncher) {
    instance.activityResultLauncher = activityResultLauncher;
  }
}
