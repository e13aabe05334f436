/*
 * Turns the messages endpoints of ApiService into callback calls for the logic layer. Each method
 * takes the auth token and request data and subscribes to the Single the service returns, running
 * the network work on the io scheduler and delivering results on the Android main thread. A
 * success body then goes to callback.onResponse, and a throwable goes with the callback to the
 * ApiFailure handler. Apart from its two injected collaborators the class keeps no state, so calls
 * are independent of one another.
 */
package nhs.ibd.com.nhsibd.features.Messages.MessagesBaseClass;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import nhs.ibd.com.nhsibd.DataTypes.Push_notifications_messages.PushNotificationMarkAsReadResponse;
import nhs.ibd.com.nhsibd.DataTypes.Push_notifications_messages.PushNotificationReadPost;
import nhs.ibd.com.nhsibd.DataTypes.Push_notifications_messages.PushNotificationStarResponse;
import nhs.ibd.com.nhsibd.DataTypes.Push_notifications_messages.PushNotificationStarredMessages.PushNotificationsStarredResponse;
import nhs.ibd.com.nhsibd.DataTypes.Push_notifications_messages.PushNotificationsAllResponse;
import nhs.ibd.com.nhsibd.shared.Api.ApiFailure;
import nhs.ibd.com.nhsibd.shared.Api.ApiService;
import nhs.ibd.com.nhsibd.shared.interfaces.DataInterface;

public class MessagesDataImpl implements MessagesDataInterface{
    /**
     * Source of the network requests; each method starts one request through it.
     */
    private ApiService apiService;
    /**
     * Receives every error together with the caller's callback, so error reporting for all five
     * methods goes through one handler.
     */
    private ApiFailure apiFailure;

    public MessagesDataImpl(ApiService apiService, ApiFailure apiFailure){
        this.apiService = apiService;
        this.apiFailure = apiFailure;
    }

    /**
     * Requests one page of all messages. The token and page number are passed to the service
     * unchanged.
     */
    @Override
    public void getAllMessages(String auth_token, int page, final DataInterface.Callback<PushNotificationsAllResponse> callback) {
        // subscribeOn moves the request off the caller's thread, and observeOn makes the callback
        // run on the main thread, where views can be touched.
        apiService.getAllMessages(auth_token, page).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<PushNotificationsAllResponse>(){
                    @Override
                    public void onError(Throwable throwable){
                        // Hands the error and the caller's callback to ApiFailure. This class
                        // never calls the callback itself on failure, so what the callback sees is
                        // decided there.
                        apiFailure.onApiFailure(callback, throwable);
                    }

                    @Override
                    public void onSuccess(PushNotificationsAllResponse pushNotificationsAllResponse){
                        callback.onResponse(pushNotificationsAllResponse);
                    }

                    // The Disposable is ignored, so callers have no handle to cancel the request
                    // once it has started.
                    @Override
                    public void onSubscribe(Disposable disposable){

                    }
                });
    }

    /**
     * Same pipeline as getAllMessages, but for one page of starred messages.
     */
    @Override
    public void getStarredMessages(String auth_token, int page, final DataInterface.Callback<PushNotificationsStarredResponse> callback) {
        apiService.getStarredMessages(auth_token, page).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<PushNotificationsStarredResponse>(){
                    @Override
                    public void onError(Throwable throwable){
                        apiFailure.onApiFailure(callback, throwable);
                    }

                    @Override
                    public void onSuccess(PushNotificationsStarredResponse pushNotificationsStarredResponse){
                        callback.onResponse(pushNotificationsStarredResponse);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable){

                    }
                });
    }

    @Override
    public void starMessage(String auth_token, Integer id, boolean starred, final DataInterface.Callback<PushNotificationStarResponse> callback) {
        // Converts the flag to the integer the service method takes: true sends 1 and false sends
        // 0. For example, starMessage(token, 42, true, cb) calls apiService.starMessage(token, 42,
        // 1).
        int star = 0;
        if(starred){
            star = 1;
        }else{
            star = 0;
        }
        apiService.starMessage(auth_token, id, star).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleObserver<PushNotificationStarResponse>(){
                @Override
                public void onError(Throwable throwable){
                    apiFailure.onApiFailure(callback, throwable);
                }

                @Override
                public void onSuccess(PushNotificationStarResponse pushNotificationStarResponse){
                    callback.onResponse(pushNotificationStarResponse);
                }

                @Override
                public void onSubscribe(Disposable disposable){

                }
            });
    }

    /**
     * Fetches the unread count. Its response type is the same one markMessagesAsRead reports.
     */
    @Override
    public void getUnreadMessageCount(String auth_token, final DataInterface.Callback<PushNotificationMarkAsReadResponse> callback) {
        apiService.getUnreadMessageCount(auth_token).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<PushNotificationMarkAsReadResponse>(){
                    @Override
                    public void onError(Throwable throwable){
                        apiFailure.onApiFailure(callback, throwable);
                    }

                    @Override
                    public void onSuccess(PushNotificationMarkAsReadResponse pushNotificationMarkAsReadResponse){
                        callback.onResponse(pushNotificationMarkAsReadResponse);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable){

                    }
                });
    }

    /**
     * Sends post to the service unchanged and reports the same response type as
     * getUnreadMessageCount through the same success and error routing.
     */
    @Override
    public void markMessagesAsRead(String auth_token, PushNotificationReadPost post, final DataInterface.Callback<PushNotificationMarkAsReadResponse> callback) {
        apiService.markMessagesAsRead(auth_token, post).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<PushNotificationMarkAsReadResponse>(){
                    @Override
                    public void onError(Throwable throwable){
                        apiFailure.onApiFailure(callback, throwable);
                    }

                    @Override
                    public void onSuccess(PushNotificationMarkAsReadResponse pushNotificationMarkAsReadResponse){
                        callback.onResponse(pushNotificationMarkAsReadResponse);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable){

                    }
                });
    }
}
