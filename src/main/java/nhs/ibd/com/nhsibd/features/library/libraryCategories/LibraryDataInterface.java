/*
 * Data-layer contract for the library feature, used by the logic layer. The two request methods
 * report results through DataInterface.Callback, which covers the category list and a page of
 * articles for one category. The nested callback interfaces describe list-level loaded or not
 * available outcomes, plus the read times of articles.
 */
package nhs.ibd.com.nhsibd.features.library.libraryCategories;

import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.library.LibraryReadTime;
import nhs.ibd.com.nhsibd.DataTypes.library.libraryarticles.LibraryArticles;
import nhs.ibd.com.nhsibd.DataTypes.library.libraryarticles.LibraryArticlesData;
import nhs.ibd.com.nhsibd.DataTypes.library.librarycategories.Categories;
import nhs.ibd.com.nhsibd.DataTypes.library.librarycategories.CategoriesList;
import nhs.ibd.com.nhsibd.shared.interfaces.DataInterface;

public interface LibraryDataInterface extends DataInterface {

    /**
     * Split into a success outcome that carries the categories and a separate not-available
     * outcome that carries no data.
     */
    interface LibraryLoadedCallback {

        void onLibraryLoaded(List<Categories> library);

        void onLibraryNotAvailable();

    }

    interface ArtcilesLoadedCallback {

        void onArticlesLoaded(List<LibraryArticles> articles);

        void onArticlesNotAvailable();

    }

    interface ArtcilesReadLoadedCallback {

        void onArticlesReadTimeLoaded(List<LibraryReadTime> articlesReadTime);

    }

    /**
     * The result arrives asynchronously through the callback. LibraryDataImpl delivers it on the
     * main thread.
     */
    void getAllCategories(DataInterface.Callback<CategoriesList> callback);

    /**
     * Asks for the articles of one category and page, where page is passed as a string.
     */
    void getArticlesOfCategory(int categoryId,String page, DataInterface.Callback<LibraryArticlesData> callback);

}
