/*
 * Wraps the module's logic provider method as a Factory of ForgotPinLogicInterface. Each get()
 * asks five providers for an instance, in the order data, validation, message factory, profile
 * repository and encrypted storage. It passes them with the stored module to the module method, so
 * the logic object receives the module's view plus these dependencies. Because get() calls the
 * module method every time, each call yields a new ForgotPinLogicImpl.
 */
package nhs.ibd.com.nhsibd.features.ForgotPin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.shared.MessageFactory;
import nhs.ibd.com.nhsibd.shared.Storage.Profile.ProfileRepository;
import nhs.ibd.com.nhsibd.shared.Storage.encrypted.EncryptedStorageInterface;
import nhs.ibd.com.nhsibd.shared.Validation;

public final class ForgotPinDIModule_ProvideForgotPinLogicInterfaceFactory implements Factory<ForgotPinLogicInterface> {
  private final ForgotPinDIModule module;

  private final Provider<ForgotPinDataInterface> dataProvider;

  private final Provider<Validation> validationProvider;

  private final Provider<MessageFactory> messageFactoryProvider;

  private final Provider<ProfileRepository> profilestorageProvider;

  private final Provider<EncryptedStorageInterface> encryptedStorageProvider;

  public ForgotPinDIModule_ProvideForgotPinLogicInterfaceFactory(
      ForgotPinDIModule module,
      Provider<ForgotPinDataInterface> dataProvider,
      Provider<Validation> validationProvider,
      Provider<MessageFactory> messageFactoryProvider,
      Provider<ProfileRepository> profilestorageProvider,
      Provider<EncryptedStorageInterface> encryptedStorageProvider) {
    this.module = module;
    this.dataProvider = dataProvider;
    this.validationProvider = validationProvider;
    this.messageFactoryProvider = messageFactoryProvider;
    this.profilestorageProvider = profilestorageProvider;
    this.encryptedStorageProvider = encryptedStorageProvider;
  }

  /**
   * Providers are asked here and not in the constructor, so each get() uses whatever instance each
   * provider hands out at that moment.
   */
  @Override
  public ForgotPinLogicInterface get() {
    return provideForgotPinLogicInterface(
        module,
        dataProvider.get(),
        validationProvider.get(),
        messageFactoryProvider.get(),
        profilestorageProvider.get(),
        encryptedStorageProvider.get());
  }

  /**
   * Behaves the same as the constructor: no provider is called and no argument is checked for null
   * here.
   */
  public static ForgotPinDIModule_ProvideForgotPinLogicInterfaceFactory create(
      ForgotPinDIModule module,
      Provider<ForgotPinDataInterface> dataProvider,
      Provider<Validation> validationProvider,
      Provider<MessageFactory> messageFactoryProvider,
      Provider<ProfileRepository> profilestorageProvider,
      Provider<EncryptedStorageInterface> encryptedStorageProvider) {
    return new ForgotPinDIModule_ProvideForgotPinLogicInterfaceFactory(
        module,
        dataProvider,
        validationProvider,
        messageFactoryProvider,
        profilestorageProvider,
        encryptedStorageProvider);
  }

  /**
   * Throws a NullPointerException carrying the message below if the module returns null, so get()
   * never passes null onward. It can also be called directly with ready dependencies.
   */
  public static ForgotPinLogicInterface provideForgotPinLogicInterface(
      ForgotPinDIModule instance,
      ForgotPinDataInterface fpdi,
      Validation validation,
      MessageFactory messageFactory,
      ProfileRepository profilestorage,
      EncryptedStorageInterface esi) {
    return Preconditions.checkNotNull(
        instance.provideForgotPinLogicInterface(
            fpdi, validation, messageFactory, profilestorage, esi),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
