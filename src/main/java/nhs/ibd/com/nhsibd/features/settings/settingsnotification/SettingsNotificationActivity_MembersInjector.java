/*
 * Sets the view-model factory on a SettingsNotificationActivity from a Provider kept at
 * construction. injectMembers fetches one value per call and passes it to the static
 * injectViewModelFactory, which the settings component calls directly with a factory it builds
 * itself.
 */
package nhs.ibd.com.nhsibd.features.settings.settingsnotification;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsNotificationActivity_MembersInjector implements MembersInjector<SettingsNotificationActivity> {
  private final Provider<SettingsNotificationViewModelFactory> viewModelFactoryProvider;

  public SettingsNotificationActivity_MembersInjector(
      Provider<SettingsNotificationViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SettingsNotificationActivity> create(
      Provider<SettingsNotificationViewModelFactory> viewModelFactoryProvider) {
    return new SettingsNotificationActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SettingsNotificationActivity instance) {
    // Provider.get() runs once per injected activity, so each injection may receive a different
    // factory.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(SettingsNotificationActivity instance,
      SettingsNotificationViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
