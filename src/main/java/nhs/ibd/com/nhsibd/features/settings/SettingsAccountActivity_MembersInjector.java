/*
 * Sets the view-model factory on a SettingsAccountActivity from a Provider kept at construction.
 * injectMembers fetches one value and passes it to the static injectViewModelFactory, which the
 * settings component also calls directly with a factory it builds itself.
 */
package nhs.ibd.com.nhsibd.features.settings;

import dagger.MembersInjector;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.features.settings.settingsnotification.SettingsNotificationViewModelFactory;

public final class SettingsAccountActivity_MembersInjector implements MembersInjector<SettingsAccountActivity> {
  private final Provider<SettingsNotificationViewModelFactory> viewModelFactoryProvider;

  public SettingsAccountActivity_MembersInjector(
      Provider<SettingsNotificationViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SettingsAccountActivity> create(
      Provider<SettingsNotificationViewModelFactory> viewModelFactoryProvider) {
    return new SettingsAccountActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SettingsAccountActivity instance) {
    // A fresh get() runs on each injectMembers call, so injecting two activities asks the provider
    // twice.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(SettingsAccountActivity instance,
      SettingsNotificationViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
