/*
 * Exposes NotesDIModule.provideNotesLogicImpl as a Factory over six providers: notes repository,
 * two data objects, credentials, message factory and info model factory. get resolves all six in
 * that order and passes them to the static helper. The helper calls the module and refuses a null
 * result. DaggerNotesComponent uses only the static helper, passing values it has already
 * resolved, so the instance path through get is used only when someone holds this factory.
 */
package nhs.ibd.com.nhsibd.features.notes;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.features.notes.add_notes.AddNotesDataInterface;
import nhs.ibd.com.nhsibd.shared.MessageFactory;
import nhs.ibd.com.nhsibd.shared.Storage.UserAuthCreds.UserAuthCredsInterface;
import nhs.ibd.com.nhsibd.shared.Storage.notes.NotesRepository;
import nhs.ibd.com.nhsibd.shared.info_model.InfoModelFactory;

public final class NotesDIModule_ProvideNotesLogicImplFactory implements Factory<NotesLogicInterface> {
  private final NotesDIModule module;

  /**
   * The six provider fields are in the same order as the module method's parameters, and get
   * relies on that order when it calls the helper.
   */
  private final Provider<NotesRepository> notesrepoProvider;

  private final Provider<NotesDataInterface> ndiProvider;

  private final Provider<AddNotesDataInterface> andiProvider;

  private final Provider<UserAuthCredsInterface> uaciProvider;

  private final Provider<MessageFactory> messageFactoryProvider;

  private final Provider<InfoModelFactory> infoModelFactoryProvider;

  public NotesDIModule_ProvideNotesLogicImplFactory(NotesDIModule module,
      Provider<NotesRepository> notesrepoProvider, Provider<NotesDataInterface> ndiProvider,
      Provider<AddNotesDataInterface> andiProvider, Provider<UserAuthCredsInterface> uaciProvider,
      Provider<MessageFactory> messageFactoryProvider,
      Provider<InfoModelFactory> infoModelFactoryProvider) {
    this.module = module;
    this.notesrepoProvider = notesrepoProvider;
    this.ndiProvider = ndiProvider;
    this.andiProvider = andiProvider;
    this.uaciProvider = uaciProvider;
    this.messageFactoryProvider = messageFactoryProvider;
    this.infoModelFactoryProvider = infoModelFactoryProvider;
  }

  @Override
  public NotesLogicInterface get() {
    // All six providers are queried on every call. Each call yields a new logic object from the
    // module, built with the view the module was constructed with.
    return provideNotesLogicImpl(module, notesrepoProvider.get(), ndiProvider.get(), andiProvider.get(), uaciProvider.get(), messageFactoryProvider.get(), infoModelFactoryProvider.get());
  }

  public static NotesDIModule_ProvideNotesLogicImplFactory create(NotesDIModule module,
      Provider<NotesRepository> notesrepoProvider, Provider<NotesDataInterface> ndiProvider,
      Provider<AddNotesDataInterface> andiProvider, Provider<UserAuthCredsInterface> uaciProvider,
      Provider<MessageFactory> messageFactoryProvider,
      Provider<InfoModelFactory> infoModelFactoryProvider) {
    // Does the same as the public constructor; both keep the providers unresolved until get is
    // called.
    return new NotesDIModule_ProvideNotesLogicImplFactory(module, notesrepoProvider, ndiProvider, andiProvider, uaciProvider, messageFactoryProvider, infoModelFactoryProvider);
  }

  public static NotesLogicInterface provideNotesLogicImpl(NotesDIModule instance,
      NotesRepository notesrepo, NotesDataInterface ndi, AddNotesDataInterface andi,
      UserAuthCredsInterface uaci, MessageFactory messageFactory,
      InfoModelFactory infoModelFactory) {
    // A null from the module method throws NullPointerException with this message instead of being
    // returned.
    return Preconditions.checkNotNull(instance.provideNotesLogicImpl(notesrepo, ndi, andi, uaci, messageFactory, infoModelFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
