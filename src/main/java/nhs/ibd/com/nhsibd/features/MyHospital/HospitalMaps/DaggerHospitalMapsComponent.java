/*
 * Builds the hospital maps logic and injects it into the fragment. The Builder needs both a
 * HospitalMapsDIModule and a NetComponent. inject creates a logic from the module, the repository
 * exposed by NetComponent and a new image downloader, then writes it into the fragment's logic
 * field.
 */
package nhs.ibd.com.nhsibd.features.MyHospital.HospitalMaps;

import dagger.internal.Preconditions;

import nhs.ibd.com.nhsibd.shared.components.NetComponent;

@SuppressWarnings("unchecked")
public final class DaggerHospitalMapsComponent implements HospitalMapsComponent {
  private final NetComponent netComponent;

  private final HospitalMapsDIModule hospitalMapsDIModule;

  private DaggerHospitalMapsComponent(HospitalMapsDIModule hospitalMapsDIModuleParam,
      NetComponent netComponentParam) {
    this.netComponent = netComponentParam;
    this.hospitalMapsDIModule = hospitalMapsDIModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Nothing is cached, so every call makes a new logic and downloader. If netComponent returns a
   * null repository, this throws NullPointerException.
   */
  private HospitalMapLogicInterface getHospitalMapLogicInterface() {
    return HospitalMapsDIModule_ProvideHospitalMapLogicInterfaceFactory.provideHospitalMapLogicInterface(hospitalMapsDIModule, Preconditions.checkNotNull(netComponent.hospitalRepo(), "Cannot return null from a non-@Nullable component method"), HospitalMapsDIModule_ProvideDownloadAndSaveImageFactory.provideDownloadAndSaveImage(hospitalMapsDIModule));
  }

  @Override
  public void inject(HospitalMapsFragment hospitalMapsFragment) {
    injectHospitalMapsFragment(hospitalMapsFragment);
  }

  /**
   * Returns the same fragment it received, after its logic field has been set.
   */
  private HospitalMapsFragment injectHospitalMapsFragment(HospitalMapsFragment instance) {
    HospitalMapsFragment_MembersInjector.injectLogic(instance, getHospitalMapLogicInterface());
    return instance;
  }

  public static final class Builder {
    private HospitalMapsDIModule hospitalMapsDIModule;

    private NetComponent netComponent;

    private Builder() {
    }

    public Builder hospitalMapsDIModule(HospitalMapsDIModule hospitalMapsDIModule) {
      this.hospitalMapsDIModule = Preconditions.checkNotNull(hospitalMapsDIModule);
      return this;
    }

    public Builder netComponent(NetComponent netComponent) {
      this.netComponent = Preconditions.checkNotNull(netComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if either dependency was never set. The setters already reject
     * null arguments.
     */
    public HospitalMapsComponent build() {
      Preconditions.checkBuilderRequirement(hospitalMapsDIModule, HospitalMapsDIModule.class);
      Preconditions.checkBuilderRequirement(netComponent, NetComponent.class);
      return new DaggerHospitalMapsComponent(hospitalMapsDIModule, netComponent);
    }
  }
}
