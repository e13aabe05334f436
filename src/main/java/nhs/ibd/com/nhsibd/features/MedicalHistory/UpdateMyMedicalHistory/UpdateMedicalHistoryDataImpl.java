/*
 * Turns three ApiService requests into callback-style calls for the update-medical-history
 * feature. Each method subscribes to the service's Single on the io scheduler, moves the result
 * onto the Android main thread, and forwards success to callback.onResponse. Any error is passed
 * to apiFailure together with the same callback, so failure handling stays in one shared place.
 * The methods return immediately and report later.
 */
package nhs.ibd.com.nhsibd.features.MedicalHistory.UpdateMyMedicalHistory;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import nhs.ibd.com.nhsibd.DataTypes.MedicalHistory.ConditionOperationTypeListData;
import nhs.ibd.com.nhsibd.DataTypes.MedicalHistory.UpdateUsersMedicalConditionAPIObject;
import nhs.ibd.com.nhsibd.DataTypes.MedicalHistory.UserMedicalConditionHistoryDataResponse;
import nhs.ibd.com.nhsibd.shared.Api.ApiFailure;
import nhs.ibd.com.nhsibd.shared.Api.ApiService;
import nhs.ibd.com.nhsibd.shared.interfaces.DataInterface;

public class UpdateMedicalHistoryDataImpl implements UpdateMedicalHistoryDataInterface {

    /**
     * Both collaborators are set only by the constructor and shared by all three requests.
     */
    private ApiService apiService;
    private ApiFailure apiFailure;

    public UpdateMedicalHistoryDataImpl(ApiService apiService, ApiFailure apiFailure) {
        this.apiService = apiService;
        this.apiFailure = apiFailure;
    }

    @Override
    public void updateUsersMedicalConditionHistory(String conditionHistoryId, String userId, UpdateUsersMedicalConditionAPIObject obj, final DataInterface.Callback<UserMedicalConditionHistoryDataResponse> callback) {
        // Sends the edited condition for the entry named by both conditionHistoryId and userId;
        // subscribeOn runs the network call off the main thread, and observeOn delivers the result
        // back on it.
        apiService.updateUsersMedicalConditionHistory(conditionHistoryId, userId, obj)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<UserMedicalConditionHistoryDataResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(UserMedicalConditionHistoryDataResponse res) {
                        // Runs on the main thread because of observeOn, so the callback may touch
                        // UI directly.
                        callback.onResponse(res);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The callback is handed over with the error so that ApiFailure decides
                        // what the caller is told.
                        apiFailure.onApiFailure(callback, e);
                    }

                });

    }

    @Override
    public void postUsersMedicalCondition(String userId, UpdateUsersMedicalConditionAPIObject obj, final DataInterface.Callback<UserMedicalConditionHistoryDataResponse> callback) {
        // Creates a new condition entry, so only the userId is needed, yet it yields the same
        // response type as an update.
        apiService.postUserMedicalCondition(userId, obj)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<UserMedicalConditionHistoryDataResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(UserMedicalConditionHistoryDataResponse res) {
                        callback.onResponse(res);
                    }

                    @Override
                    public void onError(Throwable e) {
                        apiFailure.onApiFailure(callback, e);
                    }

                });

    }

    @Override
    public void getUserOperations(String userId, final DataInterface.Callback<ConditionOperationTypeListData> callback) {
        // Loads the user's condition operation types with the same threading and error path as the
        // other two requests.
        apiService.getUserOperations(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ConditionOperationTypeListData>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(ConditionOperationTypeListData res) {
                        // The whole list object is passed through unchanged.
                        callback.onResponse(res);
                    }

                    @Override
                    public void onError(Throwable e) {
                        apiFailure.onApiFailure(callback, e);
                    }

                });
    }

}
