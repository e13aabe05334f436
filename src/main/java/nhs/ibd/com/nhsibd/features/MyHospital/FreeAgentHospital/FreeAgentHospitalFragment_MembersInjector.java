/*
 * Fills a FreeAgentHospitalFragment's injected fields from two providers: first the click-listener
 * factory declared on BaseFragment, then the hospital logic.
 */
package nhs.ibd.com.nhsibd.features.MyHospital.FreeAgentHospital;

import dagger.MembersInjector;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.features.MyHospital.MyHospitalBaseClasses.MyHospitalLogicInterface;
import nhs.ibd.com.nhsibd.shared.BaseFragment_MembersInjector;
import nhs.ibd.com.nhsibd.shared.fhir.DisableFieldClickListenerFactory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FreeAgentHospitalFragment_MembersInjector implements MembersInjector<FreeAgentHospitalFragment> {
  // Supplies the factory that is written into the BaseFragment field.
  private final Provider<DisableFieldClickListenerFactory> clickListenersFactoryProvider;

  private final Provider<MyHospitalLogicInterface> logicProvider;

  public FreeAgentHospitalFragment_MembersInjector(
      Provider<DisableFieldClickListenerFactory> clickListenersFactoryProvider,
      Provider<MyHospitalLogicInterface> logicProvider) {
    this.clickListenersFactoryProvider = clickListenersFactoryProvider;
    this.logicProvider = logicProvider;
  }

  public static MembersInjector<FreeAgentHospitalFragment> create(
      Provider<DisableFieldClickListenerFactory> clickListenersFactoryProvider,
      Provider<MyHospitalLogicInterface> logicProvider) {
    return new FreeAgentHospitalFragment_MembersInjector(clickListenersFactoryProvider, logicProvider);
  }

  // Each provider's get() is called once per injection, and the base-class field is written before
  // this class's own field.
  @Override
  public void injectMembers(FreeAgentHospitalFragment instance) {
    BaseFragment_MembersInjector.injectClickListenersFactory(instance, clickListenersFactoryProvider.get());
    injectLogic(instance, logicProvider.get());
  }

  // Assigns the field directly, so logic in the fragment must stay visible within the package.
  public static void injectLogic(FreeAgentHospitalFragment instance,
      MyHospitalLogicInterface logic) {
    instance.logic = logic;
  }
}
