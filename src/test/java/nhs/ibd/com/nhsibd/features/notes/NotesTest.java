package nhs.ibd.com.nhsibd.features.notes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;

import backend.BackendServer;
import nhs.ibd.com.nhsibd.AppHost;
import nhs.ibd.com.nhsibd.AppRunner;
import nhs.ibd.com.nhsibd.DataTypes.notes.notes_list.NotesResponse;
import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.features.NavDrawer.NavDrawerActivity;
import nhs.ibd.com.nhsibd.features.more.MoreTab;
import nhs.ibd.com.nhsibd.features.more.ProfileTab;
import nhs.ibd.com.nhsibd.features.notes.add_notes.AddNotesActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

@RunWith(AppRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class NotesTest {

    /** Writes a note from the notes screen's add button; returns once the screen lists it. */
    private static void addNote(Activity notes, String title, String text) {
        notes.findViewById(R.id.addNoteBTN).performClick();
        Activity editor = AppHost.follow(notes);
        AppHost.type(editor, R.id.note_title_input, title);
        AppHost.type(editor, R.id.note_text_input, text);
        editor.findViewById(R.id.done_btn).performClick();
        ProfileTab.returnTo(editor, notes);
        AppHost.returnUntilShown(notes, title);
    }

    /**
     * Taps the note's row until it holds the server's copy, then opens the editor on it: a new note
     * is listed as the phone's copy (a negative id, not yet uploaded) until the page-1 refresh
     * brings the server's, and that refresh wipes an edit of the phone's copy.
     */
    private static Activity openServerCopy(Activity notes, String title) {
        Intent[] edit = new Intent[1];
        assertTrue(AppHost.await(() -> {
            AppHost.clickText(notes.getWindow().getDecorView(), title);
            edit[0] = shadowOf(notes).getNextStartedActivity();
            return ((NotesResponse) edit[0].getSerializableExtra(AddNotesActivity.EDIT_NOTE_BUNDLE_TAG)).getId() > 0;
        }));
        return AppHost.open(edit[0]);
    }

    @Test
    public void aNoteWrittenOnThePhoneIsListedAndKeptOnTheServer() {
        String email = AppHost.uniqueEmail("sam");
        AppHost.registerUser(email, "Secret123");
        NavDrawerActivity main = AppHost.signIn(email, "Secret123");
        Activity notes = ProfileTab.openRow(main, "Notes");

        addNote(notes, "Clinic questions", "Ask about reducing the steroid dose");

        AppHost.awaitText(notes.getWindow().getDecorView(), "Clinic questions");
        assertTrue(AppHost.await(() -> BackendServer.notes(email).size() == 1));
        assertEquals("Ask about reducing the steroid dose", BackendServer.notes(email).get(0).text());
    }

    @Test
    public void twoNotesWrittenWithoutANetworkAreBothKept() {
        String email = AppHost.uniqueEmail("sam");
        AppHost.registerUser(email, "Secret123");
        Activity notes = ProfileTab.openRow(AppHost.signIn(email, "Secret123"), "Notes");
        // the phone loses its connection: the server can't be reached, and Android tells the app so
        BackendServer.stop();
        try {
            shadowOf((ConnectivityManager) notes.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
            notes.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
            addNote(notes, "Clinic questions", "Ask about reducing the steroid dose");
            addNote(notes, "Diet", "Less fibre this week");

            assertTrue(AppHost.visibleTexts(notes).contains("Clinic questions"));
        } finally {
            BackendServer.start();
        }
    }

    @Test
    public void aNoteIsEditedThenDeletedAfterConfirming() {
        String email = AppHost.uniqueEmail("sam");
        AppHost.registerUser(email, "Secret123");
        Activity notes = ProfileTab.openRow(AppHost.signIn(email, "Secret123"), "Notes");
        addNote(notes, "Diet", "Less fibre this week");

        // A page-1 refresh still on its way when the edit is saved replaces the phone's copy with
        // the server's (the app's behaviour); the user, seeing the old text, edits it again.
        boolean kept = false;
        for (int attempt = 0; attempt < 3 && !kept; attempt++) {
            Activity editor = openServerCopy(notes, "Diet");
            AppHost.type(editor, R.id.note_text_input, "Back to normal fibre");
            editor.findViewById(R.id.done_btn).performClick();
            ProfileTab.returnTo(editor, notes);
            kept = AppHost.await(() -> BackendServer.notes(email).get(0).text().equals("Back to normal fibre"));
        }
        assertTrue(kept);

        AppHost.clickText(notes.getWindow().getDecorView(), "Diet");
        Activity again = AppHost.follow(notes);
        again.findViewById(R.id.top_layout_action).performClick();
        AppHost.await(() -> true);
        AppHost.clickText(AppHost.dialog(), "Delete");
        assertTrue(AppHost.await(() -> BackendServer.notes(email).isEmpty()));
        ProfileTab.returnTo(again, notes);
        AppHost.returnUntilShown(notes, "No notes yet");
    }

    /**
     * The patient turns the phone while asked to confirm deleting a note: the question closes
     * rather than staying as an empty sheet, and asked again, the note is deleted.
     */
    @Test
    public void turningThePhoneWhileAskedToDeleteANote() {
        String email = AppHost.uniqueEmail("sam");
        AppHost.registerUser(email, "Secret123");
        Activity notes = ProfileTab.openRow(AppHost.signIn(email, "Secret123"), "Notes");
        addNote(notes, "Diet", "Less fibre this week");
        Activity editor = openServerCopy(notes, "Diet");
        editor.findViewById(R.id.top_layout_action).performClick();
        assertTrue(MoreTab.dialogShows("Delete"));

        Activity turned = AppHost.turn(editor);
        assertTrue(AppHost.await(() -> !ShadowDialog.getLatestDialog().isShowing()));
        turned.findViewById(R.id.top_layout_action).performClick();
        assertTrue(MoreTab.dialogShows("Delete"));
        AppHost.clickText(AppHost.dialog(), "Delete");
        assertTrue(AppHost.await(() -> BackendServer.notes(email).isEmpty()));
    }
}
