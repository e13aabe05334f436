/*
 * Screen for writing a new note or for editing, deleting or sharing an existing one. onCreate
 * injects logic, inflates and binds the layout, then reads the intent. A NotesResponse extra
 * switches to edit mode, passes the note to logic.viewReady and enables the toolbar delete action.
 * The Done button hands the title and text to logic, and both success callbacks post a NotesEvent
 * on the default EventBus. The delete confirmation built in showDialog calls
 * logic.deletenoteFromApi when confirmed, and noteDeletedSuccesfully closes the screen.
 */
package nhs.ibd.com.nhsibd.features.notes.add_notes;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.firebase.analytics.FirebaseAnalytics;

import javax.inject.Inject;

import kotlin.Unit;

import nhs.ibd.com.nhsibd.DataTypes.notes.notes_list.NotesResponse;
import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.features.notes.NotesEvent;
import nhs.ibd.com.nhsibd.shared.ConnectivityReceiver;
import nhs.ibd.com.nhsibd.shared.NhsApplication;
import nhs.ibd.com.nhsibd.shared.NhsBaseActivity;
import nhs.ibd.com.nhsibd.shared.custom_views.CustomTextInput;
import nhs.ibd.com.nhsibd.shared.custom_views.CustomToolbarLayout;
import nhs.ibd.com.nhsibd.shared.dialogs.custom_dialog.CustomBottomSheetDialogFragment;
import nhs.ibd.com.nhsibd.shared.dialogs.custom_dialog.EmailInputBottomSheetDialogFragment;
import nhs.ibd.com.nhsibd.shared.utils.MessagesDisplayer;

import org.greenrobot.eventbus.EventBus;

public class AddNotesActivity extends NhsBaseActivity
    implements AddNotesViewInterface, ConnectivityReceiver.ConnectivityReceiverListener {
    @BindView(R.id.root_view) ViewGroup rootView;
    @BindView(R.id.customtoolbar) CustomToolbarLayout customToolbar;
    @BindView(R.id.networklayout) RelativeLayout networklayout;
    @BindView(R.id.progress_bar_layout) ViewGroup progressBarLayout;
    @BindView(R.id.note_title_input) CustomTextInput titleInput;
    @BindView(R.id.note_text_input) CustomTextInput textInput;
    @BindView(R.id.done_btn) AppCompatButton doneBtn;

    @BindString(R.string.delete_notes_heading) String Heading;
    @BindString(R.string.delete_notes_body) String headingabove;

    @Inject AddNotesLogicInterface logic;
    /**
     * Becomes true only when getBundle finds a note extra. It is passed to saveOrUpdateNote
     * together with that note.
     */
    boolean editable = false;
    private NotesResponse notesResponse;
    /**
     * Intent extra key shared with NotesRecyclerAdapter, which puts the tapped note under it.
     */
    public static final String EDIT_NOTE_BUNDLE_TAG = "edit_notes";
    private boolean isFlareNote = false;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come first because getBundle calls logic right away. getBundle also needs
        // the views that setupUI binds, so these three calls must stay in this order.
        initDependencies();
        setupUI();
        getBundle();
    }

    private void initDependencies() {
        DaggerAddNotesComponent.builder()
            .netComponent(((NhsApplication) getApplicationContext()).getNetComponent())
            .addNotesDIModule(new AddNotesDIModule(this, this))
            .build()
            .inject(this);
    }

    private void setupUI() {
        setContentView(R.layout.notes_post);
        ButterKnife.bind(this);
        // Registers this activity for connectivity changes, so onNetworkConnectionChanged toggles
        // the offline layout.
        NhsApplication.getInstance().setConnectivityListener(this);
        setUpFireBase();
        setTitleSettings();
        doneBtn.setOnClickListener(view -> saveNoteAndFinish());
    }

    private void saveNoteAndFinish() {
        // Nothing is saved if either input returns null text. Otherwise logic receives the raw
        // strings, including empty ones.
        if (titleInput.getText() != null && textInput.getText() != null) {
            logic.saveOrUpdateNote(editable,
                notesResponse,
                titleInput.getText().toString(),
                textInput.getText().toString());
        }
    }

    private void setTitleSettings() {
        EditText titleEditText = titleInput.getTextInput();
        if (titleEditText != null) {
            // Turning off horizontal scrolling and allowing unlimited lines lets a long title wrap
            // while the keyboard still shows a Done key.
            titleEditText.setHorizontallyScrolling(false);
            titleEditText.setMaxLines(Integer.MAX_VALUE);
            titleEditText.setImeOptions(EditorInfo.IME_ACTION_DONE);
            titleEditText.setOnEditorActionListener((v, actionId, event) -> {
                // Because && binds tighter than ||, the key test reads as ACTION_DOWN together
                // with ENTER. Search, Done or an Enter press moves focus to the body. Returning
                // true consumes every editor action, including ones that match none of these.
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                    || actionId == EditorInfo.IME_ACTION_DONE
                    || event.getAction() == KeyEvent.ACTION_DOWN
                    && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    textInput.requestFocus();
                }
                return true;
            });
        }
    }

    private void getBundle() {
        // A non-null note extra means edit mode. Without it the screen stays empty and is titled
        // as a new note.
        if (getIntent().getSerializableExtra(EDIT_NOTE_BUNDLE_TAG) != null) {
            notesResponse =
                (NotesResponse) getIntent().getSerializableExtra(EDIT_NOTE_BUNDLE_TAG);
            editable = true;
            logic.viewReady(notesResponse);
            setEditToolbarTitle(getResources().getString(R.string.editNote));
            // The delete action captures the note that was read from the intent.
            customToolbar.setTopRightActionButton(view -> logic.deleteNote(notesResponse));
        } else {
            setEditToolbarTitle(getResources().getString(R.string.newNote));
        }
    }

    /**
     * Offline shows networklayout and online hides it.
     */
    @Override public void onNetworkConnectionChanged(boolean isConnected) {
        if (!isConnected) {
            showLayout();
        } else {
            hideLayout();
        }
    }

    @Override public void showLayout() {
        networklayout.setVisibility(View.VISIBLE);
    }

    @Override public void hideLayout() {
        networklayout.setVisibility(View.GONE);
    }

    @Override public void displayProgressBar() {
    }

    @Override public void hideProgressBar() {
    }

    @Override public void displayMessage(String message) {
    }

    @Override public void notessavedsuccesfully() {
        sendSuccessMessage();
        EventBus.getDefault().post(new NotesEvent());
    }

    private void sendSuccessMessage() {
        MessagesDisplayer.INSTANCE.displayInfo(this, getString(R.string.notes_saved));
    }

    @Override public void notesupdatedsuccesfully() {
        sendSuccessMessage();
        EventBus.getDefault().post(new NotesEvent());
    }

    @Override public void setNotesData(NotesResponse notesResponse) {
        titleInput.setText(notesResponse.getTitle());
        textInput.setText(notesResponse.getText());
        // The cursor goes to the end of the title. For body text containing "Flare" it goes to the
        // start of the body, otherwise to its end.
        if (titleInput.getTextInput() != null && textInput.getTextInput() != null) {
            // Update cursor position for both title and text input
             if (titleInput.getText() != null && textInput.getText() != null) {
                 titleInput.getTextInput().setSelection(titleInput.getText().length());
                 if (textInput.getText().toString().contains("Flare")) {
                     textInput.getTextInput().setSelection(0);
                 } else {
                     textInput.getTextInput().setSelection(textInput.getText().length());
                 }
             }
        }

        // Set flags and buttons only if text contains "Flare Record"
        String noteText = notesResponse.getText();
        // A note whose text contains "Flare Record" turns Done into Share and replaces the save
        // listener with the email dialog. Such a note therefore cannot be saved from this button.
        if (noteText != null && noteText.contains("Flare Record")) {
            isFlareNote = true;
            doneBtn.setText("Share");
            doneBtn.setOnClickListener(view -> showEmailShareDialog());
        }
    }

    @Override public void showDialog() {
        CustomBottomSheetDialogFragment cdd;
        // Arguments are the heading, body, confirm label and cancel label, then a null, then the
        // confirm and cancel callbacks.
        cdd = new CustomBottomSheetDialogFragment(Heading,
            headingabove,
            getString(R.string.delete),
            getString(R.string.cancel),
            null,
            this::okClicked,
            this::cancelClicked);
        cdd.show(getSupportFragmentManager(), "DELETE_POPUP_TAG");
    }

    /**
     * Both dialog callbacks return Unit.INSTANCE to fit Kotlin function types. Cancel does nothing
     * else.
     */
    private Unit cancelClicked() {
        return Unit.INSTANCE;
    }

    private Unit okClicked() {
        // Deletes the note that was read from the intent.
        logic.deletenoteFromApi(notesResponse);
        return Unit.INSTANCE;
    }

    @Override public void noteDeletedSuccesfully() {
        exit();
    }

    /**
     * Plays the slide-out animation and finishes. A back press and a successful delete both end
     * here.
     */
    @Override public void exit() {
        overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_right);
        finish();
    }

    @Override public void onBackPressed() {
        exit();
    }

    public void setEditToolbarTitle(String title) {
        customToolbar.setTitle(title);
    }

    @Override public void onDestroy() {
        super.onDestroy();
        // Passes null so that logic no longer holds this destroyed activity as its view.
        logic.setViewInterface(null);
    }

    private void setUpFireBase() {
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        mFirebaseAnalytics.setCurrentScreen(this,
            "(My Care Notes) Add a new note",
            "(My Care Notes) Add a new note");
    }

    private void showEmailShareDialog() {
        // The email callback closes the screen. The four remaining callbacks only return Unit.
        EmailInputBottomSheetDialogFragment emailShareDialog = new EmailInputBottomSheetDialogFragment(
            "Share Summary",
            "We think you should share this with your clinical team via a shareable report. Enter your clinical team email address and we'll send you a copy as well to your registered email address. You can always see your responses in the notes section of the app.",
            "Send Summary",
            "Cancel",
            null,
            (email) -> {
                exit();
                return Unit.INSTANCE;
            },
            () -> {
                return Unit.INSTANCE;
            },
            () -> {
                return Unit.INSTANCE;
            },
            () -> {
                return Unit.INSTANCE;
            }
        );
        emailShareDialog.show(getSupportFragmentManager(), "email_share_dialog");
    }

}
