/*
 * Fills a StoppedMedicationsFragment's injected fields from three providers. The click-listener
 * factory and the FHIR manager are declared on its base classes, and the stopped-medications logic
 * on the fragment itself. Each injectMembers call asks every provider for a value, so the
 * providers' scoping decides whether instances are shared.
 */
package nhs.ibd.com.nhsibd.features.Medications.StoppedMedications;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

import nhs.ibd.com.nhsibd.features.Medications.MedicationBaseClasses.MedicationsLogicInterface;
import nhs.ibd.com.nhsibd.shared.BaseFragment_MembersInjector;
import nhs.ibd.com.nhsibd.shared.fhir.DisableFieldClickListenerFactory;
import nhs.ibd.com.nhsibd.shared.fhir.FhirManager;
import nhs.ibd.com.nhsibd.shared.fhir.ui.BaseFhirFragment_MembersInjector;

public final class StoppedMedicationsFragment_MembersInjector implements MembersInjector<StoppedMedicationsFragment> {
  private final Provider<DisableFieldClickListenerFactory> clickListenersFactoryProvider;

  private final Provider<FhirManager> fhirManagerProvider;

  private final Provider<MedicationsLogicInterface> logicProvider;

  public StoppedMedicationsFragment_MembersInjector(
      Provider<DisableFieldClickListenerFactory> clickListenersFactoryProvider,
      Provider<FhirManager> fhirManagerProvider, Provider<MedicationsLogicInterface> logicProvider) {
    this.clickListenersFactoryProvider = clickListenersFactoryProvider;
    this.fhirManagerProvider = fhirManagerProvider;
    this.logicProvider = logicProvider;
  }

  public static MembersInjector<StoppedMedicationsFragment> create(
      Provider<DisableFieldClickListenerFactory> clickListenersFactoryProvider,
      Provider<FhirManager> fhirManagerProvider, Provider<MedicationsLogicInterface> logicProvider) {
    return new StoppedMedicationsFragment_MembersInjector(clickListenersFactoryProvider, fhirManagerProvider, logicProvider);
  }

  @Override
  public void injectMembers(StoppedMedicationsFragment instance) {
    // Base-class fields are set first, through the base classes' own injector helpers, and the
    // fragment's logic field last.
    BaseFragment_MembersInjector.injectClickListenersFactory(instance, clickListenersFactoryProvider.get());
    BaseFhirFragment_MembersInjector.injectFhirManager(instance, fhirManagerProvider.get());
    injectLogic(instance, logicProvider.get());
  }

  /**
   * Writes the package-visible logic field directly, which needs this class to be in the
   * fragment's package. The qualifier mirrors the one on the field.
   */
  @Named("stoppedMedicationsLogicImp")
  public static void injectLogic(StoppedMedicationsFragment instance,
      MedicationsLogicInterface logic) {
    instance.logic = logic;
  }
}
