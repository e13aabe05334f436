/*
 * Supplies MyDatabase to Dagger by asking the held StorageDIModule for it on each get(). The
 * module method takes no arguments, so this factory keeps no Providers.
 */
package nhs.ibd.com.nhsibd.shared.DI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nhs.ibd.com.nhsibd.shared.Storage.MyDatabase;

public final class StorageDIModule_ProvidesRoomDatabaseFactory implements Factory<MyDatabase> {
  private final StorageDIModule module;

  public StorageDIModule_ProvidesRoomDatabaseFactory(StorageDIModule module) {
    this.module = module;
  }

  @Override
  public MyDatabase get() {
    return providesRoomDatabase(module);
  }

  public static StorageDIModule_ProvidesRoomDatabaseFactory create(StorageDIModule module) {
    return new StorageDIModule_ProvidesRoomDatabaseFactory(module);
  }

  public static MyDatabase providesRoomDatabase(StorageDIModule module) {
    // A null from the module surfaces here as a NullPointerException with a fixed message, instead
    // of reaching dependents.
    return Preconditions.checkNotNull(module.providesRoomDatabase(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
