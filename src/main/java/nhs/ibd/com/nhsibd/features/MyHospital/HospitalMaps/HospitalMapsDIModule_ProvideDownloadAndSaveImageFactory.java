/*
 * Wraps HospitalMapsDIModule.provideDownloadAndSaveImage for dependency injection. Both get and
 * the static method call the module, so each request gives a new downloader.
 */
package nhs.ibd.com.nhsibd.features.MyHospital.HospitalMaps;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nhs.ibd.com.nhsibd.shared.DownloadAndSaveImage;

public final class HospitalMapsDIModule_ProvideDownloadAndSaveImageFactory implements Factory<DownloadAndSaveImage> {
  private final HospitalMapsDIModule module;

  /**
   * The module is only stored here. It is not called until get runs.
   */
  public HospitalMapsDIModule_ProvideDownloadAndSaveImageFactory(HospitalMapsDIModule module) {
    this.module = module;
  }

  @Override
  public DownloadAndSaveImage get() {
    return provideDownloadAndSaveImage(module);
  }

  public static HospitalMapsDIModule_ProvideDownloadAndSaveImageFactory create(
      HospitalMapsDIModule module) {
    return new HospitalMapsDIModule_ProvideDownloadAndSaveImageFactory(module);
  }

  public static DownloadAndSaveImage provideDownloadAndSaveImage(HospitalMapsDIModule module) {
    // A null result from the module throws NullPointerException with this message instead of being
    // passed on.
    return Preconditions.checkNotNull(module.provideDownloadAndSaveImage(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
