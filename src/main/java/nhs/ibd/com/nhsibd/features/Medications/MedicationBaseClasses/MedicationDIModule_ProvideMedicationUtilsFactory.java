/*
 * Exposes MedicationDIModule.provideMedicationUtils in two forms: as a Factory whose get calls the
 * module each time, and as a static method. The component uses the static form, and either form
 * throws NullPointerException if the module returns null.
 */
package nhs.ibd.com.nhsibd.features.Medications.MedicationBaseClasses;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nhs.ibd.com.nhsibd.shared.utils.MedicationUtils;

public final class MedicationDIModule_ProvideMedicationUtilsFactory implements Factory<MedicationUtils> {
  private final MedicationDIModule module;

  public MedicationDIModule_ProvideMedicationUtilsFactory(MedicationDIModule module) {
    this.module = module;
  }

  @Override
  public MedicationUtils get() {
    return provideMedicationUtils(module);
  }

  /**
   * Equivalent to calling the constructor.
   */
  public static MedicationDIModule_ProvideMedicationUtilsFactory create(MedicationDIModule module) {
    return new MedicationDIModule_ProvideMedicationUtilsFactory(module);
  }

  public static MedicationUtils provideMedicationUtils(MedicationDIModule instance) {
    return Preconditions.checkNotNull(instance.provideMedicationUtils(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
