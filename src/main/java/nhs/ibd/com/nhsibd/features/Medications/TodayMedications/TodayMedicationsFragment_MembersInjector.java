/*
 * Fills TodayMedicationsFragment's injected fields from three Dagger providers. injectMembers sets
 * the click-listener factory and the FHIR manager through the base fragment injectors first, then
 * the named logic. It asks each provider for a value on every call. The static create and
 * injectLogic methods let a component build the injector or set only the logic.
 */
package nhs.ibd.com.nhsibd.features.Medications.TodayMedications;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

import nhs.ibd.com.nhsibd.features.Medications.MedicationBaseClasses.MedicationsLogicInterface;
import nhs.ibd.com.nhsibd.shared.BaseFragment_MembersInjector;
import nhs.ibd.com.nhsibd.shared.fhir.DisableFieldClickListenerFactory;
import nhs.ibd.com.nhsibd.shared.fhir.FhirManager;
import nhs.ibd.com.nhsibd.shared.fhir.ui.BaseFhirFragment_MembersInjector;

public final class TodayMedicationsFragment_MembersInjector implements MembersInjector<TodayMedicationsFragment> {
  /**
   * The providers themselves are kept rather than their values, so each injection receives
   * whatever its binding supplies at that moment.
   */
  private final Provider<DisableFieldClickListenerFactory> clickListenersFactoryProvider;

  private final Provider<FhirManager> fhirManagerProvider;

  private final Provider<MedicationsLogicInterface> logicProvider;

  public TodayMedicationsFragment_MembersInjector(
      Provider<DisableFieldClickListenerFactory> clickListenersFactoryProvider,
      Provider<FhirManager> fhirManagerProvider,
      Provider<MedicationsLogicInterface> logicProvider) {
    this.clickListenersFactoryProvider = clickListenersFactoryProvider;
    this.fhirManagerProvider = fhirManagerProvider;
    this.logicProvider = logicProvider;
  }

  public static MembersInjector<TodayMedicationsFragment> create(
      Provider<DisableFieldClickListenerFactory> clickListenersFactoryProvider,
      Provider<FhirManager> fhirManagerProvider,
      Provider<MedicationsLogicInterface> logicProvider) {
    return new TodayMedicationsFragment_MembersInjector(clickListenersFactoryProvider, fhirManagerProvider, logicProvider);
  }

  @Override
  public void injectMembers(TodayMedicationsFragment instance) {
    // Base-class fields are filled before the subclass field, matching the class hierarchy.
    BaseFragment_MembersInjector.injectClickListenersFactory(instance, clickListenersFactoryProvider.get());
    BaseFhirFragment_MembersInjector.injectFhirManager(instance, fhirManagerProvider.get());
    injectLogic(instance, logicProvider.get());
  }

  @Named("todayMedicationsLogicImp")
  public static void injectLogic(TodayMedicationsFragment instance, MedicationsLogicInterface logic) {
    instance.logic = logic;
  }
}
