/*
 * Builds the medical-summary object graph and fills a MedicalSummaryFragment's injected fields.
 * The Builder collects a MedicalSummaryDIModule and a NetComponent, both of them required, and
 * build() hands them to the private constructor. inject() then sets the fragment's click-listener
 * factory from the NetComponent and a freshly built logic object. That logic object is made from a
 * new data layer (the NetComponent's API service and failure handler) plus validation, message
 * factory, credentials and medication repository. Nothing is cached, so every inject call creates
 * new data and logic objects.
 */
package nhs.ibd.com.nhsibd.features.MedicalSummary;

import dagger.internal.Preconditions;

import nhs.ibd.com.nhsibd.shared.BaseFragment_MembersInjector;
import nhs.ibd.com.nhsibd.shared.components.NetComponent;

public final class DaggerMedicalSummaryComponent implements MedicalSummaryComponent {
  private final NetComponent netComponent;

  private final MedicalSummaryDIModule medicalSummaryDIModule;

  private DaggerMedicalSummaryComponent(MedicalSummaryDIModule medicalSummaryDIModuleParam, NetComponent netComponentParam) {

    this.netComponent = netComponentParam;
    this.medicalSummaryDIModule = medicalSummaryDIModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Called once per logic object, so each logic object gets its own data layer. Each NetComponent
   * accessor result is null-checked, so a null service fails here with a NullPointerException
   * rather than later inside the data layer.
   */
  private MedicalSummaryDataInterface getMedicalSummaryDataInterface() {
    return MedicalSummaryDIModule_ProvideMedicalSummaryDataInterfaceFactory.provideMedicalSummaryDataInterface(medicalSummaryDIModule, Preconditions.checkNotNull(netComponent.apiService(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.apiFailure(), "Cannot return null from a non-@Nullable component method"));
  }

  private MedicalSummaryLogicInterface getMedicalSummaryLogicInterface() {
    return MedicalSummaryDIModule_ProvideMedicalSummaryLogicInterfaceFactory.provideMedicalSummaryLogicInterface(medicalSummaryDIModule, getMedicalSummaryDataInterface(), Preconditions.checkNotNull(netComponent.validation(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.messageFactory(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.userAuthCredsInterface(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.medicationRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(MedicalSummaryFragment medicalSummaryFragment) {
    injectMedicalSummaryFragment(medicalSummaryFragment);
  }

  /**
   * The base-class field is set before the logic field. The logic is built during this call, after
   * the fragment already exists, so its view callbacks target this instance.
   */
  private MedicalSummaryFragment injectMedicalSummaryFragment(MedicalSummaryFragment instance) {
    BaseFragment_MembersInjector.injectClickListenersFactory(instance, Preconditions.checkNotNull(netComponent.disableFieldClickListenerFactory(), "Cannot return null from a non-@Nullable component method"));
    MedicalSummaryFragment_MembersInjector.injectLogic(instance, getMedicalSummaryLogicInterface());
    return instance;
  }

  public static final class Builder {
    private MedicalSummaryDIModule medicalSummaryDIModule;

    private NetComponent netComponent;

    private Builder() {
    }

    public Builder medicalSummaryDIModule(MedicalSummaryDIModule medicalSummaryDIModule) {
      this.medicalSummaryDIModule = Preconditions.checkNotNull(medicalSummaryDIModule);
      return this;
    }

    public Builder netComponent(NetComponent netComponent) {
      this.netComponent = Preconditions.checkNotNull(netComponent);
      return this;
    }

    /**
     * Both setters must have been called: checkBuilderRequirement throws IllegalStateException
     * naming the missing class. The setters themselves already reject null arguments.
     */
    public MedicalSummaryComponent build() {
      Preconditions.checkBuilderRequirement(medicalSummaryDIModule, MedicalSummaryDIModule.class);
      Preconditions.checkBuilderRequirement(netComponent, NetComponent.class);
      return new DaggerMedicalSummaryComponent(medicalSummaryDIModule, netComponent);
    }
  }
}
