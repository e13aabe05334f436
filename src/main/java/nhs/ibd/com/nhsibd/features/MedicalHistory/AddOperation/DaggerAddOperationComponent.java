/*
 * Builds the add-operation objects and injects them into AddOperationActivity. The Builder must be
 * given both the module and a NetComponent before build, or checkBuilderRequirement throws
 * IllegalStateException. Each inject call builds the data object from the NetComponent's
 * ApiService and ApiFailure, wraps it in the logic object with the credentials, message factory
 * and operation type repository, and sets the logic on the activity. This class keeps no instance
 * between calls, and any null from the NetComponent fails with a NullPointerException.
 */
package nhs.ibd.com.nhsibd.features.MedicalHistory.AddOperation;

import dagger.internal.Preconditions;

import nhs.ibd.com.nhsibd.shared.components.NetComponent;

public final class DaggerAddOperationComponent implements AddOperationComponent {
  private final NetComponent netComponent;

  private final AddOperationDIModule addOperationDIModule;

  private DaggerAddOperationComponent(
      AddOperationDIModule addOperationDIModuleParam, NetComponent netComponentParam) {

    this.netComponent = netComponentParam;
    this.addOperationDIModule = addOperationDIModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Runs on every request; the NetComponent values are null-checked before the module sees them.
   */
  private AddOperationDataInterface getAddOperationDataInterface() {
    return AddOperationDIModule_ProvideAddOperationDataInterfaceFactory.provideAddOperationDataInterface(
        addOperationDIModule,
        Preconditions.checkNotNull(
            netComponent.apiService(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            netComponent.apiFailure(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * getAddOperationDataInterface is called again here, so each logic build asks the module for a
   * data object.
   */
  private AddOperationLogicInterface getAddOperationLogicInterface() {
    return AddOperationDIModule_ProvideAddOperationLogicInterfaceFactory.provideAddOperationLogicInterface(
        addOperationDIModule,
        getAddOperationDataInterface(),
        Preconditions.checkNotNull(
            netComponent.userAuthCredsInterface(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            netComponent.messageFactory(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            netComponent.conditionOperationType(),
            "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(AddOperationActivity addOperationActivity) {
    injectAddOperationActivity(addOperationActivity);
  }

  /**
   * Only the logic field of the activity is set here.
   */
  private AddOperationActivity injectAddOperationActivity(AddOperationActivity instance) {
    AddOperationActivity_MembersInjector.injectLogic(instance, getAddOperationLogicInterface());
    return instance;
  }

  public static final class Builder {
    private AddOperationDIModule addOperationDIModule;

    private NetComponent netComponent;

    private Builder() {}

    public Builder addOperationDIModule(AddOperationDIModule addOperationDIModule) {
      // A null argument is rejected at once rather than at build time.
      this.addOperationDIModule = Preconditions.checkNotNull(addOperationDIModule);
      return this;
    }

    public Builder netComponent(NetComponent netComponent) {
      this.netComponent = Preconditions.checkNotNull(netComponent);
      return this;
    }

    public AddOperationComponent build() {
      Preconditions.checkBuilderRequirement(addOperationDIModule, AddOperationDIModule.class);
      Preconditions.checkBuilderRequirement(netComponent, NetComponent.class);
      return new DaggerAddOperationComponent(addOperationDIModule, netComponent);
    }
  }
}
