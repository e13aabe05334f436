/*
 * Dagger factory for AppointmentNotificationsInterface. get() resolves a UserAuthCredsInterface
 * from its provider and passes it, through the static helper, to
 * SharedDIModule.provideCreateNotificationsInterface, which builds the implementation from the
 * module Context and those credentials.
 */
package nhs.ibd.com.nhsibd.shared.DI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.features.Notifications.AppointmentNotifications.AppointmentNotificationsInterface;
import nhs.ibd.com.nhsibd.shared.Storage.UserAuthCreds.UserAuthCredsInterface;

public final class SharedDIModule_ProvideCreateNotificationsInterfaceFactory implements Factory<AppointmentNotificationsInterface> {
  private final SharedDIModule module;

  private final Provider<UserAuthCredsInterface> userAuthCredsProvider;

  public SharedDIModule_ProvideCreateNotificationsInterfaceFactory(SharedDIModule module,
      Provider<UserAuthCredsInterface> userAuthCredsProvider) {
    this.module = module;
    this.userAuthCredsProvider = userAuthCredsProvider;
  }

  @Override
  public AppointmentNotificationsInterface get() {
    // The credentials are fetched on every get(), not at construction, and the factory keeps no
    // instance between calls.
    return provideCreateNotificationsInterface(module, userAuthCredsProvider.get());
  }

  public static SharedDIModule_ProvideCreateNotificationsInterfaceFactory create(
      SharedDIModule module, Provider<UserAuthCredsInterface> userAuthCredsProvider) {
    return new SharedDIModule_ProvideCreateNotificationsInterfaceFactory(module, userAuthCredsProvider);
  }

  /**
   * checkNotNull throws NullPointerException with the message below if the module method returns
   * null.
   */
  public static AppointmentNotificationsInterface provideCreateNotificationsInterface(
      SharedDIModule instance, UserAuthCredsInterface uaci) {
    return Preconditions.checkNotNull(instance.provideCreateNotificationsInterface(uaci),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
