/*
 * Builds the dependency graph for the medication add/edit screen from a feature module and the
 * app-wide NetComponent, and injects an activity with it. build() requires both inputs. inject
 * fills the activity's base FHIR fields first, then its own logic and activity result launcher.
 * Every provision call runs the module factory again, so each injection gets a new logic object
 * backed by a new data interface, while the remaining dependencies come straight from
 * NetComponent.
 */
package nhs.ibd.com.nhsibd.features.Medications.AddOrEditMedication;

import dagger.internal.Preconditions;

import nhs.ibd.com.nhsibd.shared.components.NetComponent;
import nhs.ibd.com.nhsibd.shared.fhir.ui.BaseFhirActivity_MembersInjector;

public final class DaggerAddOrEditMedicationComponent implements AddOrEditMedicationComponent {
  /**
   * Source of the shared services. Every value taken from it is checked for null, so a
   * NetComponent that returns null makes injection throw a NullPointerException carrying the given
   * message.
   */
  private final NetComponent netComponent;

  private final AddOrEditMedicationDIModule addOrEditMedicationDIModule;

  private DaggerAddOrEditMedicationComponent(
      AddOrEditMedicationDIModule addOrEditMedicationDIModuleParam,
      NetComponent netComponentParam) {
    this.netComponent = netComponentParam;
    this.addOrEditMedicationDIModule = addOrEditMedicationDIModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The data interface is built from the API service and the API failure handler supplied by
   * NetComponent.
   */
  private AddOrEditMedicationDataInterface getAddOrEditMedicationDataInterface() {
    return AddOrEditMedicationDIModule_ProvideAddOrEditMedicationDataInterfaceFactory.provideAddOrEditMedicationDataInterface(addOrEditMedicationDIModule, Preconditions.checkNotNull(netComponent.apiService(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.apiFailure(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The logic depends on seven NetComponent services plus a freshly built data interface; the
   * argument order must match the module's provide method.
   */
  private AddOrEditMedicationLogicInterface getAddOrEditMedicationLogicInterface() {
    return AddOrEditMedicationDIModule_ProvideAddOrEditMedicationLogicInterfaceFactory.provideAddOrEditMedicationLogicInterface(addOrEditMedicationDIModule, Preconditions.checkNotNull(netComponent.storedArrays(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.validation(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.messageFactory(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.medicationRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.medictaionNotifictaionInterface(), "Cannot return null from a non-@Nullable component method"), getAddOrEditMedicationDataInterface(), Preconditions.checkNotNull(netComponent.userAuthCredsInterface(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(AddOrEditMedicationFhirActivity addotEditMedicationFhirActivityParam) {
    injectAddOrEditMedicationFhirActivity(addotEditMedicationFhirActivityParam);
  }

  /**
   * Base-class members are injected before the subclass members, and the same instance is
   * returned.
   */
  private AddOrEditMedicationFhirActivity injectAddOrEditMedicationFhirActivity(
      AddOrEditMedicationFhirActivity instance) {
    BaseFhirActivity_MembersInjector.injectFhirManager(instance, Preconditions.checkNotNull(netComponent.fihrManager(), "Cannot return null from a non-@Nullable component method"));
    BaseFhirActivity_MembersInjector.injectClickListenersFactory(instance, Preconditions.checkNotNull(netComponent.disableFieldClickListenerFactory(), "Cannot return null from a non-@Nullable component method"));
    AddOrEditMedicationFhirActivity_MembersInjector.injectLogic(instance, getAddOrEditMedicationLogicInterface());
    AddOrEditMedicationFhirActivity_MembersInjector.injectActivityResultLauncher(instance, Preconditions.checkNotNull(netComponent.activityResultLauncher(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private AddOrEditMedicationDIModule addOrEditMedicationDIModule;

    private NetComponent netComponent;

    private Builder() {
    }

    public Builder addOrEditMedicationDIModule(
        AddOrEditMedicationDIModule addOrEditMedicationDIModuleParam) {
      this.addOrEditMedicationDIModule = Preconditions.checkNotNull(addOrEditMedicationDIModuleParam);
      return this;
    }

    public Builder netComponent(NetComponent netComponentParam) {
      this.netComponent = Preconditions.checkNotNull(netComponentParam);
      return this;
    }

    /**
     * Throws IllegalStateException naming the missing class if either setter was never called; the
     * setters themselves already reject null arguments.
     */
    public AddOrEditMedicationComponent build() {
      Preconditions.checkBuilderRequirement(addOrEditMedicationDIModule, AddOrEditMedicationDIModule.class);
      Preconditions.checkBuilderRequirement(netComponent, NetComponent.class);
      return new DaggerAddOrEditMedicationComponent(addOrEditMedicationDIModule, netComponent);
    }
  }
}
