/*
 * Operations the library view calls on its logic object: loading categories, choosing a category
 * and fetching its article pages, handling read times, attaching the view and requesting toolbar
 * data. Results come back through LibraryViewInterface calls, not return values.
 */
package nhs.ibd.com.nhsibd.features.library.libraryCategories;

import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.library.LibraryReadTime;
import nhs.ibd.com.nhsibd.DataTypes.library.libraryarticles.LibraryArticles;
import nhs.ibd.com.nhsibd.DataTypes.library.librarycategories.Categories;

public interface LibraryLogicInterface {

    void viewReady();

    void getlibraryListFromApi();

    void categoryselected(Categories category,int page);

    void getArticlesListFromApi(int currentLoadedPage,Categories categorydata);

    void getReadTimeForArticles(List<LibraryArticles> seconds);

    void saveReadTime(LibraryReadTime seconds);

    /**
     * Passing null detaches the view; LibraryLogicImpl then skips its view calls.
     */
    void setViewinterface(LibraryViewInterface subscriptionActivityViewInterface);

    void provideInfoModel();
}
