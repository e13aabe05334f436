/*
 * Builds the objects RegisterHospitalFragment needs from a HospitalNhsValidationDIModule and a
 * NetComponent, both supplied through Builder. Each inject call fills three fragment fields: the
 * click listener factory declared by the base fragment, a HospitalDataLogic built through the
 * module, and the activity result launcher. The logic is built from a medical-condition data
 * interface, which is itself built from the NetComponent's API service and failure handler.
 * Nothing is cached, so every injection goes back to the module's provider methods.
 */
package nhs.ibd.com.nhsibd.features.Register.selectHospital;

import dagger.internal.Preconditions;

import nhs.ibd.com.nhsibd.features.MedicalHistory.SelectMedicalCondition.SelectMedicalConditionDataInterface;
import nhs.ibd.com.nhsibd.features.Register.registration_pages.selectHospital.RegisterHospitalFragment;
import nhs.ibd.com.nhsibd.features.Register.registration_pages.selectHospital.RegisterHospitalFragment_MembersInjector;
import nhs.ibd.com.nhsibd.shared.BaseFragment_MembersInjector;
import nhs.ibd.com.nhsibd.shared.components.NetComponent;
import nhs.ibd.com.nhsibd.shared.select_hospital_validation.HospitalDataLogic;
import nhs.ibd.com.nhsibd.shared.select_hospital_validation.HospitalNhsValidationDIModule;
import nhs.ibd.com.nhsibd.shared.select_hospital_validation.HospitalNhsValidationDIModule_ProvideMyMedicalHistoryDataInterfaceFactory;
import nhs.ibd.com.nhsibd.shared.select_hospital_validation.HospitalNhsValidationDIModule_ProvideRegisterHospitalLogicFactory;

public final class DaggerRegisterHospitalComponent implements RegisterHospitalComponent {
  private final HospitalNhsValidationDIModule hospitalNhsValidationDIModule;

  private final NetComponent netComponent;

  /**
   * Private, so the only way in is Builder.build, which has already checked that neither argument
   * is null.
   */
  private DaggerRegisterHospitalComponent(HospitalNhsValidationDIModule hospitalNhsValidationDIModuleParam, NetComponent netComponentParam) {
    this.netComponent = netComponentParam;
    this.hospitalNhsValidationDIModule = hospitalNhsValidationDIModuleParam;

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Passes the NetComponent's ApiService and ApiFailure to the module. If either accessor returns
   * null, checkNotNull throws NullPointerException with the given message before the module is
   * reached.
   */
  private SelectMedicalConditionDataInterface getSelectMedicalConditionDataInterface() {
    return HospitalNhsValidationDIModule_ProvideMyMedicalHistoryDataInterfaceFactory.provideMyMedicalHistoryDataInterface(hospitalNhsValidationDIModule, Preconditions.checkNotNull(netComponent.apiService(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.apiFailure(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Arguments are evaluated left to right: profile storage, then a new call to
   * getSelectMedicalConditionDataInterface, then shared preferences. A null from any NetComponent
   * accessor aborts the whole call.
   */
  private HospitalDataLogic getHospitalDataLogic() {
    return HospitalNhsValidationDIModule_ProvideRegisterHospitalLogicFactory.provideRegisterHospitalLogic(hospitalNhsValidationDIModule, Preconditions.checkNotNull(netComponent.registerProfileStorageInterface(), "Cannot return null from a non-@Nullable component method"), getSelectMedicalConditionDataInterface(), Preconditions.checkNotNull(netComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(RegisterHospitalFragment fragment) {
    injectRegisterHospitalFragment(fragment);
  }

  /**
   * Sets the base-class click listener factory first, then the fragment's own logic and launcher,
   * and returns the same instance. If a later accessor returns null, the fields set before it stay
   * set.
   */
  private RegisterHospitalFragment injectRegisterHospitalFragment(RegisterHospitalFragment instance) {
    BaseFragment_MembersInjector.injectClickListenersFactory(instance, Preconditions.checkNotNull(netComponent.disableFieldClickListenerFactory(), "Cannot return null from a non-@Nullable component method"));
    RegisterHospitalFragment_MembersInjector.injectLogic(instance, getHospitalDataLogic());
    RegisterHospitalFragment_MembersInjector.injectActivityResultLauncher(instance, Preconditions.checkNotNull(netComponent.activityResultLauncher(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private HospitalNhsValidationDIModule hospitalNhsValidationDIModule;

    private NetComponent netComponent;

    private Builder() {
    }

    public Builder hospitalNhsValidationDIModule(HospitalNhsValidationDIModule hospitalNhsValidationDIModule) {
      this.hospitalNhsValidationDIModule = Preconditions.checkNotNull(hospitalNhsValidationDIModule);
      return this;
    }

    public Builder netComponent(NetComponent netComponent) {
      this.netComponent = Preconditions.checkNotNull(netComponent);
      return this;
    }

    /**
     * Both setters must have been called first. A missing one makes checkBuilderRequirement throw
     * IllegalStateException naming that class, while the setters themselves reject null at once.
     */
    public RegisterHospitalComponent build() {
      Preconditions.checkBuilderRequirement(hospitalNhsValidationDIModule, HospitalNhsValidationDIModule.class);
      Preconditions.checkBuilderRequirement(netComponent, NetComponent.class);
      return new DaggerRegisterHospitalComponent(hospitalNhsValidationDIModule, netComponent);
    }
  }
}
