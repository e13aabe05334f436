/*
 * Injects the two condition-selection fragments from a SelectMedicalConditionDIModule and a
 * NetComponent, and both must be given to the Builder. Each inject call first sets the base
 * fragment's click listener factory and then its logic object. The logic object is built in two
 * stages: a data object is made from NetComponent's ApiService and ApiFailure, and the module then
 * wraps it with repositories and storage taken from NetComponent. Nothing is cached, so each
 * injection gets new data and logic instances.
 */
package nhs.ibd.com.nhsibd.features.MedicalHistory.SelectMedicalCondition;

import dagger.internal.Preconditions;

import nhs.ibd.com.nhsibd.shared.BaseFragment_MembersInjector;
import nhs.ibd.com.nhsibd.shared.components.NetComponent;

@SuppressWarnings("unchecked")
public final class DaggerSelectedMedicalConditionsComponent implements SelectedMedicalConditionsComponent {
  /**
   * Source of every shared dependency: API access, repositories, storage, validation and message
   * factory.
   */
  private final NetComponent netComponent;

  /**
   * Creates the data and logic objects, and supplies the view instance it was constructed with.
   */
  private final SelectMedicalConditionDIModule selectMedicalConditionDIModule;

  private DaggerSelectedMedicalConditionsComponent(
      SelectMedicalConditionDIModule selectMedicalConditionDIModuleParam, NetComponent netComponentParam) {
    this.netComponent = netComponentParam;
    this.selectMedicalConditionDIModule = selectMedicalConditionDIModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private SelectMedicalConditionDataInterface getSelectMedicalConditionDataInterface() {
    // Each call builds a new data object. checkNotNull throws NullPointerException with this
    // message if NetComponent returns null for either dependency.
    return SelectMedicalConditionDIModule_ProvideMyMedicalHistoryDataInterfaceFactory.provideMyMedicalHistoryDataInterface(selectMedicalConditionDIModule, Preconditions.checkNotNull(netComponent.apiService(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.apiFailure(), "Cannot return null from a non-@Nullable component method"));
  }

  private SelectMedicalConditionLogicInterface getSelectMedicalConditionLogicInterface() {
    // The arguments follow the parameter order of the module's provide method: the data object
    // first, then eight NetComponent dependencies, each checked for null.
    return SelectMedicalConditionDIModule_ProvideMyMedicalHistoryLogicInterfaceFactory.provideMyMedicalHistoryLogicInterface(selectMedicalConditionDIModule, getSelectMedicalConditionDataInterface(), Preconditions.checkNotNull(netComponent.userMedicalConditionRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.userAuthCredsInterface(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.validation(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.messageFactory(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.loadScreenStorageInterface(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.conditionRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.conditionOperationType(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.registerProfileStorageInterface(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(SelectMedicalConditionFragment selectMedicalConditionFragment) {
    injectSelectMedicalConditionFragment(selectMedicalConditionFragment);
  }

  @Override
  public void inject(SelectMedicalConditionFragmentNew selectMedicalConditionFragmentNew) {
    injectSelectMedicalConditionFragmentNew(selectMedicalConditionFragmentNew);
  }

  /**
   * The field injection order is the base class listener factory first, then the fragment's own
   * logic.
   */
  private SelectMedicalConditionFragment injectSelectMedicalConditionFragment(
      SelectMedicalConditionFragment instance) {
    BaseFragment_MembersInjector.injectClickListenersFactory(instance, Preconditions.checkNotNull(netComponent.disableFieldClickListenerFactory(), "Cannot return null from a non-@Nullable component method"));
    SelectMedicalConditionFragment_MembersInjector.injectLogic(instance, getSelectMedicalConditionLogicInterface());
    return instance;
  }

  private SelectMedicalConditionFragmentNew injectSelectMedicalConditionFragmentNew(
      SelectMedicalConditionFragmentNew instance) {
    BaseFragment_MembersInjector.injectClickListenersFactory(instance, Preconditions.checkNotNull(netComponent.disableFieldClickListenerFactory(), "Cannot return null from a non-@Nullable component method"));
    SelectMedicalConditionFragmentNew_MembersInjector.injectLogic(instance, getSelectMedicalConditionLogicInterface());
    return instance;
  }

  /**
   * Both setters must be called before build. A null argument is rejected at once with
   * NullPointerException rather than later in build.
   */
  public static final class Builder {
    private SelectMedicalConditionDIModule selectMedicalConditionDIModule;

    private NetComponent netComponent;

    private Builder() {
    }

    public Builder selectMedicalConditionDIModule(SelectMedicalConditionDIModule selectMedicalConditionDIModule) {
      this.selectMedicalConditionDIModule = Preconditions.checkNotNull(selectMedicalConditionDIModule);
      return this;
    }

    public Builder netComponent(NetComponent netComponent) {
      this.netComponent = Preconditions.checkNotNull(netComponent);
      return this;
    }

    public SelectedMedicalConditionsComponent build() {
      // Throws IllegalStateException if the module setter was never called. The next line does the
      // same check for NetComponent.
      Preconditions.checkBuilderRequirement(selectMedicalConditionDIModule, SelectMedicalConditionDIModule.class);
      Preconditions.checkBuilderRequirement(netComponent, NetComponent.class);
      return new DaggerSelectedMedicalConditionsComponent(selectMedicalConditionDIModule, netComponent);
    }
  }
}
