/*
 * Sends add, edit, list and delete blood-test requests through ApiService and turns each RxJava
 * Single into a callback. Add and edit pack the test type, note and image files into multipart
 * parts named files[i][file]. Edit also sends files[i][id] parts for the BloodFile entries it is
 * given. Each request runs on the io scheduler and reports on the Android main thread: success
 * goes straight to the caller's callback, and any error goes with that callback to ApiFailure.
 * Every method returns at once, and its result arrives later.
 */
package nhs.ibd.com.nhsibd.features.my_blood_tests;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;
import java.util.Locale;

import nhs.ibd.com.nhsibd.DataTypes.bloods.BloodAddedResponseData;
import nhs.ibd.com.nhsibd.DataTypes.bloods.BloodDetailsListData;
import nhs.ibd.com.nhsibd.DataTypes.bloods.BloodFile;
import nhs.ibd.com.nhsibd.shared.Api.ApiFailure;
import nhs.ibd.com.nhsibd.shared.Api.ApiService;
import nhs.ibd.com.nhsibd.shared.interfaces.DataInterface;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class AddBloodTestDataImpl implements AddBloodTestDataInterface {

    private ApiService apiService;
    /**
     * Every onError passes the callback here instead of calling it directly.
     */
    private ApiFailure apiFailure;

    public AddBloodTestDataImpl(ApiService apiService,ApiFailure apiFailure) {
        this.apiService = apiService;
        this.apiFailure = apiFailure;
    }

    @Override
    public void addBloodTest(String oauthToken,String bloodTestName,List<File> imageFiles, String note, Callback<BloodAddedResponseData> callback) {


        // The test name travels as the type-id part and the note as the description part.
        RequestBody bloodTestTypeId = RequestBody.create(MediaType.parse("multipart/form-data"), bloodTestName);
        RequestBody desc = RequestBody.create(MediaType.parse("multipart/form-data"), note);
        // Removes nulls from the caller's own list, so the list must be mutable. After each
        // removal, i steps back so the element that slides into slot i is checked too. For
        // example, [a, null, null, b] becomes [a, b].
        for (int i = 0; i < imageFiles.size(); i++) {
            if (imageFiles.get(i) == null) {
                imageFiles.remove(i--);
            }
        }

        // Sized after the nulls are removed, so part indices are contiguous: [a, b] gives
        // files[0][file] and files[1][file].
        MultipartBody.Part[] body = new MultipartBody.Part[imageFiles.size()];
        for (int i = 0; i < imageFiles.size(); i++) {
            if (imageFiles.get(i) != null) {
                File file = imageFiles.get(i);
                // Each file is sent with the wildcard image type and keeps its own file name in
                // the part.
                RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
                body[i] = MultipartBody.Part.createFormData(String.format(Locale.ENGLISH, "files[%d][file]", i), file.getName(), requestFile);
            }
        }

        Single<BloodAddedResponseData> call = apiService.addBloodTestWithPhotos(oauthToken,bloodTestTypeId, desc, body);
        networkCall(call, callback);
    }

    @Override
    public void editBloodTest(String oauthToken,Integer bloodId,String bloodTestName,String note,List<File> imageFiles, List<BloodFile> updatedImages, Callback<BloodAddedResponseData> callback) {


        RequestBody bloodTestTypeId = RequestBody.create(MediaType.parse("multipart/form-data"), bloodTestName);
        RequestBody description = RequestBody.create(MediaType.parse("multipart/form-data"), note);

        for (int i = 0; i < imageFiles.size(); i++) {
            imageFiles.get(i);
        }

        // Null entries stay in the list here, so index i always matches the file's position in
        // imageFiles.
        MultipartBody.Part[] body = new MultipartBody.Part[imageFiles.size()];
        for (int i = 0; i < imageFiles.size(); i++) {
            if (imageFiles.get(i) != null) {
                File file = imageFiles.get(i);
                RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
                body[i] = MultipartBody.Part.createFormData(String.format(Locale.ENGLISH, "files[%d][file]", i), file.getName(), requestFile);
            }
        }

        for (int i = 0; i < updatedImages.size(); i++) {
            updatedImages.get(i);
        }

        // Each BloodFile yields one files[i][id] part holding its id, numbered from 0 like the
        // new-file parts. For example, two new files and one BloodFile send files[0][file],
        // files[1][file] and files[0][id].
        MultipartBody.Part[] updateImageIds = new MultipartBody.Part[updatedImages.size()];
        for (int i = 0; i < updatedImages.size(); i++) {
            if (updatedImages.get(i) != null) {
                String imageId = String.valueOf(updatedImages.get(i).getId());
                updateImageIds[i] = MultipartBody.Part.createFormData(String.format(Locale.ENGLISH, "files[%d][id]", i), imageId);
            }
        }


        Single<BloodAddedResponseData> call = apiService.updateBloodTestWithPhotos(oauthToken,bloodId, bloodTestTypeId, description, body,updateImageIds);
        networkCall(call, callback);
    }

    /**
     * The request starts only when this subscribes. Add and edit both route their results through
     * here.
     */
    private void networkCall(Single<BloodAddedResponseData> call, Callback<BloodAddedResponseData> callBack) {
        call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<BloodAddedResponseData>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(BloodAddedResponseData response) {
                        callBack.onResponse(response);
                    }

                    @Override
                    public void onError(Throwable t) {
                        apiFailure.onApiFailure(callBack, t);
                    }
                });
    }


    /**
     * Uses the same threading and error path as networkCall, but needs its own observer because
     * the response type differs.
     */
    @Override
    public void getBloodtestsList(String oauthToken,Callback<BloodDetailsListData> callback) {
        Single<BloodDetailsListData> call = apiService.getAllBloodList(oauthToken);
        call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<BloodDetailsListData>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(BloodDetailsListData response) {
                        callback.onResponse(response);
                    }

                    @Override
                    public void onError(Throwable t) {
                        apiFailure.onApiFailure(callback, t);
                    }
                });
    }

    /**
     * Delete uses the same response type as add and edit; the result reaches the callback on the
     * main thread.
     */
    @Override
    public void deleteBloodTest(String oauthToken,Integer bloodId, Callback<BloodAddedResponseData> callback) {
        Single<BloodAddedResponseData> call = apiService.deleteBlood(oauthToken,bloodId);
        call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<BloodAddedResponseData>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(BloodAddedResponseData response) {
                        callback.onResponse(response);
                    }

                    @Override
                    public void onError(Throwable t) {
                        apiFailure.onApiFailure(callback, t);
                    }
                });
    }
}
