/*
 * Fills the two injected fields of a RegisterFragmentOld using Dagger providers: the registration
 * logic and a wrapper for launching activities for results. injectMembers calls each provider's
 * get() and hands the result to a static per-field setter, logic first and then the launcher. The
 * static create factory and the public setters let a caller build the injector or set one field on
 * its own.
 */
package nhs.ibd.com.nhsibd.features.Register.registerold;

import dagger.MembersInjector;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.shared.utils.ActivityResultLauncherWrapper;

public final class RegisterFragmentOld_MembersInjector implements MembersInjector<RegisterFragmentOld> {
  private final Provider<RegisterLogicInterfaceOld> logicProvider;

  private final Provider<ActivityResultLauncherWrapper> activityResultLauncherProvider;

  public RegisterFragmentOld_MembersInjector(Provider<RegisterLogicInterfaceOld> logicProvider,
      Provider<ActivityResultLauncherWrapper> activityResultLauncherProvider) {
    this.logicProvider = logicProvider;
    this.activityResultLauncherProvider = activityResultLauncherProvider;
  }

  public static MembersInjector<RegisterFragmentOld> create(
      Provider<RegisterLogicInterfaceOld> logicProvider,
      Provider<ActivityResultLauncherWrapper> activityResultLauncherProvider) {
    return new RegisterFragmentOld_MembersInjector(logicProvider, activityResultLauncherProvider);
  }

  @Override
  public void injectMembers(RegisterFragmentOld instance) {
    // Each injectMembers call asks the providers again, so whether the fragment receives a shared
    // or a fresh instance depends on how the binding is scoped, not on this class.
    injectLogic(instance, logicProvider.get());
    injectActivityResultLauncher(instance, activityResultLauncherProvider.get());
  }

  /**
   * Assigns the field directly rather than through a setter, so RegisterFragmentOld must keep
   * logic and activityResultLauncher visible within this package for this to compile.
   */
  public static void injectLogic(RegisterFragmentOld instance, RegisterLogicInterfaceOld logic) {
    instance.logic = logic;
  }

  public static void injectActivityResultLauncher(RegisterFragmentOld instance,
      ActivityResultLauncherWrapper activityResultLauncher) {
    instance.activityResultLauncher = activityResultLauncher;
  }
}
