/*
 * Dagger field injector for RegisterStoolActivity: create wraps an InfoModelFactory provider, and
 * injectMembers takes a value from that provider and writes it into the activity's
 * infoModelFactory field through the static helper.
 */
package nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Dashboard.Trackers.stool_tracker.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.shared.info_model.InfoModelFactory;

public final class RegisterStoolActivity_MembersInjector implements MembersInjector<RegisterStoolActivity> {
  private final Provider<InfoModelFactory> infoModelFactoryProvider;

  public RegisterStoolActivity_MembersInjector(Provider<InfoModelFactory> infoModelFactoryProvider) {
    this.infoModelFactoryProvider = infoModelFactoryProvider;
  }

  public static MembersInjector<RegisterStoolActivity> create(Provider<InfoModelFactory> infoModelFactoryProvider) {
    return new RegisterStoolActivity_MembersInjector(infoModelFactoryProvider);
  }

  @Override
  public void injectMembers(RegisterStoolActivity instance) {
    // The provider is asked again on every call, so injecting the same activity twice reassigns
    // the field.
    injectInfoModelFactory(instance, infoModelFactoryProvider.get());
  }

  public static void injectInfoModelFactory(RegisterStoolActivity instance,
      InfoModelFactory infoModelFactory) {
    instance.infoModelFactory = infoModelFactory;
  }
}
