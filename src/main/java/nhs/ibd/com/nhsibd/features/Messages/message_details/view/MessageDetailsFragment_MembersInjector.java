/*
 * Sets the dependency fields of a MessageDetailsFragment. injectMembers pulls one value from each
 * of four providers and writes them in a fixed order. It sets the base-class click-listener
 * factory first through BaseFragment_MembersInjector, then logic, deepLinkManager and
 * activityLauncher. The static inject methods write a single field directly, so a component can
 * fill the fragment without making an instance of this class. DaggerMessageDetailsComponent does
 * exactly that.
 */
package nhs.ibd.com.nhsibd.features.Messages.message_details.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.features.Messages.message_details.logic.MessageDetailsLogicInterface;
import nhs.ibd.com.nhsibd.features.deeplinks.use_cases.DeepLinkManager;
import nhs.ibd.com.nhsibd.shared.BaseFragment_MembersInjector;
import nhs.ibd.com.nhsibd.shared.fhir.DisableFieldClickListenerFactory;
import nhs.ibd.com.nhsibd.shared.utils.ActivityResultLauncherWrapper;

public final class MessageDetailsFragment_MembersInjector implements MembersInjector<MessageDetailsFragment> {
  private final Provider<DisableFieldClickListenerFactory> clickListenersFactoryProvider;

  private final Provider<MessageDetailsLogicInterface> logicProvider;

  private final Provider<DeepLinkManager> deepLinkManagerProvider;

  private final Provider<ActivityResultLauncherWrapper> activityLauncherProvider;

  /**
   * Stores the providers without calling them, so no dependency is made until injectMembers runs.
   */
  public MessageDetailsFragment_MembersInjector(
      Provider<DisableFieldClickListenerFactory> clickListenersFactoryProvider,
      Provider<MessageDetailsLogicInterface> logicProvider,
      Provider<DeepLinkManager> deepLinkManagerProvider,
      Provider<ActivityResultLauncherWrapper> activityLauncherProvider) {
    this.clickListenersFactoryProvider = clickListenersFactoryProvider;
    this.logicProvider = logicProvider;
    this.deepLinkManagerProvider = deepLinkManagerProvider;
    this.activityLauncherProvider = activityLauncherProvider;
  }

  /**
   * Only constructs the injector; the providers are not called here.
   */
  public static MembersInjector<MessageDetailsFragment> create(
      Provider<DisableFieldClickListenerFactory> clickListenersFactoryProvider,
      Provider<MessageDetailsLogicInterface> logicProvider,
      Provider<DeepLinkManager> deepLinkManagerProvider,
      Provider<ActivityResultLauncherWrapper> activityLauncherProvider) {
    return new MessageDetailsFragment_MembersInjector(clickListenersFactoryProvider, logicProvider, deepLinkManagerProvider, activityLauncherProvider);
  }

  @Override
  public void injectMembers(MessageDetailsFragment instance) {
    // Each provider is called once per injection, so a provider that builds fresh objects gives
    // each fragment its own.
    BaseFragment_MembersInjector.injectClickListenersFactory(instance, clickListenersFactoryProvider.get());
    injectLogic(instance, logicProvider.get());
    injectDeepLinkManager(instance, deepLinkManagerProvider.get());
    injectActivityLauncher(instance, activityLauncherProvider.get());
  }

  /**
   * Writes the field directly, which requires logic to be accessible from this package. No null
   * check is done here; callers that need one, like the component, check before calling.
   */
  public static void injectLogic(MessageDetailsFragment instance,
      MessageDetailsLogicInterface logic) {
    instance.logic = logic;
  }

  public static void injectDeepLinkManager(MessageDetailsFragment instance,
      DeepLinkManager deepLinkManager) {
    instance.deepLinkManager = deepLinkManager;
  }

  /**
   * Overwrites any earlier value, so calling it twice leaves the last launcher in place.
   */
  public static void injectActivityLauncher(MessageDetailsFragment instance,
      ActivityResultLauncherWrapper activityLauncher) {
    instance.activityLauncher = activityLauncher;
  }
}
