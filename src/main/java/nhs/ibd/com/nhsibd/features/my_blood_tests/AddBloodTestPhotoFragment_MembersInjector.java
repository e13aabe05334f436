/*
 * Writes the two injected fields of an AddBloodTestPhotoFragment: its blood-test logic and its
 * activity result launcher, each taken from its own Provider. injectMembers asks each provider for
 * a value with get() on every call and passes it to the static inject methods, logic first and
 * then the launcher. The static methods assign the fragment's fields directly, so a caller that
 * already holds the values can use them without building this injector.
 */
package nhs.ibd.com.nhsibd.features.my_blood_tests;

import dagger.MembersInjector;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.shared.utils.ActivityResultLauncherWrapper;

public final class AddBloodTestPhotoFragment_MembersInjector implements MembersInjector<AddBloodTestPhotoFragment> {
  private final Provider<AddBloodTestLogicInterface> logicProvider;

  private final Provider<ActivityResultLauncherWrapper> activityResultLauncherProvider;

  public AddBloodTestPhotoFragment_MembersInjector(
      Provider<AddBloodTestLogicInterface> logicProvider,
      Provider<ActivityResultLauncherWrapper> activityResultLauncherProvider) {
    this.logicProvider = logicProvider;
    this.activityResultLauncherProvider = activityResultLauncherProvider;
  }

  public static MembersInjector<AddBloodTestPhotoFragment> create(
      Provider<AddBloodTestLogicInterface> logicProvider,
      Provider<ActivityResultLauncherWrapper> activityResultLauncherProvider) {
    return new AddBloodTestPhotoFragment_MembersInjector(logicProvider, activityResultLauncherProvider);
  }

  @Override
  public void injectMembers(AddBloodTestPhotoFragment instance) {
    // The provider is asked again on every injectMembers call, so injecting several fragments gets
    // a separate get() for each one.
    injectLogic(instance, logicProvider.get());
    injectActivityResultLauncher(instance, activityResultLauncherProvider.get());
  }

  public static void injectLogic(AddBloodTestPhotoFragment instance,
      AddBloodTestLogicInterface logic) {
    instance.logic = logic;
  }

  public static void injectActivityResultLauncher(AddBloodTestPhotoFragment instance,
      ActivityResultLauncherWrapper activityResultLauncher) {
    instance.activityResultLauncher = activityResultLauncher;
  }
}
