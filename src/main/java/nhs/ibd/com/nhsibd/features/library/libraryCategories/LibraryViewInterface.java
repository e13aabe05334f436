/*
 * Declares the callbacks a library screen receives: category lists (fresh, stored or empty), a
 * page of articles with its page number and page count, read-time records, and the category a user
 * picked. It extends ViewInterface and InfoModelSetter, so implementers also supply those base
 * screen methods.
 */
package nhs.ibd.com.nhsibd.features.library.libraryCategories;

import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.library.LibraryReadTime;
import nhs.ibd.com.nhsibd.DataTypes.library.libraryarticles.LibraryArticles;
import nhs.ibd.com.nhsibd.DataTypes.library.librarycategories.Categories;
import nhs.ibd.com.nhsibd.shared.info_model.InfoModelSetter;
import nhs.ibd.com.nhsibd.shared.interfaces.ViewInterface;

public interface LibraryViewInterface extends  ViewInterface, InfoModelSetter {

    void displayLibraryList(List<Categories> categories);
    void displayStoredLibraryList(List<Categories> categories);
    void passSelectedSlug(Categories categories);
    void  displayArticles(List<LibraryArticles> articles, Categories categorydata, int curPage, Integer totalPages);
    void displayEmptyLibraryList();
    void displayNoArticlesAvailable();

    void displayReadtime(List<LibraryReadTime> articlesReadList);


}
