/*
 * Component that holds the screen module and the network component and injects the fragment. The
 * builder needs both to be set before build. Each inject call creates a new logic instance: it
 * asks the network component for the repository, then asks the module for the logic.
 */
package nhs.ibd.com.nhsibd.features.MyHospital.ContactHospital;

import dagger.internal.Preconditions;

import nhs.ibd.com.nhsibd.shared.components.NetComponent;

public final class DaggerContactHospitalComponent implements ContactHospitalComponent {
  private final NetComponent netComponent;

  private final ContactHospitalDIModule contactHospitalDIModule;

  private DaggerContactHospitalComponent(
      ContactHospitalDIModule contactHospitalDIModuleParam, NetComponent netComponentParam) {
    this.netComponent = netComponentParam;
    this.contactHospitalDIModule = contactHospitalDIModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * A null repository from the network component is rejected with a NullPointerException before
   * the module receives it.
   */
  private ContactHospitalLogicInterface getContactHospitalLogicInterface() {
    return ContactHospitalDIModule_ProvideContactHospitalLogicInterfaceFactory.provideContactHospitalLogicInterface(
        contactHospitalDIModule, Preconditions.checkNotNull(netComponent.hospitalRepo(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(ContactHospitalFragment contactHospitalFragment) {
    injectContactHospitalFragment(contactHospitalFragment);
  }

  private ContactHospitalFragment injectContactHospitalFragment(
      ContactHospitalFragment instance) {
    ContactHospitalFragment_MembersInjector.injectLogic(instance, getContactHospitalLogicInterface());
    return instance;
  }

  public static final class Builder {
    private ContactHospitalDIModule contactHospitalDIModule;

    private NetComponent netComponent;

    private Builder() {
    }

    public Builder contactHospitalDIModule(ContactHospitalDIModule contactHospitalDIModule) {
      // Null arguments are rejected here, so a missing value at build time can only mean the
      // setter was never called.
      this.contactHospitalDIModule = Preconditions.checkNotNull(contactHospitalDIModule);
      return this;
    }

    public Builder netComponent(NetComponent netComponent) {
      this.netComponent = Preconditions.checkNotNull(netComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the missing class if either setter was skipped.
     */
    public ContactHospitalComponent build() {
      Preconditions.checkBuilderRequirement(contactHospitalDIModule, ContactHospitalDIModule.class);
      Preconditions.checkBuilderRequirement(netComponent, NetComponent.class);
      return new DaggerContactHospitalComponent(contactHospitalDIModule, netComponent);
    }
  }
}
