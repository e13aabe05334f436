/*
 * Fetches the team message list and posts new messages through ApiService, turning RxJava Singles
 * into the callback style the screen logic uses. Each request subscribes on the io scheduler and
 * observes on the Android main thread, so callbacks run on the UI thread. A success passes the
 * response straight to callback.onResponse. An error is routed to the shared ApiFailure along with
 * the same callback, so error reporting for both calls is handled in one place.
 */
package nhs.ibd.com.nhsibd.features.MyTeam.MessageTeam;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import nhs.ibd.com.nhsibd.DataTypes.Message.MessageData;
import nhs.ibd.com.nhsibd.DataTypes.Message.MessagePost;
import nhs.ibd.com.nhsibd.shared.Api.ApiFailure;
import nhs.ibd.com.nhsibd.shared.Api.ApiService;
import nhs.ibd.com.nhsibd.shared.interfaces.DataInterface;

import okhttp3.ResponseBody;

public class MessageDataImpl implements MessageDataInterface {
    ApiService apiService;
    ApiFailure apiFailure;

    public MessageDataImpl(final ApiService apiService, final ApiFailure apiFailure) {
        this.apiService = apiService;
        this.apiFailure = apiFailure;
    }

    @Override
    public void getMessageList(final Callback<MessageData> callback) {
        // Takes no arguments, so which messages come back is decided entirely by
        // ApiService.getMessage.
        apiService.getMessage().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<MessageData>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(MessageData messageData) {
                        callback.onResponse(messageData);
                    }

                    @Override
                    public void onError(Throwable e) {
                        apiFailure.onApiFailure(callback, e);
                    }
                });
    }

    /**
     * userGUID and the message body are forwarded unchanged. The reply reaches the callback as a
     * raw, unparsed ResponseBody.
     */
    @Override
    public void postMessage(final String userGUID, final MessagePost messagePost, final Callback<ResponseBody> callback) {
        apiService.postMessage(userGUID, messagePost)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(ResponseBody responseBody) {
                        callback.onResponse(responseBody);
                    }

                    @Override
                    public void onError(Throwable e) {
                        apiFailure.onApiFailure(callback, e);
                    }
                });
    }
}
