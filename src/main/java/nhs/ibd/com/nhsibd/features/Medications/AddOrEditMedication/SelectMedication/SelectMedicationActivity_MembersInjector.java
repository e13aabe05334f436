/*
 * Sets the activity's logic field, either from a Provider in injectMembers or directly through the
 * static injectLogic, which the component uses. Because the field is written directly, logic
 * cannot be private.
 */
package nhs.ibd.com.nhsibd.features.Medications.AddOrEditMedication.SelectMedication;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectMedicationActivity_MembersInjector implements MembersInjector<SelectMedicationActivity> {
  private final Provider<SelectMedicationLogicInterface> logicProvider;

  public SelectMedicationActivity_MembersInjector(
      Provider<SelectMedicationLogicInterface> logicProvider) {
    this.logicProvider = logicProvider;
  }

  public static MembersInjector<SelectMedicationActivity> create(
      Provider<SelectMedicationLogicInterface> logicProvider) {
    return new SelectMedicationActivity_MembersInjector(logicProvider);
  }

  @Override
  public void injectMembers(SelectMedicationActivity instance) {
    // The Provider is asked for a value on each injection.
    injectLogic(instance, logicProvider.get());
  }

  public static void injectLogic(SelectMedicationActivity instance,
      SelectMedicationLogicInterface logic) {
    instance.logic = logic;
  }
}
