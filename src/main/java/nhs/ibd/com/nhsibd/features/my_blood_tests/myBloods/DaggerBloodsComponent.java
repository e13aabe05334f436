/*
 * Builds the blood tests object graph for one fragment. The Builder collects a BloodsDIModule and
 * a NetComponent, and inject() creates a BloodsLogicInterface and stores it in
 * MyBloodsFragment.logic. Every shared service, namely the API, failure handler, credentials,
 * message factory and bloods repository, is read from NetComponent. A null from any of them raises
 * an exception. Nothing is cached, so each inject builds new logic and data-access objects.
 */
package nhs.ibd.com.nhsibd.features.my_blood_tests.myBloods;

import dagger.internal.Preconditions;

import nhs.ibd.com.nhsibd.features.my_blood_tests.AddBloodTestDataInterface;
import nhs.ibd.com.nhsibd.shared.components.NetComponent;

public final class DaggerBloodsComponent implements BloodsComponent {
  private final NetComponent netComponent;

  private final BloodsDIModule bloodsDIModule;

  private DaggerBloodsComponent(BloodsDIModule bloodsDIModuleParam, NetComponent netComponentParam) {
    this.netComponent = netComponentParam;
    this.bloodsDIModule = bloodsDIModuleParam;

  }

  public static Builder builder() {
    return new Builder();
  }

  private AddBloodTestDataInterface getAddBloodTestDataInterface() {
    // Builds a new data-access object on each call; its only use is as the last argument to the
    // logic provider.
    return BloodsDIModule_ProvideAddBloodTestDataInterfaceFactory.provideAddBloodTestDataInterface(bloodsDIModule, Preconditions.checkNotNull(netComponent.apiService(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.apiFailure(), "Cannot return null from a non-@Nullable component method"));
  }

  private BloodsLogicInterface getBloodsLogicInterface() {
    return BloodsDIModule_ProvideBloodsLogicInterfaceFactory.provideBloodsLogicInterface(bloodsDIModule, Preconditions.checkNotNull(netComponent.userAuthCredsInterface(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.messageFactory(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.bloodsRepository(), "Cannot return null from a non-@Nullable component method"), getAddBloodTestDataInterface());
  }

  @Override
  public void inject(MyBloodsFragment target) {
    injectMyBloodsFragment(target);
  }

  /**
   * Only the logic field is set; the returned instance is not used by inject.
   */
  private MyBloodsFragment injectMyBloodsFragment(MyBloodsFragment instance) {
    MyBloodsFragment_MembersInjector.injectLogic(instance, getBloodsLogicInterface());
    return instance;
  }

  public static final class Builder {
    private BloodsDIModule bloodsDIModule;

    private NetComponent netComponent;

    private Builder() {
    }

    /**
     * A null module is rejected here, when it is passed in, not later at build time.
     */
    public Builder bloodsDIModule(BloodsDIModule bloodsDIModule) {
      this.bloodsDIModule = Preconditions.checkNotNull(bloodsDIModule);
      return this;
    }

    public Builder netComponent(NetComponent netComponent) {
      this.netComponent = Preconditions.checkNotNull(netComponent);
      return this;
    }

    /**
     * Both the module and NetComponent are required; checkBuilderRequirement throws
     * IllegalStateException if either setter was never called.
     */
    public BloodsComponent build() {
      Preconditions.checkBuilderRequirement(bloodsDIModule, BloodsDIModule.class);
      Preconditions.checkBuilderRequirement(netComponent, NetComponent.class);
      return new DaggerBloodsComponent(bloodsDIModule, netComponent);
    }
  }
}
