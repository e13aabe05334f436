/*
 * Dagger component implementation that builds a MyMedicationsLogicInterface from the module and
 * three objects exposed by a NetComponent, and sets it on a MyMedicationsTabFragment. The builder
 * must receive both the module and the NetComponent, and build rejects a missing one. Each inject
 * call asks the module for a fresh logic object; nothing is cached in this class.
 */
package nhs.ibd.com.nhsibd.features.Medications;

import dagger.internal.Preconditions;

import nhs.ibd.com.nhsibd.features.Medications.MedicationBaseClasses.MyMedicationsTabFragment;
import nhs.ibd.com.nhsibd.features.Medications.MedicationBaseClasses.MyMedicationsTabFragment_MembersInjector;
import nhs.ibd.com.nhsibd.shared.components.NetComponent;

public final class DaggerMyMedicationsComponent implements MyMedicationsComponent {
  private final NetComponent netComponent;

  private final MyMedicationsDIModule myMedicationsDIModule;

  /**
   * Private, so instances come only from Builder.build after both dependencies have been checked.
   */
  private DaggerMyMedicationsComponent(MyMedicationsDIModule myMedicationsDIModuleParam, NetComponent netComponentParam) {

    this.netComponent = netComponentParam;
    this.myMedicationsDIModule = myMedicationsDIModuleParam;

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each NetComponent value is null-checked before being passed to the module's provide method, so
   * a null from the parent component fails here with that message rather than later inside the
   * logic.
   */
  @SuppressWarnings("unchecked") private MyMedicationsLogicInterface getMyMedicationsLogicInterface() { 
    return MyMedicationsDIModule_ProvideMyMedicationsLogicInterfaceFactory.provideMyMedicationsLogicInterface(myMedicationsDIModule, Preconditions.checkNotNull(netComponent.loadScreenStorageInterface(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.userAuthCredsInterface(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.infoModelFactory(), "Cannot return null from a non-@Nullable component method"));
   }

  @Override
  public void inject(MyMedicationsTabFragment myMedicationsTabFragment) {  injectMyMedicationsTabFragment(myMedicationsTabFragment);
 }

  /**
   * Sets the fragment's logic field through its members injector and returns the same instance.
   */
  @SuppressWarnings("unchecked") private MyMedicationsTabFragment injectMyMedicationsTabFragment(MyMedicationsTabFragment instance) {
    MyMedicationsTabFragment_MembersInjector.injectLogic(instance, getMyMedicationsLogicInterface());
    return instance;
  }

  public static final class Builder {
    private MyMedicationsDIModule myMedicationsDIModule;

    private NetComponent netComponent;

    private Builder() {
    }

    public Builder myMedicationsDIModule(MyMedicationsDIModule myMedicationsDIModule) {
      // Null is rejected when set, so build only has to check that each setter was called.
      this.myMedicationsDIModule = Preconditions.checkNotNull(myMedicationsDIModule);
      return this;
    }

    public Builder netComponent(NetComponent netComponent) {
      this.netComponent = Preconditions.checkNotNull(netComponent);
      return this;
    }

    /**
     * Throws if either dependency was never set; otherwise wraps both in a new component.
     */
    public MyMedicationsComponent build() {
      Preconditions.checkBuilderRequirement(myMedicationsDIModule, MyMedicationsDIModule.class);
      Preconditions.checkBuilderRequirement(netComponent, NetComponent.class);
      return new DaggerMyMedicationsComponent(myMedicationsDIModule, netComponent);
    }
  }
}
