/*
 * Fills the dependency fields of an UpdateMyMedicalHistoryFhirActivity from four javax.inject
 * Providers, as Dagger's MembersInjector for that activity. injectMembers takes one value from
 * each provider on every call. It passes the FHIR manager and click-listener factory to
 * BaseFhirActivity_MembersInjector's static setters, and the logic object and result launcher to
 * this class's own static setters, which write the activity's fields directly.
 */
package nhs.ibd.com.nhsibd.features.MedicalHistory.UpdateMyMedicalHistory;

import dagger.MembersInjector;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.shared.fhir.DisableFieldClickListenerFactory;
import nhs.ibd.com.nhsibd.shared.fhir.FhirManager;
import nhs.ibd.com.nhsibd.shared.fhir.ui.BaseFhirActivity_MembersInjector;
import nhs.ibd.com.nhsibd.shared.utils.ActivityResultLauncherWrapper;

public final class UpdateMyMedicalHistoryFhirActivity_MembersInjector implements MembersInjector<UpdateMyMedicalHistoryFhirActivity> {
  /**
   * Providers are stored, not resolved, so get() runs only inside injectMembers; whether each call
   * yields a new or shared instance depends on the provider.
   */
  private final Provider<FhirManager> fhirManagerProvider;

  private final Provider<DisableFieldClickListenerFactory> clickListenersFactoryProvider;

  private final Provider<UpdateMyMedicalHistoryLogicInterface> logicProvider;

  private final Provider<ActivityResultLauncherWrapper> activityResultLauncherProvider;

  public UpdateMyMedicalHistoryFhirActivity_MembersInjector(Provider<FhirManager> fhirManagerProvider,
      Provider<DisableFieldClickListenerFactory> clickListenersFactoryProvider,
      Provider<UpdateMyMedicalHistoryLogicInterface> logicProvider,
      Provider<ActivityResultLauncherWrapper> activityResultLauncherProvider) {
    this.fhirManagerProvider = fhirManagerProvider;
    this.clickListenersFactoryProvider = clickListenersFactoryProvider;
    this.logicProvider = logicProvider;
    this.activityResultLauncherProvider = activityResultLauncherProvider;
  }

  /**
   * Static factory that simply wraps the constructor with the same four providers.
   */
  public static MembersInjector<UpdateMyMedicalHistoryFhirActivity> create(
      Provider<FhirManager> fhirManagerProvider,
      Provider<DisableFieldClickListenerFactory> clickListenersFactoryProvider,
      Provider<UpdateMyMedicalHistoryLogicInterface> logicProvider,
      Provider<ActivityResultLauncherWrapper> activityResultLauncherProvider) {
    return new UpdateMyMedicalHistoryFhirActivity_MembersInjector(fhirManagerProvider, clickListenersFactoryProvider, logicProvider, activityResultLauncherProvider);
  }

  @Override
  public void injectMembers(UpdateMyMedicalHistoryFhirActivity instance) {
    // These two fields belong to the base activity, so their setters come from the parent's
    // injector; the remaining two are set below.
    BaseFhirActivity_MembersInjector.injectFhirManager(instance, fhirManagerProvider.get());
    BaseFhirActivity_MembersInjector.injectClickListenersFactory(instance, clickListenersFactoryProvider.get());
    injectLogic(instance, logicProvider.get());
    injectActivityResultLauncher(instance, activityResultLauncherProvider.get());
  }

  /**
   * Writes the field directly, so logic must be visible within this package rather than private.
   */
  public static void injectLogic(UpdateMyMedicalHistoryFhirActivity instance,
      UpdateMyMedicalHistoryLogicInterface logic) {
    instance.logic = logic;
  }

  public static void injectActivityResultLauncher(UpdateMyMedicalHistoryFhirActivity instance,
      ActivityResultLauncherWrapper activityResultLauncher) {
    instance.activityResultLauncher = activityResultLauncher;
  }
}
