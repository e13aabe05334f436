/*
 * Fills an EditProfileFhirFragment's injected fields from three providers. It sets the
 * click-listener factory declared on the base fragment first, then the FhirManager from the FHIR
 * base class, and finally this fragment's own logic field. The static injectLogic assigns that
 * field directly, so it can also be called without an injector.
 */
package nhs.ibd.com.nhsibd.features.Profile.EditOrDeleteProfile;

import dagger.MembersInjector;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.shared.BaseFragment_MembersInjector;
import nhs.ibd.com.nhsibd.shared.fhir.DisableFieldClickListenerFactory;
import nhs.ibd.com.nhsibd.shared.fhir.FhirManager;
import nhs.ibd.com.nhsibd.shared.fhir.ui.BaseFhirFragment_MembersInjector;

public final class EditProfileFhirFragment_MembersInjector implements MembersInjector<EditProfileFhirFragment> {
  private final Provider<DisableFieldClickListenerFactory> clickListenersFactoryProvider;

  private final Provider<FhirManager> fhirManagerProvider;

  private final Provider<EditProfileLogicInterface> logicProvider;

  public EditProfileFhirFragment_MembersInjector(
      Provider<DisableFieldClickListenerFactory> clickListenersFactoryProvider,
      Provider<FhirManager> fhirManagerProvider, Provider<EditProfileLogicInterface> logicProvider) {
    this.clickListenersFactoryProvider = clickListenersFactoryProvider;
    this.fhirManagerProvider = fhirManagerProvider;
    this.logicProvider = logicProvider;
  }

  public static MembersInjector<EditProfileFhirFragment> create(
      Provider<DisableFieldClickListenerFactory> clickListenersFactoryProvider,
      Provider<FhirManager> fhirManagerProvider, Provider<EditProfileLogicInterface> logicProvider) {
    return new EditProfileFhirFragment_MembersInjector(clickListenersFactoryProvider, fhirManagerProvider, logicProvider);
  }

  @Override
  public void injectMembers(EditProfileFhirFragment instance) {
    // Fields are set from the base class down, so base-class values are in place before the
    // fragment's own logic.
    BaseFragment_MembersInjector.injectClickListenersFactory(instance, clickListenersFactoryProvider.get());
    BaseFhirFragment_MembersInjector.injectFhirManager(instance, fhirManagerProvider.get());
    injectLogic(instance, logicProvider.get());
  }

  /**
   * Writes the field directly, so logic must be visible within this package.
   */
  public static void injectLogic(EditProfileFhirFragment instance, EditProfileLogicInterface logic) {
    instance.logic = logic;
  }
}
