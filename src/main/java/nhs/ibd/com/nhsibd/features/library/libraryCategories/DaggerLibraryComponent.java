/*
 * Dagger component implementation that injects library logic into the library fragment and into
 * two library activities. A LibraryDIModule and a NetComponent are both required and are supplied
 * through the Builder. Each inject call gets its logic from getLibraryLogicInterface, which builds
 * a fresh LibraryDataInterface and a fresh LibraryLogicInterface from the module and from objects
 * exposed by NetComponent. Nothing is cached here, so each injected screen receives its own logic
 * object, and each of those objects is tied to the view held by the module.
 */
package nhs.ibd.com.nhsibd.features.library.libraryCategories;

import dagger.internal.Preconditions;

import nhs.ibd.com.nhsibd.features.library.libraryCategoryDetails.LibraryCategoryDetailsActivity;
import nhs.ibd.com.nhsibd.features.library.libraryCategoryDetails.LibraryCategoryDetailsActivity_MembersInjector;
import nhs.ibd.com.nhsibd.features.library.libraryWebView.LibraryWebViewActivity;
import nhs.ibd.com.nhsibd.features.library.libraryWebView.LibraryWebViewActivity_MembersInjector;
import nhs.ibd.com.nhsibd.shared.BaseFragment_MembersInjector;
import nhs.ibd.com.nhsibd.shared.components.NetComponent;

@SuppressWarnings({
  "unchecked",
  "rawtypes",
  "KotlinInternal",
  "KotlinInternalInJava"
})
public final class DaggerLibraryComponent implements LibraryComponent {
  private final LibraryDIModule libraryDIModule;

  // Upstream component that supplies the API service, failure handler, repository, factories and
  // click listener factory that this component does not create itself.
  private final NetComponent netComponent;

  // Private, so instances come only from Builder.build(), after both dependencies have been
  // checked.
  private DaggerLibraryComponent(LibraryDIModule libraryDIModuleParam,
      NetComponent netComponentParam) {
    this.netComponent = netComponentParam;
    this.libraryDIModule = libraryDIModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  // If NetComponent returns null for apiService() or apiFailure(), checkNotNull throws with the
  // given message before any data object is created.
  private LibraryDataInterface getLibraryDataInterface() {
    return LibraryDIModule_ProvideLibraryDataInterfaceFactory.provideLibraryDataInterface(libraryDIModule, Preconditions.checkNotNull(netComponent.apiService(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.apiFailure(), "Cannot return null from a non-@Nullable component method"));
  }

  // The data interface is built first and passed in alongside three NetComponent objects, and
  // every call creates a new data and logic pair.
  private LibraryLogicInterface getLibraryLogicInterface() {
    return LibraryDIModule_ProvideLibraryLogicImplFactory.provideLibraryLogicImpl(libraryDIModule, Preconditions.checkNotNull(netComponent.libraryRepository(), "Cannot return null from a non-@Nullable component method"), getLibraryDataInterface(), Preconditions.checkNotNull(netComponent.messageFactory(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.infoModelFactory(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(LibraryFragment libraryFragment) {
    injectLibraryFragment(libraryFragment);
  }

  @Override
  public void inject(LibraryCategoryDetailsActivity libraryCategoryDetailsActivity) {
    injectLibraryCategoryDetailsActivity(libraryCategoryDetailsActivity);
  }

  @Override
  public void inject(LibraryWebViewActivity libraryWebViewActivity) {
    injectLibraryWebViewActivity(libraryWebViewActivity);
  }

  // Besides the logic, the fragment also needs the click listener factory injected through its
  // base class. The activities receive only the logic.
  private LibraryFragment injectLibraryFragment(LibraryFragment instance) {
    BaseFragment_MembersInjector.injectClickListenersFactory(instance, Preconditions.checkNotNull(netComponent.disableFieldClickListenerFactory(), "Cannot return null from a non-@Nullable component method"));
    LibraryFragment_MembersInjector.injectLogic(instance, getLibraryLogicInterface());
    return instance;
  }

  private LibraryCategoryDetailsActivity injectLibraryCategoryDetailsActivity(
      LibraryCategoryDetailsActivity instance) {
    LibraryCategoryDetailsActivity_MembersInjector.injectLogic(instance, getLibraryLogicInterface());
    return instance;
  }

  private LibraryWebViewActivity injectLibraryWebViewActivity(LibraryWebViewActivity instance) {
    LibraryWebViewActivity_MembersInjector.injectLogic(instance, getLibraryLogicInterface());
    return instance;
  }

  // Each setter rejects null immediately, and build() rejects any dependency that was never set.
  public static final class Builder {
    private LibraryDIModule libraryDIModule;

    private NetComponent netComponent;

    private Builder() {
    }

    public Builder libraryDIModule(LibraryDIModule libraryDIModule) {
      this.libraryDIModule = Preconditions.checkNotNull(libraryDIModule);
      return this;
    }

    public Builder netComponent(NetComponent netComponent) {
      this.netComponent = Preconditions.checkNotNull(netComponent);
      return this;
    }

    public LibraryComponent build() {
      // Throws IllegalStateException naming the missing class if its setter was never called.
      Preconditions.checkBuilderRequirement(libraryDIModule, LibraryDIModule.class);
      Preconditions.checkBuilderRequirement(netComponent, NetComponent.class);
      return new DaggerLibraryComponent(libraryDIModule, netComponent);
    }
  }
}
