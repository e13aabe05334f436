/*
 * Dagger factory that exposes the module's stored Context through provideContext, throwing
 * NullPointerException if that Context is null.
 */
package nhs.ibd.com.nhsibd.shared.DI;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SharedDIModule_ProvideContextFactory implements Factory<Context> {
  private final SharedDIModule module;

  public SharedDIModule_ProvideContextFactory(SharedDIModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static SharedDIModule_ProvideContextFactory create(SharedDIModule module) {
    return new SharedDIModule_ProvideContextFactory(module);
  }

  /**
   * Returns the module's single ctx field, so every call yields the same Context object.
   */
  public static Context provideContext(SharedDIModule instance) {
    return Preconditions.checkNotNull(instance.provideContext(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
