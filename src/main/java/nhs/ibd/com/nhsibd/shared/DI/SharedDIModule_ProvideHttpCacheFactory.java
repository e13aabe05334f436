/*
 * Builds an OkHttp Cache through SharedDIModule.provideHttpCache, handing it the Application taken
 * from the injected provider. get() resolves the Application, then the static helper calls the
 * module. The helper throws NullPointerException if the module yields null.
 */
package nhs.ibd.com.nhsibd.shared.DI;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

public final class SharedDIModule_ProvideHttpCacheFactory implements Factory<Cache> {
  private final SharedDIModule module;

  /**
   * Only stored by the constructor; it is first read when a Cache is requested.
   */
  private final Provider<Application> applicationProvider;

  public SharedDIModule_ProvideHttpCacheFactory(SharedDIModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Cache get() {
    // The Application is resolved per call, so a new module call, and possibly a new Cache,
    // happens on each get().
    return provideHttpCache(module, applicationProvider.get());
  }

  public static SharedDIModule_ProvideHttpCacheFactory create(SharedDIModule module,
      Provider<Application> applicationProvider) {
    return new SharedDIModule_ProvideHttpCacheFactory(module, applicationProvider);
  }

  public static Cache provideHttpCache(SharedDIModule instance, Application application) {
    return Preconditions.checkNotNull(instance.provideHttpCache(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
