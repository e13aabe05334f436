/*
 * Adapts the module's provideMessageTabLogic method to the Provider interface. Each get() reads
 * credentials from the given provider, passes them to the module, and rejects a null result.
 * Nothing is cached here, so every get() builds anew. DaggerMessagesTabComponent adds the caching
 * by wrapping this factory in DoubleCheck.
 */
package nhs.ibd.com.nhsibd.features.Messages.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.shared.Storage.UserAuthCreds.UserAuthCredsInterface;

public final class MessagesTabDIModule_ProvideMessageTabLogicFactory implements Factory<MessageTabLogic> {
  private final MessagesTabDIModule module;

  private final Provider<UserAuthCredsInterface> userAuthCredentialsProvider;

  public MessagesTabDIModule_ProvideMessageTabLogicFactory(MessagesTabDIModule module,
      Provider<UserAuthCredsInterface> userAuthCredentialsProvider) {
    this.module = module;
    this.userAuthCredentialsProvider = userAuthCredentialsProvider;
  }

  @Override
  public MessageTabLogic get() {
    // The credentials provider is queried on every call, not once at construction.
    return provideMessageTabLogic(module, userAuthCredentialsProvider.get());
  }

  public static MessagesTabDIModule_ProvideMessageTabLogicFactory create(MessagesTabDIModule module,
      Provider<UserAuthCredsInterface> userAuthCredentialsProvider) {
    return new MessagesTabDIModule_ProvideMessageTabLogicFactory(module, userAuthCredentialsProvider);
  }

  public static MessageTabLogic provideMessageTabLogic(MessagesTabDIModule instance,
      UserAuthCredsInterface uaci) {
    // A module that returns null causes a NullPointerException here, so callers never receive a
    // null logic.
    return Preconditions.checkNotNull(instance.provideMessageTabLogic(uaci), "Cannot return null from a non-@Nullable @Provides method");
  }
}
