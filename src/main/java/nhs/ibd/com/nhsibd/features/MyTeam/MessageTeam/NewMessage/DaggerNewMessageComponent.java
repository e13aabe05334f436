/*
 * Supplies a NewMessageFragment with its dependencies: the click listener factory and a
 * new-message logic object built from the module and a network component. The builder must receive
 * both the module and the network component before build, which fails otherwise. inject then
 * assembles a fresh logic graph on every call. It creates the data interface from the network
 * component's api service and failure handler, then passes that interface, the user credentials
 * and the message factory into the module. A null for any of those network component values stops
 * injection with a NullPointerException.
 */
package nhs.ibd.com.nhsibd.features.MyTeam.MessageTeam.NewMessage;

import dagger.internal.Preconditions;

import nhs.ibd.com.nhsibd.features.MyTeam.MessageTeam.MessageDataInterface;
import nhs.ibd.com.nhsibd.shared.BaseFragment_MembersInjector;
import nhs.ibd.com.nhsibd.shared.components.NetComponent;

public final class DaggerNewMessageComponent implements NewMessageComponent {
  private final NetComponent netComponent;

  private final NewMessageDIModule newMessageDIModule;

  private DaggerNewMessageComponent(
      NewMessageDIModule newMessageDIModuleParam, NetComponent netComponentParam) {
    this.netComponent = netComponentParam;
    this.newMessageDIModule = newMessageDIModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Built anew on each call, and nothing in this class caches it, so each injection gets its own
   * data interface.
   */
  private MessageDataInterface getMessageDataInterface() {
    return NewMessageDIModule_ProvideMessageDataInterfaceFactory.provideMessageDataInterface(newMessageDIModule,
        Preconditions.checkNotNull(netComponent.apiService(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.apiFailure(), "Cannot return null from a non-@Nullable component method"));
  }

  private NewMessageLogicInterface getNewMessageLogicInterface() {
    return NewMessageDIModule_ProvideNewMessageLogicInterfaceFactory.provideNewMessageLogicInterface(newMessageDIModule,
        getMessageDataInterface(), Preconditions.checkNotNull(netComponent.userAuthCredsInterface(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.messageFactory(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(NewMessageFragment newMessageFragment) {
    injectNewMessageFragment(newMessageFragment);
  }

  /**
   * The base fragment's click listener factory is set before the logic field.
   */
  private NewMessageFragment injectNewMessageFragment(NewMessageFragment instance) {
    BaseFragment_MembersInjector.injectClickListenersFactory(instance, Preconditions.checkNotNull(netComponent.disableFieldClickListenerFactory(), "Cannot return null from a non-@Nullable component method"));
    NewMessageFragment_MembersInjector.injectLogic(instance, getNewMessageLogicInterface());
    return instance;
  }

  public static final class Builder {
    private NewMessageDIModule newMessageDIModule;

    private NetComponent netComponent;

    private Builder() {
    }

    public Builder newMessageDIModule(NewMessageDIModule newMessageDIModule) {
      this.newMessageDIModule = Preconditions.checkNotNull(newMessageDIModule);
      return this;
    }

    public Builder netComponent(NetComponent netComponent) {
      this.netComponent = Preconditions.checkNotNull(netComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the missing type if either setter was skipped.
     */
    public NewMessageComponent build() {
      Preconditions.checkBuilderRequirement(newMessageDIModule, NewMessageDIModule.class);
      Preconditions.checkBuilderRequirement(netComponent, NetComponent.class);
      return new DaggerNewMessageComponent(newMessageDIModule, netComponent);
    }
  }
}
