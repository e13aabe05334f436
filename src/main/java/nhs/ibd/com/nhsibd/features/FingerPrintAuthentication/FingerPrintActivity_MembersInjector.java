/*
 * Dagger members injector for FingerPrintActivity that fills its one @Inject field, storage, from
 * a provider. injectMembers pulls a value on each call and assigns it through injectStorage, which
 * writes the package-visible field directly.
 */
package nhs.ibd.com.nhsibd.features.FingerPrintAuthentication;

import dagger.MembersInjector;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.shared.Storage.FingerPrintAuth.FingerPrintStorageInterface;

public final class FingerPrintActivity_MembersInjector implements MembersInjector<FingerPrintActivity> {
  private final Provider<FingerPrintStorageInterface> storageProvider;

  public FingerPrintActivity_MembersInjector(
      Provider<FingerPrintStorageInterface> storageProvider) {
    this.storageProvider = storageProvider;
  }

  public static MembersInjector<FingerPrintActivity> create(
      Provider<FingerPrintStorageInterface> storageProvider) {
    return new FingerPrintActivity_MembersInjector(storageProvider);
  }

  @Override
  public void injectMembers(FingerPrintActivity instance) {
    injectStorage(instance, storageProvider.get());
  }

  /**
   * This works only because storage is not private and this class is in the activity's package.
   */
  public static void injectStorage(FingerPrintActivity instance,
      FingerPrintStorageInterface storage) {
    instance.storage = storage;
  }
}
