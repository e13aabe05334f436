/*
 * Fills the injectable fields of a MyHospitalTabFragment for Dagger. injectMembers takes one value
 * from each provider and writes it into the fragment: first the click-listener factory, through
 * the shared BaseFragment injector, then the logic object, straight into the logic field. The
 * static injectLogic lets other injection code set the logic field without creating this class.
 */
package nhs.ibd.com.nhsibd.features.MyHospital.MyHospitalBaseClasses;

import dagger.MembersInjector;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.shared.BaseFragment_MembersInjector;
import nhs.ibd.com.nhsibd.shared.fhir.DisableFieldClickListenerFactory;

public final class MyHospitalTabFragment_MembersInjector implements MembersInjector<MyHospitalTabFragment> {
  private final Provider<DisableFieldClickListenerFactory> clickListenersFactoryProvider;

  private final Provider<MyHospitalLogicInterface> logicProvider;

  public MyHospitalTabFragment_MembersInjector(
      Provider<DisableFieldClickListenerFactory> clickListenersFactoryProvider,
      Provider<MyHospitalLogicInterface> logicProvider) {
    this.clickListenersFactoryProvider = clickListenersFactoryProvider;
    this.logicProvider = logicProvider;
  }

  public static MembersInjector<MyHospitalTabFragment> create(
      Provider<DisableFieldClickListenerFactory> clickListenersFactoryProvider,
      Provider<MyHospitalLogicInterface> logicProvider) {
    return new MyHospitalTabFragment_MembersInjector(clickListenersFactoryProvider, logicProvider);
  }

  @Override
  public void injectMembers(MyHospitalTabFragment instance) {
    // The base-class field is filled before the subclass field. Each get asks its provider again,
    // so whether the object is fresh or shared depends on the provider.
    BaseFragment_MembersInjector.injectClickListenersFactory(instance, clickListenersFactoryProvider.get());
    injectLogic(instance, logicProvider.get());
  }

  public static void injectLogic(MyHospitalTabFragment instance,
      MyHospitalLogicInterface logic) {
    instance.logic = logic;
  }
}
