/*
 * Fills a CarePlanFragment's injected fields: the click-listener factory declared on its base
 * fragment and its own CarePlanLogic, each taken from a provider at injection time.
 */
package nhs.ibd.com.nhsibd.features.carePlan;

import dagger.MembersInjector;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.shared.BaseFragment_MembersInjector;
import nhs.ibd.com.nhsibd.shared.fhir.DisableFieldClickListenerFactory;

public final class CarePlanFragment_MembersInjector implements MembersInjector<CarePlanFragment> {
  private final Provider<DisableFieldClickListenerFactory> clickListenersFactoryProvider;

  private final Provider<CarePlanLogic> logicProvider;

  public CarePlanFragment_MembersInjector(
      Provider<DisableFieldClickListenerFactory> clickListenersFactoryProvider,
      Provider<CarePlanLogic> logicProvider) {
    this.clickListenersFactoryProvider = clickListenersFactoryProvider;
    this.logicProvider = logicProvider;
  }

  public static MembersInjector<CarePlanFragment> create(
      Provider<DisableFieldClickListenerFactory> clickListenersFactoryProvider,
      Provider<CarePlanLogic> logicProvider) {
    return new CarePlanFragment_MembersInjector(clickListenersFactoryProvider, logicProvider);
  }

  @Override
  public void injectMembers(CarePlanFragment instance) {
    // The base-class field is set first, through the base fragment's injector, and the fragment's
    // own logic after it.
    BaseFragment_MembersInjector.injectClickListenersFactory(
        instance, clickListenersFactoryProvider.get());
    injectLogic(instance, logicProvider.get());
  }

  /**
   * Static so that generated components can set the field with a value they built themselves,
   * bypassing the providers, as DaggerCarePlanComponent does.
   */
  public static void injectLogic(CarePlanFragment instance, CarePlanLogic logic) {
    instance.logic = logic;
  }
}
