/*
 * Supplies a SelectHospitalLogicInterface to SelectHospitalActivity and to
 * SelectHospitalDialogFragment. SelectHospitalDIModule builds that logic from NetComponent
 * services. Each inject call asks the module for a hospital-names data interface built from the
 * API service and failure handler. It then asks for the logic, which also takes the profile
 * repository, validation and message factory. Nothing is cached, so the activity and the dialog
 * fragment each get the result of a separate provider call.
 */
package nhs.ibd.com.nhsibd.features.SelectHospital;

import dagger.internal.Preconditions;

import nhs.ibd.com.nhsibd.shared.components.NetComponent;

public final class DaggerSelectHospitalComponent implements SelectHospitalComponent {
  private final SelectHospitalDIModule selectHospitalDIModule;

  private final NetComponent netComponent;

  private DaggerSelectHospitalComponent(SelectHospitalDIModule selectHospitalDIModuleParam, NetComponent netComponentParam) {
    this.netComponent = netComponentParam;
    this.selectHospitalDIModule = selectHospitalDIModuleParam;

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Hands the NetComponent's ApiService and ApiFailure to the module. A null from either accessor
   * throws NullPointerException here.
   */
  private GetHospitalNamesDataInterface getGetHospitalNamesDataInterface() {
    return SelectHospitalDIModule_ProvideGetHospitalsDataInterfaceFactory.provideGetHospitalsDataInterface(selectHospitalDIModule, Preconditions.checkNotNull(netComponent.apiService(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.apiFailure(), "Cannot return null from a non-@Nullable component method"));
  }

  private SelectHospitalLogicInterface getSelectHospitalLogicInterface() {
    // Calls getGetHospitalNamesDataInterface each time instead of reusing one. The other three
    // arguments must be non-null or checkNotNull throws.
    return SelectHospitalDIModule_ProvideSelectHospitalLogicInterfaceFactory.provideSelectHospitalLogicInterface(selectHospitalDIModule, getGetHospitalNamesDataInterface(), Preconditions.checkNotNull(netComponent.profileRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.validation(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.messageFactory(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(SelectHospitalActivity activity) {
    injectSelectHospitalActivity(activity);
  }

  @Override
  public void inject(SelectHospitalDialogFragment fragment) {
    injectSelectHospitalDialogFragment(fragment);
  }

  /**
   * Only the logic field is set, and the same instance is returned.
   */
  private SelectHospitalActivity injectSelectHospitalActivity(SelectHospitalActivity instance) {
    SelectHospitalActivity_MembersInjector.injectLogic(instance, getSelectHospitalLogicInterface());
    return instance;
  }

  private SelectHospitalDialogFragment injectSelectHospitalDialogFragment(SelectHospitalDialogFragment instance) {
    SelectHospitalDialogFragment_MembersInjector.injectLogic(instance, getSelectHospitalLogicInterface());
    return instance;
  }

  public static final class Builder {
    private SelectHospitalDIModule selectHospitalDIModule;

    private NetComponent netComponent;

    private Builder() {
    }

    public Builder selectHospitalDIModule(SelectHospitalDIModule selectHospitalDIModule) {
      this.selectHospitalDIModule = Preconditions.checkNotNull(selectHospitalDIModule);
      return this;
    }

    public Builder netComponent(NetComponent netComponent) {
      this.netComponent = Preconditions.checkNotNull(netComponent);
      return this;
    }

    /**
     * Both the module and the NetComponent must have been supplied, or build throws
     * IllegalStateException naming the missing one.
     */
    public SelectHospitalComponent build() {
      Preconditions.checkBuilderRequirement(selectHospitalDIModule, SelectHospitalDIModule.class);
      Preconditions.checkBuilderRequirement(netComponent, NetComponent.class);
      return new DaggerSelectHospitalComponent(selectHospitalDIModule, netComponent);
    }
  }
}
