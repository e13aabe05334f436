/*
 * A Dagger MembersInjector for SelectMedicalConditionFragmentNew. It holds one provider for the
 * click-listener factory and one for the logic object. Each injectMembers call takes a value from
 * both providers and writes it into the fragment: first the base-class field through
 * BaseFragment_MembersInjector, then logic.
 */
package nhs.ibd.com.nhsibd.features.MedicalHistory.SelectMedicalCondition;

import dagger.MembersInjector;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.shared.BaseFragment_MembersInjector;
import nhs.ibd.com.nhsibd.shared.fhir.DisableFieldClickListenerFactory;

public final class SelectMedicalConditionFragmentNew_MembersInjector implements MembersInjector<SelectMedicalConditionFragmentNew> {
  private final Provider<DisableFieldClickListenerFactory> clickListenersFactoryProvider;

  private final Provider<SelectMedicalConditionLogicInterface> logicProvider;

  public SelectMedicalConditionFragmentNew_MembersInjector(
      Provider<DisableFieldClickListenerFactory> clickListenersFactoryProvider,
      Provider<SelectMedicalConditionLogicInterface> logicProvider) {
    this.clickListenersFactoryProvider = clickListenersFactoryProvider;
    this.logicProvider = logicProvider;
  }

  public static MembersInjector<SelectMedicalConditionFragmentNew> create(
      Provider<DisableFieldClickListenerFactory> clickListenersFactoryProvider,
      Provider<SelectMedicalConditionLogicInterface> logicProvider) {
    return new SelectMedicalConditionFragmentNew_MembersInjector(clickListenersFactoryProvider, logicProvider);
  }

  @Override
  public void injectMembers(SelectMedicalConditionFragmentNew instance) {
    // The base fragment's field is filled first, then this class's own logic field.
    BaseFragment_MembersInjector.injectClickListenersFactory(instance, clickListenersFactoryProvider.get());
    injectLogic(instance, logicProvider.get());
  }

  /**
   * Assigns the field directly, so logic must stay non-private and in this package.
   */
  public static void injectLogic(SelectMedicalConditionFragmentNew instance,
      SelectMedicalConditionLogicInterface logic) {
    instance.logic = logic;
  }
}
