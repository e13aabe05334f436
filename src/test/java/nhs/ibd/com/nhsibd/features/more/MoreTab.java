package nhs.ibd.com.nhsibd.features.more;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import nhs.ibd.com.nhsibd.AppHost;
import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.features.NavDrawer.NavDrawerActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The main screen's "More" tab (MoreFragment) as the tests use it, and the app's toasts. */
public final class MoreTab {
    private MoreTab() {
    }

    /** Registers a patient with the password "Secret123" and signs in (AppHost: the phone is online). */
    public static NavDrawerActivity signIn(String email) {
        AppHost.registerUser(email, "Secret123");
        return AppHost.signIn(email, "Secret123");
    }

    /** Taps the bottom bar's "More" tab and waits for its rows. */
    public static RecyclerView open(NavDrawerActivity main) {
        main.findViewById(R.id.bnv_profile).performClick();
        RecyclerView[] rows = new RecyclerView[1];
        AppHost.await(() -> (rows[0] = main.findViewById(R.id.profile_items_rv)) != null
                && rows[0].getAdapter() != null && rows[0].getAdapter().getItemCount() > 0);
        return rows[0];
    }

    /** Opens the More tab, scrolls its list to the row showing {@code label} and taps it. */
    public static void tap(NavDrawerActivity main, String label) {
        RecyclerView rows = open(main);
        int[] next = {0};
        AppHost.await(() -> { // scroll through the list until the row shows (the app may still be updating it)
            if (shows(rows, label)) return true;
            rows.scrollToPosition(next[0]++ % rows.getAdapter().getItemCount());
            return false;
        });
        AppHost.clickText(rows, label);
    }

    /** Waits for the app's latest dialog (or bottom sheet) to show {@code text}, then taps it. */
    public static void tapInDialog(String text) {
        dialogShows(text);
        AppHost.clickText(AppHost.dialog(), text);
    }

    /** Whether the app's latest dialog (or bottom sheet) shows {@code text}, waiting for it while the app's threads work. */
    public static boolean dialogShows(String text) {
        return AppHost.await(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog != null && dialog.isShowing() && shows(dialog.getWindow().getDecorView(), text);
        });
    }

    private static boolean shows(View root, String text) {
        try {
            AppHost.findText(root, text);
            return true;
        } catch (AssertionError e) {
            return false;
        }
    }

    /** Whether the app shows (or showed) a toast with {@code text}, waiting for it while the app's threads work. */
    public static boolean toastShown(String text) {
        return AppHost.await(() -> shadowOf(RuntimeEnvironment.getApplication()).getShownToasts().stream()
                .anyMatch(t -> text.equals(String.valueOf(((TextView) t.getView().findViewById(R.id.toast_msg)).getText()))));
    }

    /** Lets the app's threads (disk, network) work for {@code millis} of real time. */
    public static void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        AppHost.await(() -> System.currentTimeMillis() >= end);
    }

    /** Waits until the activity has finished (the app's threads work meanwhile). */
    public static boolean finished(Activity activity) {
        return AppHost.await(activity::isFinishing);
    }
}
