package nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Dashboard.Trackers.stool_tracker.api;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.Trackers.stool_tracker.StoolEntity;
import nhs.ibd.com.nhsibd.DataTypes.Trackers.stool_tracker.StoolGetResponseData;
import nhs.ibd.com.nhsibd.DataTypes.Trackers.stool_tracker.StoolPostResponseData;
import nhs.ibd.com.nhsibd.DataTypes.Trackers.stool_tracker.StoolRecordBody;
import nhs.ibd.com.nhsibd.shared.Api.ApiFailure;
import nhs.ibd.com.nhsibd.shared.Api.ApiService;
import nhs.ibd.com.nhsibd.shared.interfaces.DataInterface;

/**
 * @Class: StoolDataImpl
 * @Description:
 *    - This is the Data that interacts with the API
 *    - It interacts with the ApiService
 *    - It allows the other components to interact with the Backend Data
 *    - Subscribes on a background thread and Observes on a Main thread
 *    - It makes use of the RX-Java method
 */

public class StoolDataImpl implements StoolDataInterface {

    //gives access to the service for API interaction
    private ApiService apiService;

    //Allows access to ApiFailure methods
    private ApiFailure apiFailure;

    /**
     * @Constructor: StoolDataImpl
     * @param apiService: This is used by the dependency injector to allow the apiService to be provided
     * @param apiFailure: This is used by the dependency inject to provide the Api Failure methods
     */
    public StoolDataImpl(ApiService apiService,
                         ApiFailure apiFailure) {
        // Both collaborators are kept for the lifetime of this object and are used by every
        // request below.
        this.apiService = apiService;
        this.apiFailure = apiFailure;
    }

    @Override
    public void getRegisteredStools(String aToken, int aPage, String aFromDate, String aToDate, DataInterface.Callback<List<StoolEntity>> callback) {


        // The request runs on the io scheduler and every callback is delivered on the Android main
        // thread, so the callback may update views directly. Removing observeOn would deliver
        // results on a background thread.
        apiService.getRegisteredStools(aToken ,  aPage , aFromDate ,  aToDate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<StoolGetResponseData>() {


            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(StoolGetResponseData aStoolGetResponseData) {

                // A null response goes to the failure path with a message-less Throwable instead
                // of reaching the callback.
                if (aStoolGetResponseData != null){
                    // The response wrapper is unpacked here, so callers receive only the list from
                    // getData().
                    callback.onResponse(aStoolGetResponseData.getData());
                } else {
                    apiFailure.onApiFailure(callback , new Throwable());
                }

            }

            @Override
            public void onError(Throwable e) {
                // Every error from the request is handed to ApiFailure together with the callback.
                apiFailure.onApiFailure(callback, e);
            }
        });

    }

    @Override
    public void postRegisteredStool(StoolRecordBody stoolRecordBody, DataInterface.Callback<StoolPostResponseData> callback) {

        apiService.postRegisteredStool(stoolRecordBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<StoolPostResponseData>() {


                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(StoolPostResponseData aStoolPostResponseData) {

                        // Unlike the GET, the whole response object is passed on without a null
                        // check.
                        callback.onResponse(aStoolPostResponseData);

                    }

                    @Override
                    public void onError(Throwable e) {

                        apiFailure.onApiFailure(callback, e);
                    }
                });

    }

    @Override
    public void updateRegisteredStool(StoolRecordBody stoolRecordBody, DataInterface.Callback<StoolPostResponseData> callback) {

        // Without a body and its id there is nothing to update, so no request is sent and the
        // callback is never invoked.
        if (stoolRecordBody != null && stoolRecordBody.getId() != null){
            // The id is passed separately from the body, as the first argument to the service
            // call.
            apiService.updateRegisteredStool(stoolRecordBody.getId(), stoolRecordBody)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleObserver<StoolPostResponseData>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onSuccess(StoolPostResponseData aStoolPostResponseData) {

                            callback.onResponse(aStoolPostResponseData);

                        }

                        @Override
                        public void onError(Throwable e) {
                            apiFailure.onApiFailure(callback, e);
                        }
                    });
        }

    }
}
