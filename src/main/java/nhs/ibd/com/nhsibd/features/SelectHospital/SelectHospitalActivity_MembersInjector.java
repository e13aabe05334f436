/*
 * Sets SelectHospitalActivity's logic field. injectMembers pulls the value from a Provider; the
 * static injectLogic, which DaggerSelectHospitalComponent calls, takes the value directly.
 */
package nhs.ibd.com.nhsibd.features.SelectHospital;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectHospitalActivity_MembersInjector implements MembersInjector<SelectHospitalActivity> {
  private final Provider<SelectHospitalLogicInterface> logicProvider;

  public SelectHospitalActivity_MembersInjector(
      Provider<SelectHospitalLogicInterface> logicProvider) {
    this.logicProvider = logicProvider;
  }

  public static MembersInjector<SelectHospitalActivity> create(
      Provider<SelectHospitalLogicInterface> logicProvider) {
    return new SelectHospitalActivity_MembersInjector(logicProvider);
  }

  @Override
  public void injectMembers(SelectHospitalActivity instance) {
    injectLogic(instance, logicProvider.get());
  }

  public static void injectLogic(SelectHospitalActivity instance,
      SelectHospitalLogicInterface logic) {
    // Writes the field directly, so logic in the activity must not be private.
    instance.logic = logic;
  }
}
