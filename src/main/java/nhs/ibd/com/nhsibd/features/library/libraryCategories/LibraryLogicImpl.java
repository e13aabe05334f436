/*
 * Presenter for the library screen. It loads categories, and a category's articles, first from
 * LibraryRepository and then from LibraryDataInterface when the application reports a network.
 * Each result is passed to the view. An API category result, or a page-1 article result, replaces
 * what is stored for it. Every callback checks the view field, which the fragment sets to null on
 * destroy, so later results skip the view. Cached data is requested before the network call, so
 * one request can produce two display calls.
 */
package nhs.ibd.com.nhsibd.features.library.libraryCategories;

import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.library.LibraryReadTime;
import nhs.ibd.com.nhsibd.DataTypes.library.libraryarticles.LibraryArticles;
import nhs.ibd.com.nhsibd.DataTypes.library.libraryarticles.LibraryArticlesData;
import nhs.ibd.com.nhsibd.DataTypes.library.librarycategories.Categories;
import nhs.ibd.com.nhsibd.DataTypes.library.librarycategories.CategoriesList;
import nhs.ibd.com.nhsibd.shared.MessageFactory;
import nhs.ibd.com.nhsibd.shared.NhsApplication;
import nhs.ibd.com.nhsibd.shared.Storage.library.libraryCategories.LibraryRepository;
import nhs.ibd.com.nhsibd.shared.info_model.InfoModelFactory;
import nhs.ibd.com.nhsibd.shared.info_model.InfoModelProvider;
import nhs.ibd.com.nhsibd.shared.interfaces.DataInterface;

public class LibraryLogicImpl implements LibraryLogicInterface, InfoModelProvider {
    private final LibraryRepository libraryStorage;
    private final LibraryDataInterface libraryDataInterface;
    private final MessageFactory messageFactory;
    private final InfoModelFactory infoModelFactory;
    /**
     * Not final because setViewinterface replaces it, with null when the fragment is destroyed.
     */
    private LibraryViewInterface view;

    public LibraryLogicImpl(LibraryViewInterface view, LibraryRepository libraryStorage, LibraryDataInterface libraryDataInterface, MessageFactory messageFactory, InfoModelFactory infoModelFactory) {
        this.view = view;
        this.libraryStorage = libraryStorage;
        this.libraryDataInterface = libraryDataInterface;
        this.messageFactory = messageFactory;
        this.infoModelFactory = infoModelFactory;
    }

    @Override
    public void viewReady() {
        getAllLibraryList();
    }

    /**
     * Requests cached categories, then calls the API only when online. Offline, the cache is all
     * the view gets.
     */
    public void getAllLibraryList() {
        android.util.Log.d("LibraryLogicImpl", "🏁 getAllLibraryList() called");
        android.util.Log.d("LibraryLogicImpl", "📡 Network state: " + NhsApplication.getInstance().getNetworkState());

        getAllStoredCategories();
        if (NhsApplication.getInstance().getNetworkState()) {
            android.util.Log.d("LibraryLogicImpl", "✅ Network available - fetching from API");
            getlibraryListFromApi();
        } else {
            android.util.Log.w("LibraryLogicImpl", "⚠️ No network - showing only cached data");
        }
    }

    /**
     * Called from viewReady through getAllLibraryList, and from the fragment's scroll listener.
     */
    @Override
    public void getlibraryListFromApi() {
        android.util.Log.d("LibraryLogicImpl", "🌐 getlibraryListFromApi() - Calling API...");

        libraryDataInterface.getAllCategories(new DataInterface.Callback<CategoriesList>() {
            @Override
            public void onResponse(CategoriesList response) {
                android.util.Log.d("LibraryLogicImpl", "✅ onResponse received");
                android.util.Log.d("LibraryLogicImpl", "📊 Categories count: " + (response != null && response.getData() != null ? response.getData().size() : "NULL"));

                // An empty response leaves the view as it is. The stored categories are still
                // replaced below with the empty list.
                if (response.getData().size() != 0) {
                    android.util.Log.d("LibraryLogicImpl", "📤 Passing " + response.getData().size() + " categories to view");
                    if (view != null) {
                        view.displayLibraryList(response.getData());
                        android.util.Log.d("LibraryLogicImpl", "✅ displayLibraryList() called on view");
                    } else {
                        android.util.Log.e("LibraryLogicImpl", "❌ View is NULL! Cannot display categories");
                    }
                } else {
                    android.util.Log.w("LibraryLogicImpl", "⚠️ Categories list is EMPTY - not updating view");
                }

                android.util.Log.d("LibraryLogicImpl", "💾 Saving categories to local storage...");
                // Delete then save, so storage holds exactly the latest response rather than a
                // merge.
                libraryStorage.deleteAllCategories();
                libraryStorage.saveAllCategories(response.getData());
                android.util.Log.d("LibraryLogicImpl", "✅ Categories saved to storage");
            }

            @Override
            public void onFailureWithMessage(String message) {
                android.util.Log.e("LibraryLogicImpl", "❌ onFailureWithMessage: " + message);
                if (view != null) {
                    view.displayMessage(message);
                }
            }

            @Override
            public void onFailure() {
                android.util.Log.e("LibraryLogicImpl", "❌ onFailure: Generic error");
                if (view != null)
                    view.displayMessage(messageFactory.somethingWentWrongError());
            }

            @Override
            public void onNoNetworkFailure() {
                android.util.Log.e("LibraryLogicImpl", "❌ onNoNetworkFailure: No network connection");
                if (view != null)
                    view.displayMessage(messageFactory.networkError());
            }
        });
    }
    
    /**
     * Shows stored articles first, then fetches the requested page from the API when online.
     */
    @Override
    public void categoryselected(Categories categorydata,int page) {
        getAllStoredArticles(categorydata);
        if (NhsApplication.getInstance().getNetworkState())
            getArticlesListFromApi(page,categorydata);
    }

    @Override
    public void getArticlesListFromApi(int currentLoadedPage,Categories categorydata) {
        String selectedslug = categorydata.getSlug();
        libraryDataInterface.getArticlesOfCategory(currentLoadedPage,selectedslug,new DataInterface.Callback<LibraryArticlesData>() {
            @Override
            public void onResponse(LibraryArticlesData response) {
                
                if (currentLoadedPage == 1) {
                    if (response.getData().size() == 0) {
                        if (view != null)
                            view.displayNoArticlesAvailable();
                    }
                    libraryStorage.deleteArticlesofCategory(selectedslug);
                    libraryStorage.saveAllArticlesofCategory(response.getData());
                }
                if (response.getData().size() != 0)
                    if (view != null)
                        view.displayArticles(response.getData(),categorydata,response.getMeta().getPagination().getCurrentPage(),response.getMeta().getPagination().getTotalPages());
            }

            @Override
            public void onFailureWithMessage(String message) {
                if (view != null)
                    view.displayMessage(message);
            }

            @Override
            public void onFailure() {
                if (view != null)
                    view.displayMessage(messageFactory.somethingWentWrongError());
            }

            @Override
            public void onNoNetworkFailure() {
                if (view != null)
                    view.displayMessage(messageFactory.networkError());
            }
        });
    }

    /**
     * Loads stored read times from the repository and forwards them to the view's displayReadtime.
     */
    @Override
    public void getReadTimeForArticles(List<LibraryArticles> articlesList) {
        libraryStorage.getReadTimeForAllArticlesOfCategory(new LibraryDataInterface.ArtcilesReadLoadedCallback() {
            @Override
            public void onArticlesReadTimeLoaded(List<LibraryReadTime> articlesTimelist) {
                if (view != null)
                    view.displayReadtime(articlesTimelist);
            }
        });
        }

    @Override
    public void saveReadTime(LibraryReadTime seconds) {
        libraryStorage.saveReadTime(seconds);
    }
    
    @Override
    public void setViewinterface(LibraryViewInterface view) {
        this.view = view;
    }

    /**
     * Calls the view without a null check, so it must run while a view is attached, as it does
     * from onCreateView.
     */
    @Override
    public void provideInfoModel() {
        view.setProvidedInfoModel(infoModelFactory.provideInfoModel(InfoModelFactory.InfoModelType.LIBRARY));
    }

    /**
     * Cached articles are shown as page 1 of 1. When none are stored, the network error is shown
     * only when offline, because the online case goes on to the API call.
     */
    private void getAllStoredArticles(Categories categorydata) {
        String slug = categorydata.getSlug();
        libraryStorage.getAllArticlesOfCategory(slug, new LibraryDataInterface.ArtcilesLoadedCallback() {
            @Override
            public void onArticlesLoaded(List<LibraryArticles> articles) {
                if (view != null)
                    view.displayArticles(articles,categorydata,1,1);
            }

            @Override
            public void onArticlesNotAvailable() {
                if (!NhsApplication.getInstance().getNetworkState() && view != null) {
                    view.displayMessage(messageFactory.networkError());
                }
            }
        });
    }

    /**
     * When nothing is cached, the view's displayEmptyLibraryList is called instead of
     * displayStoredLibraryList.
     */
    public void getAllStoredCategories() {
        android.util.Log.d("LibraryLogicImpl", "💾 getAllStoredCategories() - Loading from cache...");

        libraryStorage.getAllCategories(new LibraryDataInterface.LibraryLoadedCallback() {
            @Override
            public void onLibraryLoaded(List<Categories> categoriesList) {
                android.util.Log.d("LibraryLogicImpl", "✅ Cached categories loaded: " + (categoriesList != null ? categoriesList.size() : "NULL"));

                if (view != null) {
                    view.displayStoredLibraryList(categoriesList);
                } else {
                    android.util.Log.e("LibraryLogicImpl", "❌ View is NULL - cannot display cached categories");
                }
            }

            @Override
            public void onLibraryNotAvailable() {
                android.util.Log.w("LibraryLogicImpl", "⚠️ No cached categories available");
                if (view != null) {
                    view.displayEmptyLibraryList();
                }
            }
        });
    }
}
