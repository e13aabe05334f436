/*
 * Supplies an AddNotesLogicInterface by taking one value from each of four providers and passing
 * them to the module's provideNotesLogicImpl method, throwing a NullPointerException if the module
 * returns null. The constructor and create only store the module and the providers, and no
 * provider is read until get runs. Each get call therefore reads all four providers again and asks
 * the module for a new result. The static provideNotesLogicImpl does the same null check for
 * callers that already hold the four values, such as DaggerAddNotesComponent in this package.
 */
package nhs.ibd.com.nhsibd.features.notes.add_notes;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.shared.MessageFactory;
import nhs.ibd.com.nhsibd.shared.Storage.UserAuthCreds.UserAuthCredsInterface;
import nhs.ibd.com.nhsibd.shared.Storage.notes.NotesRepository;

public final class AddNotesDIModule_ProvideNotesLogicImplFactory implements Factory<AddNotesLogicInterface> {
  private final AddNotesDIModule module;

  private final Provider<NotesRepository> notesrepoProvider;

  private final Provider<AddNotesDataInterface> notesDataInterfaceProvider;

  private final Provider<UserAuthCredsInterface> userAuthCredsProvider;

  private final Provider<MessageFactory> messageFactoryProvider;

  public AddNotesDIModule_ProvideNotesLogicImplFactory(AddNotesDIModule module,
      Provider<NotesRepository> notesrepoProvider,
      Provider<AddNotesDataInterface> notesDataInterfaceProvider,
      Provider<UserAuthCredsInterface> userAuthCredsProvider,
      Provider<MessageFactory> messageFactoryProvider) {
    this.module = module;
    this.notesrepoProvider = notesrepoProvider;
    this.notesDataInterfaceProvider = notesDataInterfaceProvider;
    this.userAuthCredsProvider = userAuthCredsProvider;
    this.messageFactoryProvider = messageFactoryProvider;
  }

  @Override
  public AddNotesLogicInterface get() {
    // Providers are read in the module method's parameter order: repository, data interface, user
    // credentials, then message factory.
    return Preconditions.checkNotNull(
        module.provideNotesLogicImpl(
            notesrepoProvider.get(),
            notesDataInterfaceProvider.get(),
            userAuthCredsProvider.get(),
            messageFactoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Does the same as the constructor; no provider is read here.
   */
  public static AddNotesDIModule_ProvideNotesLogicImplFactory create(
      AddNotesDIModule module,
      Provider<NotesRepository> notesrepoProvider,
      Provider<AddNotesDataInterface> notesDataInterfaceProvider,
      Provider<UserAuthCredsInterface> userAuthCredsProvider,
      Provider<MessageFactory> messageFactoryProvider) {
    return new AddNotesDIModule_ProvideNotesLogicImplFactory(
        module,
        notesrepoProvider,
        notesDataInterfaceProvider,
        userAuthCredsProvider,
        messageFactoryProvider);
  }

  /**
   * Skips the providers and runs the module method directly on values the caller supplies, with
   * the same non-null rule on its result.
   */
  public static AddNotesLogicInterface provideNotesLogicImpl(
      AddNotesDIModule instance,
      NotesRepository notesrepo,
      AddNotesDataInterface notesDataInterface,
      UserAuthCredsInterface userAuthCreds,
      MessageFactory messageFactory) {
    return Preconditions.checkNotNull(
        instance.provideNotesLogicImpl(
            notesrepo, notesDataInterface, userAuthCreds, messageFactory),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
