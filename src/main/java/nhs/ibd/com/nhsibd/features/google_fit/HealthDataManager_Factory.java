/*
 * Dagger factory that builds a HealthDataManager from a Context provider and a GoogleFitManager
 * provider. get() calls both providers each time and hands the results to newInstance, which
 * invokes the constructor directly. create() simply wraps the two providers.
 */
package nhs.ibd.com.nhsibd.features.google_fit;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HealthDataManager_Factory implements Factory<HealthDataManager> {
  private final Provider<Context> contextProvider;

  private final Provider<GoogleFitManager> googleFitManagerProvider;

  public HealthDataManager_Factory(Provider<Context> contextProvider,
      Provider<GoogleFitManager> googleFitManagerProvider) {
    this.contextProvider = contextProvider;
    this.googleFitManagerProvider = googleFitManagerProvider;
  }

  @Override
  public HealthDataManager get() {
    // Providers are queried on every call and a new HealthDataManager is constructed each time.
    return newInstance(contextProvider.get(), googleFitManagerProvider.get());
  }

  public static HealthDataManager_Factory create(Provider<Context> contextProvider,
      Provider<GoogleFitManager> googleFitManagerProvider) {
    return new HealthDataManager_Factory(contextProvider, googleFitManagerProvider);
  }

  public static HealthDataManager newInstance(Context context, GoogleFitManager googleFitManager) {
    return new HealthDataManager(context, googleFitManager);
  }
}
