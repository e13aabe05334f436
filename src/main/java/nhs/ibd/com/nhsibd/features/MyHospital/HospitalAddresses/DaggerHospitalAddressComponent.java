/*
 * Injects HospitalAddressesFragment with its logic. The Builder collects the fragment-facing
 * module and the app-wide NetComponent, and build() checks that both are present before creating
 * the component. Each inject call builds a new logic object from the module, using the repository
 * that NetComponent exposes, and writes it into the fragment's field.
 */
package nhs.ibd.com.nhsibd.features.MyHospital.HospitalAddresses;

import dagger.internal.Preconditions;

import nhs.ibd.com.nhsibd.shared.components.NetComponent;

@SuppressWarnings("unchecked")
public final class DaggerHospitalAddressComponent implements HospitalAddressComponent {
  private final NetComponent netComponent;

  private final HospitalAddressesDIModule hospitalAddressesDIModule;

  private DaggerHospitalAddressComponent(
      HospitalAddressesDIModule hospitalAddressesDIModuleParam,
      NetComponent netComponentParam) {
    this.netComponent = netComponentParam;
    this.hospitalAddressesDIModule = hospitalAddressesDIModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Creates a new logic object on every call. A null repository from NetComponent fails with
   * NullPointerException carrying this message.
   */
  private HospitalAddressesLogicInterface getHospitalAddressesLogicInterface() {
    return HospitalAddressesDIModule_ProvideHospitalAddressesLogicInterfaceFactory.provideHospitalAddressesLogicInterface(hospitalAddressesDIModule, Preconditions.checkNotNull(netComponent.hospitalRepo(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(HospitalAddressesFragment hospitalAddressesFragment) {
    injectHospitalAddressesFragment(hospitalAddressesFragment);
  }

  private HospitalAddressesFragment injectHospitalAddressesFragment(
      HospitalAddressesFragment instance) {
    HospitalAddressesFragment_MembersInjector.injectLogic(instance, getHospitalAddressesLogicInterface());
    return instance;
  }

  public static final class Builder {
    private HospitalAddressesDIModule hospitalAddressesDIModule;

    private NetComponent netComponent;

    private Builder() {
    }

    public Builder hospitalAddressesDIModule(HospitalAddressesDIModule floorsDIModule) {
      // A null argument is rejected here with NullPointerException.
      this.hospitalAddressesDIModule = Preconditions.checkNotNull(floorsDIModule);
      return this;
    }

    public Builder netComponent(NetComponent netComponent) {
      this.netComponent = Preconditions.checkNotNull(netComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the missing class if either setter was never called.
     */
    public HospitalAddressComponent build() {
      Preconditions.checkBuilderRequirement(hospitalAddressesDIModule, HospitalAddressesDIModule.class);
      Preconditions.checkBuilderRequirement(netComponent, NetComponent.class);
      return new DaggerHospitalAddressComponent(hospitalAddressesDIModule, netComponent);
    }
  }
}
