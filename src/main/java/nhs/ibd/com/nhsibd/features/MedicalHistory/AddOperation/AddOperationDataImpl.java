/*
 * Sends add, update and list requests for a user's operations through ApiService and reports the
 * outcome to a DataInterface.Callback. Each method takes the RxJava Single from ApiService and
 * subscribes it on the io scheduler, which keeps the network work off the UI thread. It observes
 * on the Android main thread, so callbacks may touch views directly. A success goes to
 * callback.onResponse, and any error is passed, together with the same callback, to
 * ApiFailure.onApiFailure.
 */
package nhs.ibd.com.nhsibd.features.MedicalHistory.AddOperation;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import nhs.ibd.com.nhsibd.DataTypes.MedicalHistory.ConditionOperationListDataResponse;
import nhs.ibd.com.nhsibd.DataTypes.MedicalHistory.ConditionOperationType;
import nhs.ibd.com.nhsibd.DataTypes.MedicalHistory.OperationPost;
import nhs.ibd.com.nhsibd.shared.Api.ApiFailure;
import nhs.ibd.com.nhsibd.shared.Api.ApiService;
import nhs.ibd.com.nhsibd.shared.interfaces.DataInterface;

public class AddOperationDataImpl implements AddOperationDataInterface {

    private ApiService apiService;
    /**
     * The one place where errors from all three methods are routed, always together with the
     * caller's callback.
     */
    private ApiFailure apiFailure;

    public AddOperationDataImpl(ApiService apiService, ApiFailure apiFailure) {
        this.apiService = apiService;
        this.apiFailure = apiFailure;

    }

    @Override
    public void addOperation(String userId, OperationPost operationPost, final DataInterface.Callback<ConditionOperationType> callback) {
      Single<ConditionOperationType> addOperationType = apiService.addOperation(userId, operationPost);
        // subscribeOn picks the thread the request runs on, and observeOn moves the delivery of
        // the result and errors onto the main thread.
        addOperationType
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ConditionOperationType>() {
                    // The Disposable is not kept, so a request started here cannot be cancelled
                    // from this class.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(ConditionOperationType operationType) {
                        callback.onResponse(operationType);
                    }

                    @Override
                    public void onError(Throwable e) {
                        apiFailure.onApiFailure(callback,e);
                    }
                });
    }

    @Override
    public void updateOperation(String userId, OperationPost operationPost, final DataInterface.Callback<ConditionOperationType> callback) {

        // The operation id is read from the post and given to ApiService as a separate argument
        // alongside the full post, so the post must carry its id before this is called.
        Single<ConditionOperationType> addOperation = apiService.updateOperation(userId,operationPost.getOperationID(),operationPost);
        addOperation
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ConditionOperationType>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(ConditionOperationType conditionOperationType) {
                        callback.onResponse(conditionOperationType);
                    }

                    @Override
                    public void onError(Throwable e) {
                        apiFailure.onApiFailure(callback,e);
                    }
                });
    }

    @Override
    public void getOperations(String userId, final DataInterface.Callback<ConditionOperationListDataResponse> callback) {

        // Loads the user's operation type list; the logic layer keeps the response's data as the
        // list that positions in the view index into.
        Single<ConditionOperationListDataResponse> listSingle = apiService.getOperations(userId);
        listSingle
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ConditionOperationListDataResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(ConditionOperationListDataResponse conditionOperationListDataResponse) {
                        callback.onResponse(conditionOperationListDataResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        apiFailure.onApiFailure(callback,e);
                    }
                });

    }
}
