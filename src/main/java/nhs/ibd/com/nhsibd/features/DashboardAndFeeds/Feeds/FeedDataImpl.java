/*
 * Fetches one page of the feed list over the API and logs the request and its outcome. The request
 * runs on RxJava's io scheduler and its result is delivered on the Android main thread, so the
 * caller's callback runs there. A success goes straight to callback.onResponse, while an error is
 * handed, together with the callback, to the shared ApiFailure to report.
 */
package nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Feeds;

import android.util.Log;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import nhs.ibd.com.nhsibd.DataTypes.feeds.FeedsList;
import nhs.ibd.com.nhsibd.shared.Api.ApiFailure;
import nhs.ibd.com.nhsibd.shared.Api.ApiService;

public class FeedDataImpl implements FeedDataInterface {

    private ApiService apiService;
    private ApiFailure apiFailure;

    public FeedDataImpl(ApiService apiService, ApiFailure apiFailure) {
        this.apiService = apiService;
        this.apiFailure = apiFailure;
    }

    @Override
    public void getAllFeeds(int page, String userId, final Callback<FeedsList> callback) {
        Log.d("TodayScreen_API", "========================================");
        Log.d("TodayScreen_API", "📰 getAllFeeds() - REST API Call Starting");
        Log.d("TodayScreen_API", "   Endpoint: /cms/api/collection/feed-items");
        Log.d("TodayScreen_API", "   Page: " + page);
        Log.d("TodayScreen_API", "   User ID: " + userId);
        Log.d("TodayScreen_API", "========================================");
        
        apiService.getFeedsList(page).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<FeedsList>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("TodayScreen_API", "📡 getAllFeeds() - Subscribed");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("TodayScreen_API", "========================================");
                        Log.e("TodayScreen_API", "❌ getAllFeeds() - Error");
                        Log.e("TodayScreen_API", "   Error Type: " + e.getClass().getName());
                        Log.e("TodayScreen_API", "   Message: " + e.getMessage());
                        Log.e("TodayScreen_API", "========================================");
                        e.printStackTrace();
                        // The error is logged and its stack trace printed first, and only then
                        // forwarded with the callback.
                        apiFailure.onApiFailure(callback, e);
                    }

                    @Override
                    public void onSuccess(FeedsList feedsList) {
                        Log.d("TodayScreen_API", "✅ getAllFeeds() - Success");
                        // Logs a count of 0 when the list is null, which keeps this log line from
                        // throwing; the response itself is passed on unchanged either way.
                        Log.d("TodayScreen_API", "   Feeds count: " + (feedsList.getFeeds() != null ? feedsList.getFeeds().size() : 0));
                        callback.onResponse(feedsList);
                    }
                });
    }
}
