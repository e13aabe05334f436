/*
 * Fills a MeAndMyTeamActivity's injected fields from six providers. The constructor and the static
 * create factory only store the providers. Each injectMembers call asks every provider for a value
 * once and passes it to a static setter. The first two setters belong to
 * BaseFhirActivity_MembersInjector and the other four are defined here. Each static setter can
 * also be called on its own to set a single field.
 */
package nhs.ibd.com.nhsibd.features.meAndMyTeam;

import dagger.MembersInjector;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.features.MedicalHistory.UpdateMyMedicalHistory.UpdateMyMedicalHistoryLogicInterface;
import nhs.ibd.com.nhsibd.shared.fhir.DisableFieldClickListenerFactory;
import nhs.ibd.com.nhsibd.shared.fhir.FhirManager;
import nhs.ibd.com.nhsibd.shared.fhir.ui.BaseFhirActivity_MembersInjector;
import nhs.ibd.com.nhsibd.shared.utils.ActivityResultLauncherWrapper;

public final class MeAndMyTeamActivity_MembersInjector implements MembersInjector<MeAndMyTeamActivity> {
  private final Provider<FhirManager> fhirManagerProvider;

  private final Provider<DisableFieldClickListenerFactory> clickListenersFactoryProvider;

  private final Provider<MeAndMyTeamLogicInterface> logicProvider;

  private final Provider<UpdateMyMedicalHistoryLogicInterface> logicmedicalProvider;

  private final Provider<CalproLogicInterface> calproLogicProvider;

  private final Provider<ActivityResultLauncherWrapper> activityResultLauncherProvider;

  public MeAndMyTeamActivity_MembersInjector(Provider<FhirManager> fhirManagerProvider,
      Provider<DisableFieldClickListenerFactory> clickListenersFactoryProvider,
      Provider<MeAndMyTeamLogicInterface> logicProvider,
      Provider<UpdateMyMedicalHistoryLogicInterface> logicmedicalProvider,
      Provider<CalproLogicInterface> calproLogicProvider,
      Provider<ActivityResultLauncherWrapper> activityResultLauncherProvider) {
    this.fhirManagerProvider = fhirManagerProvider;
    this.clickListenersFactoryProvider = clickListenersFactoryProvider;
    this.logicProvider = logicProvider;
    this.logicmedicalProvider = logicmedicalProvider;
    this.calproLogicProvider = calproLogicProvider;
    this.activityResultLauncherProvider = activityResultLauncherProvider;
  }

  /**
   * Static factory that does exactly what the constructor does; callers can depend on the
   * MembersInjector interface instead of this class.
   */
  public static MembersInjector<MeAndMyTeamActivity> create(
      Provider<FhirManager> fhirManagerProvider,
      Provider<DisableFieldClickListenerFactory> clickListenersFactoryProvider,
      Provider<MeAndMyTeamLogicInterface> logicProvider,
      Provider<UpdateMyMedicalHistoryLogicInterface> logicmedicalProvider,
      Provider<CalproLogicInterface> calproLogicProvider,
      Provider<ActivityResultLauncherWrapper> activityResultLauncherProvider) {
    return new MeAndMyTeamActivity_MembersInjector(fhirManagerProvider, clickListenersFactoryProvider, logicProvider, logicmedicalProvider, calproLogicProvider, activityResultLauncherProvider);
  }

  @Override
  public void injectMembers(MeAndMyTeamActivity instance) {
    // The provider is asked again on every injection, so whether two activities share one
    // FhirManager depends on how that provider is bound, not on this class.
    BaseFhirActivity_MembersInjector.injectFhirManager(instance, fhirManagerProvider.get());
    BaseFhirActivity_MembersInjector.injectClickListenersFactory(instance, clickListenersFactoryProvider.get());
    // The activity's own four fields are set after the two fields handled by
    // BaseFhirActivity_MembersInjector.
    injectLogic(instance, logicProvider.get());
    injectLogicmedical(instance, logicmedicalProvider.get());
    injectCalproLogic(instance, calproLogicProvider.get());
    injectActivityResultLauncher(instance, activityResultLauncherProvider.get());
  }

  /**
   * Writes straight to the field, so that field must be visible from this package; nothing checks
   * for null, and a null logic is stored as it is.
   */
  public static void injectLogic(MeAndMyTeamActivity instance, MeAndMyTeamLogicInterface logic) {
    instance.logic = logic;
  }

  public static void injectLogicmedical(MeAndMyTeamActivity instance,
      UpdateMyMedicalHistoryLogicInterface logicmedical) {
    instance.logicmedical = logicmedical;
  }

  public static void injectCalproLogic(MeAndMyTeamActivity instance,
      CalproLogicInterface calproLogic) {
    instance.calproLogic = calproLogic;
  }

  public static void injectActivityResultLauncher(MeAndMyTeamActivity instance,
      ActivityResultLauncherWrapper activityResultLauncher) {
    instance.activityResultLauncher = activityResultLauncher;
  }
}
