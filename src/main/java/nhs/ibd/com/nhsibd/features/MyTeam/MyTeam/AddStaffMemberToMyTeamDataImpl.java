/*
 * Sends a request to add one staff member to the caller's team and reports the result through a
 * callback. The Single from ApiService is subscribed on the io scheduler, so the network call runs
 * off the main thread. Its result is observed on the Android main thread, so the callback may
 * update the UI. On success the returned HospitalStaffData goes to the callback; on any error,
 * both the callback and the error are handed to ApiFailure.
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

public class AddStaffMemberToMyTeamDataImpl implements AddStaffMemberToMyTeamDataInterface {

    // Class variables
    private ApiService apiService;
    private ApiFailure apiFailure;

    public AddStaffMemberToMyTeamDataImpl(ApiService apiService, ApiFailure apiFailure){
        this.apiService = apiService;
        this.apiFailure = apiFailure;
    }

    @Override
    public void addStaffMemberToMyTeam(String jwt, String staffMemberID, final DataInterface.Callback<HospitalStaffData> callback) {
        apiService.addStaffMemberToMyTeam(jwt, staffMemberID)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                new SingleObserver<HospitalStaffData>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                    @Override
                    public void onError(Throwable e) {
                        apiFailure.onApiFailure(callback, e);
                    }
                    @Override
                    public void onSuccess(HospitalStaffData hospitalStaffData) {
                        // This runs on the main thread because of observeOn above.
                        callback.onResponse(hospitalStaffData);
                    }
                });
    }
}
