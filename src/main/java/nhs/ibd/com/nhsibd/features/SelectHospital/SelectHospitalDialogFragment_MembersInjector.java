/*
 * Fills the logic field of a SelectHospitalDialogFragment. injectMembers fetches one
 * SelectHospitalLogicInterface from the provider and writes it straight into the field, so the
 * field must be visible in this package.
 */
package nhs.ibd.com.nhsibd.features.SelectHospital;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectHospitalDialogFragment_MembersInjector implements MembersInjector<SelectHospitalDialogFragment> {
  private final Provider<SelectHospitalLogicInterface> logicProvider;

  public SelectHospitalDialogFragment_MembersInjector(
      Provider<SelectHospitalLogicInterface> logicProvider) {
    this.logicProvider = logicProvider;
  }

  public static MembersInjector<SelectHospitalDialogFragment> create(
      Provider<SelectHospitalLogicInterface> logicProvider) {
    return new SelectHospitalDialogFragment_MembersInjector(logicProvider);
  }

  @Override
  public void injectMembers(SelectHospitalDialogFragment instance) {
    injectLogic(instance, logicProvider.get());
  }

  /**
   * Plain field assignment with no null check, so a null logic is stored as given.
   */
  public static void injectLogic(SelectHospitalDialogFragment instance,
      SelectHospitalLogicInterface logic) {
    instance.logic = logic;
  }
}
