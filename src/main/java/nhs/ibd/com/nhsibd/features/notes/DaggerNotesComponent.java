/*
 * Builds the notes feature's objects on demand and injects its logic into a NotesFragment. A
 * Builder must receive both a NotesDIModule and a NetComponent before build. On each inject call,
 * the component creates data and logic objects through the module's static factory methods,
 * pulling API, repository, credential, message and info-model objects from the NetComponent.
 * Nothing is cached here, so every inject call builds a new NotesLogicInterface and new data
 * objects.
 */
package nhs.ibd.com.nhsibd.features.notes;

import dagger.internal.Preconditions;

import nhs.ibd.com.nhsibd.features.notes.add_notes.AddNotesDataInterface;
import nhs.ibd.com.nhsibd.shared.components.NetComponent;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class DaggerNotesComponent implements NotesComponent {
  // Source of the shared objects; every value taken from it is checked for null at each call
  // rather than once at build time.
  private final NetComponent netComponent;

  private final NotesDIModule notesDIModule;

  private DaggerNotesComponent(NotesDIModule notesDIModuleParam,
      NetComponent netComponentParam) {

    this.netComponent = netComponentParam;
    this.notesDIModule = notesDIModuleParam;

  }

  public static Builder builder() {
    return new Builder();
  }

  // Both data getters take the same apiService and apiFailure pair from the NetComponent; a null
  // from either method throws NullPointerException with the message shown.
  private NotesDataInterface getNotesDataInterface() {
    return NotesDIModule_ProvideNotesDataInterfaceFactory.provideNotesDataInterface(notesDIModule, Preconditions.checkNotNull(netComponent.apiService(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.apiFailure(), "Cannot return null from a non-@Nullable component method"));
  }

  private AddNotesDataInterface getAddNotesDataInterface() {
    return NotesDIModule_ProvideAddNotesDataInterfaceFactory.provideAddNotesDataInterface(notesDIModule, Preconditions.checkNotNull(netComponent.apiService(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.apiFailure(), "Cannot return null from a non-@Nullable component method"));
  }

  private NotesLogicInterface getNotesLogicInterface() {
    // Arguments follow the parameter order of the module's provideNotesLogicImpl: repository, the
    // two data objects built just above, credentials, message factory, then info model factory.
    return NotesDIModule_ProvideNotesLogicImplFactory.provideNotesLogicImpl(notesDIModule, Preconditions.checkNotNull(netComponent.notesRepository(), "Cannot return null from a non-@Nullable component method"), getNotesDataInterface(), getAddNotesDataInterface(), Preconditions.checkNotNull(netComponent.userAuthCredsInterface(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.messageFactory(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.infoModelFactory(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(NotesFragment fragment) {
    injectNotesFragment(fragment);
  }

  // Returns the same instance it was given; inject ignores the return value.
  private NotesFragment injectNotesFragment(NotesFragment instance) {
    NotesFragment_MembersInjector.injectLogic(instance, getNotesLogicInterface());
    return instance;
  }

  public static final class Builder {
    private NotesDIModule notesDIModule;

    private NetComponent netComponent;

    private Builder() {
    }

    public Builder notesDIModule(NotesDIModule notesDIModule) {
      // A null argument is rejected at once with NullPointerException instead of surfacing later
      // in build.
      this.notesDIModule = Preconditions.checkNotNull(notesDIModule);
      return this;
    }

    public Builder netComponent(NetComponent netComponent) {
      this.netComponent = Preconditions.checkNotNull(netComponent);
      return this;
    }

    public NotesComponent build() {
      // If either setter was never called, build throws IllegalStateException naming the missing
      // class, so both setters are required before build.
      Preconditions.checkBuilderRequirement(notesDIModule, NotesDIModule.class);
      Preconditions.checkBuilderRequirement(netComponent, NetComponent.class);
      return new DaggerNotesComponent(notesDIModule, netComponent);
    }
  }
}
