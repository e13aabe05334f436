/*
 * Network-backed implementation of LibraryDataInterface that fetches the category list and the
 * articles of one category through ApiService. Each request runs on the RxJava io scheduler, and
 * its result is delivered on the Android main thread. Successful results go to
 * callback.onResponse, while errors are handed to ApiFailure together with the same callback, so
 * the caller's callback gets its answer on the main thread either way.
 */
package nhs.ibd.com.nhsibd.features.library.libraryCategories;

import android.util.Log;

import com.google.gson.Gson;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import nhs.ibd.com.nhsibd.DataTypes.library.libraryarticles.LibraryArticlesData;
import nhs.ibd.com.nhsibd.DataTypes.library.librarycategories.CategoriesList;
import nhs.ibd.com.nhsibd.shared.Api.ApiFailure;
import nhs.ibd.com.nhsibd.shared.Api.ApiService;
import nhs.ibd.com.nhsibd.shared.interfaces.DataInterface;

public class LibraryDataImpl implements LibraryDataInterface {

    private ApiService apiService;

    private ApiFailure apiFailure;

    public LibraryDataImpl(ApiService apiService, ApiFailure apiFailure){
        this.apiService = apiService;
        this.apiFailure = apiFailure;
    }

    @Override
    public void getAllCategories(DataInterface.Callback<CategoriesList> callback) {
        Log.d("LibraryDataImpl", "🔄 getAllCategories() - Starting API call...");

        // The request is made on a background thread, and the observer methods, and therefore the
        // callback, run on the main thread.
        apiService.getAllCategories()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<CategoriesList>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("LibraryDataImpl", "📡 API call subscribed");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("LibraryDataImpl", "❌ API Error: " + e.getMessage(), e);
                        // Error reporting is delegated to ApiFailure, which receives the caller's
                        // callback and the throwable.
                        apiFailure.onApiFailure(callback, e);
                    }

                    @Override
                    public void onSuccess(CategoriesList categoriesList) {
                        Log.d("LibraryDataImpl", "✅ API Success!");
                        // Serializes the entire response to JSON for the debug log on every
                        // successful call.
                        Log.d("LibraryDataImpl", "📦 Response: " + new Gson().toJson(categoriesList));

                        // Used only for logging, so the callback receives the response whether or
                        // not its data list is present.
                        if (categoriesList != null && categoriesList.getData() != null) {
                            Log.d("LibraryDataImpl", "📊 Categories count: " + categoriesList.getData().size());
                        } else {
                            Log.w("LibraryDataImpl", "⚠️ Response or data is null!");
                        }

                        callback.onResponse(categoriesList);
                    }
                });
    }

    @Override
    public void getArticlesOfCategory(int categoryId,String page, DataInterface.Callback<LibraryArticlesData> callback) {
        // Works like getAllCategories but without logging, and the page string is forwarded to the
        // API unchanged.
        apiService.getCategoryArticles(categoryId,page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<LibraryArticlesData>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        apiFailure.onApiFailure(callback, e);
                    }

                    @Override
                    public void onSuccess(LibraryArticlesData libraryArticlesData) {
                        callback.onResponse(libraryArticlesData);
                    }
                });
    }
}
