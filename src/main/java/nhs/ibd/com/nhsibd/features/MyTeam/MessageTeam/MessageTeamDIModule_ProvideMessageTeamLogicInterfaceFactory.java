/*
 * Dagger factory that exposes MessageTeamDIModule.provideMessageTeamLogicInterface as a Provider.
 * It holds one Provider for each dependency of the logic: hospital storage, validation, message
 * factory, data layer, user credentials and message team repository. On every call, get resolves
 * all six in that order. It passes them, together with the module, to the static helper that
 * DaggerMessageTeamComponent also uses. The helper turns a null result from the module into a
 * NullPointerException, so the logic handed out is never null.
 */
package nhs.ibd.com.nhsibd.features.MyTeam.MessageTeam;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.shared.MessageFactory;
import nhs.ibd.com.nhsibd.shared.Storage.Hospital.HospitalRepository;
import nhs.ibd.com.nhsibd.shared.Storage.MessageTeam.MessageTeamRepository;
import nhs.ibd.com.nhsibd.shared.Storage.UserAuthCreds.UserAuthCredsInterface;
import nhs.ibd.com.nhsibd.shared.Validation;

public final class MessageTeamDIModule_ProvideMessageTeamLogicInterfaceFactory implements Factory<MessageTeamLogicInterface> {
  private final MessageTeamDIModule module;

  private final Provider<HospitalRepository> hospitalStorageProvider;

  private final Provider<Validation> validationProvider;

  private final Provider<MessageFactory> messageFactoryProvider;

  /**
   * The data layer arrives through a Provider like the other dependencies, so whoever builds this
   * factory decides whether get receives a shared instance or a new one each time.
   */
  private final Provider<MessageDataInterface> messageDataInterfaceProvider;

  private final Provider<UserAuthCredsInterface> userAuthCredsProvider;

  private final Provider<MessageTeamRepository> messageTeamRepoProvider;

  /**
   * Only stores the providers; none of them is resolved until get is called.
   */
  public MessageTeamDIModule_ProvideMessageTeamLogicInterfaceFactory(MessageTeamDIModule module,
      Provider<HospitalRepository> hospitalStorageProvider, Provider<Validation> validationProvider,
      Provider<MessageFactory> messageFactoryProvider,
      Provider<MessageDataInterface> messageDataInterfaceProvider,
      Provider<UserAuthCredsInterface> userAuthCredsProvider,
      Provider<MessageTeamRepository> messageTeamRepoProvider) {
    this.module = module;
    this.hospitalStorageProvider = hospitalStorageProvider;
    this.validationProvider = validationProvider;
    this.messageFactoryProvider = messageFactoryProvider;
    this.messageDataInterfaceProvider = messageDataInterfaceProvider;
    this.userAuthCredsProvider = userAuthCredsProvider;
    this.messageTeamRepoProvider = messageTeamRepoProvider;
  }

  @Override
  public MessageTeamLogicInterface get() {
    // Nothing is cached here, so each call can yield a new logic object bound to the module's
    // view.
    return provideMessageTeamLogicInterface(module, hospitalStorageProvider.get(), validationProvider.get(), messageFactoryProvider.get(), messageDataInterfaceProvider.get(), userAuthCredsProvider.get(), messageTeamRepoProvider.get());
  }

  /**
   * Static creation helper equivalent to the constructor, taking the same arguments in the same
   * order.
   */
  public static MessageTeamDIModule_ProvideMessageTeamLogicInterfaceFactory create(
      MessageTeamDIModule module, Provider<HospitalRepository> hospitalStorageProvider,
      Provider<Validation> validationProvider, Provider<MessageFactory> messageFactoryProvider,
      Provider<MessageDataInterface> messageDataInterfaceProvider,
      Provider<UserAuthCredsInterface> userAuthCredsProvider,
      Provider<MessageTeamRepository> messageTeamRepoProvider) {
    return new MessageTeamDIModule_ProvideMessageTeamLogicInterfaceFactory(module, hospitalStorageProvider, validationProvider, messageFactoryProvider, messageDataInterfaceProvider, userAuthCredsProvider, messageTeamRepoProvider);
  }

  /**
   * All six parameter types are distinct, so a change to the module method's signature surfaces
   * here as a compile error rather than as a silent mix-up of arguments.
   */
  public static MessageTeamLogicInterface provideMessageTeamLogicInterface(
      MessageTeamDIModule instance, HospitalRepository hospitalStorage, Validation validation,
      MessageFactory messageFactory, MessageDataInterface messageDataInterface,
      UserAuthCredsInterface userAuthCreds, MessageTeamRepository messageTeamRepository) {
    return Preconditions.checkNotNull(instance.provideMessageTeamLogicInterface(hospitalStorage, validation, messageFactory, messageDataInterface, userAuthCreds, messageTeamRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
