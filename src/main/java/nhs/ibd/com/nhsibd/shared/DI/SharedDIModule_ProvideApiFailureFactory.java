/*
 * Dagger factory that returns the module's ApiFailure through provideApiFailure with a null check.
 * It holds only the module reference and caches nothing, so every get() calls the module again.
 */
package nhs.ibd.com.nhsibd.shared.DI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nhs.ibd.com.nhsibd.shared.Api.ApiFailure;

public final class SharedDIModule_ProvideApiFailureFactory implements Factory<ApiFailure> {
  private final SharedDIModule module;

  public SharedDIModule_ProvideApiFailureFactory(SharedDIModule module) {
    this.module = module;
  }

  @Override
  public ApiFailure get() {
    return provideApiFailure(module);
  }

  public static SharedDIModule_ProvideApiFailureFactory create(SharedDIModule module) {
    return new SharedDIModule_ProvideApiFailureFactory(module);
  }

  /**
   * A null result causes a NullPointerException with the given message.
   */
  public static ApiFailure provideApiFailure(SharedDIModule instance) {
    return Preconditions.checkNotNull(instance.provideApiFailure(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
