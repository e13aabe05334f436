/*
 * Dagger factory for TakePhotoWithDefaultCameraInterface: each get() fetches an
 * ActivityResultLauncherWrapper from its provider and passes it to the module's provide method,
 * whose result must not be null. The activity and callback come from the module instance itself,
 * so this factory only supplies the launcher.
 */
package nhs.ibd.com.nhsibd.shared.TakePhoto;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.shared.utils.ActivityResultLauncherWrapper;

public final class TakePhotoDIModule_ProvideTakePhotoWithDefaultCameraInterfaceFactory
    implements Factory<TakePhotoWithDefaultCameraInterface> {
  private final TakePhotoDIModule module;

  private final Provider<ActivityResultLauncherWrapper> activityResultLauncherProvider;

  public TakePhotoDIModule_ProvideTakePhotoWithDefaultCameraInterfaceFactory(
      TakePhotoDIModule module,
      Provider<ActivityResultLauncherWrapper> activityResultLauncherProvider) {
    this.module = module;
    this.activityResultLauncherProvider = activityResultLauncherProvider;
  }

  @Override
  public TakePhotoWithDefaultCameraInterface get() {
    // The launcher provider is queried on every call, so whether the launcher is shared depends on
    // how that provider is bound.
    return provideTakePhotoWithDefaultCameraInterface(module, activityResultLauncherProvider.get());
  }

  public static TakePhotoDIModule_ProvideTakePhotoWithDefaultCameraInterfaceFactory create(
      TakePhotoDIModule module,
      Provider<ActivityResultLauncherWrapper> activityResultLauncherProvider) {
    return new TakePhotoDIModule_ProvideTakePhotoWithDefaultCameraInterfaceFactory(module, activityResultLauncherProvider);
  }

  public static TakePhotoWithDefaultCameraInterface provideTakePhotoWithDefaultCameraInterface(
      TakePhotoDIModule instance, ActivityResultLauncherWrapper activityResultLauncher) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideTakePhotoWithDefaultCameraInterface(activityResultLauncher), "Cannot return null from a non-@Nullable @Provides method");
  }
}
