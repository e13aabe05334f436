/*
 * Dagger component declaration for the library feature that combines LibraryDIModule's bindings
 * with those exposed by NetComponent under CustomScope. Its three inject methods fill the fields
 * of the library fragment, the category details activity and the library web view activity.
 */
package nhs.ibd.com.nhsibd.features.library.libraryCategories;

import dagger.Component;

import nhs.ibd.com.nhsibd.features.library.libraryCategoryDetails.LibraryCategoryDetailsActivity;
import nhs.ibd.com.nhsibd.features.library.libraryWebView.LibraryWebViewActivity;
import nhs.ibd.com.nhsibd.shared.components.NetComponent;
import nhs.ibd.com.nhsibd.shared.interfaces.CustomScopeInterface;

@Component(
    modules = {
        LibraryDIModule.class
    },
    dependencies = {
        NetComponent.class
    }
)
@CustomScopeInterface.CustomScope
public interface LibraryComponent {

    void inject(LibraryFragment fragment);

    void inject(LibraryCategoryDetailsActivity activity);

    void inject(LibraryWebViewActivity libraryWebViewActivity);

}
