/*
 * Hands out the AppointmentUpcomingDAO by passing a MyDatabase, resolved from its provider, to
 * StorageDIModule.getAppointmentDB. The result is null-checked, and a null causes a
 * NullPointerException instead of a null injection.
 */
package nhs.ibd.com.nhsibd.shared.DI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.shared.Storage.AppointmentsUpcoming.AppointmentUpcomingDAO;
import nhs.ibd.com.nhsibd.shared.Storage.MyDatabase;

public final class StorageDIModule_GetAppointmentDBFactory implements Factory<AppointmentUpcomingDAO> {
  private final StorageDIModule module;

  /**
   * Only stored at construction; the database is first requested when get() runs.
   */
  private final Provider<MyDatabase> mydbProvider;

  public StorageDIModule_GetAppointmentDBFactory(StorageDIModule module,
      Provider<MyDatabase> mydbProvider) {
    this.module = module;
    this.mydbProvider = mydbProvider;
  }

  @Override
  public AppointmentUpcomingDAO get() {
    // The database is requested on each call, so this factory never keeps a MyDatabase between
    // calls.
    return getAppointmentDB(module, mydbProvider.get());
  }

  public static StorageDIModule_GetAppointmentDBFactory create(StorageDIModule module,
      Provider<MyDatabase> mydbProvider) {
    return new StorageDIModule_GetAppointmentDBFactory(module, mydbProvider);
  }

  /**
   * Static form for callers that already have the database; it applies the same null check.
   */
  public static AppointmentUpcomingDAO getAppointmentDB(StorageDIModule instance, MyDatabase mydb) {
    return Preconditions.checkNotNull(instance.getAppointmentDB(mydb), "Cannot return null from a non-@Nullable @Provides method");
  }
}
