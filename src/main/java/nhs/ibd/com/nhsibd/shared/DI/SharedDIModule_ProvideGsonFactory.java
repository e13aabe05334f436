/*
 * Produces a Gson instance by asking SharedDIModule.provideGson each time get() is called. A null
 * return is turned into a NullPointerException rather than passed on.
 */
package nhs.ibd.com.nhsibd.shared.DI;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SharedDIModule_ProvideGsonFactory implements Factory<Gson> {
  private final SharedDIModule module;

  public SharedDIModule_ProvideGsonFactory(SharedDIModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideGson(module);
  }

  public static SharedDIModule_ProvideGsonFactory create(SharedDIModule module) {
    return new SharedDIModule_ProvideGsonFactory(module);
  }

  /**
   * Fails with NullPointerException if the module method returns null, so injected Gson is never
   * null.
   */
  public static Gson provideGson(SharedDIModule instance) {
    return Preconditions.checkNotNull(instance.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
