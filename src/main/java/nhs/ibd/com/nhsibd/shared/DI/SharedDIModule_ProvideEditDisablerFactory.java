/*
 * Supplies a FhirManager by passing a ProfileRepository to SharedDIModule.provideEditDisabler.
 * get() takes the repository from its provider at call time, then hands it to the static
 * provideEditDisabler. That helper invokes the module and rejects a null result with a
 * NullPointerException.
 */
package nhs.ibd.com.nhsibd.shared.DI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.shared.Storage.Profile.ProfileRepository;
import nhs.ibd.com.nhsibd.shared.fhir.FhirManager;

public final class SharedDIModule_ProvideEditDisablerFactory implements Factory<FhirManager> {
  private final SharedDIModule module;

  /**
   * Read only inside get(), so the provider's own scoping decides whether the same repository is
   * reused across calls.
   */
  private final Provider<ProfileRepository> profileRepositoryProvider;

  public SharedDIModule_ProvideEditDisablerFactory(SharedDIModule module,
      Provider<ProfileRepository> profileRepositoryProvider) {
    this.module = module;
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public FhirManager get() {
    // Nothing is cached here: every call resolves the repository and asks the module for a new
    // FhirManager.
    return provideEditDisabler(module, profileRepositoryProvider.get());
  }

  public static SharedDIModule_ProvideEditDisablerFactory create(SharedDIModule module,
      Provider<ProfileRepository> profileRepositoryProvider) {
    return new SharedDIModule_ProvideEditDisablerFactory(module, profileRepositoryProvider);
  }

  public static FhirManager provideEditDisabler(SharedDIModule instance,
      ProfileRepository profileRepository) {
    // Static form for callers that already hold a ProfileRepository; it skips the provider
    // entirely.
    return Preconditions.checkNotNull(instance.provideEditDisabler(profileRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
