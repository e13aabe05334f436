/*
 * Sets the injected fields of RegisterHospitalFragment from three providers. injectMembers asks
 * each provider for one value per call and assigns them in order: first the click-listener factory
 * through the base fragment's injector, then the hospital logic, then the activity-result
 * launcher. The static inject methods let callers set one field alone, and create only wraps the
 * constructor.
 */
package nhs.ibd.com.nhsibd.features.Register.registration_pages.selectHospital;

import dagger.MembersInjector;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.shared.BaseFragment_MembersInjector;
import nhs.ibd.com.nhsibd.shared.fhir.DisableFieldClickListenerFactory;
import nhs.ibd.com.nhsibd.shared.select_hospital_validation.HospitalDataLogic;
import nhs.ibd.com.nhsibd.shared.utils.ActivityResultLauncherWrapper;

public final class RegisterHospitalFragment_MembersInjector implements MembersInjector<RegisterHospitalFragment> {
  private final Provider<DisableFieldClickListenerFactory> clickListenersFactoryProvider;

  private final Provider<HospitalDataLogic> logicProvider;

  private final Provider<ActivityResultLauncherWrapper> activityResultLauncherProvider;

  public RegisterHospitalFragment_MembersInjector(
      Provider<DisableFieldClickListenerFactory> clickListenersFactoryProvider,
      Provider<HospitalDataLogic> logicProvider,
      Provider<ActivityResultLauncherWrapper> activityResultLauncherProvider) {
    this.clickListenersFactoryProvider = clickListenersFactoryProvider;
    this.logicProvider = logicProvider;
    this.activityResultLauncherProvider = activityResultLauncherProvider;
  }

  public static MembersInjector<RegisterHospitalFragment> create(
      Provider<DisableFieldClickListenerFactory> clickListenersFactoryProvider,
      Provider<HospitalDataLogic> logicProvider,
      Provider<ActivityResultLauncherWrapper> activityResultLauncherProvider) {
    return new RegisterHospitalFragment_MembersInjector(clickListenersFactoryProvider, logicProvider, activityResultLauncherProvider);
  }

  @Override
  public void injectMembers(RegisterHospitalFragment instance) {
    // This field is set through BaseFragment_MembersInjector rather than directly on the fragment.
    BaseFragment_MembersInjector.injectClickListenersFactory(instance, clickListenersFactoryProvider.get());
    injectLogic(instance, logicProvider.get());
    injectActivityResultLauncher(instance, activityResultLauncherProvider.get());
  }

  public static void injectLogic(RegisterHospitalFragment instance, HospitalDataLogic logic) {
    // Writes the fragment's package-private field directly, which needs this class to sit in the
    // fragment's package.
    instance.logic = logic;
  }

  public static void injectActivityResultLauncher(RegisterHospitalFragment instance,
      ActivityResultLauncherWrapper activityResultLauncher) {
    instance.activityResultLauncher = activityResultLauncher;
  }
}
