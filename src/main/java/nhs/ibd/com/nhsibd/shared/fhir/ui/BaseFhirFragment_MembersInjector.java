/*
 * Populates a BaseFhirFragment by reusing the base fragment injector's setter for the
 * click-listener factory field and then setting the fragment's own FhirManager field.
 * injectMembers asks each provider for a value on every call and writes the base fragment's field
 * before this type's field.
 */
package nhs.ibd.com.nhsibd.shared.fhir.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.shared.BaseFragment_MembersInjector;
import nhs.ibd.com.nhsibd.shared.fhir.DisableFieldClickListenerFactory;
import nhs.ibd.com.nhsibd.shared.fhir.FhirManager;

public final class BaseFhirFragment_MembersInjector implements MembersInjector<BaseFhirFragment> {
  private final Provider<DisableFieldClickListenerFactory> clickListenersFactoryProvider;

  private final Provider<FhirManager> fhirManagerProvider;

  public BaseFhirFragment_MembersInjector(
      Provider<DisableFieldClickListenerFactory> clickListenersFactoryProvider,
      Provider<FhirManager> fhirManagerProvider) {
    this.clickListenersFactoryProvider = clickListenersFactoryProvider;
    this.fhirManagerProvider = fhirManagerProvider;
  }

  public static MembersInjector<BaseFhirFragment> create(
      Provider<DisableFieldClickListenerFactory> clickListenersFactoryProvider,
      Provider<FhirManager> fhirManagerProvider) {
    return new BaseFhirFragment_MembersInjector(clickListenersFactoryProvider, fhirManagerProvider);
  }

  @Override
  public void injectMembers(BaseFhirFragment instance) {
    // Delegates to BaseFragment_MembersInjector because that class owns the setter for
    // clickListenersFactory, so this injector never assigns that field itself.
    BaseFragment_MembersInjector.injectClickListenersFactory(instance, clickListenersFactoryProvider.get());
    injectFhirManager(instance, fhirManagerProvider.get());
  }

  public static void injectFhirManager(BaseFhirFragment instance, FhirManager fhirManager) {
    instance.fhirManager = fhirManager;
  }
}
