/*
 * Builds the objects for the update-medical-history screen and injects them into an
 * UpdateMyMedicalHistoryFhirActivity. A Builder collects an UpdateMedicalHistoryDIModule, which
 * supplies the screen's own objects, and a NetComponent, which supplies shared services. build()
 * refuses to proceed unless both were given. Each inject call first fills the activity's
 * base-class fields, then builds the logic object from four new data objects plus shared services,
 * then sets the result launcher. Nothing is cached between calls, so every injection creates new
 * data and logic instances.
 */
package nhs.ibd.com.nhsibd.features.MedicalHistory.UpdateMyMedicalHistory;

import dagger.internal.Preconditions;

import nhs.ibd.com.nhsibd.features.MedicalHistory.SelectMedicalCondition.SelectMedicalConditionDataInterface;
import nhs.ibd.com.nhsibd.features.MedicalHistory.UpdateMyMedicalHistory.DeleteUsersMedicalCondition.DeleteUsersMedicalConditionDataInterface;
import nhs.ibd.com.nhsibd.features.MedicalHistory.UpdateMyMedicalHistory.GetMedicalConditionHistory.GetMedicalConditionHistoryDataInterface;
import nhs.ibd.com.nhsibd.shared.components.NetComponent;
import nhs.ibd.com.nhsibd.shared.fhir.ui.BaseFhirActivity_MembersInjector;

public final class DaggerUpdateMedicalHistoryComponent implements UpdateMedicalHistoryComponent {
  /**
   * Source of shared services such as the API service, failure handler, repositories and
   * validation. Each one is fetched again on every use and checked for null, so a missing service
   * fails with a NullPointerException instead of reaching a constructor.
   */
  private final NetComponent netComponent;

  /**
   * Carries the activity's view, which reaches the logic object only through this module's provide
   * method; all four data objects and the logic are produced through it.
   */
  private final UpdateMedicalHistoryDIModule updateMedicalHistoryDIModule;

  /**
   * Private so that instances come only through Builder.build(), which has already checked that
   * both arguments are set.
   */
  private DaggerUpdateMedicalHistoryComponent(
      UpdateMedicalHistoryDIModule updateMedicalHistoryDIModuleParam,
      NetComponent netComponentParam) {
    this.netComponent = netComponentParam;
    this.updateMedicalHistoryDIModule = updateMedicalHistoryDIModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Resolves the API service and failure handler from netComponent and passes them to the module's
   * provider. A new data object is made on every call, so two calls never share an instance.
   */
  private GetMedicalConditionHistoryDataInterface getGetMedicalConditionHistoryDataInterface() {
    return UpdateMedicalHistoryDIModule_ProvideGetMedicalConditionHistoryDataInterfaceFactory
        .provideGetMedicalConditionHistoryDataInterface(updateMedicalHistoryDIModule,
            Preconditions.checkNotNull(
                netComponent.apiService(),
                "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                netComponent.apiFailure(),
                "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Same resolve, check and provide pattern as above, producing an
   * UpdateMedicalHistoryDataInterface on the same two shared services.
   */
  private UpdateMedicalHistoryDataInterface getUpdateMedicalHistoryDataInterface() {
    return UpdateMedicalHistoryDIModule_ProvideUpdateMedicalHistoryDataInterfaceFactory
        .provideUpdateMedicalHistoryDataInterface(updateMedicalHistoryDIModule,
            Preconditions.checkNotNull(
                netComponent.apiService(),
                "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                netComponent.apiFailure(),
                "Cannot return null from a non-@Nullable component method"));
  }

  private DeleteUsersMedicalConditionDataInterface
      getDeleteUsersMedicalConditionDataInterface() {
    return UpdateMedicalHistoryDIModule_ProvideDeleteUsersMedicalConditionDataInterfaceFactory
        .provideDeleteUsersMedicalConditionDataInterface(updateMedicalHistoryDIModule,
            Preconditions.checkNotNull(
                netComponent.apiService(),
                "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                netComponent.apiFailure(),
                "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The factory and method named after "MyMedicalHistory" are the ones that yield a
   * SelectMedicalConditionDataInterface.
   */
  private SelectMedicalConditionDataInterface getSelectMedicalConditionDataInterface() {
    return UpdateMedicalHistoryDIModule_ProvideMyMedicalHistoryDataInterfaceFactory
        .provideMyMedicalHistoryDataInterface(updateMedicalHistoryDIModule,
            Preconditions.checkNotNull(
                netComponent.apiService(),
                "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                netComponent.apiFailure(),
                "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Java evaluates the arguments left to right. The history, update and delete data objects are
   * built first, then the auth credentials are fetched, then the select-condition data object is
   * built, and last come the message factory, validation and three repositories. The order must
   * follow the module method's parameter list; every parameter has a distinct type, so a
   * reordering fails to compile instead of binding the wrong object.
   */
  private UpdateMyMedicalHistoryLogicInterface getUpdateMyMedicalHistoryLogicInterface() {
    return UpdateMedicalHistoryDIModule_ProvideUpdateMyMedicalHistoryLogicInterfaceFactory
        .provideUpdateMyMedicalHistoryLogicInterface(updateMedicalHistoryDIModule,
            getGetMedicalConditionHistoryDataInterface(), getUpdateMedicalHistoryDataInterface(),
            getDeleteUsersMedicalConditionDataInterface(),
            Preconditions.checkNotNull(
                netComponent.userAuthCredsInterface(),
                "Cannot return null from a non-@Nullable component method"),
            getSelectMedicalConditionDataInterface(),
            Preconditions.checkNotNull(
                netComponent.messageFactory(),
                "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                netComponent.validation(),
                "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                netComponent.userMedicalConditionRepository(),
                "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                netComponent.conditionOperationType(),
                "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                netComponent.medicalhistoryRepository(),
                "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Injection works by changing the activity passed in, so the instance the helper returns is not
   * needed here.
   */
  @Override
  public void inject(UpdateMyMedicalHistoryFhirActivity activity) {
    injectUpdateMyMedicalHistoryFhirActivity(activity);
  }

  /**
   * Sets the fields declared by the base FHIR activity (FHIR manager, click-listener factory)
   * before the subclass's logic and result launcher. A null from netComponent stops injection
   * partway with a NullPointerException, and the fields set earlier stay set.
   */
  private UpdateMyMedicalHistoryFhirActivity injectUpdateMyMedicalHistoryFhirActivity(
      UpdateMyMedicalHistoryFhirActivity instance) {
    BaseFhirActivity_MembersInjector.injectFhirManager(instance,
        Preconditions.checkNotNull(
            netComponent.fihrManager(),
            "Cannot return null from a non-@Nullable component method"));
    BaseFhirActivity_MembersInjector.injectClickListenersFactory(instance,
        Preconditions.checkNotNull(
            netComponent.disableFieldClickListenerFactory(),
            "Cannot return null from a non-@Nullable component method"));
    UpdateMyMedicalHistoryFhirActivity_MembersInjector.injectLogic(instance,
        getUpdateMyMedicalHistoryLogicInterface());
    UpdateMyMedicalHistoryFhirActivity_MembersInjector.injectActivityResultLauncher(instance,
        Preconditions.checkNotNull(
            netComponent.activityResultLauncher(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Collects the two required inputs. Each setter rejects null at once, and calling a setter twice
   * keeps only the last value.
   */
  public static final class Builder {
    private UpdateMedicalHistoryDIModule updateMedicalHistoryDIModule;

    private NetComponent netComponent;

    private Builder() {
    }

    public Builder updateMedicalHistoryDIModule(
        UpdateMedicalHistoryDIModule updateMedicalHistoryDIModule) {
      this.updateMedicalHistoryDIModule = Preconditions.checkNotNull(updateMedicalHistoryDIModule);
      return this;
    }

    public Builder netComponent(NetComponent netComponent) {
      this.netComponent = Preconditions.checkNotNull(netComponent);
      return this;
    }

    public UpdateMedicalHistoryComponent build() {
      // Both checks throw an IllegalStateException if the matching setter was never called, so a
      // half-configured component cannot be created.
      Preconditions.checkBuilderRequirement(updateMedicalHistoryDIModule, UpdateMedicalHistoryDIModule.class);
      Preconditions.checkBuilderRequirement(netComponent, NetComponent.class);
      return new DaggerUpdateMedicalHistoryComponent(updateMedicalHistoryDIModule, netComponent);
    }
  }
}
