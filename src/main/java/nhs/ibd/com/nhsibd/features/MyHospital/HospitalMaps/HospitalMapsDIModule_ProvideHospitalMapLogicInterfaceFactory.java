/*
 * Produces the maps logic by calling HospitalMapsDIModule.provideHospitalMapLogicInterface. The
 * instance form holds the module and two providers and takes a repository and a downloader from
 * them on each get. The static form takes objects that already exist, and
 * DaggerHospitalMapsComponent calls this form directly.
 */
package nhs.ibd.com.nhsibd.features.MyHospital.HospitalMaps;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.shared.DownloadAndSaveImage;
import nhs.ibd.com.nhsibd.shared.Storage.Hospital.HospitalRepository;

public final class HospitalMapsDIModule_ProvideHospitalMapLogicInterfaceFactory implements Factory<HospitalMapLogicInterface> {
  private final HospitalMapsDIModule module;

  private final Provider<HospitalRepository> hospitalStorageProvider;

  private final Provider<DownloadAndSaveImage> downloadAndSaveImageProvider;

  public HospitalMapsDIModule_ProvideHospitalMapLogicInterfaceFactory(HospitalMapsDIModule module,
      Provider<HospitalRepository> hospitalStorageProvider,
      Provider<DownloadAndSaveImage> downloadAndSaveImageProvider) {
    this.module = module;
    this.hospitalStorageProvider = hospitalStorageProvider;
    this.downloadAndSaveImageProvider = downloadAndSaveImageProvider;
  }

  @Override
  public HospitalMapLogicInterface get() {
    // Both providers are asked again on every call, so repeated get calls build separate logic
    // objects unless the providers return shared ones.
    return provideHospitalMapLogicInterface(module, hospitalStorageProvider.get(), downloadAndSaveImageProvider.get());
  }

  public static HospitalMapsDIModule_ProvideHospitalMapLogicInterfaceFactory create(
      HospitalMapsDIModule module, Provider<HospitalRepository> hospitalStorageProvider,
      Provider<DownloadAndSaveImage> downloadAndSaveImageProvider) {
    return new HospitalMapsDIModule_ProvideHospitalMapLogicInterfaceFactory(module, hospitalStorageProvider, downloadAndSaveImageProvider);
  }

  public static HospitalMapLogicInterface provideHospitalMapLogicInterface(
      HospitalMapsDIModule module, HospitalRepository hospitalStorage,
      DownloadAndSaveImage downloadAndSaveImage) {
    // A null logic from the module throws NullPointerException here rather than being injected.
    return Preconditions.checkNotNull(module.provideHospitalMapLogicInterface(hospitalStorage, downloadAndSaveImage), "Cannot return null from a non-@Nullable @Provides method");
  }
}
