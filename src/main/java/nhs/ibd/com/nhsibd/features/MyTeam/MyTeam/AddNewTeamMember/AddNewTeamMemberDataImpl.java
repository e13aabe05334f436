/*
 * Sends a new hospital staff member to the API and reports the result through a DataInterface
 * callback. addTeamMember picks between two requests: a plain one carrying the whole HospitalStaff
 * when there is no usable photo file, and a multipart one carrying chosen fields plus the image
 * when the file exists. Both requests run through networkCall. It subscribes on the IO scheduler,
 * delivers on the Android main thread, and routes every error to the shared ApiFailure handler.
 */
package nhs.ibd.com.nhsibd.features.MyTeam.MyTeam.AddNewTeamMember;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import nhs.ibd.com.nhsibd.DataTypes.Hospital.HospitalStaff;
import nhs.ibd.com.nhsibd.DataTypes.Hospital.HospitalStaffData;
import nhs.ibd.com.nhsibd.shared.Api.ApiFailure;
import nhs.ibd.com.nhsibd.shared.Api.ApiService;
import nhs.ibd.com.nhsibd.shared.interfaces.DataInterface;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class AddNewTeamMemberDataImpl implements AddNewTeamMemberDataInterface {
    private ApiService apiService;
    private ApiFailure apiFailure;

    public AddNewTeamMemberDataImpl(ApiService apiService, ApiFailure apiFailure) {
        this.apiService = apiService;
        this.apiFailure = apiFailure;
    }

    @Override
    public void addTeamMember(String userId, HospitalStaff hospitalStaff, File photoOfHospitalStaff, Callback<HospitalStaffData> cb) {
        //if there is a photo, add the new member with a photo
        if(photoOfHospitalStaff != null && photoOfHospitalStaff.exists()) {
            addTeamMemberWithPhoto(userId, hospitalStaff, photoOfHospitalStaff, cb);
        }
        //if no photo has been uploaded, add a staff member without a photo
        else {
            addTeamMemberWithoutPhoto(userId, hospitalStaff, cb);
        }
    }

    private void addTeamMemberWithoutPhoto(String userId, HospitalStaff hospitalStaff, Callback<HospitalStaffData> cb) {
        // Without a photo, the HospitalStaff object itself is passed to the service, not its
        // separate fields.
        Single<HospitalStaffData> response = apiService.addNewTeamMemberWithoutPhoto(userId, hospitalStaff);
        networkCall(response, cb);
    }

    private void addTeamMemberWithPhoto(String userId, HospitalStaff hospitalStaff, File photoOfHospitalStaff, Callback<HospitalStaffData> cb) {
        //Add a multipart sized photo from phone
        MultipartBody.Part photoMultipart = null;
        if(photoOfHospitalStaff != null) {
            // The file is sent as a form-data part named "photo", and the file's own name is its
            // filename.
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), photoOfHospitalStaff);
            photoMultipart = MultipartBody.Part.createFormData("photo", photoOfHospitalStaff.getName(), requestBody);
        }

        // On the photo path, only name, email, phone number and job are sent as separate fields,
        // so any other HospitalStaff value does not reach the server this way.
        Single<HospitalStaffData> response = apiService.addNewTeamMemberWithPhoto(
                userId,
                hospitalStaff.getFullName(),
                hospitalStaff.getEmail(),
                hospitalStaff.getPhoneNumber(),
                hospitalStaff.getJob(),
                photoMultipart
        );
        networkCall(response, cb);
    }

    private void networkCall(Single<HospitalStaffData> rx, Callback<HospitalStaffData> cb) {
        // The request runs on an IO thread and results are observed on the main thread, so
        // callbacks can update the screen directly.
        rx.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<HospitalStaffData>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(HospitalStaffData data) {
                        // The response goes to cb unchanged; checking for a null body or null data
                        // is left to the caller's callback.
                        cb.onResponse(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Every error, whatever its type, is handed to apiFailure along with cb,
                        // and no callback method is called directly here.
                        apiFailure.onApiFailure(cb, e);
                    }
                });
    }
}
