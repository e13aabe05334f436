/*
 * Coordinates the notes screen between local storage, the notes API and the view. viewReady first
 * shows stored notes sorted in descending createdAt order. When online, it then uploads each
 * stored note marked unsynced, creating it when it has no updatedAt and updating it otherwise, and
 * fetches server page 1 once the pass ends. Page 1 from the server replaces the stored notes.
 * Every view call checks for null, so results that arrive after setViewInterface(null) are
 * dropped. The datasynced and apicalled fields are shared by the upload loop and its asynchronous
 * callbacks.
 */
package nhs.ibd.com.nhsibd.features.notes;

import java.util.Collections;
import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.notes.notes_create.NotesPost;
import nhs.ibd.com.nhsibd.DataTypes.notes.notes_create.NotesPostResponse;
import nhs.ibd.com.nhsibd.DataTypes.notes.notes_list.NotesResponse;
import nhs.ibd.com.nhsibd.DataTypes.notes.notes_list.NotesResponseData;
import nhs.ibd.com.nhsibd.features.notes.add_notes.AddNotesDataInterface;
import nhs.ibd.com.nhsibd.shared.MessageFactory;
import nhs.ibd.com.nhsibd.shared.NhsApplication;
import nhs.ibd.com.nhsibd.shared.Storage.UserAuthCreds.UserAuthCredsInterface;
import nhs.ibd.com.nhsibd.shared.Storage.notes.NotesRepository;
import nhs.ibd.com.nhsibd.shared.Utils;
import nhs.ibd.com.nhsibd.shared.info_model.InfoModelFactory;
import nhs.ibd.com.nhsibd.shared.interfaces.DataInterface;

public class NotesLogicImpl implements NotesLogicInterface {

    /**
     * Null once the activity is destroyed; every use checks for that.
     */
    private NotesViewInterface view;
    private NotesRepository notesStorage;
    private NotesDataInterface notesDataInterface;
    private UserAuthCredsInterface userAuthCreds;
    private AddNotesDataInterface addnotesDataInterface;
    private MessageFactory messageFactory;
    private InfoModelFactory infoModelFactory;
    /**
     * Set when the upload loop reaches its last note; an upload started while it is true reloads
     * page 1 on success.
     */
    private boolean datasynced=false;
    /**
     * Per-note flag in the loop: true when the current note started an upload, which skips the
     * direct page-1 fetch for it.
     */
    private boolean apicalled=false;



    public NotesLogicImpl(NotesViewInterface view, NotesRepository notesStorage, NotesDataInterface notesDataInterface,
                          AddNotesDataInterface addnotesDataInterface,UserAuthCredsInterface userAuthCreds,
                          MessageFactory messageFactory, InfoModelFactory infoModelFactory) {
        this.view = view;
        this.notesStorage = notesStorage;
        this.notesDataInterface = notesDataInterface;
        this.userAuthCreds = userAuthCreds;
        this.messageFactory = messageFactory;
        this.addnotesDataInterface = addnotesDataInterface;
        this.infoModelFactory = infoModelFactory;
    }

    @Override
    public void viewReady() {
        getAllMessagesList();
    }

    public void getAllMessagesList() {

        // Order: show stored notes at once, then, if online, upload notes not yet synced and
        // fetch page 1 from the server afterwards; otherwise fetch page 1 directly.
        getAllStoredNotes();

        if(NhsApplication.getInstance().getNetworkState()){
            getstoredNotes();
        } else {
            saveMessages(1);
        }

    }

    // Uploads locally stored notes that have not been synced yet
    public void getstoredNotes() {
        notesStorage.getAllNotes(new NotesDataInterface.NotesLoadedCallback() {
            @Override
            public void onNotesLoaded(List<NotesResponse> notesList) {
                // An empty list runs no iteration, so this path starts no server fetch.
                for(int i=0;i<notesList.size();i++) {
                    apicalled=false;
                    // Reaching the last index marks the pass as done; each upload call receives
                    // the flag's value as it stands at that moment.
                    if(i==notesList.size()-1){
                        datasynced=true;
                    }

                    if(notesList.get(i).getSync()==false) {
                        // A note with no updatedAt is taken as never sent and is created; a note
                        // that has one is updated by its id.
                        if (notesList.get(i).getUpdatedAt() == null) {
                            apicalled=true;
                            callnotesStoreApi(notesList.get(i),datasynced);
                        } else {
                            apicalled=true;
                            callnotesUpdateApi(notesList.get(i).getId(),notesList.get(i),datasynced);

                        }
                    }
                    // When the last note needed no upload, page 1 is fetched here directly rather
                    // than after an upload.
                    if(!apicalled&&datasynced){
                        saveMessages(1);
                    }
                }
            }

            @Override
            public void onNotesNotAvailable() {
                // With no stored notes there is nothing to upload, so page 1 is fetched at once.
                saveMessages(1);
            }
        });
    }


    public void getAllStoredNotes()
    {

        notesStorage.getAllNotes(new NotesDataInterface.NotesLoadedCallback() {
            @Override
            public void onNotesLoaded(List<NotesResponse> notesList) {
                // The lambda names its parameters in reverse, so o1 is compared to o2 and the list
                // is sorted in place in descending order of Utils.getDateToDisplay(createdAt).
                Collections.sort(notesList, (o2, o1) ->
                        Utils.getDateToDisplay(o1.getCreatedAt()).compareTo(Utils.getDateToDisplay(o2.getCreatedAt())));
                if (view != null) {
                    view.displayStoredNotesList(notesList);
                }

            }

            @Override
            public void onNotesNotAvailable() {
                if (view != null) {
                    view.displayNoNotes();
                }
            }
        });
    }

    @Override
    public void saveMessages(int currentLoadedPage) {
        notesDataInterface.getAllNotes(userAuthCreds.getUserId(), currentLoadedPage, new DataInterface.Callback<NotesResponseData>() {
            @Override
            public void onResponse(NotesResponseData response) {
                // Only page 1 is persisted, and it replaces every stored note, so later pages live
                // only in the adapter.
                if (currentLoadedPage == 1) {
                    notesStorage.deleteAllNotes();
                    notesStorage.saveAllNotes(response.getData());
                }
                // Pagination meta is read only for a non-empty page; an empty page after the first
                // leads to no view call at all.
                if (response.getData().size() != 0 && view != null) {
                    view.displayNotes(response.getData(), response.getMeta().getPagination().getTotalPages(), response.getMeta().getPagination().getCurrentPage());
                }
                if (currentLoadedPage == 1 && response.getData().size() == 0 && view != null) {
                    view.displayNoNotes();
                }
            }


            @Override
            public void onNoNetworkFailure() {

            }

            @Override
            public void onFailureWithMessage(String message) {

                // Server-supplied failure text is shown as is, while onFailure shows the generic
                // error instead.
                if (view != null) {
                    view.displayMessage(message);
                }

            }

            @Override
            public void onFailure() {

                if (view != null) {
                    view.displayMessage(messageFactory.somethingWentWrongError());
                }

            }
        });


    }


    @Override
    public void setViewInterface(NotesViewInterface view) {
        this.view = view;
    }

    @Override
    public void provideInfoModel() {
        if (view != null) {
            // Supplies the notes variant of the info model for the toolbar.
            view.setProvidedInfoModel(infoModelFactory.provideInfoModel(InfoModelFactory.InfoModelType.NOTES));
        }
    }


    private void callnotesUpdateApi(Integer noteId,NotesResponse res,boolean datasynced)
    {
        // Copies the stored note into a request body that includes its updatedAt, which the create
        // path leaves out.
        NotesPost notesPost = new NotesPost();
        notesPost.setText(res.getText());
        notesPost.setCreatedAt(res.getCreatedAt());
        notesPost.setUpdatedAt(res.getUpdatedAt());
        notesPost.setTitle(res.getTitle());

        addnotesDataInterface.updateNotes(userAuthCreds.getUserId(),noteId, notesPost, new DataInterface.Callback<NotesPostResponse>() {
            @Override
            public void onResponse(NotesPostResponse response) {
                // The note is marked synced only after the server accepts it, so a failed upload
                // is tried again on the next online viewReady.
                res.setSync(true);
                notesStorage.updateNote(res);
                // This is the parameter captured when the call was made, which shadows the field's
                // current value.
                if(datasynced) {
                    saveMessages(1);
                }
            }



            @Override
            public void onNoNetworkFailure() {

            }

            @Override
            public void onFailureWithMessage(String message) {

                if (view != null) {
                    view.displayMessage(message);
                }

            }

            @Override
            public void onFailure() {

                if (view != null) {
                    view.displayMessage(messageFactory.somethingWentWrongError());
                }

            }
        });
    }


    private void callnotesStoreApi(NotesResponse res,boolean datasynced)
    {
        // Creating sends only text, createdAt and title.
        NotesPost notesPost = new NotesPost();
        notesPost.setText(res.getText());
        notesPost.setCreatedAt(res.getCreatedAt());
        notesPost.setTitle(res.getTitle());


        addnotesDataInterface.createNotes(userAuthCreds.getUserId(),  notesPost, new DataInterface.Callback<NotesPostResponse>() {
            @Override
            public void onResponse(NotesPostResponse response) {
                // Same completion path as the update: persist the synced flag, then reload page 1
                // if this upload was started with datasynced true.
                res.setSync(true);
                notesStorage.updateNote(res);
                if(datasynced) {
                    saveMessages(1);
                }
            }



            @Override
            public void onNoNetworkFailure() {

            }

            @Override
            public void onFailureWithMessage(String message) {

                if (view != null) {
                    view.displayMessage(message);
                }

            }

            @Override
            public void onFailure() {

                if (view != null) {
                    view.displayMessage(messageFactory.somethingWentWrongError());
                }

            }
        });
    }
}
