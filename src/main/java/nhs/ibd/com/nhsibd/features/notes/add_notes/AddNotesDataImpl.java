/*
 * Sends the create, update and delete note requests through ApiService and reports each result to
 * the caller's DataInterface.Callback. All three methods follow the same path. The request is
 * subscribed on the io scheduler, its single result is delivered on the Android main thread,
 * success goes to callback.onResponse, and any error is handed to ApiFailure together with the
 * callback. Each method returns as soon as it has subscribed, so the caller learns the outcome
 * only through the callback.
 */
package nhs.ibd.com.nhsibd.features.notes.add_notes;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import nhs.ibd.com.nhsibd.DataTypes.notes.notes_create.NotesPost;
import nhs.ibd.com.nhsibd.DataTypes.notes.notes_create.NotesPostResponse;
import nhs.ibd.com.nhsibd.shared.Api.ApiFailure;
import nhs.ibd.com.nhsibd.shared.Api.ApiService;
import nhs.ibd.com.nhsibd.shared.interfaces.DataInterface;

public class AddNotesDataImpl implements AddNotesDataInterface {
    private ApiService apiService;
    /**
     * Receives every error together with the caller's callback, so the failure reported to the
     * caller is decided there and not in this class.
     */
    private ApiFailure apiFailure;

    public AddNotesDataImpl(ApiService apiService, ApiFailure apiFailure) {
        this.apiService = apiService;
        this.apiFailure = apiFailure;

    }

    @Override
    public void createNotes(String userId, NotesPost notesPost, final Callback<NotesPostResponse> callback) {

        // subscribeOn moves the network call off the calling thread, and observeOn makes onSuccess
        // and onError run on the main thread, where callers such as AddNotesLogicImpl touch the
        // view.
        apiService
                .createNotes(userId, notesPost)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<NotesPostResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(NotesPostResponse notesPostResponse) {
                        // The response is passed on unchanged; this class does not inspect it.
                        callback.onResponse(notesPostResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        apiFailure.onApiFailure(callback, e);

                    }
                });


    }

    @Override
    public void updateNotes(String userId, Integer notesId, NotesPost notesPost, final Callback<NotesPostResponse> callback) {
        // Unlike createNotes, this request also carries notesId, which picks the note to change.
        apiService
                .updateNotes(userId, notesId, notesPost)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<NotesPostResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(NotesPostResponse notesPostResponse) {
                        callback.onResponse(notesPostResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        apiFailure.onApiFailure(callback, e);
                    }
                });
    }

    @Override
    public void deleteNote(String userId, Integer noteId, final Callback<NotesPostResponse> callback) {
        // A delete needs no body, only the user and note ids, yet its result is still read as a
        // NotesPostResponse.
        apiService
                .deleteNote(userId, noteId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<NotesPostResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(NotesPostResponse notesPostResponse) {
                        callback.onResponse(notesPostResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        apiFailure.onApiFailure(callback, e);
                    }
                });
    }
}
