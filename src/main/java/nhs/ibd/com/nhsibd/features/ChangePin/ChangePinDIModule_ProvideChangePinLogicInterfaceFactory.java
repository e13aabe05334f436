/*
 * Supplies the change-PIN logic object to the dependency graph by pulling five collaborators from
 * their providers and passing them, with the module, to the module's provider method. The instance
 * path through get() and the static path called directly by the component both end in the same
 * static method, which rejects a null result. The module and providers are fixed at construction
 * and nothing is cached, so each get() asks every provider again and returns whatever the module
 * builds from that set.
 */
package nhs.ibd.com.nhsibd.features.ChangePin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.shared.MessageFactory;
import nhs.ibd.com.nhsibd.shared.Storage.UserAuthCreds.UserAuthCredsInterface;
import nhs.ibd.com.nhsibd.shared.Storage.encrypted.EncryptedStorageInterface;
import nhs.ibd.com.nhsibd.shared.Validation;

public final class ChangePinDIModule_ProvideChangePinLogicInterfaceFactory implements Factory<ChangePinLogicInterface> {
  private final ChangePinDIModule module;

  private final Provider<ChangePinDataInterface> dataProvider;

  private final Provider<Validation> validationProvider;

  private final Provider<UserAuthCredsInterface> userAuthCredsProvider;

  private final Provider<MessageFactory> messageFactoryProvider;

  private final Provider<EncryptedStorageInterface> encryptedStorageProvider;

  public ChangePinDIModule_ProvideChangePinLogicInterfaceFactory(ChangePinDIModule module,
      Provider<ChangePinDataInterface> dataProvider, Provider<Validation> validationProvider,
      Provider<UserAuthCredsInterface> userAuthCredsProvider,
      Provider<MessageFactory> messageFactoryProvider,
      Provider<EncryptedStorageInterface> encryptedStorageProvider) {
    this.module = module;
    this.dataProvider = dataProvider;
    this.validationProvider = validationProvider;
    this.userAuthCredsProvider = userAuthCredsProvider;
    this.messageFactoryProvider = messageFactoryProvider;
    this.encryptedStorageProvider = encryptedStorageProvider;
  }

  @Override
  public ChangePinLogicInterface get() {
    // Every call resolves each provider in turn, so the logic object receives whatever instances
    // those providers hand out at that moment, not a stored set.
    return provideChangePinLogicInterface(module, dataProvider.get(), validationProvider.get(), userAuthCredsProvider.get(), messageFactoryProvider.get(), encryptedStorageProvider.get());
  }

  public static ChangePinDIModule_ProvideChangePinLogicInterfaceFactory create(
      ChangePinDIModule module, Provider<ChangePinDataInterface> dataProvider,
      Provider<Validation> validationProvider,
      Provider<UserAuthCredsInterface> userAuthCredsProvider,
      Provider<MessageFactory> messageFactoryProvider,
      Provider<EncryptedStorageInterface> encryptedStorageProvider) {
    return new ChangePinDIModule_ProvideChangePinLogicInterfaceFactory(module, dataProvider, validationProvider, userAuthCredsProvider, messageFactoryProvider, encryptedStorageProvider);
  }

  public static ChangePinLogicInterface provideChangePinLogicInterface(ChangePinDIModule instance,
      ChangePinDataInterface data, Validation validation, UserAuthCredsInterface userAuthCreds,
      MessageFactory messageFactory, EncryptedStorageInterface encryptedStorage) {
    // A null from the module method becomes a NullPointerException carrying this message instead
    // of reaching the injected field.
    return Preconditions.checkNotNull(instance.provideChangePinLogicInterface(data, validation, userAuthCreds, messageFactory, encryptedStorage), "Cannot return null from a non-@Nullable @Provides method");
  }
}
