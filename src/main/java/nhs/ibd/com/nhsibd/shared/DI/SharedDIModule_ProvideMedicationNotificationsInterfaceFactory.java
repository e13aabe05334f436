/*
 * Supplies the MedicationNotificationsInterface by calling
 * SharedDIModule.provideMedicationNotificationsInterface with a UserAuthCredsInterface drawn from
 * storedArraysProvider. The provider is read only inside get(), so the credentials object is
 * looked up on every request. The static helper then rejects a null module result with a
 * NullPointerException.
 */
package nhs.ibd.com.nhsibd.shared.DI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.features.Notifications.MedicationNotifications.MedicationNotificationsInterface;
import nhs.ibd.com.nhsibd.shared.Storage.UserAuthCreds.UserAuthCredsInterface;

public final class SharedDIModule_ProvideMedicationNotificationsInterfaceFactory implements Factory<MedicationNotificationsInterface> {
  private final SharedDIModule module;

  /**
   * Supplies the UserAuthCredsInterface that reaches the module method as its uaci argument.
   */
  private final Provider<UserAuthCredsInterface> storedArraysProvider;

  public SharedDIModule_ProvideMedicationNotificationsInterfaceFactory(SharedDIModule module,
      Provider<UserAuthCredsInterface> storedArraysProvider) {
    this.module = module;
    this.storedArraysProvider = storedArraysProvider;
  }

  @Override
  public MedicationNotificationsInterface get() {
    // Each call resolves the provider first, so an exception from it stops the module method from
    // being reached.
    return provideMedicationNotificationsInterface(module, storedArraysProvider.get());
  }

  public static SharedDIModule_ProvideMedicationNotificationsInterfaceFactory create(
      SharedDIModule module, Provider<UserAuthCredsInterface> storedArraysProvider) {
    return new SharedDIModule_ProvideMedicationNotificationsInterfaceFactory(module, storedArraysProvider);
  }

  /**
   * Static entry point for callers that already have a UserAuthCredsInterface; it bypasses the
   * provider and applies the same non-null check.
   */
  public static MedicationNotificationsInterface provideMedicationNotificationsInterface(
      SharedDIModule instance, UserAuthCredsInterface uaci) {
    return Preconditions.checkNotNull(instance.provideMedicationNotificationsInterface(uaci), "Cannot return null from a non-@Nullable @Provides method");
  }
}
