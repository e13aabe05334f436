/*
 * Carries out the login-related network calls by wrapping ApiService's RxJava Singles. Each call
 * subscribes on the IO scheduler and observes on the Android main thread, so callbacks run on the
 * UI thread. Success is passed to the caller's callback, and any error is handed to ApiFailure
 * together with that callback. Login also writes the returned token to shared preferences under
 * "bearer_token".
 */
package nhs.ibd.com.nhsibd.features.Login.SharedLoginClasses;

import android.content.Context;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import nhs.ibd.com.nhsibd.DataTypes.DataSync.AppointmentSync.AppointmentSyncList;
import nhs.ibd.com.nhsibd.DataTypes.DataSync.DataSyncResponse;
import nhs.ibd.com.nhsibd.DataTypes.DataSync.HospitalStaffSync.HospitalStaffSync;
import nhs.ibd.com.nhsibd.DataTypes.DataSync.MedicationsSync.MedicationSyncList;
import nhs.ibd.com.nhsibd.DataTypes.Login.LoginDataResponse;
import nhs.ibd.com.nhsibd.DataTypes.Login.LoginPost;
import nhs.ibd.com.nhsibd.shared.Api.ApiFailure;
import nhs.ibd.com.nhsibd.shared.Api.ApiService;
import nhs.ibd.com.nhsibd.shared.Utils;
import nhs.ibd.com.nhsibd.shared.interfaces.DataInterface;

public class LoginDataImpl implements LoginDataInterface
{
   /**
    * Used for the login request and the three sync posts.
    */
   private ApiService apiService;
   /**
    * Gets every error, together with the caller's callback, and decides how it is reported.
    */
   private ApiFailure apiFailure;
   /**
    * Used only to write the bearer token into shared preferences.
    */
   private Context context;

   public LoginDataImpl(ApiService apiService, ApiFailure apiFailure, Context context){
      this.apiService = apiService;
      this.apiFailure = apiFailure;
      this.context = context;
   }


    @Override
    public void login(LoginPost loginPostObj, final DataInterface.Callback<LoginDataResponse> callback) {
        // Network work runs on the IO scheduler, and the result is delivered on the main thread.
        apiService.login(loginPostObj).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<LoginDataResponse>() {
            public void onSubscribe(Disposable d) {
            }

            // The callback receives nothing directly on error; ApiFailure is responsible for
            // notifying it.
            public void onError(Throwable e) {
                LoginDataImpl.this.apiFailure.onApiFailure(callback, e);
            }


            public void onSuccess(final LoginDataResponse loginDataResponse) {
                // The callback runs before the token is saved, so anything it reads from
                // preferences straight away still sees the previous value.
                callback.onResponse(loginDataResponse);

                // The token is read from the response's data object only after the callback has
                // handled the response.
                String token = loginDataResponse.getData().getToken();

                // Stored as a string under the key "bearer_token", replacing any earlier value.
                Utils.putStringSharedPreferences(context, "bearer_token", token);

            }
        });
    }


    @Override
    public void postAppointmentsSync(AppointmentSyncList appointmentSyncList, final DataInterface.Callback<DataSyncResponse> callback) {

        // Same pattern as login: IO thread for the request, main thread for the callback, and
        // errors routed through ApiFailure.
        this.apiService.postAppointmentsSync(appointmentSyncList).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<DataSyncResponse>() {
            public void onSubscribe(Disposable d) {
            }

            public void onError(Throwable e) {
                LoginDataImpl.this.apiFailure.onApiFailure(callback, e);
            }


            public void onSuccess(final DataSyncResponse dataSyncResponse) {
                callback.onResponse(dataSyncResponse);
            }
        });
    }


    @Override
    public void postMedicationsSync(MedicationSyncList medicationSyncList, final DataInterface.Callback<DataSyncResponse> callback) {

        // Medication sync follows the appointment-sync pattern, with nothing stored locally on
        // success.
        this.apiService.postMedicationsSync(medicationSyncList).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<DataSyncResponse>() {
            public void onSubscribe(Disposable d) {
            }

            public void onError(Throwable e) {
                LoginDataImpl.this.apiFailure.onApiFailure(callback, e);
            }


            public void onSuccess(final DataSyncResponse dataSyncResponse) {
                callback.onResponse(dataSyncResponse);
            }
        });
    }

    @Override
    public void postStaffMembersSync(HospitalStaffSync hospitalStaffSync, final DataInterface.Callback<DataSyncResponse> callback) {

        // Staff sync uses the same pattern and reports through a DataSyncResponse callback.
        this.apiService.postStaffMembersSync(hospitalStaffSync).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<DataSyncResponse>() {
            public void onSubscribe(Disposable d) {
            }

            public void onError(Throwable e) {
                LoginDataImpl.this.apiFailure.onApiFailure(callback, e);
            }


            public void onSuccess(final DataSyncResponse dataSyncResponse) {
                callback.onResponse(dataSyncResponse);
            }
        });
    }


}
