/*
 * Dagger component that injects CarePlanFragment using a CarePlanDIModule and a parent
 * NetComponent. The Builder must receive both before build. Injection pulls the click-listener
 * factory and the InfoModelFactory from NetComponent and builds CarePlanLogic through the module.
 */
package nhs.ibd.com.nhsibd.features.carePlan;

import dagger.internal.Preconditions;

import nhs.ibd.com.nhsibd.shared.BaseFragment_MembersInjector;
import nhs.ibd.com.nhsibd.shared.components.NetComponent;

public final class DaggerCarePlanComponent implements CarePlanComponent {
  private final NetComponent netComponent;

  private final CarePlanDIModule carePlanDIModule;

  private DaggerCarePlanComponent(CarePlanDIModule carePlanDIModuleParam, NetComponent netComponentParam) {
    this.netComponent = netComponentParam;
    this.carePlanDIModule = carePlanDIModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Nothing is cached. Each call looks up the InfoModelFactory again and asks the module for a new
   * logic, failing fast if NetComponent returns null.
   */
  private CarePlanLogic getCarePlanLogic() {
    return CarePlanDIModule_ProvideCarePlanLogicInterfaceFactory.provideCarePlanLogicInterface(carePlanDIModule, Preconditions.checkNotNull(netComponent.infoModelFactory(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(CarePlanFragment fragment) {
    injectCarePlanFragment(fragment);
  }

  /**
   * Sets the base fragment's field before the logic, in the same order as
   * CarePlanFragment_MembersInjector.
   */
  private CarePlanFragment injectCarePlanFragment(CarePlanFragment instance) {
    BaseFragment_MembersInjector.injectClickListenersFactory(instance, Preconditions.checkNotNull(netComponent.disableFieldClickListenerFactory(), "Cannot return null from a non-@Nullable component method"));
    CarePlanFragment_MembersInjector.injectLogic(instance, getCarePlanLogic());
    return instance;
  }

  public static final class Builder {
    private NetComponent netComponent;

    private CarePlanDIModule carePlanDIModule;

    private Builder() {
    }

    public Builder carePlanDIModule(CarePlanDIModule carePlanDIModuleParam) {
      // Passing null throws at once instead of surfacing later at build.
      this.carePlanDIModule = Preconditions.checkNotNull(carePlanDIModuleParam);
      return this;
    }

    public Builder netComponent(NetComponent netComponentParam) {
      this.netComponent = Preconditions.checkNotNull(netComponentParam);
      return this;
    }

    /**
     * Throws if either dependency was never set, naming the missing class.
     */
    public CarePlanComponent build() {
      Preconditions.checkBuilderRequirement(carePlanDIModule, CarePlanDIModule.class);
      Preconditions.checkBuilderRequirement(netComponent, NetComponent.class);
      return new DaggerCarePlanComponent(carePlanDIModule, netComponent);
    }
  }
}
