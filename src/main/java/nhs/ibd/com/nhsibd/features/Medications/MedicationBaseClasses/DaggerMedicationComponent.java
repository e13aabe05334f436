/*
 * Builds the medication feature's object graph by wiring values from a NetComponent and a
 * MedicationDIModule into the three medication fragments. A caller gets a Builder, supplies both
 * the module and the NetComponent, calls build, and then calls inject with a fragment. Each inject
 * path fills the fragment's base-class fields first and then its own logic field. The logic
 * getters call the static factory methods directly, using values read from the NetComponent at
 * that moment. Nothing is cached, so every inject call builds a new logic object, a new
 * MedicationDataInterface and a new MedicationUtils.
 */
package nhs.ibd.com.nhsibd.features.Medications.MedicationBaseClasses;

import dagger.internal.Preconditions;

import nhs.ibd.com.nhsibd.features.Medications.OngoingMedications.OngoingMedicationsFragment;
import nhs.ibd.com.nhsibd.features.Medications.OngoingMedications.OngoingMedicationsFragment_MembersInjector;
import nhs.ibd.com.nhsibd.features.Medications.StoppedMedications.StoppedMedicationsFragment;
import nhs.ibd.com.nhsibd.features.Medications.StoppedMedications.StoppedMedicationsFragment_MembersInjector;
import nhs.ibd.com.nhsibd.features.Medications.TodayMedications.TodayMedicationsFragment;
import nhs.ibd.com.nhsibd.features.Medications.TodayMedications.TodayMedicationsFragment_MembersInjector;
import nhs.ibd.com.nhsibd.shared.BaseFragment_MembersInjector;
import nhs.ibd.com.nhsibd.shared.components.NetComponent;
import nhs.ibd.com.nhsibd.shared.fhir.ui.BaseFhirFragment_MembersInjector;

public final class DaggerMedicationComponent implements MedicationComponent {
  /**
   * Shared by all three logic getters; it holds the view passed to every logic object and the
   * Context passed to the today one.
   */
  private final MedicationDIModule medicationDIModule;

  /**
   * Source of the API, storage, credential, notification, message and click-listener objects; each
   * accessor result is null-checked when it is read.
   */
  private final NetComponent netComponent;

  private DaggerMedicationComponent(MedicationDIModule medicationDIModuleParam,
      NetComponent netComponentParam) {
    this.netComponent = netComponentParam;
    this.medicationDIModule = medicationDIModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Called once per logic getter, so each logic object gets its own data object built from the
   * current apiService and apiFailure plus a new MedicationUtils. If either NetComponent accessor
   * returns null, a NullPointerException with the message shown is thrown before the module is
   * reached.
   */
  private MedicationDataInterface getMedicationDataInterface() {
    return MedicationDIModule_ProvideMedicationDataInterfaceFactory.provideMedicationDataInterface(medicationDIModule, Preconditions.checkNotNull(netComponent.apiService(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.apiFailure(), "Cannot return null from a non-@Nullable component method"), MedicationDIModule_ProvideMedicationUtilsFactory.provideMedicationUtils(medicationDIModule));
  }

  /**
   * Supplies the ongoing-medications logic and passes the notification interface as well as
   * storage, data, credentials and the message factory.
   */
  private MedicationsLogicInterface getNamedMedicationsLogicInterface() {
    return MedicationDIModule_ProvideOngoingMedicationLogicImplFactory.provideOngoingMedicationLogicImpl(medicationDIModule, Preconditions.checkNotNull(netComponent.medicationRepository(), "Cannot return null from a non-@Nullable component method"), getMedicationDataInterface(), Preconditions.checkNotNull(netComponent.userAuthCredsInterface(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.medictaionNotifictaionInterface(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.messageFactory(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Supplies the stopped-medications logic; unlike the other two it passes no notification
   * interface, matching provideStoppedMedicationLogicImpl's parameters.
   */
  private MedicationsLogicInterface getNamedMedicationsLogicInterface2() {
    return MedicationDIModule_ProvideStoppedMedicationLogicImplFactory.provideStoppedMedicationLogicImpl(medicationDIModule, Preconditions.checkNotNull(netComponent.medicationRepository(), "Cannot return null from a non-@Nullable component method"), getMedicationDataInterface(), Preconditions.checkNotNull(netComponent.userAuthCredsInterface(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.messageFactory(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Supplies the today-medications logic, the only one to which the module adds its stored
   * Context.
   */
  private MedicationsLogicInterface getNamedMedicationsLogicInterface3() {
    return MedicationDIModule_ProvideTodayMedicationLogicImplFactory.provideTodayMedicationLogicImpl(medicationDIModule, Preconditions.checkNotNull(netComponent.medicationRepository(), "Cannot return null from a non-@Nullable component method"), getMedicationDataInterface(), Preconditions.checkNotNull(netComponent.userAuthCredsInterface(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.medictaionNotifictaionInterface(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.messageFactory(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Each overload only delegates; the static type of the argument decides which injector and which
   * logic getter run.
   */
  @Override
  public void inject(OngoingMedicationsFragment fragment) {
    injectOngoingMedicationsFragment(fragment);
  }

  @Override
  public void inject(StoppedMedicationsFragment fragment) {
    injectStoppedMedicationsFragment(fragment);
  }

  @Override
  public void inject(TodayMedicationsFragment fragment) {
    injectTodayMedicationsFragment(fragment);
  }

  /**
   * Fills fields from the outermost base class inward: the click-listener factory through the
   * BaseFragment injector, then the FHIR manager through the BaseFhirFragment injector, then the
   * fragment's own logic. If any NetComponent accessor returns null, a NullPointerException stops
   * the injection part way.
   */
  private OngoingMedicationsFragment injectOngoingMedicationsFragment(
      OngoingMedicationsFragment instance) {
    BaseFragment_MembersInjector.injectClickListenersFactory(instance, Preconditions.checkNotNull(netComponent.disableFieldClickListenerFactory(), "Cannot return null from a non-@Nullable component method"));
    BaseFhirFragment_MembersInjector.injectFhirManager(instance, Preconditions.checkNotNull(netComponent.fihrManager(), "Cannot return null from a non-@Nullable component method"));
    OngoingMedicationsFragment_MembersInjector.injectLogic(instance, getNamedMedicationsLogicInterface());
    return instance;
  }

  /**
   * Same order as the ongoing path, but the logic comes from getNamedMedicationsLogicInterface2,
   * the stopped binding.
   */
  private StoppedMedicationsFragment injectStoppedMedicationsFragment(
      StoppedMedicationsFragment instance) {
    BaseFragment_MembersInjector.injectClickListenersFactory(instance, Preconditions.checkNotNull(netComponent.disableFieldClickListenerFactory(), "Cannot return null from a non-@Nullable component method"));
    BaseFhirFragment_MembersInjector.injectFhirManager(instance, Preconditions.checkNotNull(netComponent.fihrManager(), "Cannot return null from a non-@Nullable component method"));
    StoppedMedicationsFragment_MembersInjector.injectLogic(instance, getNamedMedicationsLogicInterface2());
    return instance;
  }

  /**
   * Same order again, with the logic from getNamedMedicationsLogicInterface3, the today binding
   * that also receives the module's Context.
   */
  private TodayMedicationsFragment injectTodayMedicationsFragment(TodayMedicationsFragment instance) {
    BaseFragment_MembersInjector.injectClickListenersFactory(instance, Preconditions.checkNotNull(netComponent.disableFieldClickListenerFactory(), "Cannot return null from a non-@Nullable component method"));
    BaseFhirFragment_MembersInjector.injectFhirManager(instance, Preconditions.checkNotNull(netComponent.fihrManager(), "Cannot return null from a non-@Nullable component method"));
    TodayMedicationsFragment_MembersInjector.injectLogic(instance, getNamedMedicationsLogicInterface3());
    return instance;
  }

  /**
   * Collects the two required inputs; both setters must be called before build, in either order.
   */
  public static final class Builder {
    private MedicationDIModule medicationDIModule;

    private NetComponent netComponent;

    private Builder() {
    }

    /**
     * Rejects null at once with NullPointerException instead of at build time; a second call
     * replaces the first value.
     */
    public Builder medicationDIModule(MedicationDIModule medicationDIModule) {
      this.medicationDIModule = Preconditions.checkNotNull(medicationDIModule);
      return this;
    }

    public Builder netComponent(NetComponent netComponent) {
      this.netComponent = Preconditions.checkNotNull(netComponent);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException if either setter was skipped, so a
     * component is created only when both inputs are present.
     */
    public MedicationComponent build() {
      Preconditions.checkBuilderRequirement(medicationDIModule, MedicationDIModule.class);
      Preconditions.checkBuilderRequirement(netComponent, NetComponent.class);
      return new DaggerMedicationComponent(medicationDIModule, netComponent);
    }
  }
}
