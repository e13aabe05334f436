/*
 * Builds the object graph for the message-team screen and injects it into MessageTeamFragment. A
 * Builder collects a MessageTeamDIModule and the app-wide NetComponent, and both are required. On
 * each inject call, the module's static factory helpers create a new MessageDataImpl data layer
 * and a logic object. The logic is wired with hospital storage, validation, the message factory,
 * credentials and the message team repository, all taken from NetComponent, and is then stored in
 * the fragment's logic field. Nothing is cached, so every inject builds a new data layer and a new
 * logic instance.
 */
package nhs.ibd.com.nhsibd.features.MyTeam.MessageTeam;

import dagger.internal.Preconditions;

import nhs.ibd.com.nhsibd.shared.components.NetComponent;

public final class DaggerMessageTeamComponent implements MessageTeamComponent {
  private final NetComponent netComponent;

  private final MessageTeamDIModule messageTeamDIModule;

  private DaggerMessageTeamComponent(MessageTeamDIModule messageTeamDIModuleParam, NetComponent netComponentParam) {
    this.netComponent = netComponentParam;
    this.messageTeamDIModule = messageTeamDIModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private MessageDataInterface getMessageDataInterface() {
    // Every value taken from NetComponent is null-checked, so a NetComponent method that returns
    // null fails here with a NullPointerException rather than later inside the data layer.
    return MessageTeamDIModule_ProvideGetMessageDataInterfaceFactory.provideGetMessageDataInterface(messageTeamDIModule, Preconditions.checkNotNull(netComponent.apiService(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.apiFailure(), "Cannot return null from a non-@Nullable component method"));
  }

  private MessageTeamLogicInterface getMessageTeamLogicInterface() {
    // Calls getMessageDataInterface itself, so the logic receives its own new data layer instead
    // of a shared one.
    return MessageTeamDIModule_ProvideMessageTeamLogicInterfaceFactory.provideMessageTeamLogicInterface(messageTeamDIModule, Preconditions.checkNotNull(netComponent.hospitalRepo(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.validation(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.messageFactory(), "Cannot return null from a non-@Nullable component method"), getMessageDataInterface(), Preconditions.checkNotNull(netComponent.userAuthCredsInterface(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.messageTeamRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(MessageTeamFragment fragment) {
    injectMessageTeamFragment(fragment);
  }

  /**
   * Returns the instance only for chaining; inject ignores the return value.
   */
  private MessageTeamFragment injectMessageTeamFragment(MessageTeamFragment instance) {
    MessageTeamFragment_MembersInjector.injectLogic(instance, getMessageTeamLogicInterface());
    return instance;
  }

  public static final class Builder {
    private MessageTeamDIModule messageTeamDIModule;

    private NetComponent netComponent;

    private Builder() {
    }

    public Builder messageTeamDIModule(MessageTeamDIModule messageTeamDIModule) {
      // A null module is rejected at this setter rather than at build.
      this.messageTeamDIModule = Preconditions.checkNotNull(messageTeamDIModule);
      return this;
    }

    public Builder netComponent(NetComponent netComponent) {
      this.netComponent = Preconditions.checkNotNull(netComponent);
      return this;
    }

    /**
     * Both setters must have been called first; checkBuilderRequirement throws an
     * IllegalStateException naming the missing class otherwise.
     */
    public MessageTeamComponent build() {
      Preconditions.checkBuilderRequirement(messageTeamDIModule, MessageTeamDIModule.class);
      Preconditions.checkBuilderRequirement(netComponent, NetComponent.class);
      return new DaggerMessageTeamComponent(messageTeamDIModule, netComponent);
    }
  }
}
