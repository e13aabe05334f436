/*
 * Dagger factory for TakePhotoLogicInterface: get() first asks the two held providers for a camera
 * object and a PhotoFileUtils, then passes them with the module to the static provide method,
 * which calls the module and rejects null. Nothing is cached, so each get() also triggers fresh
 * get() calls on both providers.
 */
package nhs.ibd.com.nhsibd.shared.TakePhoto;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TakePhotoDIModule_ProvideTakePhotoLogicInterfaceFactory
    implements Factory<TakePhotoLogicInterface> {
  private final TakePhotoDIModule module;

  private final Provider<TakePhotoWithDefaultCameraInterface> takePhotoWithDefaultCameraInterfaceProvider;

  private final Provider<PhotoFileUtils> photoFileUtilsProvider;

  public TakePhotoDIModule_ProvideTakePhotoLogicInterfaceFactory(
      TakePhotoDIModule module,
      Provider<TakePhotoWithDefaultCameraInterface> takePhotoWithDefaultCameraInterfaceProvider,
      Provider<PhotoFileUtils> photoFileUtilsProvider) {
    this.module = module;
    this.takePhotoWithDefaultCameraInterfaceProvider = takePhotoWithDefaultCameraInterfaceProvider;
    this.photoFileUtilsProvider = photoFileUtilsProvider;
  }

  @Override
  public TakePhotoLogicInterface get() {
    // The provider results are passed in the same order as the module method's parameters, camera
    // object first and file utilities second.
    return provideTakePhotoLogicInterface(module, takePhotoWithDefaultCameraInterfaceProvider.get(), photoFileUtilsProvider.get());
  }

  public static TakePhotoDIModule_ProvideTakePhotoLogicInterfaceFactory create(TakePhotoDIModule module,
      Provider<TakePhotoWithDefaultCameraInterface> takePhotoWithDefaultCameraInterfaceProvider,
      Provider<PhotoFileUtils> photoFileUtilsProvider) {
    return new TakePhotoDIModule_ProvideTakePhotoLogicInterfaceFactory(module, takePhotoWithDefaultCameraInterfaceProvider, photoFileUtilsProvider);
  }

  public static TakePhotoLogicInterface provideTakePhotoLogicInterface(
      TakePhotoDIModule instance,
      TakePhotoWithDefaultCameraInterface takePhotoWithDefaultCameraInterface,
      PhotoFileUtils photoFileUtils) {
    // A null from the module surfaces here as a NullPointerException instead of later inside a
    // caller.
    return Preconditions.checkNotNull(instance.provideTakePhotoLogicInterface(takePhotoWithDefaultCameraInterface, photoFileUtils), "Cannot return null from a non-@Nullable @Provides method");
  }
}
