/*
 * Wires a SelectMedicationActivity's logic field by building a fresh logic object on every
 * injection from a module and a parent NetComponent. The Builder collects both objects, rejects
 * nulls, and refuses to build if either is missing. inject calls the logic getter. That getter
 * first builds a GetMedicationsDataInterface from the parent's API service and failure handler,
 * then passes it with four more parent-supplied helpers into the module's logic provider. Nothing
 * is cached here, so each inject call creates new data and logic objects.
 */
package nhs.ibd.com.nhsibd.features.Medications.AddOrEditMedication.SelectMedication;

import dagger.internal.Preconditions;

import nhs.ibd.com.nhsibd.shared.components.NetComponent;

public final class DaggerSelectMedicationComponent implements SelectMedicationComponent {
  private final NetComponent netComponent;

  private final SelectMedicationDIModule selectMedicationDIModule;

  private DaggerSelectMedicationComponent(
      SelectMedicationDIModule selectMedicationDIModuleParam,
      NetComponent netComponentParam) {
    this.netComponent = netComponentParam;
    this.selectMedicationDIModule = selectMedicationDIModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each value from the parent is null-checked, so a NetComponent that returns null fails here
   * with a NullPointerException rather than later inside the data object.
   */
  private GetMedicationsDataInterface getGetMedicationsDataInterface() {
    return SelectMedicationDIModule_ProvideGetMedicationsDataInterfaceFactory.provideGetMedicationsDataInterface(selectMedicationDIModule, Preconditions.checkNotNull(netComponent.apiService(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.apiFailure(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The data object is built first because the module's logic provider takes it as its first
   * argument; the other four inputs come straight from the parent component.
   */
  private SelectMedicationLogicInterface getSelectMedicationLogicInterface() {
    return SelectMedicationDIModule_ProvideSelectMedicationLogicInterfaceFactory.provideSelectMedicationLogicInterface(selectMedicationDIModule, getGetMedicationsDataInterface(), Preconditions.checkNotNull(netComponent.messageFactory(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.validation(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.userAuthCredsInterface(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.storedArrays(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(SelectMedicationActivity activity) {
    injectSelectMedicationActivity(activity);
  }

  /**
   * Only the logic field is written, and the same instance is returned.
   */
  private SelectMedicationActivity injectSelectMedicationActivity(SelectMedicationActivity instance) {
    SelectMedicationActivity_MembersInjector.injectLogic(instance, getSelectMedicationLogicInterface());
    return instance;
  }

  public static final class Builder {
    private SelectMedicationDIModule selectMedicationDIModule;

    private NetComponent netComponent;

    private Builder() {
    }

    public Builder selectMedicationDIModule(SelectMedicationDIModule selectMedicationDIModule) {
      // checkNotNull throws NullPointerException on a null module, so the failure shows at the
      // setter rather than at build.
      this.selectMedicationDIModule = Preconditions.checkNotNull(selectMedicationDIModule);
      return this;
    }

    public Builder netComponent(NetComponent netComponent) {
      this.netComponent = Preconditions.checkNotNull(netComponent);
      return this;
    }

    public SelectMedicationComponent build() {
      // checkBuilderRequirement throws IllegalStateException when a setter was never called, so
      // both the module and the NetComponent must be set before build.
      Preconditions.checkBuilderRequirement(selectMedicationDIModule, SelectMedicationDIModule.class);
      Preconditions.checkBuilderRequirement(netComponent, NetComponent.class);
      return new DaggerSelectMedicationComponent(selectMedicationDIModule, netComponent);
    }
  }
}
