/*
 * Fetches pages of upcoming and past appointments from ApiService and reports each result through
 * a DataInterface.Callback. Each method subscribes to the API's Single on the IO scheduler and
 * observes on the Android main thread, so the network call runs off the UI thread and the callback
 * runs on it. A success passes the received list-data object to callback.onResponse, and any error
 * goes, together with the callback, to ApiFailure.onApiFailure. The two methods differ only in the
 * API call and the result type.
 */
package nhs.ibd.com.nhsibd.features.Appointments.AppointmentBaseClasses;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import nhs.ibd.com.nhsibd.DataTypes.AppointmentsPast.AppointmentPastListData;
import nhs.ibd.com.nhsibd.DataTypes.AppointmentsUpcoming.AppointmentUpcomingListData;
import nhs.ibd.com.nhsibd.shared.Api.ApiFailure;
import nhs.ibd.com.nhsibd.shared.Api.ApiService;
import nhs.ibd.com.nhsibd.shared.interfaces.DataInterface;

public class AppointmentDataImpl implements AppointmentDataInterface {
    private ApiService apiService;
    private ApiFailure apiFailure;

    public AppointmentDataImpl(ApiService apiService, ApiFailure apiFailure) {
        this.apiService = apiService;
        this.apiFailure = apiFailure;
    }

    @Override
    public void getUpcomingAppointment(String token, int page, DataInterface.Callback<AppointmentUpcomingListData> callback) {
        apiService.getUpcomingAppointments(token,page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<AppointmentUpcomingListData>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The callback goes with the error so that ApiFailure can report the
                        // failure through it.
                        apiFailure.onApiFailure(callback,e);
                    }

                    @Override
                    public void onSuccess(AppointmentUpcomingListData doctor) {
                        // The whole list-data object is passed on as received, without filtering.
                        callback.onResponse(doctor);
                    }
                });
    }

    @Override
    public void getPastAppointment(String token, int page, DataInterface.Callback<AppointmentPastListData> callback) {
        apiService.getPastAppointment(token,page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<AppointmentPastListData>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors follow the same path as for upcoming appointments.
                        apiFailure.onApiFailure(callback,e);
                    }

                    @Override
                    public void onSuccess(AppointmentPastListData doctor) {
                        callback.onResponse(doctor);
                    }
                });

    }
}
