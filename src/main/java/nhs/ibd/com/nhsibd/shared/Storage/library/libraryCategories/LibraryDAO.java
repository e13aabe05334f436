package nhs.ibd.com.nhsibd.shared.Storage.library.libraryCategories;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.library.LibraryReadTime;
import nhs.ibd.com.nhsibd.DataTypes.library.libraryarticles.LibraryArticles;
import nhs.ibd.com.nhsibd.DataTypes.library.librarycategories.Categories;

/**
 * Offline copy of the library: the categories, the first page of articles of each category
 * opened, and how far the user read each article. These methods block, so call them off the main
 * thread, as LibraryRepository does.
 */
@Dao
public interface LibraryDAO {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveAllCategories(List<Categories> categories);

    @Query("DELETE FROM Categories")
    void deleteAllCategories();

    /**
     * Returns an empty list, not null, when the table has no rows.
     */
    @Query("SELECT * FROM Categories")
    List<Categories> getAllCategories();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveAllArticlesofCategory(List<LibraryArticles> articles);

    /**
     * The categories column holds the slugs as a JSON array, e.g. ["diet","surgery"], so an
     * article belongs to a category when the quoted slug occurs in it.
     */
    @Query("DELETE FROM LibraryArticles WHERE instr(categories, '\"' || :slug || '\"') > 0")
    void deleteArticlesofCategory(String slug);

    @Query("SELECT * FROM LibraryArticles WHERE instr(categories, '\"' || :slug || '\"') > 0")
    List<LibraryArticles> getAllArticlesOfCategory(String slug);

    /**
     * One row per article id; a later save for the same article replaces the earlier one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveReadTime(LibraryReadTime readTime);

    @Query("SELECT * FROM LibraryReadTime")
    List<LibraryReadTime> getAllReadTimes();
}
