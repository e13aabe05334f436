/*
 * Sends feedback to the server. postFeedback subscribes to apiService.createFeedback on the IO
 * scheduler and delivers the result on the main thread. On success the response goes straight to
 * the callback; on error the callback and the throwable are handed to ApiFailure. Each
 * subscription is kept in a CompositeDisposable, so removeDisposable can cancel requests still in
 * flight.
 */
package nhs.ibd.com.nhsibd.features.feedback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import nhs.ibd.com.nhsibd.DataTypes.feedback.FeedbackPost;
import nhs.ibd.com.nhsibd.DataTypes.feedback.FeedbackResponseData;
import nhs.ibd.com.nhsibd.shared.Api.ApiFailure;
import nhs.ibd.com.nhsibd.shared.Api.ApiService;
import nhs.ibd.com.nhsibd.shared.interfaces.DataInterface;

public class FeedbackDataImpl implements FeedbackDataInterface {

    private CompositeDisposable disposables = new CompositeDisposable();
    private ApiService apiService;
    private ApiFailure apiFailure;

    public FeedbackDataImpl(ApiService apiService, ApiFailure apiFailure) {
        this.apiService = apiService;
        this.apiFailure = apiFailure;
    }

    @Override
    public void postFeedback(String userId, FeedbackPost feedbackPost, DataInterface.Callback<FeedbackResponseData> completion) {
        disposables.add(apiService.createFeedback(userId, feedbackPost)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<FeedbackResponseData>() {

                    @Override
                    public void onError(Throwable e) {
                        // This class reports no error itself: the throwable and the callback are
                        // passed together to ApiFailure.
                        apiFailure.onApiFailure(completion, e);
                    }

                    @Override
                    public void onSuccess(FeedbackResponseData response) {
                        completion.onResponse(response);
                    }

                }));
    }

    @Override
    public void removeDisposable() {
        // clear() disposes pending requests, so their callbacks no longer fire, but unlike
        // dispose() it leaves the container usable for later posts.
        disposables.clear();
    }

}
