/*
 * Dagger factory that turns LibraryDIModule.provideLibraryLogicImpl into a provider of
 * LibraryLogicInterface. get() resolves four providers, a repository, a data interface, a message
 * factory and an info model factory, and passes them with the module to the static helper. That
 * helper calls the module method and throws if it returns null. DaggerLibraryComponent uses only
 * the static helper and builds the data interface argument itself.
 */
package nhs.ibd.com.nhsibd.features.library.libraryCategories;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.shared.MessageFactory;
import nhs.ibd.com.nhsibd.shared.Storage.library.libraryCategories.LibraryRepository;
import nhs.ibd.com.nhsibd.shared.info_model.InfoModelFactory;

@SuppressWarnings({
  "unchecked",
  "rawtypes",
  "KotlinInternal",
  "KotlinInternalInJava"
})
public final class LibraryDIModule_ProvideLibraryLogicImplFactory implements Factory<LibraryLogicInterface> {
  // Supplies the view that is stored in the module, so every logic object this factory produces
  // shares one view.
  private final LibraryDIModule module;

  private final Provider<LibraryRepository> libraryrepoProvider;

  // When get() is used, this provider supplies the data layer, and a new one is fetched on every
  // call.
  private final Provider<LibraryDataInterface> libraryDataInterfaceProvider;

  private final Provider<MessageFactory> messageFactoryProvider;

  private final Provider<InfoModelFactory> infoModelFactoryProvider;

  public LibraryDIModule_ProvideLibraryLogicImplFactory(LibraryDIModule module,
      Provider<LibraryRepository> libraryrepoProvider,
      Provider<LibraryDataInterface> libraryDataInterfaceProvider,
      Provider<MessageFactory> messageFactoryProvider,
      Provider<InfoModelFactory> infoModelFactoryProvider) {
    this.module = module;
    this.libraryrepoProvider = libraryrepoProvider;
    this.libraryDataInterfaceProvider = libraryDataInterfaceProvider;
    this.messageFactoryProvider = messageFactoryProvider;
    this.infoModelFactoryProvider = infoModelFactoryProvider;
  }

  @Override
  public LibraryLogicInterface get() {
    // Providers are called in the order of the module method's parameters, and each call builds a
    // new logic object.
    return provideLibraryLogicImpl(module, libraryrepoProvider.get(), libraryDataInterfaceProvider.get(), messageFactoryProvider.get(), infoModelFactoryProvider.get());
  }

  public static LibraryDIModule_ProvideLibraryLogicImplFactory create(LibraryDIModule module,
      Provider<LibraryRepository> libraryrepoProvider,
      Provider<LibraryDataInterface> libraryDataInterfaceProvider,
      Provider<MessageFactory> messageFactoryProvider,
      Provider<InfoModelFactory> infoModelFactoryProvider) {
    return new LibraryDIModule_ProvideLibraryLogicImplFactory(module, libraryrepoProvider, libraryDataInterfaceProvider, messageFactoryProvider, infoModelFactoryProvider);
  }

  public static LibraryLogicInterface provideLibraryLogicImpl(LibraryDIModule instance,
      LibraryRepository libraryrepo, LibraryDataInterface ldi, MessageFactory messageFactory,
      InfoModelFactory infoModelFactory) {
    // A null return from the module method is turned into a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(instance.provideLibraryLogicImpl(libraryrepo, ldi, messageFactory, infoModelFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
