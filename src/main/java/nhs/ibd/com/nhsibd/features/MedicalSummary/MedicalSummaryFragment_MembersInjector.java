/*
 * Sets a MedicalSummaryFragment's injectable fields from providers. It fills the base-class
 * click-listener factory first and the logic field second. injectLogic is static, so the component
 * can also call it directly with a value it built itself, without going through a Provider.
 */
package nhs.ibd.com.nhsibd.features.MedicalSummary;

import dagger.MembersInjector;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.shared.BaseFragment_MembersInjector;
import nhs.ibd.com.nhsibd.shared.fhir.DisableFieldClickListenerFactory;

public final class MedicalSummaryFragment_MembersInjector implements MembersInjector<MedicalSummaryFragment> {
  private final Provider<DisableFieldClickListenerFactory> clickListenersFactoryProvider;

  private final Provider<MedicalSummaryLogicInterface> logicProvider;

  public MedicalSummaryFragment_MembersInjector(
      Provider<DisableFieldClickListenerFactory> clickListenersFactoryProvider,
      Provider<MedicalSummaryLogicInterface> logicProvider) {
    this.clickListenersFactoryProvider = clickListenersFactoryProvider;
    this.logicProvider = logicProvider;
  }

  public static MembersInjector<MedicalSummaryFragment> create(
      Provider<DisableFieldClickListenerFactory> clickListenersFactoryProvider,
      Provider<MedicalSummaryLogicInterface> logicProvider) {
    return new MedicalSummaryFragment_MembersInjector(clickListenersFactoryProvider, logicProvider);
  }

  @Override
  public void injectMembers(MedicalSummaryFragment instance) {
    // Each injectMembers call fetches new values from both providers, so injecting twice replaces
    // both fields.
    BaseFragment_MembersInjector.injectClickListenersFactory(instance, clickListenersFactoryProvider.get());
    injectLogic(instance, logicProvider.get());
  }

  public static void injectLogic(MedicalSummaryFragment instance,
      MedicalSummaryLogicInterface logic) {
    // Works only because logic is package-private and this class shares the fragment's package.
    // Making the field private would break this assignment.
    instance.logic = logic;
  }
}
