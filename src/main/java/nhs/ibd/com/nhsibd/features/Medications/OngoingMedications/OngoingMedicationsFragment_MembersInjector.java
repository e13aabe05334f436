/*
 * Fills an OngoingMedicationsFragment's injected fields from three providers. The click listener
 * factory and FHIR manager are set through the base classes' injectors, and then the named
 * medications logic is set directly.
 */
package nhs.ibd.com.nhsibd.features.Medications.OngoingMedications;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

import nhs.ibd.com.nhsibd.features.Medications.MedicationBaseClasses.MedicationsLogicInterface;
import nhs.ibd.com.nhsibd.shared.BaseFragment_MembersInjector;
import nhs.ibd.com.nhsibd.shared.fhir.DisableFieldClickListenerFactory;
import nhs.ibd.com.nhsibd.shared.fhir.FhirManager;
import nhs.ibd.com.nhsibd.shared.fhir.ui.BaseFhirFragment_MembersInjector;

public final class OngoingMedicationsFragment_MembersInjector implements MembersInjector<OngoingMedicationsFragment> {
  private final Provider<DisableFieldClickListenerFactory> clickListenersFactoryProvider;

  private final Provider<FhirManager> fhirManagerProvider;

  private final Provider<MedicationsLogicInterface> logicProvider;

  public OngoingMedicationsFragment_MembersInjector(
      Provider<DisableFieldClickListenerFactory> clickListenersFactoryProvider,
      Provider<FhirManager> fhirManagerProvider,
      Provider<MedicationsLogicInterface> logicProvider) {
    this.clickListenersFactoryProvider = clickListenersFactoryProvider;
    this.fhirManagerProvider = fhirManagerProvider;
    this.logicProvider = logicProvider;
  }

  public static MembersInjector<OngoingMedicationsFragment> create(
      Provider<DisableFieldClickListenerFactory> clickListenersFactoryProvider,
      Provider<FhirManager> fhirManagerProvider,
      Provider<MedicationsLogicInterface> logicProvider) {
    return new OngoingMedicationsFragment_MembersInjector(clickListenersFactoryProvider, fhirManagerProvider, logicProvider);
  }

  @Override
  public void injectMembers(OngoingMedicationsFragment instance) {
    // Base class fields are set before the fragment's own logic field, one provider get per field
    // on each injection.
    BaseFragment_MembersInjector.injectClickListenersFactory(instance, clickListenersFactoryProvider.get());
    BaseFhirFragment_MembersInjector.injectFhirManager(instance, fhirManagerProvider.get());
    injectLogic(instance, logicProvider.get());
  }

  /**
   * The qualifier matches the fragment's field, so the "ongoingMedicationsLogicImp" binding is the
   * one supplied.
   */
  @Named("ongoingMedicationsLogicImp")
  public static void injectLogic(OngoingMedicationsFragment instance,
      MedicationsLogicInterface logic) {
    // The field is package-private, so this class in the same package can assign it without
    // reflection.
    instance.logic = logic;
  }
}
