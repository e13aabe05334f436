/*
 * Fills three fields of a SettingsFragment: the click-listener factory declared on its base
 * fragment, its view-model factory and its activity-result launcher wrapper. Each value comes from
 * its own Provider stored at construction, and injectMembers pulls one value from each per call.
 * The two static inject methods let another injector set the fragment's own fields with values it
 * already holds.
 */
package nhs.ibd.com.nhsibd.features.settings;

import dagger.MembersInjector;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.features.settings.settingsnotification.SettingsNotificationViewModelFactory;
import nhs.ibd.com.nhsibd.shared.BaseFragment_MembersInjector;
import nhs.ibd.com.nhsibd.shared.fhir.DisableFieldClickListenerFactory;
import nhs.ibd.com.nhsibd.shared.utils.ActivityResultLauncherWrapper;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<DisableFieldClickListenerFactory> clickListenersFactoryProvider;

  private final Provider<SettingsNotificationViewModelFactory> viewModelFactoryProvider;

  private final Provider<ActivityResultLauncherWrapper> activityResultLauncherProvider;

  public SettingsFragment_MembersInjector(
      Provider<DisableFieldClickListenerFactory> clickListenersFactoryProvider,
      Provider<SettingsNotificationViewModelFactory> viewModelFactoryProvider,
      Provider<ActivityResultLauncherWrapper> activityResultLauncherProvider) {
    this.clickListenersFactoryProvider = clickListenersFactoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.activityResultLauncherProvider = activityResultLauncherProvider;
  }

  public static MembersInjector<SettingsFragment> create(
      Provider<DisableFieldClickListenerFactory> clickListenersFactoryProvider,
      Provider<SettingsNotificationViewModelFactory> viewModelFactoryProvider,
      Provider<ActivityResultLauncherWrapper> activityResultLauncherProvider) {
    return new SettingsFragment_MembersInjector(clickListenersFactoryProvider, viewModelFactoryProvider, activityResultLauncherProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    // The base-class field is set through BaseFragment_MembersInjector because that field belongs
    // to the parent type; it is assigned before the fragment's own two fields.
    BaseFragment_MembersInjector.injectClickListenersFactory(instance, clickListenersFactoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectActivityResultLauncher(instance, activityResultLauncherProvider.get());
  }

  public static void injectViewModelFactory(SettingsFragment instance,
      SettingsNotificationViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Kept separate from injectViewModelFactory so a component can set each field from a different
   * source, as the settings component does with NetComponent.
   */
  public static void injectActivityResultLauncher(SettingsFragment instance,
      ActivityResultLauncherWrapper activityResultLauncher) {
    instance.activityResultLauncher = activityResultLauncher;
  }
}
