/*
 * Assigns PassLoginActivity's three injected fields from stored providers. The constructor, or
 * create, keeps the providers. injectMembers calls get() on each once, in the order logic,
 * fingerprint storage, encrypted storage. The static helpers write the activity's package-private
 * fields directly, which only works because those fields are not private.
 */
package nhs.ibd.com.nhsibd.features.Login.PinLogin;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

import nhs.ibd.com.nhsibd.features.Login.SharedLoginClasses.LoginLogicInterface;
import nhs.ibd.com.nhsibd.shared.Storage.FingerPrintAuth.FingerPrintStorageInterface;
import nhs.ibd.com.nhsibd.shared.Storage.encrypted.EncryptedStorageInterface;

public final class PassLoginActivity_MembersInjector implements MembersInjector<PassLoginActivity> {
  private final Provider<LoginLogicInterface> logicProvider;

  private final Provider<FingerPrintStorageInterface> fingerPrintStorageProvider;

  private final Provider<EncryptedStorageInterface> encryptedStorageProvider;

  public PassLoginActivity_MembersInjector(
      Provider<LoginLogicInterface> logicProvider,
      Provider<FingerPrintStorageInterface> fingerPrintStorageProvider,
      Provider<EncryptedStorageInterface> encryptedStorageProvider) {
    this.logicProvider = logicProvider;
    this.fingerPrintStorageProvider = fingerPrintStorageProvider;
    this.encryptedStorageProvider = encryptedStorageProvider;
  }

  public static MembersInjector<PassLoginActivity> create(
      Provider<LoginLogicInterface> logicProvider,
      Provider<FingerPrintStorageInterface> fingerPrintStorageProvider,
      Provider<EncryptedStorageInterface> encryptedStorageProvider) {
    return new PassLoginActivity_MembersInjector(
        logicProvider, fingerPrintStorageProvider, encryptedStorageProvider);
  }

  @Override
  public void injectMembers(PassLoginActivity instance) {
    // Each injectMembers call asks the providers again. Whether that yields new instances depends
    // on how each binding is scoped.
    injectLogic(instance, logicProvider.get());
    injectFingerPrintStorage(instance, fingerPrintStorageProvider.get());
    injectEncryptedStorage(instance, encryptedStorageProvider.get());
  }

  @Named("pinLogin")
  public static void injectLogic(PassLoginActivity instance, LoginLogicInterface logic) {
    instance.logic = logic;
  }

  public static void injectFingerPrintStorage(
      PassLoginActivity instance, FingerPrintStorageInterface fingerPrintStorage) {
    instance.fingerPrintStorage = fingerPrintStorage;
  }

  public static void injectEncryptedStorage(
      PassLoginActivity instance, EncryptedStorageInterface encryptedStorage) {
    instance.encryptedStorage = encryptedStorage;
  }
}
