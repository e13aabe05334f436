/*
 * Dagger factory for ActivityResultLauncherWrapper that needs only the module: get() delegates to
 * the static helper, which calls provideActivityResultLauncher and rejects a null result.
 */
package nhs.ibd.com.nhsibd.shared.DI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nhs.ibd.com.nhsibd.shared.utils.ActivityResultLauncherWrapper;

public final class SharedDIModule_ProvideActivityResultLauncherFactory implements Factory<ActivityResultLauncherWrapper> {
  private final SharedDIModule module;

  public SharedDIModule_ProvideActivityResultLauncherFactory(SharedDIModule module) {
    this.module = module;
  }

  @Override
  public ActivityResultLauncherWrapper get() {
    return provideActivityResultLauncher(module);
  }

  public static SharedDIModule_ProvideActivityResultLauncherFactory create(SharedDIModule module) {
    return new SharedDIModule_ProvideActivityResultLauncherFactory(module);
  }

  public static ActivityResultLauncherWrapper provideActivityResultLauncher(
      SharedDIModule instance) {
    // checkNotNull throws NullPointerException with this message on null. No instance is cached
    // here, so each get() makes a new wrapper.
    return Preconditions.checkNotNull(instance.provideActivityResultLauncher(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
