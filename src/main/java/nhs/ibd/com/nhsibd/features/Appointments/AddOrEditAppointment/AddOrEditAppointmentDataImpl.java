/*
 * Carries out the add-or-edit appointment screen's network calls through ApiService and reports
 * each result through the callback it is given. Every method follows the same path: the request
 * runs on RxJava's io scheduler, the result is delivered on the Android main thread, a success
 * goes straight to callback.onResponse, and any error is handed with the same callback to
 * ApiFailure, which decides how to report it. No method returns a value or keeps the subscription,
 * so each call is fire-and-forget and the callback is its only outcome.
 */
package nhs.ibd.com.nhsibd.features.Appointments.AddOrEditAppointment;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import nhs.ibd.com.nhsibd.DataTypes.AppointmentsPast.AppointmentTypeData;
import nhs.ibd.com.nhsibd.DataTypes.AppointmentsUpcoming.AppointmentData;
import nhs.ibd.com.nhsibd.DataTypes.Hospital.HospitalStaffListData;
import nhs.ibd.com.nhsibd.DataTypes.SuccessMessage.SuccessMessage;
import nhs.ibd.com.nhsibd.DataTypes.appointmentpost.AppointmentPost;
import nhs.ibd.com.nhsibd.shared.Api.ApiFailure;
import nhs.ibd.com.nhsibd.shared.Api.ApiService;
import nhs.ibd.com.nhsibd.shared.interfaces.DataInterface;

public class  AddOrEditAppointmentDataImpl implements AddOrEditAppointmentDataInterface {

    private ApiService apiService;
    private ApiFailure apiFailure;

    public AddOrEditAppointmentDataImpl(ApiService apiService, ApiFailure apiFailure) {
        this.apiService = apiService;
        this.apiFailure = apiFailure;
    }

    @Override
    public void addAppointment(String token, final AppointmentPost appointmentPost, final Callback<AppointmentData> callback) {

        // subscribeOn keeps the network call off the caller's thread, and observeOn makes
        // onSuccess and onError run on the main thread, so the callback can touch views.
        apiService.addAppointment(token, appointmentPost).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<AppointmentData>() {

            // The Disposable is ignored. The request therefore cannot be cancelled from here and
            // runs to success or error even if the caller has gone away.
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onSuccess(AppointmentData appointmentData) {
                callback.onResponse(appointmentData);
            }

            @Override
            public void onError(Throwable e) {
                // Errors are not reported to the callback here. ApiFailure gets both the callback
                // and the throwable and decides what the caller hears.
                apiFailure.onApiFailure(callback, e);
            }
        });
    }

    @Override
    public void updateAppointment(String token, final AppointmentPost appointmentPost, int id, final Callback<AppointmentData> callback) {

        // The id is passed to ApiService before the body, which is the reverse of this method's
        // own parameter order. The id names which appointment to replace with appointmentPost.
        apiService.updateAppointment(token, id, appointmentPost).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<AppointmentData>() {

            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onSuccess(AppointmentData appointmentData) {
                callback.onResponse(appointmentData);
            }

            @Override
            public void onError(Throwable e) {
                apiFailure.onApiFailure(callback, e);
            }
        });
    }

    @Override
    public void deleteAppointment(String token, int id, final Callback<SuccessMessage> callback) {
        // Only the id is sent. On success the callback gets the server's SuccessMessage rather
        // than any appointment data.
        apiService.deleteAppointment(token, id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<SuccessMessage>() {

            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onSuccess(SuccessMessage successMessage) {
                callback.onResponse(successMessage);
            }

            @Override
            public void onError(Throwable e) {
                apiFailure.onApiFailure(callback, e);
            }
        });
    }

    @Override
    public void getAllAppointmentType( final Callback<AppointmentTypeData> callback) {

        // Unlike the other calls, this one sends no token, so fetching the appointment types does
        // not depend on the user's credentials.
        apiService.getAppointmentTypes().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<AppointmentTypeData>() {

            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onSuccess(AppointmentTypeData appointmentTypeData) {
                callback.onResponse(appointmentTypeData);
            }

            @Override
            public void onError(Throwable e) {
                apiFailure.onApiFailure(callback, e);
            }
        });
    }

    @Override
    public void searchStaffName(String token, int hospitalId, final Callback<HospitalStaffListData> callback) {

        // hospitalId is sent with the token. The matching staff list arrives as one
        // HospitalStaffListData object through the callback.
        apiService.getStaffName(token,hospitalId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<HospitalStaffListData>() {

            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onSuccess(HospitalStaffListData hospitalStaffListData) {
                callback.onResponse(hospitalStaffListData);
            }

            @Override
            public void onError(Throwable e) {
                apiFailure.onApiFailure(callback, e);
            }
        });
    }
}
