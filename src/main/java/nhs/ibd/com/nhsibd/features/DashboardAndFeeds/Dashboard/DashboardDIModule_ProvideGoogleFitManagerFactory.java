/*
 * Dagger Factory for GoogleFitManager that holds only the module, because the module's provider
 * method takes no arguments. Its output depends entirely on the activity stored in the module, and
 * a null result is turned into a NullPointerException.
 */
package nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Dashboard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nhs.ibd.com.nhsibd.features.google_fit.GoogleFitManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DashboardDIModule_ProvideGoogleFitManagerFactory implements Factory<GoogleFitManager> {
  private final DashboardDIModule module;

  public DashboardDIModule_ProvideGoogleFitManagerFactory(DashboardDIModule module) {
    this.module = module;
  }

  @Override
  public GoogleFitManager get() {
    // Each call creates a new GoogleFitManager through the module.
    return provideGoogleFitManager(module);
  }

  public static DashboardDIModule_ProvideGoogleFitManagerFactory create(DashboardDIModule module) {
    return new DashboardDIModule_ProvideGoogleFitManagerFactory(module);
  }

  public static GoogleFitManager provideGoogleFitManager(DashboardDIModule module) {
    return Preconditions.checkNotNull(module.provideGoogleFitManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
