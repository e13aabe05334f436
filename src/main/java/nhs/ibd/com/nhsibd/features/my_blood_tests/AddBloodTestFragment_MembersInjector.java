/*
 * Fills an AddBloodTestFragment's logic and activity-result-launcher fields from their providers,
 * setting logic first. Each injectMembers call asks both providers afresh.
 */
package nhs.ibd.com.nhsibd.features.my_blood_tests;

import dagger.MembersInjector;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.shared.utils.ActivityResultLauncherWrapper;

public final class AddBloodTestFragment_MembersInjector implements MembersInjector<AddBloodTestFragment> {
  private final Provider<AddBloodTestLogicInterface> logicProvider;

  private final Provider<ActivityResultLauncherWrapper> activityResultLauncherProvider;

  public AddBloodTestFragment_MembersInjector(Provider<AddBloodTestLogicInterface> logicProvider,
      Provider<ActivityResultLauncherWrapper> activityResultLauncherProvider) {
    this.logicProvider = logicProvider;
    this.activityResultLauncherProvider = activityResultLauncherProvider;
  }

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public static MembersInjector<AddBloodTestFragment> create(
      Provider<AddBloodTestLogicInterface> logicProvider,
      Provider<ActivityResultLauncherWrapper> activityResultLauncherProvider) {
    return new AddBloodTestFragment_MembersInjector(logicProvider, activityResultLauncherProvider);
  }

  @Override
  public void injectMembers(AddBloodTestFragment instance) {
    injectLogic(instance, logicProvider.get());
    injectActivityResultLauncher(instance, activityResultLauncherProvider.get());
  }

  /**
   * Writes the field directly, so logic and activityResultLauncher must not be private in the
   * fragment. Each field can also be set alone through its static method.
   */
  public static void injectLogic(AddBloodTestFragment instance, AddBloodTestLogicInterface logic) {
    instance.logic = logic;
  }

  public static void injectActivityResultLauncher(AddBloodTestFragment instance,
      ActivityResultLauncherWrapper activityResultLauncher) {
    instance.activityResultLauncher = activityResultLauncher;
  }
}
