/*
 * Fetches one page of notes from the API and delivers it to a callback. The request runs on the
 * RxJava io scheduler and its result is observed on Android's main thread, so the callback may
 * update views. A success goes straight to cb.onResponse; any error is routed to apiFailure
 * together with the same callback.
 */
package nhs.ibd.com.nhsibd.features.notes;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import nhs.ibd.com.nhsibd.DataTypes.notes.notes_list.NotesResponseData;
import nhs.ibd.com.nhsibd.shared.Api.ApiFailure;
import nhs.ibd.com.nhsibd.shared.Api.ApiService;
import nhs.ibd.com.nhsibd.shared.interfaces.DataInterface;

public class NotesDataImpl implements NotesDataInterface{
    private ApiService apiService;
    private ApiFailure apiFailure;

    public NotesDataImpl(ApiService apiService, ApiFailure apiFailure) {
        this.apiService = apiService;
        this.apiFailure = apiFailure;
    }

    @Override
    public void getAllNotes(String fromDate, int page, DataInterface.Callback<NotesResponseData> cb) {
        // fromDate and page are passed unchanged to apiService.getAllNotes.
        apiService
                .getAllNotes(fromDate, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<NotesResponseData>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // ApiFailure decides how the error reaches cb; cb.onResponse is not called
                        // on this path.
                        apiFailure.onApiFailure(cb, e);
                    }

                    @Override
                    public void onSuccess(NotesResponseData notesResponseData) {
                        cb.onResponse(notesResponseData);
                    }
                });
    }
}
