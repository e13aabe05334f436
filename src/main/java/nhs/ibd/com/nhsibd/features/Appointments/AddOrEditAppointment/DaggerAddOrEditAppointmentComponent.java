/*
 * Wires the add-or-edit appointment screen for Dagger by combining an AddOrEditAppointmentDIModule
 * with a parent NetComponent that supplies shared services: API service, database, executors,
 * repositories and more. A caller gets a Builder from builder(), sets both parts, calls build(),
 * and then passes an AddOrEditAppointmentFhirActivity to inject(). Injection assembles the logic
 * through the module's provider methods, taking each shared dependency from NetComponent and
 * building the data layer and the appointment type repository locally. It then sets the activity's
 * result launcher.
 */
package nhs.ibd.com.nhsibd.features.Appointments.AddOrEditAppointment;

import dagger.internal.Preconditions;

import nhs.ibd.com.nhsibd.shared.Storage.AppointmentsType.AppointmentTypeRepository;
import nhs.ibd.com.nhsibd.shared.components.NetComponent;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAddOrEditAppointmentComponent implements AddOrEditAppointmentComponent {
  private final AddOrEditAppointmentDIModule addOrEditAppointmentDIModule;

  private final NetComponent netComponent;

  private DaggerAddOrEditAppointmentComponent(
      AddOrEditAppointmentDIModule addOrEditAppointmentDIModuleParam,
      NetComponent netComponentParam) {
    this.netComponent = netComponentParam;
    this.addOrEditAppointmentDIModule = addOrEditAppointmentDIModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  // Builds a data interface through the module from NetComponent's API service and failure
  // handler. checkNotNull throws if NetComponent returns null for either of them.
  private AddOrEditAppointmentDataInterface getAddOrEditAppointmentDataInterface() {
    return AddOrEditAppointmentDIModule_ProvideAddAppointmentDataInterfaceFactory.provideAddAppointmentDataInterface(addOrEditAppointmentDIModule, Preconditions.checkNotNull(netComponent.apiService(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.apiFailure(), "Cannot return null from a non-@Nullable component method"));
  }

  // Builds the appointment type repository through the module from NetComponent's executors and
  // database.
  private AppointmentTypeRepository getAppointmentTypeRepository() {
    return AddOrEditAppointmentDIModule_ProvideAppointmentsTypeRepositoryeFactory.provideAppointmentsTypeRepositorye(addOrEditAppointmentDIModule, Preconditions.checkNotNull(netComponent.appExecutors(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.myDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  // Assembles the logic from seven NetComponent values plus the two local helpers above. Nothing
  // is cached here, so each call creates a new logic, data interface and type repository.
  private AddOrEditAppointmentLogicInterface getAddOrEditAppointmentLogicInterface() {
    return AddOrEditAppointmentDIModule_ProvideAddAppointmentLogicInterfaceFactory.provideAddAppointmentLogicInterface(addOrEditAppointmentDIModule, Preconditions.checkNotNull(netComponent.messageFactory(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.storedArrays(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.appointmentNotificationsInterface(), "Cannot return null from a non-@Nullable component method"), getAddOrEditAppointmentDataInterface(), Preconditions.checkNotNull(netComponent.userAuthCredsInterface(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.appointmentsRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.appointmentsPastRepository(), "Cannot return null from a non-@Nullable component method"), getAppointmentTypeRepository());
  }

  @Override
  public void inject(AddOrEditAppointmentFhirActivity addOrEditAppointmentFhirActivity) {
    injectAddOrEditAppointmentFhirActivity(addOrEditAppointmentFhirActivity);
  }

  // Injects the logic first and then the activity result launcher. The activity's fields stay
  // unset until inject() has run.
  private AddOrEditAppointmentFhirActivity injectAddOrEditAppointmentFhirActivity(
      AddOrEditAppointmentFhirActivity instance) {
    AddOrEditAppointmentFhirActivity_MembersInjector.injectLogic(instance, getAddOrEditAppointmentLogicInterface());
    AddOrEditAppointmentFhirActivity_MembersInjector.injectActivityResultLauncher(instance, Preconditions.checkNotNull(netComponent.activityResultLauncher(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private AddOrEditAppointmentDIModule addOrEditAppointmentDIModule;

    private NetComponent netComponent;

    private Builder() {
    }

    public Builder addOrEditAppointmentDIModule(
        AddOrEditAppointmentDIModule addOrEditAppointmentDIModule) {
      this.addOrEditAppointmentDIModule = Preconditions.checkNotNull(addOrEditAppointmentDIModule);
      return this;
    }

    public Builder netComponent(NetComponent netComponent) {
      this.netComponent = Preconditions.checkNotNull(netComponent);
      return this;
    }

    /**
     * Throws if either the module or the NetComponent was never set. Both setters already reject
     * null when they are called.
     */
    public AddOrEditAppointmentComponent build() {
      Preconditions.checkBuilderRequirement(addOrEditAppointmentDIModule, AddOrEditAppointmentDIModule.class);
      Preconditions.checkBuilderRequirement(netComponent, NetComponent.class);
      return new DaggerAddOrEditAppointmentComponent(addOrEditAppointmentDIModule, netComponent);
    }
  }
}
