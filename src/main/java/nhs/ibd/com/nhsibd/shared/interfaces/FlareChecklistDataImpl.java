/*
 * Fetches the flare-checklist trigger and posts flare records through ApiService, each as an
 * RxJava Single that runs on the io scheduler and is observed on the Android main thread.
 * Successful responses are logged to standard output and passed to the caller's
 * Callback.onResponse. Any error is logged and passed, together with the callback, to
 * ApiFailure.onApiFailure. Neither method returns a value, so callers learn the outcome only
 * through the callback, on the main thread.
 */
package nhs.ibd.com.nhsibd.shared.interfaces;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import nhs.ibd.com.nhsibd.DataTypes.FlareChecklist.FlareChecklistTriggerResponse;
import nhs.ibd.com.nhsibd.DataTypes.FlareChecklist.FlareRecordPost;
import nhs.ibd.com.nhsibd.DataTypes.FlareChecklist.FlareRecordResponse;
import nhs.ibd.com.nhsibd.shared.Api.ApiFailure;
import nhs.ibd.com.nhsibd.shared.Api.ApiService;

public class FlareChecklistDataImpl implements FlareChecklistDataInterface {

    /**
     * Both collaborators come in through the constructor and are shared by every request this
     * instance makes.
     */
    private final ApiService apiService;
    private final ApiFailure apiFailure;

    public FlareChecklistDataImpl(ApiService apiService, ApiFailure apiFailure) {
        this.apiService = apiService;
        this.apiFailure = apiFailure;
    }

    @Override
    public void getFlareChecklistTrigger(String userId, DataInterface.Callback<FlareChecklistTriggerResponse> callback) {
        System.out.println("FlareChecklistDataImpl: Starting API call to /api/v2/flare-checklist/trigger");

        // subscribeOn moves the network work off the calling thread, and observeOn brings the
        // result back to the main thread, so onResponse can touch UI code.
        apiService.getFlareChecklistTrigger()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<FlareChecklistTriggerResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(FlareChecklistTriggerResponse response) {
                        System.out.println("FlareChecklistDataImpl: API SUCCESS - Response: " + response.toString());
                        System.out.println("FlareChecklistDataImpl: show_flare: " + response.isShowFlare());
                        // getProm() may be null, so it is checked before its id and name are read;
                        // the callback fires in either case.
                        if (response.getProm() != null) {
                            System.out.println("FlareChecklistDataImpl: PROM ID: " + response.getProm().getId());
                            System.out.println("FlareChecklistDataImpl: PROM Name: " + response.getProm().getName());
                        } else {
                            System.out.println("FlareChecklistDataImpl: PROM is null");
                        }
                        callback.onResponse(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        System.out.println("FlareChecklistDataImpl: API ERROR - " + e.getMessage());
                        e.printStackTrace();
                        // The callback goes to ApiFailure along with the throwable, so that class
                        // can report the error back to the original caller.
                        apiFailure.onApiFailure(callback, e);
                    }
                });
    }

    @Override
    public void postFlareRecord(String userId, FlareRecordPost flareRecordPost, DataInterface.Callback<FlareRecordResponse> callback) {
        // userId appears in the log text and is also passed to ApiService.postFlareRecord together
        // with the request body.
        System.out.println("FlareChecklistDataImpl: Starting API call to POST /api/v2/user/" + userId + "/flare-record");

        apiService.postFlareRecord(userId, flareRecordPost)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<FlareRecordResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(FlareRecordResponse response) {
                        System.out.println("FlareChecklistDataImpl: POST API SUCCESS - Response: " + response.toString());
                        System.out.println("FlareChecklistDataImpl: success: " + response.isSuccess());
                        System.out.println("FlareChecklistDataImpl: message: " + response.getMessage());
                        // getFlareRecordId() can be null, so the id is logged only when present;
                        // the response is forwarded in either case.
                        if (response.getFlareRecordId() != null) {
                            System.out.println("FlareChecklistDataImpl: Flare Record ID: " + response.getFlareRecordId());
                        }
                        callback.onResponse(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        System.out.println("FlareChecklistDataImpl: POST API ERROR - " + e.getMessage());
                        e.printStackTrace();
                        // Errors take the same route as in the trigger call: through ApiFailure
                        // with this callback.
                        apiFailure.onApiFailure(callback, e);
                    }
                });
    }
}
