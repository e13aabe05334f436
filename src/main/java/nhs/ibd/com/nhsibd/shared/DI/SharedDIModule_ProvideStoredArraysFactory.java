/*
 * Supplies StoredArrays by calling SharedDIModule.provideStoredArrays whenever get() is invoked. A
 * null result is turned into a NullPointerException.
 */
package nhs.ibd.com.nhsibd.shared.DI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nhs.ibd.com.nhsibd.shared.StoredArrays;

public final class SharedDIModule_ProvideStoredArraysFactory implements Factory<StoredArrays> {
  private final SharedDIModule module;

  public SharedDIModule_ProvideStoredArraysFactory(SharedDIModule module) {
    this.module = module;
  }

  @Override
  public StoredArrays get() {
    // Holds no cached value, so every injection point triggers a fresh module call.
    return provideStoredArrays(module);
  }

  public static SharedDIModule_ProvideStoredArraysFactory create(SharedDIModule module) {
    return new SharedDIModule_ProvideStoredArraysFactory(module);
  }

  /**
   * Throws NullPointerException with the message below if the module returns null.
   */
  public static StoredArrays provideStoredArrays(SharedDIModule instance) {
    return Preconditions.checkNotNull(instance.provideStoredArrays(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
