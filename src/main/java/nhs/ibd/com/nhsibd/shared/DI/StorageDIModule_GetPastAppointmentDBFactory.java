/*
 * Hands out the AppointmentPastDAO by passing a MyDatabase, resolved from its provider, to
 * StorageDIModule.getPastAppointmentDB. The module's result is null-checked, and a null causes a
 * NullPointerException.
 */
package nhs.ibd.com.nhsibd.shared.DI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.shared.Storage.AppointmentsPast.AppointmentPastDAO;
import nhs.ibd.com.nhsibd.shared.Storage.MyDatabase;

public final class StorageDIModule_GetPastAppointmentDBFactory implements Factory<AppointmentPastDAO> {
  private final StorageDIModule module;

  /**
   * Stored by the constructor and read only inside get().
   */
  private final Provider<MyDatabase> mydbProvider;

  public StorageDIModule_GetPastAppointmentDBFactory(StorageDIModule module,
      Provider<MyDatabase> mydbProvider) {
    this.module = module;
    this.mydbProvider = mydbProvider;
  }

  @Override
  public AppointmentPastDAO get() {
    // The database provider is asked on every call, so whether the same MyDatabase is reused
    // depends on that provider.
    return getPastAppointmentDB(module, mydbProvider.get());
  }

  public static StorageDIModule_GetPastAppointmentDBFactory create(StorageDIModule module,
      Provider<MyDatabase> mydbProvider) {
    return new StorageDIModule_GetPastAppointmentDBFactory(module, mydbProvider);
  }

  /**
   * Static form usable without a factory instance when a MyDatabase is already in hand.
   */
  public static AppointmentPastDAO getPastAppointmentDB(StorageDIModule instance, MyDatabase mydb) {
    return Preconditions.checkNotNull(instance.getPastAppointmentDB(mydb), "Cannot return null from a non-@Nullable @Provides method");
  }
}
