/*
 * Sets the injected fields of a TodayFragment from one Provider per dependency. injectMembers
 * fills the two fields declared on base classes first, through BaseFragment_MembersInjector and
 * BaseFhirFragment_MembersInjector. It then sets the fragment's own four fields through the static
 * helpers below. Providers are only stored at construction, so nothing is resolved until
 * injectMembers runs.
 */
package nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Dashboard;

import dagger.MembersInjector;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.features.dtx_reminder.DtxReminderUseCase;
import nhs.ibd.com.nhsibd.shared.BaseFragment_MembersInjector;
import nhs.ibd.com.nhsibd.shared.Storage.UserAuthCreds.UserAuthCredsInterface;
import nhs.ibd.com.nhsibd.shared.fhir.DisableFieldClickListenerFactory;
import nhs.ibd.com.nhsibd.shared.fhir.FhirManager;
import nhs.ibd.com.nhsibd.shared.fhir.ui.BaseFhirFragment_MembersInjector;
import nhs.ibd.com.nhsibd.shared.utils.ActivityResultLauncherWrapper;

public final class TodayFragment_MembersInjector implements MembersInjector<TodayFragment> {
  /**
   * Each field holds a Provider rather than a value; get() is called on it only inside
   * injectMembers.
   */
  private final Provider<DisableFieldClickListenerFactory> clickListenersFactoryProvider;

  private final Provider<FhirManager> fhirManagerProvider;

  private final Provider<DashboardLogicInterface> logicProvider;

  private final Provider<DtxReminderUseCase> dtxReminderUseCaseProvider;

  private final Provider<ActivityResultLauncherWrapper> activityResultLauncherProvider;

  private final Provider<UserAuthCredsInterface> userAuthCredsProvider;

  public TodayFragment_MembersInjector(
      Provider<DisableFieldClickListenerFactory> clickListenersFactoryProvider,
      Provider<FhirManager> fhirManagerProvider, Provider<DashboardLogicInterface> logicProvider,
      Provider<DtxReminderUseCase> dtxReminderUseCaseProvider,
      Provider<ActivityResultLauncherWrapper> activityResultLauncherProvider,
      Provider<UserAuthCredsInterface> userAuthCredsProvider) {
    this.clickListenersFactoryProvider = clickListenersFactoryProvider;
    this.fhirManagerProvider = fhirManagerProvider;
    this.logicProvider = logicProvider;
    this.dtxReminderUseCaseProvider = dtxReminderUseCaseProvider;
    this.activityResultLauncherProvider = activityResultLauncherProvider;
    this.userAuthCredsProvider = userAuthCredsProvider;
  }

  /**
   * Static factory that returns the injector as the MembersInjector interface; it takes the same
   * six providers in the same order as the constructor.
   */
  public static MembersInjector<TodayFragment> create(
      Provider<DisableFieldClickListenerFactory> clickListenersFactoryProvider,
      Provider<FhirManager> fhirManagerProvider, Provider<DashboardLogicInterface> logicProvider,
      Provider<DtxReminderUseCase> dtxReminderUseCaseProvider,
      Provider<ActivityResultLauncherWrapper> activityResultLauncherProvider,
      Provider<UserAuthCredsInterface> userAuthCredsProvider) {
    return new TodayFragment_MembersInjector(clickListenersFactoryProvider, fhirManagerProvider, logicProvider, dtxReminderUseCaseProvider, activityResultLauncherProvider, userAuthCredsProvider);
  }

  @Override
  public void injectMembers(TodayFragment instance) {
    // The base-class injectors run first, so inherited fields are already set when the fragment's
    // own four fields are assigned.
    BaseFragment_MembersInjector.injectClickListenersFactory(instance, clickListenersFactoryProvider.get());
    BaseFhirFragment_MembersInjector.injectFhirManager(instance, fhirManagerProvider.get());
    injectLogic(instance, logicProvider.get());
    injectDtxReminderUseCase(instance, dtxReminderUseCaseProvider.get());
    injectActivityResultLauncher(instance, activityResultLauncherProvider.get());
    injectUserAuthCreds(instance, userAuthCredsProvider.get());
  }

  /**
   * Assigns the field directly, so logic must be reachable from this package. The helpers are
   * public and static so another injector can set the same field, just as the base-class helpers
   * are reused in injectMembers.
   */
  public static void injectLogic(TodayFragment instance, DashboardLogicInterface logic) {
    instance.logic = logic;
  }

  public static void injectDtxReminderUseCase(TodayFragment instance,
      DtxReminderUseCase dtxReminderUseCase) {
    instance.dtxReminderUseCase = dtxReminderUseCase;
  }

  public static void injectActivityResultLauncher(TodayFragment instance,
      ActivityResultLauncherWrapper activityResultLauncher) {
    instance.activityResultLauncher = activityResultLauncher;
  }

  /**
   * Last of the own-field helpers; its order in injectMembers does not matter, since none of the
   * four assignments reads another.
   */
  public static void injectUserAuthCreds(TodayFragment instance,
      UserAuthCredsInterface userAuthCreds) {
    instance.userAuthCreds = userAuthCreds;
  }
}
