package nhs.ibd.com.nhsibd.features.meAndMyTeam;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import nhs.ibd.com.nhsibd.AppHost;
import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.features.NavDrawer.NavDrawerActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** What the health-record and appointment tests do beside AppHost: the user's taps on pickers, and Android's parts. */
public final class RecordHost {
    private RecordHost() {
    }

    /** Signs in as a new patient and opens a row of the Profile tab (e.g. "Health record"). */
    public static Activity openProfileRow(String email, String row) {
        NavDrawerActivity main = AppHost.signIn(email, "Secret123");
        main.findViewById(R.id.bnv_profile).performClick();
        AppHost.await(() -> !AppHost.visibleTexts(main).contains("Today") || AppHost.visibleTexts(main).contains(row));
        AppHost.clickText(main.getWindow().getDecorView(), row);
        return AppHost.follow(main);
    }

    /** Taps a view of the screen and lets the app work. */
    public static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Taps the appointment editor's "Type of visit" once the server's list of types has reached the
     * editor, and follows the list it opens. The editor shows no sign while the types load, and
     * tapped before they arrive it opens an empty list.
     */
    public static Activity openVisitTypes(Activity editor) {
        AppHost.await(() -> {
            try {
                java.lang.reflect.Field types = editor.getClass().getDeclaredField("visittypes");
                types.setAccessible(true);
                return types.get(editor) != null;
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        });
        tap(editor, R.id.typeOfVisitSpinner);
        return AppHost.follow(editor);
    }

    /** Taps a view of a dialog's window (e.g. {@link AppHost#dialog()}) and lets the app work. */
    public static void tap(View window, int id) {
        window.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks a day in the date picker the app shows and taps OK (month from 1). */
    public static void pickDate(int year, int month, int day) {
        shadowOf(Looper.getMainLooper()).idle();
        DatePickerDialog dialog = null;
        for (Dialog shown : ShadowDialog.getShownDialogs())
            if (shown instanceof DatePickerDialog && shown.isShowing()) dialog = (DatePickerDialog) shown;
        if (dialog == null) throw new AssertionError("no date picker is showing");
        dialog.updateDate(year, month - 1, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until the screen shows this text, and returns its view. */
    public static TextView await(Activity activity, String text) {
        AppHost.await(() -> AppHost.visibleTexts(activity).contains(text));
        return AppHost.findText(activity.getWindow().getDecorView(), text);
    }

    /** Ticks the answer with this text in a list of condition answers (its row's check box). */
    public static void tick(Activity activity, String answer) {
        View row = (View) AppHost.findText(activity.getWindow().getDecorView(), answer).getParent();
        row.findViewById(R.id.answerIV).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the item with this text in the list of the dialog the app shows. */
    public static void choose(String item) {
        View view = AppHost.findText(AppHost.dialog(), item);
        while (!(view.getParent() instanceof ListView)) view = (View) view.getParent();
        ListView list = (ListView) view.getParent();
        int position = list.getPositionForView(view);
        list.performItemClick(view, position, list.getItemIdAtPosition(position));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until the view with this id is no longer shown (a progress bar). */
    public static void awaitHidden(Activity activity, int id) {
        AppHost.await(() -> !activity.findViewById(id).isShown());
    }

    /**
     * Android hands the result a screen finished with back to the screen that started it for a
     * result, which then comes to the front again (restarts and resumes).
     */
    public static void returnResult(Activity caller, Activity finished) {
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        AppHost.leaveAndReturn(caller);
    }

    /** Whether the app showed this message at the bottom of the screen (a toast) since the test began. */
    public static boolean toasted(String text) {
        for (Toast toast : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            TextView message = toast.getView() == null ? null : toast.getView().findViewById(R.id.toast_msg);
            if (message != null && text.equals(message.getText().toString())) return true;
        }
        return false;
    }
}
