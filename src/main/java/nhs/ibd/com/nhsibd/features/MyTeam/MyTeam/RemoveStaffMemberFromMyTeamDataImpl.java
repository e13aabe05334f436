/*
 * Sends the remove-from-team request through ApiService as an RxJava Single and relays the outcome
 * to the caller's callback. The request runs on the io scheduler and results arrive on the Android
 * main thread, so callbacks can update views. Errors are handed, together with the callback, to
 * ApiFailure.
 */
package nhs.ibd.com.nhsibd.features.MyTeam.MyTeam;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import nhs.ibd.com.nhsibd.DataTypes.Hospital.HospitalStaffData;
import nhs.ibd.com.nhsibd.shared.Api.ApiFailure;
import nhs.ibd.com.nhsibd.shared.Api.ApiService;
import nhs.ibd.com.nhsibd.shared.interfaces.DataInterface;

public class RemoveStaffMemberFromMyTeamDataImpl implements RemoveStaffMemberFromMyTeamDataInterface{

    private ApiService apiService;
    private ApiFailure apiFailure;

    public RemoveStaffMemberFromMyTeamDataImpl( ApiService apiService,  ApiFailure apiFailure) {

        this.apiService = apiService;
        this.apiFailure = apiFailure;
    }

    @Override
    public void removeStaffMemberFromMyTeam(String userId, String staffId, final DataInterface.Callback<HospitalStaffData> callback) {

        // subscribeOn moves the network call off the main thread, and observeOn brings onSuccess
        // and onError back to it.
        apiService.removeStaffMemberFromMyTeam(userId, staffId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<HospitalStaffData>() {
                    @Override
                    public void onError(Throwable e) {
                        apiFailure.onApiFailure(callback,e );
                    }

                    @Override
                    public void onSuccess(HospitalStaffData data) {
                          // The response is passed on without checks; the logic treats a null body
                          // as a failure.
                          callback.onResponse(data);

                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }
}
