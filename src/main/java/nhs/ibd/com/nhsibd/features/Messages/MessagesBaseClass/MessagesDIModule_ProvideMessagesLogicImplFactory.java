/*
 * Adapts MessagesDIModule.provideMessagesLogicImpl, the all-messages logic binding, to the
 * injector's Factory contract. An instance stores the module and one Provider per dependency.
 * get() resolves all seven providers in parameter order and forwards the values to the static
 * provideMessagesLogicImpl, which calls the module and rejects a null result.
 * DaggerMessagesComponent skips the Provider path and calls the static method directly with values
 * it has already resolved.
 */
package nhs.ibd.com.nhsibd.features.Messages.MessagesBaseClass;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.shared.MessageFactory;
import nhs.ibd.com.nhsibd.shared.Storage.MedicalConditionHistory.UsersMedicalCondition.UserMedicalConditionRepository;
import nhs.ibd.com.nhsibd.shared.Storage.PushNotifications.AllMessages.AllMessagesRepository;
import nhs.ibd.com.nhsibd.shared.Storage.PushNotifications.StarredMessages.StarredMessagesRepository;
import nhs.ibd.com.nhsibd.shared.Storage.PushNotifications.UnreadMessages.UnreadMessagesRepository;
import nhs.ibd.com.nhsibd.shared.Storage.UserAuthCreds.UserAuthCredsInterface;

public final class MessagesDIModule_ProvideMessagesLogicImplFactory implements Factory<MessagesLogicInterface> {
  private final MessagesDIModule module;

  /**
   * The provider field names differ from the module's parameter names; values are matched to
   * parameters by position and type, not by name.
   */
  private final Provider<UserMedicalConditionRepository> usersMedicalConditionStorageProvider;

  private final Provider<AllMessagesRepository> messagesStorageProvider;

  private final Provider<StarredMessagesRepository> starredMessageStorageProvider;

  private final Provider<UnreadMessagesRepository> unreadrepoProvider;

  private final Provider<MessagesDataInterface> messageDataInterfaceProvider;

  private final Provider<UserAuthCredsInterface> userAuthCredsProvider;

  private final Provider<MessageFactory> messageFactoryProvider;

  /**
   * Stores the providers without calling them, so no dependency is built until get() runs.
   */
  public MessagesDIModule_ProvideMessagesLogicImplFactory(MessagesDIModule module,
      Provider<UserMedicalConditionRepository> usersMedicalConditionStorageProvider,
      Provider<AllMessagesRepository> messagesStorageProvider,
      Provider<StarredMessagesRepository> starredMessageStorageProvider,
      Provider<UnreadMessagesRepository> unreadrepoProvider,
      Provider<MessagesDataInterface> messageDataInterfaceProvider,
      Provider<UserAuthCredsInterface> userAuthCredsProvider,
      Provider<MessageFactory> messageFactoryProvider) {
    this.module = module;
    this.usersMedicalConditionStorageProvider = usersMedicalConditionStorageProvider;
    this.messagesStorageProvider = messagesStorageProvider;
    this.starredMessageStorageProvider = starredMessageStorageProvider;
    this.unreadrepoProvider = unreadrepoProvider;
    this.messageDataInterfaceProvider = messageDataInterfaceProvider;
    this.userAuthCredsProvider = userAuthCredsProvider;
    this.messageFactoryProvider = messageFactoryProvider;
  }

  /**
   * Invokes each provider once per call, in the order the module method declares its parameters:
   * medical condition, all, starred and unread repositories, then data interface, auth credentials
   * and message factory. No result is cached, so two calls create two AllMessagesLogicImpl
   * objects.
   */
  @Override
  public MessagesLogicInterface get() {
    return provideMessagesLogicImpl(module, usersMedicalConditionStorageProvider.get(), messagesStorageProvider.get(), starredMessageStorageProvider.get(), unreadrepoProvider.get(), messageDataInterfaceProvider.get(), userAuthCredsProvider.get(), messageFactoryProvider.get());
  }

  /**
   * Static alternative to the constructor, taking the same arguments in the same order.
   */
  public static MessagesDIModule_ProvideMessagesLogicImplFactory create(MessagesDIModule module,
      Provider<UserMedicalConditionRepository> usersMedicalConditionStorageProvider,
      Provider<AllMessagesRepository> messagesStorageProvider,
      Provider<StarredMessagesRepository> starredMessageStorageProvider,
      Provider<UnreadMessagesRepository> unreadrepoProvider,
      Provider<MessagesDataInterface> messageDataInterfaceProvider,
      Provider<UserAuthCredsInterface> userAuthCredsProvider,
      Provider<MessageFactory> messageFactoryProvider) {
    return new MessagesDIModule_ProvideMessagesLogicImplFactory(module, usersMedicalConditionStorageProvider, messagesStorageProvider, starredMessageStorageProvider, unreadrepoProvider, messageDataInterfaceProvider, userAuthCredsProvider, messageFactoryProvider);
  }

  public static MessagesLogicInterface provideMessagesLogicImpl(MessagesDIModule instance,
      UserMedicalConditionRepository userMedicalConditionRepository,
      AllMessagesRepository allMessagesRepository,
      StarredMessagesRepository starredMessagesRepository,
      UnreadMessagesRepository unreadMessagesRepository, MessagesDataInterface messagesDataInterface,
      UserAuthCredsInterface userAuthCredsInterface, MessageFactory messageFactory) {
    return Preconditions.checkNotNull(instance.provideMessagesLogicImpl(userMedicalConditionRepository, allMessagesRepository, starredMessagesRepository, unreadMessagesRepository, messagesDataInterface, userAuthCredsInterface, messageFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
