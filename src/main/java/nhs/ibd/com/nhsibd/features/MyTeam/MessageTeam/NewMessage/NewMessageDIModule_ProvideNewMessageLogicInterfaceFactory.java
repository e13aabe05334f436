/*
 * Creates the new-message logic object by handing the module a message data interface, the user
 * credentials and the message factory. get draws each of the three from its provider, in that
 * order, then delegates to the static method. The component calls that static method directly with
 * values it resolved itself. A null result from the module is rejected rather than passed on.
 */
package nhs.ibd.com.nhsibd.features.MyTeam.MessageTeam.NewMessage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.features.MyTeam.MessageTeam.MessageDataInterface;
import nhs.ibd.com.nhsibd.shared.MessageFactory;
import nhs.ibd.com.nhsibd.shared.Storage.UserAuthCreds.UserAuthCredsInterface;

public final class NewMessageDIModule_ProvideNewMessageLogicInterfaceFactory implements Factory<NewMessageLogicInterface> {
  private final NewMessageDIModule module;

  private final Provider<MessageDataInterface> messageDataInterfaceProvider;

  private final Provider<UserAuthCredsInterface> userAuthCredsProvider;

  private final Provider<MessageFactory> messageFactoryProvider;

  public NewMessageDIModule_ProvideNewMessageLogicInterfaceFactory(NewMessageDIModule module,
      Provider<MessageDataInterface> messageDataInterfaceProvider,
      Provider<UserAuthCredsInterface> userAuthCredsProvider,
      Provider<MessageFactory> messageFactoryProvider) {
    this.module = module;
    this.messageDataInterfaceProvider = messageDataInterfaceProvider;
    this.userAuthCredsProvider = userAuthCredsProvider;
    this.messageFactoryProvider = messageFactoryProvider;
  }

  @Override
  public NewMessageLogicInterface get() {
    // Nothing is cached here: every get resolves all three providers again and calls the module,
    // so repeated calls can yield distinct logic objects.
    return provideNewMessageLogicInterface(module, messageDataInterfaceProvider.get(), userAuthCredsProvider.get(), messageFactoryProvider.get());
  }

  public static NewMessageDIModule_ProvideNewMessageLogicInterfaceFactory create(
      NewMessageDIModule module, Provider<MessageDataInterface> messageDataInterfaceProvider,
      Provider<UserAuthCredsInterface> userAuthCredsProvider,
      Provider<MessageFactory> messageFactoryProvider) {
    return new NewMessageDIModule_ProvideNewMessageLogicInterfaceFactory(module, messageDataInterfaceProvider, userAuthCredsProvider, messageFactoryProvider);
  }

  /**
   * Throws a NullPointerException if the module's provider method returns null.
   */
  public static NewMessageLogicInterface provideNewMessageLogicInterface(NewMessageDIModule instance,
      MessageDataInterface messageDataInterface, UserAuthCredsInterface userAuthCreds,
      MessageFactory messageFactory) {
    return Preconditions.checkNotNull(instance.provideNewMessageLogicInterface(messageDataInterface, userAuthCreds, messageFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
