/*
 * Dagger factory that builds a HealthConnectSyncService from three providers: a Context, a
 * HealthDataManager and a GoogleFitDataRepository. get() asks each provider for a value on every
 * call and passes them to newInstance, so whether those dependencies are shared or rebuilt is
 * decided by the providers, not here. create() only wraps the providers, while newInstance() is
 * the bare constructor call for callers that already hold the three objects.
 */
package nhs.ibd.com.nhsibd.features.google_fit;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.features.google_fit.data.GoogleFitDataRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HealthConnectSyncService_Factory implements Factory<HealthConnectSyncService> {
  private final Provider<Context> contextProvider;

  private final Provider<HealthDataManager> healthDataManagerProvider;

  private final Provider<GoogleFitDataRepository> repositoryProvider;

  public HealthConnectSyncService_Factory(Provider<Context> contextProvider,
      Provider<HealthDataManager> healthDataManagerProvider,
      Provider<GoogleFitDataRepository> repositoryProvider) {
    this.contextProvider = contextProvider;
    this.healthDataManagerProvider = healthDataManagerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HealthConnectSyncService get() {
    // Each call runs the service constructor, so every get() yields a distinct
    // HealthConnectSyncService even when the providers return the same dependencies.
    return newInstance(contextProvider.get(), healthDataManagerProvider.get(), repositoryProvider.get());
  }

  public static HealthConnectSyncService_Factory create(Provider<Context> contextProvider,
      Provider<HealthDataManager> healthDataManagerProvider,
      Provider<GoogleFitDataRepository> repositoryProvider) {
    return new HealthConnectSyncService_Factory(contextProvider, healthDataManagerProvider, repositoryProvider);
  }

  // Takes the already resolved dependencies in constructor order, which lets code build the
  // service without going through providers.
  public static HealthConnectSyncService newInstance(Context context,
      HealthDataManager healthDataManager, GoogleFitDataRepository repository) {
    return new HealthConnectSyncService(context, healthDataManager, repository);
  }
}
