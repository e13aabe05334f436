/*
 * Builds the object graph for the two message-list fragments. The Builder collects a
 * MessagesDIModule and a NetComponent, build() checks that both were set, and each inject call
 * then assembles a new logic object for its fragment. The API service, repositories, auth
 * credentials and message factory come from the NetComponent. The view and the choice of logic
 * class come from the module. The all-messages fragment receives the logic made by
 * provideMessagesLogicImpl and the starred fragment the logic made by
 * provideStarredMessagesLogicImpl. Nothing is cached, so every inject call constructs new
 * instances all the way down.
 */
package nhs.ibd.com.nhsibd.features.Messages.MessagesBaseClass;

import dagger.internal.Preconditions;

import nhs.ibd.com.nhsibd.features.Messages.AllMessages.AllMessagesFragment;
import nhs.ibd.com.nhsibd.features.Messages.AllMessages.AllMessagesFragment_MembersInjector;
import nhs.ibd.com.nhsibd.features.Messages.StarredMessages.StarredMessagesFragment;
import nhs.ibd.com.nhsibd.features.Messages.StarredMessages.StarredMessagesFragment_MembersInjector;
import nhs.ibd.com.nhsibd.shared.components.NetComponent;

public final class DaggerMessagesComponent implements MessagesComponent {
  private final MessagesDIModule messagesDIModule;

  /**
   * Parent component that exposes the network, storage and credential objects this graph depends
   * on.
   */
  private final NetComponent netComponent;

  private DaggerMessagesComponent(
      MessagesDIModule messagesDIModuleParam, NetComponent netComponentParam) {
    this.netComponent = netComponentParam;
    this.messagesDIModule = messagesDIModuleParam;

  }

  public static Builder builder() {
    return new Builder();
  }

    /**
     * Creates a new MessagesDataImpl on every call, wired to the parent's ApiService and
     * ApiFailure. If either parent accessor returns null, a NullPointerException is thrown before
     * the module is reached.
     */
    private MessagesDataInterface getMessagesDataInterface() {
    return MessagesDIModule_ProvideMedicationDataInterfaceFactory.provideMedicationDataInterface(messagesDIModule, Preconditions.checkNotNull(netComponent.apiService(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.apiFailure(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Builds the all-messages logic. getMessagesDataInterface is evaluated as one of the arguments,
   * so each logic object gets its own freshly built data layer.
   */
  private MessagesLogicInterface getNamedMessagesLogicInterface() {
    return MessagesDIModule_ProvideMessagesLogicImplFactory.provideMessagesLogicImpl(messagesDIModule, Preconditions.checkNotNull(netComponent.userMedicalConditionRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.allMessagesRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.starredMessagesRespository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.unReadMessagesRepository(), "Cannot return null from a non-@Nullable component method"), this.getMessagesDataInterface(), Preconditions.checkNotNull(netComponent.userAuthCredsInterface(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.messageFactory(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Takes the same inputs in the same order as getNamedMessagesLogicInterface but calls
   * provideStarredMessagesLogicImpl, so StarredMessagesFragment gets a StarredMessagesLogicImpl.
   */
  private MessagesLogicInterface getNamedMessagesLogicInterface2() {
    return MessagesDIModule_ProvideStarredMessagesLogicImplFactory.provideStarredMessagesLogicImpl(messagesDIModule, Preconditions.checkNotNull(netComponent.userMedicalConditionRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.allMessagesRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.starredMessagesRespository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.unReadMessagesRepository(), "Cannot return null from a non-@Nullable component method"), this.getMessagesDataInterface(), Preconditions.checkNotNull(netComponent.userAuthCredsInterface(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.messageFactory(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(AllMessagesFragment allMessagesFragment) {
    injectAllMessagesFragment(allMessagesFragment);
  }

  @Override
  public void inject(StarredMessagesFragment starredMessagesFragment) {
    injectStarredMessagesFragment(starredMessagesFragment);
  }

  /**
   * Sets the fragment's logic field through its members injector. The fragment must already exist,
   * and each injection assigns it a newly built logic object.
   */
  private AllMessagesFragment injectAllMessagesFragment(
      AllMessagesFragment instance) {
    AllMessagesFragment_MembersInjector.injectLogic(instance, getNamedMessagesLogicInterface());
    return instance;
  }

  private StarredMessagesFragment injectStarredMessagesFragment(
      StarredMessagesFragment instance) {
    StarredMessagesFragment_MembersInjector.injectLogic(instance, getNamedMessagesLogicInterface2());
    return instance;
  }

  public static final class Builder {
    private MessagesDIModule messagesDIModule;

    private NetComponent netComponent;

    private Builder() {
    }

    /**
     * Rejects null at once with a NullPointerException rather than waiting until build().
     */
    public Builder messagesDIModule(MessagesDIModule messagesDIModule) {
      this.messagesDIModule = Preconditions.checkNotNull(messagesDIModule);
      return this;
    }

    public Builder netComponent(NetComponent netComponent) {
      this.netComponent = Preconditions.checkNotNull(netComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if either dependency was never supplied, so both setters must
     * be called before build().
     */
    public MessagesComponent build() {
      Preconditions.checkBuilderRequirement(messagesDIModule, MessagesDIModule.class);
      Preconditions.checkBuilderRequirement(netComponent, NetComponent.class);
      return new DaggerMessagesComponent(messagesDIModule, netComponent);
    }
  }
}
