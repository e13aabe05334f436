/*
 * Assembles the add-notes objects from an AddNotesDIModule and a NetComponent and injects them
 * into AddNotesActivity. The Builder must receive both before build, which throws if either is
 * missing. Nothing is cached. Each inject call builds a new data implementation from
 * NetComponent's ApiService and ApiFailure, then a new logic object from that plus the repository,
 * user credentials and message factory. The result is passed to the activity's members injector.
 * Every value taken from NetComponent is checked for null and throws if absent.
 */
package nhs.ibd.com.nhsibd.features.notes.add_notes;

import dagger.internal.Preconditions;

import nhs.ibd.com.nhsibd.shared.components.NetComponent;

public final class DaggerAddNotesComponent implements AddNotesComponent {
  private final NetComponent netComponent;

  private final AddNotesDIModule addNotesDIModule;

  private DaggerAddNotesComponent(
      AddNotesDIModule addNotesDIModuleParam, NetComponent netComponentParam) {
    this.netComponent = netComponentParam;
    this.addNotesDIModule = addNotesDIModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new AddNotesDataInterface on every call, so each logic object gets its own.
   */
  private AddNotesDataInterface getAddNotesDataInterface() {
    return AddNotesDIModule_ProvideNotesDataInterfaceFactory.provideNotesDataInterface(
        addNotesDIModule,
        Preconditions.checkNotNull(
            netComponent.apiService(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            netComponent.apiFailure(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Builds the data interface here as the third argument, matching the module method's parameter
   * order.
   */
  private AddNotesLogicInterface getAddNotesLogicInterface() {
    return AddNotesDIModule_ProvideNotesLogicImplFactory.provideNotesLogicImpl(
        addNotesDIModule,
        Preconditions.checkNotNull(
            netComponent.notesRepository(),
            "Cannot return null from a non-@Nullable component method"),
        getAddNotesDataInterface(),
        Preconditions.checkNotNull(
            netComponent.userAuthCredsInterface(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            netComponent.messageFactory(),
            "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(AddNotesActivity addNotesActivity) {
    injectAddNotesActivity(addNotesActivity);
  }

  private AddNotesActivity injectAddNotesActivity(AddNotesActivity instance) {
    // Returns the same activity it was given, now with its logic field set.
    AddNotesActivity_MembersInjector.injectLogic(instance, getAddNotesLogicInterface());
    return instance;
  }

  public static final class Builder {
    private AddNotesDIModule addNotesDIModule;

    private NetComponent netComponent;

    private Builder() {}

    public Builder addNotesDIModule(AddNotesDIModule addNotesDIModule) {
      // A null module is rejected at once instead of at build.
      this.addNotesDIModule = Preconditions.checkNotNull(addNotesDIModule);
      return this;
    }

    public Builder netComponent(NetComponent netComponent) {
      this.netComponent = Preconditions.checkNotNull(netComponent);
      return this;
    }

    public AddNotesComponent build() {
      // Build fails if either setter was never called.
      Preconditions.checkBuilderRequirement(addNotesDIModule, AddNotesDIModule.class);
      Preconditions.checkBuilderRequirement(netComponent, NetComponent.class);
      return new DaggerAddNotesComponent(addNotesDIModule, netComponent);
    }
  }
}
