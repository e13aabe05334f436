/*
 * Fills the FhirManager and DisableFieldClickListenerFactory fields of an existing
 * BaseFhirActivity from two Dagger providers. injectMembers pulls one value from each provider and
 * hands it to the static setters, which other injectors may also call directly. The fields are
 * written in a fixed order: FhirManager first, then the click-listener factory.
 */
package nhs.ibd.com.nhsibd.shared.fhir.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.shared.fhir.DisableFieldClickListenerFactory;
import nhs.ibd.com.nhsibd.shared.fhir.FhirManager;

public final class BaseFhirActivity_MembersInjector implements MembersInjector<BaseFhirActivity> {
  private final Provider<FhirManager> fhirManagerProvider;

  private final Provider<DisableFieldClickListenerFactory> clickListenersFactoryProvider;

  /**
   * Only stores the providers without calling them, so no dependency is built until injectMembers
   * runs.
   */
  public BaseFhirActivity_MembersInjector(Provider<FhirManager> fhirManagerProvider,
      Provider<DisableFieldClickListenerFactory> clickListenersFactoryProvider) {
    this.fhirManagerProvider = fhirManagerProvider;
    this.clickListenersFactoryProvider = clickListenersFactoryProvider;
  }

  public static MembersInjector<BaseFhirActivity> create(
      Provider<FhirManager> fhirManagerProvider,
      Provider<DisableFieldClickListenerFactory> clickListenersFactoryProvider) {
    return new BaseFhirActivity_MembersInjector(fhirManagerProvider, clickListenersFactoryProvider);
  }

  @Override
  public void injectMembers(BaseFhirActivity instance) {
    // get() is called on each injection, so whether two activities share one manager depends on
    // how the provider is scoped, not on this class.
    injectFhirManager(instance, fhirManagerProvider.get());
    injectClickListenersFactory(instance, clickListenersFactoryProvider.get());
  }

  public static void injectFhirManager(BaseFhirActivity instance, FhirManager fhirManager) {
    instance.fhirManager = fhirManager;
  }

  public static void injectClickListenersFactory(BaseFhirActivity instance,
      DisableFieldClickListenerFactory clickListenersFactory) {
    instance.clickListenersFactory = clickListenersFactory;
  }
}
