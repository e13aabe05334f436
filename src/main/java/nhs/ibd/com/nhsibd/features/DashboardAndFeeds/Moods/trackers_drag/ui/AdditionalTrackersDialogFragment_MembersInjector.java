/*
 * Fills the two injected fields of AdditionalTrackersDialogFragment. injectMembers takes an
 * InfoModelFactory and a UserAuthCredsInterface from providers and assigns them directly to the
 * fragment's fields. The component uses the static setters on their own, passing objects taken
 * from NetComponent. Because the fields are assigned directly, they must stay non-private and in
 * this package.
 */
package nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Moods.trackers_drag.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.shared.Storage.UserAuthCreds.UserAuthCredsInterface;
import nhs.ibd.com.nhsibd.shared.info_model.InfoModelFactory;

public final class AdditionalTrackersDialogFragment_MembersInjector implements MembersInjector<AdditionalTrackersDialogFragment> {
  private final Provider<InfoModelFactory> infoModelFactoryProvider;

  private final Provider<UserAuthCredsInterface> userAuthCredsProvider;

  public AdditionalTrackersDialogFragment_MembersInjector(
      Provider<InfoModelFactory> infoModelFactoryProvider,
      Provider<UserAuthCredsInterface> userAuthCredsProvider) {
    this.infoModelFactoryProvider = infoModelFactoryProvider;
    this.userAuthCredsProvider = userAuthCredsProvider;
  }

  public static MembersInjector<AdditionalTrackersDialogFragment> create(
      Provider<InfoModelFactory> infoModelFactoryProvider,
      Provider<UserAuthCredsInterface> userAuthCredsProvider) {
    return new AdditionalTrackersDialogFragment_MembersInjector(infoModelFactoryProvider, userAuthCredsProvider);
  }

  /**
   * Sets the info model factory first, then the auth credentials. No value is null-checked here,
   * so a null from a provider is stored as it is.
   */
  @Override
  public void injectMembers(AdditionalTrackersDialogFragment instance) {
    injectInfoModelFactory(instance, infoModelFactoryProvider.get());
    injectUserAuthCreds(instance, userAuthCredsProvider.get());
  }

  /**
   * Assigns the field directly. The dialog must have this set before any code that reads it runs.
   */
  public static void injectInfoModelFactory(AdditionalTrackersDialogFragment instance,
      InfoModelFactory infoModelFactory) {
    instance.infoModelFactory = infoModelFactory;
  }

  public static void injectUserAuthCreds(AdditionalTrackersDialogFragment instance,
      UserAuthCredsInterface userAuthCreds) {
    instance.userAuthCreds = userAuthCreds;
  }
}
