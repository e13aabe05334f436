package nhs.ibd.com.nhsibd.shared.Storage.library.libraryCategories;

import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.library.LibraryReadTime;
import nhs.ibd.com.nhsibd.DataTypes.library.libraryarticles.LibraryArticles;
import nhs.ibd.com.nhsibd.DataTypes.library.librarycategories.Categories;
import nhs.ibd.com.nhsibd.features.library.libraryCategories.LibraryDataInterface;
import nhs.ibd.com.nhsibd.shared.AppExecutors;

/**
 * Keeps the library for offline use. DAO work runs on the disk executor, in the order it was asked
 * for, and loaded data is handed back on the main thread.
 */
public class LibraryRepository {

    private LibraryDAO libraryDAO;
    private AppExecutors mAppExecutors;

    public LibraryRepository(AppExecutors appExecutors, LibraryDAO libraryDAO) {
        this.libraryDAO = libraryDAO;
        this.mAppExecutors = appExecutors;
    }

    public void saveAllCategories(final List<Categories> categories) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                libraryDAO.saveAllCategories(categories);
            }
        };

        mAppExecutors.diskIO().execute(runnable);
    }

    public void deleteAllCategories() {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                libraryDAO.deleteAllCategories();
            }
        };

        mAppExecutors.diskIO().execute(runnable);
    }

    /**
     * Categories read back carry no image URL (it is not stored). The callback runs on the main
     * thread: onLibraryNotAvailable when none are stored.
     */
    public void getAllCategories(final LibraryDataInterface.LibraryLoadedCallback callback) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                final List<Categories> categories = libraryDAO.getAllCategories();

                mAppExecutors.mainThread().execute(new Runnable() {
                    @Override
                    public void run() {
                        if (categories != null && !categories.isEmpty()) {
                            callback.onLibraryLoaded(categories);
                        } else {
                            callback.onLibraryNotAvailable();
                        }
                    }
                });
            }
        };

        mAppExecutors.diskIO().execute(runnable);
    }

    public void saveAllArticlesofCategory(final List<LibraryArticles> articles) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                libraryDAO.saveAllArticlesofCategory(articles);
            }
        };

        mAppExecutors.diskIO().execute(runnable);
    }

    /**
     * Removes every stored article listed under the category with this slug, including articles
     * that are listed under other categories too.
     */
    public void deleteArticlesofCategory(final String slug) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                libraryDAO.deleteArticlesofCategory(slug);
            }
        };

        mAppExecutors.diskIO().execute(runnable);
    }

    /**
     * The callback runs on the main thread: onArticlesLoaded with the stored articles of the
     * category, or onArticlesNotAvailable when none are stored.
     */
    public void getAllArticlesOfCategory(final String slug, final LibraryDataInterface.ArtcilesLoadedCallback callback) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                final List<LibraryArticles> articles = libraryDAO.getAllArticlesOfCategory(slug);

                mAppExecutors.mainThread().execute(new Runnable() {
                    @Override
                    public void run() {
                        if (articles != null && !articles.isEmpty()) {
                            callback.onArticlesLoaded(articles);
                        } else {
                            callback.onArticlesNotAvailable();
                        }
                    }
                });
            }
        };

        mAppExecutors.diskIO().execute(runnable);
    }

    public void saveReadTime(final LibraryReadTime readTime) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                libraryDAO.saveReadTime(readTime);
            }
        };

        mAppExecutors.diskIO().execute(runnable);
    }

    /**
     * Hands back every stored read time (the screen matches them to its articles by id), on the
     * main thread; an empty list when none is stored.
     */
    public void getReadTimeForAllArticlesOfCategory(final LibraryDataInterface.ArtcilesReadLoadedCallback callback) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                final List<LibraryReadTime> readTimes = libraryDAO.getAllReadTimes();

                mAppExecutors.mainThread().execute(new Runnable() {
                    @Override
                    public void run() {
                        callback.onArticlesReadTimeLoaded(readTimes);
                    }
                });
            }
        };

        mAppExecutors.diskIO().execute(runnable);
    }
}
