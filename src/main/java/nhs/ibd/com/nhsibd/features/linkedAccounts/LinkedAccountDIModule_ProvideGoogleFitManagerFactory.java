/*
 * Hands creation of a GoogleFitManager to the module, either through get() or through the static
 * method the component calls.
 */
package nhs.ibd.com.nhsibd.features.linkedAccounts;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nhs.ibd.com.nhsibd.features.google_fit.GoogleFitManager;

public final class LinkedAccountDIModule_ProvideGoogleFitManagerFactory implements Factory<GoogleFitManager> {
  private final LinkedAccountDIModule module;

  public LinkedAccountDIModule_ProvideGoogleFitManagerFactory(LinkedAccountDIModule module) {
    this.module = module;
  }

  @Override
  public GoogleFitManager get() {
    return provideGoogleFitManager(module);
  }

  public static LinkedAccountDIModule_ProvideGoogleFitManagerFactory create(
      LinkedAccountDIModule module) {
    return new LinkedAccountDIModule_ProvideGoogleFitManagerFactory(module);
  }

  public static GoogleFitManager provideGoogleFitManager(LinkedAccountDIModule instance) {
    // A null result from the module throws NullPointerException with the given message.
    return Preconditions.checkNotNull(instance.provideGoogleFitManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
