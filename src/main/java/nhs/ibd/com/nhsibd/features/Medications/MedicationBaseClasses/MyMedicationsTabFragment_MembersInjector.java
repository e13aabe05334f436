/*
 * Fills the logic field of MyMedicationsTabFragment from a Provider. injectMembers fetches one
 * instance per call with logicProvider.get() and writes it through the static injectLogic.
 */
package nhs.ibd.com.nhsibd.features.Medications.MedicationBaseClasses;

import dagger.MembersInjector;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.features.Medications.MyMedicationsLogicInterface;

public final class MyMedicationsTabFragment_MembersInjector implements MembersInjector<MyMedicationsTabFragment> {
  private final Provider<MyMedicationsLogicInterface> logicProvider;

  public MyMedicationsTabFragment_MembersInjector(
      Provider<MyMedicationsLogicInterface> logicProvider) {
    this.logicProvider = logicProvider;
  }

  public static MembersInjector<MyMedicationsTabFragment> create(
      Provider<MyMedicationsLogicInterface> logicProvider) {
    return new MyMedicationsTabFragment_MembersInjector(logicProvider);
  }

  @Override
  public void injectMembers(MyMedicationsTabFragment instance) {
    injectLogic(instance, logicProvider.get());
  }

  /**
   * Assigns the package-visible field directly, so the field cannot be private.
   */
  public static void injectLogic(MyMedicationsTabFragment instance,
      MyMedicationsLogicInterface logic) {
    instance.logic = logic;
  }
}
