/*
 * Fills the injectable fields of AddOrEditMedicationFhirActivity. injectMembers first sets the
 * FhirManager and the click-listener factory through the base activity's injector. It then sets
 * the logic object and the activity-result launcher through this class's static helpers. Each
 * provider is queried once per injection, and the static setters assign the activity's fields
 * directly, so they can also be called on their own.
 */
package nhs.ibd.com.nhsibd.features.Medications.AddOrEditMedication;

import dagger.MembersInjector;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.shared.fhir.DisableFieldClickListenerFactory;
import nhs.ibd.com.nhsibd.shared.fhir.FhirManager;
import nhs.ibd.com.nhsibd.shared.fhir.ui.BaseFhirActivity_MembersInjector;
import nhs.ibd.com.nhsibd.shared.utils.ActivityResultLauncherWrapper;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddOrEditMedicationFhirActivity_MembersInjector implements MembersInjector<AddOrEditMedicationFhirActivity> {
  private final Provider<FhirManager> fhirManagerProvider;

  private final Provider<DisableFieldClickListenerFactory> clickListenersFactoryProvider;

  private final Provider<AddOrEditMedicationLogicInterface> logicProvider;

  private final Provider<ActivityResultLauncherWrapper> activityResultLauncherProvider;

  public AddOrEditMedicationFhirActivity_MembersInjector(
      Provider<FhirManager> fhirManagerProvider,
      Provider<DisableFieldClickListenerFactory> clickListenersFactoryProvider,
      Provider<AddOrEditMedicationLogicInterface> logicProvider,
      Provider<ActivityResultLauncherWrapper> activityResultLauncherProvider) {
    this.fhirManagerProvider = fhirManagerProvider;
    this.clickListenersFactoryProvider = clickListenersFactoryProvider;
    this.logicProvider = logicProvider;
    this.activityResultLauncherProvider = activityResultLauncherProvider;
  }

  public static MembersInjector<AddOrEditMedicationFhirActivity> create(
      Provider<FhirManager> fhirManagerProvider,
      Provider<DisableFieldClickListenerFactory> clickListenersFactoryProvider,
      Provider<AddOrEditMedicationLogicInterface> logicProvider,
      Provider<ActivityResultLauncherWrapper> activityResultLauncherProvider) {
    return new AddOrEditMedicationFhirActivity_MembersInjector(fhirManagerProvider, clickListenersFactoryProvider, logicProvider, activityResultLauncherProvider);
  }

  @Override
  public void injectMembers(AddOrEditMedicationFhirActivity instance) {
    // Fields declared on the base FHIR activity are set by that class's own injector helpers.
    BaseFhirActivity_MembersInjector.injectFhirManager(instance, fhirManagerProvider.get());
    BaseFhirActivity_MembersInjector.injectClickListenersFactory(instance, clickListenersFactoryProvider.get());
    // The logic object carries the view reference held by the module, not this instance, so the
    // module must have been built with the intended view.
    injectLogic(instance, logicProvider.get());
    injectActivityResultLauncher(instance, activityResultLauncherProvider.get());
  }

  public static void injectLogic(AddOrEditMedicationFhirActivity instance,
      AddOrEditMedicationLogicInterface logic) {
    // Plain field assignment with no null check, so a null logic passed here is stored as is.
    instance.logic = logic;
  }

  public static void injectActivityResultLauncher(AddOrEditMedicationFhirActivity instance,
      ActivityResultLauncherWrapper activityResultLauncher) {
    instance.activityResultLauncher = activityResultLauncher;
  }
}
