/*
 * Builds and applies the object graph for MessageDetailsFragment. The Builder requires a
 * MessageDetailsDIModule and a NetComponent, and neither is wrapped in a provider. Because of
 * this, each inject call asks the NetComponent again for the click-listener factory, the
 * medical-condition repository, the deep-link manager and the activity launcher. It also makes a
 * new logic object through the module every time. Fields are set in the same order as
 * MessageDetailsFragment_MembersInjector.injectMembers, with the base-fragment field first.
 */
package nhs.ibd.com.nhsibd.features.Messages.message_details.di;

import dagger.internal.Preconditions;

import nhs.ibd.com.nhsibd.features.Messages.message_details.logic.MessageDetailsLogicInterface;
import nhs.ibd.com.nhsibd.features.Messages.message_details.view.MessageDetailsFragment;
import nhs.ibd.com.nhsibd.features.Messages.message_details.view.MessageDetailsFragment_MembersInjector;
import nhs.ibd.com.nhsibd.shared.BaseFragment_MembersInjector;
import nhs.ibd.com.nhsibd.shared.components.NetComponent;

public final class DaggerMessageDetailsComponent implements MessageDetailsComponent {
  private final NetComponent netComponent;

  private final MessageDetailsDIModule messageDetailsDIModule;

  private DaggerMessageDetailsComponent(MessageDetailsDIModule messageDetailsDIModuleParam,
      NetComponent netComponentParam) {
    this.netComponent = netComponentParam;
    this.messageDetailsDIModule = messageDetailsDIModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * No caching: every call fetches the repository and asks the module for a new logic object. So
   * two fragments injected by one component get separate instances.
   */
  private MessageDetailsLogicInterface getMessageDetailsLogicInterface() {
    return MessageDetailsDIModule_ProvideMessageDetailsLogicInterfaceFactory.provideMessageDetailsLogicInterface(messageDetailsDIModule, Preconditions.checkNotNull(netComponent.userMedicalConditionRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(MessageDetailsFragment messageDetailsFragment) {
    injectMessageDetailsFragment(messageDetailsFragment);
  }

  private MessageDetailsFragment injectMessageDetailsFragment(MessageDetailsFragment instance) {
    // The BaseFragment field is set before the fragment's own fields, matching the order used by
    // the members injector.
    BaseFragment_MembersInjector.injectClickListenersFactory(instance, Preconditions.checkNotNull(netComponent.disableFieldClickListenerFactory(), "Cannot return null from a non-@Nullable component method"));
    MessageDetailsFragment_MembersInjector.injectLogic(instance, getMessageDetailsLogicInterface());
    // Each NetComponent value is null-checked at the point of use. A null throws
    // NullPointerException and stops the injection partway, leaving the fields after it unset.
    MessageDetailsFragment_MembersInjector.injectDeepLinkManager(instance, Preconditions.checkNotNull(netComponent.deepLinkManager(), "Cannot return null from a non-@Nullable component method"));
    MessageDetailsFragment_MembersInjector.injectActivityLauncher(instance, Preconditions.checkNotNull(netComponent.activityResultLauncher(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private MessageDetailsDIModule messageDetailsDIModule;

    private NetComponent netComponent;

    private Builder() {
    }

    public Builder messageDetailsDIModule(MessageDetailsDIModule messageDetailsDIModuleParam) {
      this.messageDetailsDIModule = Preconditions.checkNotNull(messageDetailsDIModuleParam);
      return this;
    }

    public Builder netComponent(NetComponent netComponentParam) {
      this.netComponent = Preconditions.checkNotNull(netComponentParam);
      return this;
    }

    /**
     * Throws IllegalStateException if either setter was skipped. Otherwise it hands both values to
     * the private constructor.
     */
    public MessageDetailsComponent build() {
      Preconditions.checkBuilderRequirement(messageDetailsDIModule, MessageDetailsDIModule.class);
      Preconditions.checkBuilderRequirement(netComponent, NetComponent.class);
      return new DaggerMessageDetailsComponent(messageDetailsDIModule, netComponent);
    }
  }
}
