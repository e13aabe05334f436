/*
 * Turns a GoogleFitManager into a HealthDataManager by calling the module, keeping the manager's
 * source as a Provider so each get() asks for one anew.
 */
package nhs.ibd.com.nhsibd.features.linkedAccounts;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.features.google_fit.GoogleFitManager;
import nhs.ibd.com.nhsibd.features.google_fit.HealthDataManager;

public final class LinkedAccountDIModule_ProvideHealthDataManagerFactory implements Factory<HealthDataManager> {
  private final LinkedAccountDIModule module;

  private final Provider<GoogleFitManager> googleFitManagerProvider;

  public LinkedAccountDIModule_ProvideHealthDataManagerFactory(LinkedAccountDIModule module,
      Provider<GoogleFitManager> googleFitManagerProvider) {
    this.module = module;
    this.googleFitManagerProvider = googleFitManagerProvider;
  }

  @Override
  public HealthDataManager get() {
    // The provider is read first, and its result goes to the static method; the component skips
    // this and passes a manager it built itself.
    return provideHealthDataManager(module, googleFitManagerProvider.get());
  }

  public static LinkedAccountDIModule_ProvideHealthDataManagerFactory create(
      LinkedAccountDIModule module, Provider<GoogleFitManager> googleFitManagerProvider) {
    return new LinkedAccountDIModule_ProvideHealthDataManagerFactory(module, googleFitManagerProvider);
  }

  public static HealthDataManager provideHealthDataManager(LinkedAccountDIModule instance,
      GoogleFitManager googleFitManager) {
    // Throws NullPointerException if the module returns null, so callers never receive null.
    return Preconditions.checkNotNull(instance.provideHealthDataManager(googleFitManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
