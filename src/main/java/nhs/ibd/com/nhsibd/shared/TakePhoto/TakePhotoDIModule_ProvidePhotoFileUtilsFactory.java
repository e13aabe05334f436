/*
 * Dagger factory that calls the module's providePhotoFileUtils on each get(), so every call yields
 * a new PhotoFileUtils and a null result is rejected.
 */
package nhs.ibd.com.nhsibd.shared.TakePhoto;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TakePhotoDIModule_ProvidePhotoFileUtilsFactory
    implements Factory<PhotoFileUtils> {
  private final TakePhotoDIModule module;

  public TakePhotoDIModule_ProvidePhotoFileUtilsFactory(TakePhotoDIModule module) {
    this.module = module;
  }

  @Override
  public PhotoFileUtils get() {
    return providePhotoFileUtils(module);
  }

  public static TakePhotoDIModule_ProvidePhotoFileUtilsFactory create(TakePhotoDIModule module) {
    return new TakePhotoDIModule_ProvidePhotoFileUtilsFactory(module);
  }

  public static PhotoFileUtils providePhotoFileUtils(TakePhotoDIModule instance) {
    // checkNotNull throws a NullPointerException with this message if the module method returns
    // null.
    return Preconditions.checkNotNull(instance.providePhotoFileUtils(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
