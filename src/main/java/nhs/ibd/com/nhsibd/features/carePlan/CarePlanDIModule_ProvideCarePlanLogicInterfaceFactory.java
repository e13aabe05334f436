/*
 * Supplies CarePlanLogic by calling CarePlanDIModule.provideCarePlanLogicInterface with an
 * InfoModelFactory. It offers a Provider-backed instance and a static helper, and
 * DaggerCarePlanComponent calls the static helper directly.
 */
package nhs.ibd.com.nhsibd.features.carePlan;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.shared.info_model.InfoModelFactory;

public final class CarePlanDIModule_ProvideCarePlanLogicInterfaceFactory implements Factory<CarePlanLogic> {
  private final CarePlanDIModule module;

  private final Provider<InfoModelFactory> infoModelFactoryProvider;

  public CarePlanDIModule_ProvideCarePlanLogicInterfaceFactory(
      CarePlanDIModule module, Provider<InfoModelFactory> infoModelFactoryProvider) {
    this.module = module;
    this.infoModelFactoryProvider = infoModelFactoryProvider;
  }

  @Override
  public CarePlanLogic get() {
    // On every get, the InfoModelFactory provider is queried and the module is called anew;
    // nothing is cached here.
    return provideCarePlanLogicInterface(module, infoModelFactoryProvider.get());
  }

  public static CarePlanDIModule_ProvideCarePlanLogicInterfaceFactory create(
      CarePlanDIModule module, Provider<InfoModelFactory> infoModelFactoryProvider) {
    return new CarePlanDIModule_ProvideCarePlanLogicInterfaceFactory(
        module, infoModelFactoryProvider);
  }

  public static CarePlanLogic provideCarePlanLogicInterface(
      CarePlanDIModule instance, InfoModelFactory infoModelFactory) {
    // A null result from the module fails here with the message shown, rather than being injected.
    return Preconditions.checkNotNull(
        instance.provideCarePlanLogicInterface(infoModelFactory),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
