/*
 * Builds and applies the object graph for MessagesTabActivity. The Builder collects a
 * MessagesTabDIModule and a NetComponent, and build() refuses to go on unless both were set. The
 * constructor then wires providers once, and every inject call reuses them. The activity gets its
 * info model factory straight from the NetComponent on each inject. Its MessageTabLogic comes from
 * a caching provider, so every activity injected through one component instance shares the same
 * logic object.
 */
package nhs.ibd.com.nhsibd.features.Messages.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.features.Messages.MessagesTabActivity;
import nhs.ibd.com.nhsibd.features.Messages.MessagesTabActivity_MembersInjector;
import nhs.ibd.com.nhsibd.shared.Storage.UserAuthCreds.UserAuthCredsInterface;
import nhs.ibd.com.nhsibd.shared.components.NetComponent;

public final class DaggerMessagesTabComponent implements MessagesTabComponent {
  private final NetComponent netComponent;

  private Provider<UserAuthCredsInterface> userAuthCredsInterfaceProvider;

  private Provider<MessageTabLogic> provideMessageTabLogicProvider;

  /**
   * Private, so the only way in is Builder.build(), which has already checked that both arguments
   * are present.
   */
  private DaggerMessagesTabComponent(MessagesTabDIModule messagesTabDIModuleParam,
      NetComponent netComponentParam) {
    this.netComponent = netComponentParam;
    initialize(messagesTabDIModuleParam, netComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final MessagesTabDIModule messagesTabDIModuleParam,
      final NetComponent netComponentParam) {
    // Wraps the NetComponent so that credentials are fetched only when the logic factory asks for
    // them, not here at wiring time.
    this.userAuthCredsInterfaceProvider = new UserAuthCredsInterfaceProvider(netComponentParam);
    // DoubleCheck makes the first get() call the module and keeps the result, and later calls
    // return that same MessageTabLogic. The credentials provider is therefore read only once per
    // component.
    this.provideMessageTabLogicProvider = DoubleCheck.provider(MessagesTabDIModule_ProvideMessageTabLogicFactory.create(messagesTabDIModuleParam, userAuthCredsInterfaceProvider));
  }

  @Override
  public void inject(MessagesTabActivity messagesTabActivity) {
    injectMessagesTabActivity(messagesTabActivity);
  }

  private MessagesTabActivity injectMessagesTabActivity(MessagesTabActivity instance) {
    // Asked from the NetComponent afresh on every inject; a null result throws
    // NullPointerException with the given message instead of leaving the field empty.
    MessagesTabActivity_MembersInjector.injectInfoModelFactory(instance, Preconditions.checkNotNull(netComponent.infoModelFactory(), "Cannot return null from a non-@Nullable component method"));
    // The first injection creates the logic and any later injection reuses it.
    MessagesTabActivity_MembersInjector.injectLogic(instance, provideMessageTabLogicProvider.get());
    return instance;
  }

  public static final class Builder {
    private MessagesTabDIModule messagesTabDIModule;

    private NetComponent netComponent;

    private Builder() {
    }

    public Builder messagesTabDIModule(MessagesTabDIModule messagesTabDIModuleParam) {
      // A null argument fails here with NullPointerException, rather than later at build time.
      this.messagesTabDIModule = Preconditions.checkNotNull(messagesTabDIModuleParam);
      return this;
    }

    public Builder netComponent(NetComponent netComponentParam) {
      this.netComponent = Preconditions.checkNotNull(netComponentParam);
      return this;
    }

    public MessagesTabComponent build() {
      // Throws IllegalStateException if messagesTabDIModule(...) was never called, and the next
      // line does the same for netComponent(...).
      Preconditions.checkBuilderRequirement(messagesTabDIModule, MessagesTabDIModule.class);
      Preconditions.checkBuilderRequirement(netComponent, NetComponent.class);
      return new DaggerMessagesTabComponent(messagesTabDIModule, netComponent);
    }
  }

  /**
   * Turns the NetComponent's userAuthCredsInterface() method into a Provider so the module factory
   * can take it as an input.
   */
  private static class UserAuthCredsInterfaceProvider implements Provider<UserAuthCredsInterface> {
    private final NetComponent netComponent;

    UserAuthCredsInterfaceProvider(NetComponent netComponent) {
      this.netComponent = netComponent;
    }

    @Override
    public UserAuthCredsInterface get() {
      return Preconditions.checkNotNull(netComponent.userAuthCredsInterface(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
