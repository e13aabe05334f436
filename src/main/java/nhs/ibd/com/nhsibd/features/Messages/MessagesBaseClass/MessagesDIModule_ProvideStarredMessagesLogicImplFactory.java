/*
 * Wraps MessagesDIModule.provideStarredMessagesLogicImpl, the binding named
 * starredMessagesLogicImp, as a Factory. It keeps the module and seven Providers, resolves them in
 * declaration order on each get(), and passes the values to a static method. That method calls the
 * module and fails on a null result. The component that injects StarredMessagesFragment calls the
 * static method directly and does not use the Provider fields.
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

/**
 * Matches the all-messages factory field for field; only the module method it calls differs.
 */
public final class MessagesDIModule_ProvideStarredMessagesLogicImplFactory implements Factory<MessagesLogicInterface> {
  private final MessagesDIModule module;

  private final Provider<UserMedicalConditionRepository> usersMedicalConditionStorageProvider;

  private final Provider<AllMessagesRepository> messagesStorageProvider;

  private final Provider<StarredMessagesRepository> starredMessageStorageProvider;

  /**
   * Supplies the unread-messages repository, the fourth argument to the module method.
   */
  private final Provider<UnreadMessagesRepository> unreadrepoProvider;

  private final Provider<MessagesDataInterface> messageDataInterfaceProvider;

  private final Provider<UserAuthCredsInterface> userAuthCredsProvider;

  private final Provider<MessageFactory> messageFactoryProvider;

  /**
   * Only records the providers; none of them is invoked until get().
   */
  public MessagesDIModule_ProvideStarredMessagesLogicImplFactory(MessagesDIModule module,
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
   * Every call resolves all seven dependencies again and has the module build a new
   * StarredMessagesLogicImpl. For example, two get() calls invoke each provider twice and yield
   * two distinct logic objects.
   */
  @Override
  public MessagesLogicInterface get() {
    return provideStarredMessagesLogicImpl(module, usersMedicalConditionStorageProvider.get(), messagesStorageProvider.get(), starredMessageStorageProvider.get(), unreadrepoProvider.get(), messageDataInterfaceProvider.get(), userAuthCredsProvider.get(), messageFactoryProvider.get());
  }

  /**
   * Static factory equivalent to the public constructor, with identical parameters.
   */
  public static MessagesDIModule_ProvideStarredMessagesLogicImplFactory create(MessagesDIModule module,
      Provider<UserMedicalConditionRepository> usersMedicalConditionStorageProvider,
      Provider<AllMessagesRepository> messagesStorageProvider,
      Provider<StarredMessagesRepository> starredMessageStorageProvider,
      Provider<UnreadMessagesRepository> unreadrepoProvider,
      Provider<MessagesDataInterface> messageDataInterfaceProvider,
      Provider<UserAuthCredsInterface> userAuthCredsProvider,
      Provider<MessageFactory> messageFactoryProvider) {
    return new MessagesDIModule_ProvideStarredMessagesLogicImplFactory(module, usersMedicalConditionStorageProvider, messagesStorageProvider, starredMessageStorageProvider, unreadrepoProvider, messageDataInterfaceProvider, userAuthCredsProvider, messageFactoryProvider);
  }

  public static MessagesLogicInterface provideStarredMessagesLogicImpl(MessagesDIModule instance,
      UserMedicalConditionRepository userMedicalConditionRepository,
      AllMessagesRepository allMessagesRepository,
      StarredMessagesRepository starredMessagesRepository,
      UnreadMessagesRepository unreadMessagesRepository, MessagesDataInterface messagesDataInterface,
      UserAuthCredsInterface userAuthCredsInterface, MessageFactory messageFactory) {
    return Preconditions.checkNotNull(instance.provideStarredMessagesLogicImpl(userMedicalConditionRepository, allMessagesRepository, starredMessagesRepository, unreadMessagesRepository, messagesDataInterface, userAuthCredsInterface, messageFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
