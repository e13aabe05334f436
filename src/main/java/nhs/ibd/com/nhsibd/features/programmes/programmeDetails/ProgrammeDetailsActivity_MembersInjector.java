/*
 * Fills the two dependencies of ProgrammeDetailsActivity by writing straight into its
 * viewModelFactory and activityResultLauncher fields. A Dagger component builds one injector
 * through create, with a provider for each type, and then calls injectMembers on the activity.
 * Each call asks the providers for values, so whether the activity gets a shared or a fresh object
 * depends on how those providers are scoped.
 */
package nhs.ibd.com.nhsibd.features.programmes.programmeDetails;

import dagger.MembersInjector;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.features.programmes.allprogrammes.AllProgrammesViewModelFactory;
import nhs.ibd.com.nhsibd.shared.utils.ActivityResultLauncherWrapper;

public final class ProgrammeDetailsActivity_MembersInjector implements MembersInjector<ProgrammeDetailsActivity> {
  private final Provider<AllProgrammesViewModelFactory> viewModelFactoryProvider;

  private final Provider<ActivityResultLauncherWrapper> activityResultLauncherProvider;

  public ProgrammeDetailsActivity_MembersInjector(
      Provider<AllProgrammesViewModelFactory> viewModelFactoryProvider,
      Provider<ActivityResultLauncherWrapper> activityResultLauncherProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.activityResultLauncherProvider = activityResultLauncherProvider;
  }

  public static MembersInjector<ProgrammeDetailsActivity> create(
      Provider<AllProgrammesViewModelFactory> viewModelFactoryProvider,
      Provider<ActivityResultLauncherWrapper> activityResultLauncherProvider) {
    return new ProgrammeDetailsActivity_MembersInjector(viewModelFactoryProvider, activityResultLauncherProvider);
  }

  /**
   * The factory is set before the launcher. Both fields stay null until this runs, so the activity
   * must be injected before it reads them.
   */
  @Override
  public void injectMembers(ProgrammeDetailsActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectActivityResultLauncher(instance, activityResultLauncherProvider.get());
  }

  /**
   * These setters are static, so code can set a field to a chosen value without a provider. The
   * field must be visible to this package because it is assigned directly.
   */
  public static void injectViewModelFactory(ProgrammeDetailsActivity instance,
      AllProgrammesViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectActivityResultLauncher(ProgrammeDetailsActivity instance,
      ActivityResultLauncherWrapper activityResultLauncher) {
    instance.activityResultLauncher = activityResultLauncher;
  }
}
