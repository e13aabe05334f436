/*
 * Supplies AppExecutors by calling StorageDIModule.provideAppExecutors each time get() runs. A
 * null from the module is rejected with a NullPointerException.
 */
package nhs.ibd.com.nhsibd.shared.DI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nhs.ibd.com.nhsibd.shared.AppExecutors;

public final class StorageDIModule_ProvideAppExecutorsFactory implements Factory<AppExecutors> {
  private final StorageDIModule module;

  public StorageDIModule_ProvideAppExecutorsFactory(StorageDIModule module) {
    this.module = module;
  }

  @Override
  public AppExecutors get() {
    // Nothing is cached, so each call reaches the module method anew.
    return provideAppExecutors(module);
  }

  public static StorageDIModule_ProvideAppExecutorsFactory create(StorageDIModule module) {
    return new StorageDIModule_ProvideAppExecutorsFactory(module);
  }

  /**
   * Returns the module's value unchanged when it is non-null.
   */
  public static AppExecutors provideAppExecutors(StorageDIModule instance) {
    return Preconditions.checkNotNull(instance.provideAppExecutors(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
