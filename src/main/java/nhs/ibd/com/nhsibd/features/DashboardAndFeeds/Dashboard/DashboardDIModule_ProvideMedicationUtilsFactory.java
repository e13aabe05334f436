/*
 * Dagger Factory for MedicationUtils that needs only the module, since its provider method takes
 * no arguments. get() and the static helper both construct a new MedicationUtils, and checkNotNull
 * rejects a null return with a NullPointerException.
 */
package nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Dashboard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nhs.ibd.com.nhsibd.shared.utils.MedicationUtils;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DashboardDIModule_ProvideMedicationUtilsFactory implements Factory<MedicationUtils> {
  private final DashboardDIModule module;

  public DashboardDIModule_ProvideMedicationUtilsFactory(DashboardDIModule module) {
    this.module = module;
  }

  @Override
  public MedicationUtils get() {
    return provideMedicationUtils(module);
  }

  public static DashboardDIModule_ProvideMedicationUtilsFactory create(DashboardDIModule module) {
    return new DashboardDIModule_ProvideMedicationUtilsFactory(module);
  }

  public static MedicationUtils provideMedicationUtils(DashboardDIModule module) {
    return Preconditions.checkNotNull(module.provideMedicationUtils(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
