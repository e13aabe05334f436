/*
 * Sends a patient's answered questionnaire to the API and reports the outcome through a callback.
 * saveQuestionnaire passes the patient id, the questionnaire id and the answers to
 * ApiService.saveAnsweredQuestionnaire. The request runs on the RxJava io scheduler and its result
 * is delivered on the Android main thread, so the callback may update views. A success hands the
 * parsed PromsDataResponse to callback.onResponse, and an error goes to the shared ApiFailure
 * together with the same callback.
 */
package nhs.ibd.com.nhsibd.features.MySymptoms.MySymptomsQuestionnaire.SaveQuestionnaireAnswers;

import com.google.gson.Gson;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import nhs.ibd.com.nhsibd.DataTypes.MySymptoms.PromsDataResponse;
import nhs.ibd.com.nhsibd.DataTypes.MySymptoms.PromsPost;
import nhs.ibd.com.nhsibd.shared.Api.ApiFailure;
import nhs.ibd.com.nhsibd.shared.Api.ApiService;
import nhs.ibd.com.nhsibd.shared.interfaces.DataInterface;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SaveAnsweredQuestionnaireDataImpl implements SaveAnsweredQuestionnaireDataInterface {

    private ApiService apiService;
    private ApiFailure apiFailure;

    /**
     * Both collaborators are kept for the object's lifetime and used on every save; neither is
     * checked for null here.
     */
    public SaveAnsweredQuestionnaireDataImpl(final ApiService apiService, final ApiFailure apiFailure) {
        this.apiService = apiService;
        this.apiFailure = apiFailure;
    }

    @Override
    public void saveQuestionnaire(final String patientId, final String questionnaireId, final PromsPost promsPost, final Callback<PromsDataResponse> callback) {
        final Gson gson = new Gson();
        final String promsJson = gson.toJson(promsPost);
        final RequestBody body = RequestBody.create(MediaType.parse("text/plain"), promsJson);
        apiService.saveAnsweredQuestionnaire(patientId, questionnaireId, promsPost)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<PromsDataResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(PromsDataResponse promsDataResponse) {
                        callback.onResponse(promsDataResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Error handling is left to ApiFailure, so every screen that uses it
                        // reports network failures the same way.
                        apiFailure.onApiFailure(callback, e);
                    }
                });
    }
}
