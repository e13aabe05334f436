/*
 * Fetches questionnaire lists from the API and hands each result back through a caller's callback.
 * Both methods build the same chain: the request runs on the RxJava IO scheduler and its result is
 * observed on the Android main thread, so callbacks can touch views. A success goes straight to
 * callback.onResponse, and any error is passed with the same callback to the shared ApiFailure
 * handler. The Disposable from onSubscribe is not kept, so nothing here can cancel a request once
 * started.
 */
package nhs.ibd.com.nhsibd.features.MySymptoms.MySymptomsQuestionnaire.GetQuestionnaires;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import nhs.ibd.com.nhsibd.DataTypes.MySymptoms.QuestionnaireListData;
import nhs.ibd.com.nhsibd.shared.Api.ApiFailure;
import nhs.ibd.com.nhsibd.shared.Api.ApiService;
import nhs.ibd.com.nhsibd.shared.interfaces.DataInterface;

public class GetQuestionnairesDataImpl implements GetQuestionnairesDataInterface {

    /**
     * Set only by the constructor; the source of both network calls.
     */
    ApiService apiService;
    /**
     * Shared error handler; it receives the caller's callback so it can report the failure back to
     * it.
     */
    ApiFailure apiFailure;

    public GetQuestionnairesDataImpl(ApiService apiService, ApiFailure apiFailure) {
        this.apiService = apiService;
        this.apiFailure = apiFailure;
    }


    @Override
    public void getQuestionnaires(String commaSeperatedQuestionnaireIds, final Callback<QuestionnaireListData> callback) {
        // subscribeOn moves the network call off the caller's thread, and observeOn makes
        // onSuccess and onError run on the main thread.
        apiService.getQuestionnaires(commaSeperatedQuestionnaireIds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<QuestionnaireListData>() {
                    @Override
                    public void onSubscribe(Disposable d) {}

                    @Override
                    public void onSuccess(QuestionnaireListData result) {
                        callback.onResponse(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The caller's callback is never called directly on error; reporting is
                        // left to ApiFailure.
                        apiFailure.onApiFailure(callback, e);
                    }
                });

    }

    @Override
    public void getQuestionnairesFromPromIds(String commaSeperatedQuestionnaireIds, final Callback<QuestionnaireListData> callback) {
        // Same chain as getQuestionnaires; only the endpoint differs, taking Prom IDs instead of
        // questionnaire IDs.
        apiService.getQuestionnairesFromProms(commaSeperatedQuestionnaireIds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<QuestionnaireListData>() {
                    @Override
                    public void onSubscribe(Disposable d) {}

                    @Override
                    public void onSuccess(QuestionnaireListData result) {
                        callback.onResponse(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        apiFailure.onApiFailure(callback, e);
                    }
                });
    }

}
