/*
 * A Dagger MembersInjector for SelectMedicalConditionFragment. It has the same shape as the one
 * for the New fragment: two providers, with injectMembers filling the base-class click-listener
 * factory first and then the logic field.
 */
package nhs.ibd.com.nhsibd.features.MedicalHistory.SelectMedicalCondition;

import dagger.MembersInjector;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.shared.BaseFragment_MembersInjector;
import nhs.ibd.com.nhsibd.shared.fhir.DisableFieldClickListenerFactory;

public final class SelectMedicalConditionFragment_MembersInjector implements MembersInjector<SelectMedicalConditionFragment> {
  private final Provider<DisableFieldClickListenerFactory> clickListenersFactoryProvider;

  private final Provider<SelectMedicalConditionLogicInterface> logicProvider;

  public SelectMedicalConditionFragment_MembersInjector(
      Provider<DisableFieldClickListenerFactory> clickListenersFactoryProvider,
      Provider<SelectMedicalConditionLogicInterface> logicProvider) {
    this.clickListenersFactoryProvider = clickListenersFactoryProvider;
    this.logicProvider = logicProvider;
  }

  public static MembersInjector<SelectMedicalConditionFragment> create(
      Provider<DisableFieldClickListenerFactory> clickListenersFactoryProvider,
      Provider<SelectMedicalConditionLogicInterface> logicProvider) {
    return new SelectMedicalConditionFragment_MembersInjector(clickListenersFactoryProvider, logicProvider);
  }

  @Override
  public void injectMembers(SelectMedicalConditionFragment instance) {
    // Order matters only in that each provider is read once per injection; the base field is set
    // before logic.
    BaseFragment_MembersInjector.injectClickListenersFactory(instance, clickListenersFactoryProvider.get());
    injectLogic(instance, logicProvider.get());
  }

  /**
   * Writes straight into the fragment's field, which is why logic cannot be private there.
   */
  public static void injectLogic(SelectMedicalConditionFragment instance,
      SelectMedicalConditionLogicInterface logic) {
    instance.logic = logic;
  }
}
