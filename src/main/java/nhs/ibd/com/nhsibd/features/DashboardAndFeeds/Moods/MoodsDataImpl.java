/*
 * Bridges ApiService's RxJava Single requests to MoodsDataInterface callbacks. Every method has
 * the same shape: it builds one request Single and subscribes it on the io scheduler, so the
 * network work runs off the main thread. It observes on the Android main thread, so the callback
 * runs where views may be touched. On success the value goes unchanged to callback.onResponse, and
 * on error the same callback and throwable go to ApiFailure.onApiFailure. The Disposable passed to
 * onSubscribe is not kept, so nothing here cancels a request, and callers must tolerate a callback
 * after they are torn down.
 */
package nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Moods;

import android.content.Context;

import com.google.gson.JsonObject;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import nhs.ibd.com.nhsibd.DataTypes.Moods.Trackerpost;
import nhs.ibd.com.nhsibd.DataTypes.SuccessMessage.SuccessMessage;
import nhs.ibd.com.nhsibd.DataTypes.Trackers.TrackersAll.OptionalTrackersPost;
import nhs.ibd.com.nhsibd.DataTypes.Trackers.TrackersAll.TrackersAllResponse;
import nhs.ibd.com.nhsibd.DataTypes.Trackers.TrackersGraphs.TrackerResponse;
import nhs.ibd.com.nhsibd.DataTypes.Trackers.TrackersGraphs.TrackerScoresData;
import nhs.ibd.com.nhsibd.features.stats.model.Triggers.ResponseTriggers;
import nhs.ibd.com.nhsibd.features.stats.model.statsMetrics.StatsMetrics;
import nhs.ibd.com.nhsibd.features.stats.model.tags.TagsDataModel;
import nhs.ibd.com.nhsibd.shared.Api.ApiFailure;
import nhs.ibd.com.nhsibd.shared.Api.ApiService;
import nhs.ibd.com.nhsibd.shared.interfaces.DataInterface;

 public class MoodsDataImpl implements  MoodsDataInterface {
    /**
     * Source of every request Single used below.
     */
    private ApiService apiService;
    /**
     * Shared error handler; every onError hands it the caller's callback, so failure reporting is
     * decided there rather than per method.
     */
    private ApiFailure apiFailure;

    public MoodsDataImpl(ApiService apiService, ApiFailure apiFailure) {
        this.apiService = apiService;
        this.apiFailure = apiFailure;
    }

    /**
     * Posts trackerpost via postTrackers. The first argument is forwarded as the user id and
     * trackerId selects the tracker; the server's TrackerScoresData reaches the callback.
     */
    @Override
    public  void updateMood(String userId, Trackerpost trackerpost, String trackerId, DataInterface.Callback<TrackerScoresData> callback) {
        // subscribeOn and observeOn split the work: the call runs on an io thread and the result
        // is delivered on the main thread. Removing observeOn would run callbacks off the UI
        // thread.
        apiService.postTrackers(userId,trackerId,trackerpost)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<TrackerScoresData>() {
                    // The Disposable is ignored, so the subscription lives until the Single
                    // completes or fails.
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(TrackerScoresData trackerScoresData) {

                        callback.onResponse(trackerScoresData);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // No value reaches callback.onResponse on failure; the outcome depends
                        // entirely on ApiFailure.
                        apiFailure.onApiFailure(callback, e);
                    }
                });
    }
    /**
     * Requests the complete tracker list through getAllTrackersList, which takes no arguments, and
     * forwards the TrackersAllResponse.
     */
    @Override
    public void getAllTrackers(String id, final DataInterface.Callback<TrackersAllResponse> callback) {
        apiService.getAllTrackersList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<TrackersAllResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(TrackersAllResponse trackersAllResponse) {

                       callback.onResponse(trackersAllResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        apiFailure.onApiFailure(callback, e);
                    }
                });
    }

    /**
     * Same flow as getAllTrackers, but id is passed to getAllTrackersPerHospital to select the
     * list.
     */
    @Override
    public void getAllTrackersPerHospital(String id, final DataInterface.Callback<TrackersAllResponse> callback) {
        apiService.getAllTrackersPerHospital(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<TrackersAllResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(TrackersAllResponse trackersAllResponse) {

                        callback.onResponse(trackersAllResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        apiFailure.onApiFailure(callback, e);
                    }
                });
    }

    /**
     * Sends optionalTrackersPost under id. The reply has the same TrackersAllResponse type as the
     * list requests, so the same callback type serves both.
     */
    @Override
    public void setOptionalTrackers(String id, OptionalTrackersPost optionalTrackersPost, final DataInterface.Callback<TrackersAllResponse> callback) {
        apiService.postOptionalTrackers(id, optionalTrackersPost)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<TrackersAllResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(TrackersAllResponse optionalTrackers) {

                       callback.onResponse(optionalTrackers);
                    }

                    @Override
                    public void onError(Throwable e) {
                        apiFailure.onApiFailure(callback, e);
                    }
                });
    }

    /**
     * Passes id and the day count to getlastWeekTracker; for example, days = 7 is sent as 7, and
     * the range that the count covers is decided by the server.
     */
    @Override
    public void getlastWeekTrackers(String id, int days,
                                    final DataInterface.Callback<TrackerResponse> callback) {
        apiService.getlastWeekTracker(id, days)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<TrackerResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(TrackerResponse trackerResponse) {

                        callback.onResponse(trackerResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        apiFailure.onApiFailure(callback, e);
                    }
                });

    }

    /**
     * Fetches the submitted tag list through getTagListSubmitted and forwards the TagsDataModel
     * unchanged.
     */
    @Override
    public void getTagListSubmitted(Context mContext, final DataInterface.Callback<TagsDataModel> callback) {
        apiService.getTagListSubmitted()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<TagsDataModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(TagsDataModel tagsResponse) {

                      callback.onResponse(tagsResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        apiFailure.onApiFailure(callback, e);
                    }
                });


    }



    /**
     * Fetches the triggers list through getTriggersList and forwards the ResponseTriggers
     * unchanged.
     */
    @Override
    public void getTriggersListSubmitted(Context mContext, final DataInterface.Callback<ResponseTriggers> callback) {
        apiService.getTriggersList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ResponseTriggers>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(ResponseTriggers triggersResponse) {

                       callback.onResponse(triggersResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        apiFailure.onApiFailure(callback, e);
                    }
                });

    }

    /**
     * Fetches stats metrics through getStatsMetrics and forwards the StatsMetrics unchanged.
     */
    @Override
    public void getStatsMetricsSubmitted(Context mContext, final DataInterface.Callback<StatsMetrics> callback) {
        apiService.getStatsMetrics()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<StatsMetrics>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(StatsMetrics statsMetricsResponse) {

                       callback.onResponse(statsMetricsResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        apiFailure.onApiFailure(callback, e);
                    }
                });

    }



    /**
     * Sends json as given to addTriggersStats; the body is not checked or changed here, and the
     * reply arrives as a SuccessMessage.
     */
    @Override
    public void addTriggersSubmitted(JsonObject json, final DataInterface.Callback<SuccessMessage> callback) {
        apiService.addTriggersStats(json)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<SuccessMessage>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(SuccessMessage response) {

                        callback.onResponse(response);

                    }

                    @Override
                    public void onError(Throwable e) {
                        apiFailure.onApiFailure(callback, e);
                    }
                });
    }

    /**
     * Same write flow as addTriggersSubmitted, but the json goes to tagSaveStats.
     */
    @Override
    public void tagSaveStatsSubmitted(JsonObject json, final DataInterface.Callback<SuccessMessage> callback) {
        apiService.tagSaveStats(json)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<SuccessMessage>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(SuccessMessage response) {

                        callback.onResponse(response);

                    }

                    @Override
                    public void onError(Throwable e) {
                        apiFailure.onApiFailure(callback, e);
                    }
                });
    }

    /**
     * Same write flow again, with the json sent to updateMetricsStatus; success and failure are
     * reported exactly as in the other writes.
     */
    @Override
    public void updateMetricsStatusSubmitted(JsonObject json, final DataInterface.Callback<SuccessMessage> callback) {
        apiService.updateMetricsStatus(json)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<SuccessMessage>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(SuccessMessage response) {

                        callback.onResponse(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        apiFailure.onApiFailure(callback, e);
                    }
                });
    }

}
