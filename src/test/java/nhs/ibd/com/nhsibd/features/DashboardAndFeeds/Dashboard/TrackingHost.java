package nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Dashboard;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import nhs.ibd.com.nhsibd.R;

import org.robolectric.shadows.ShadowToast;

/** What the self-tracking tests read from the screen beside AppHost. */
public final class TrackingHost {
    private TrackingHost() {
    }

    /** The text of the app's last toast (its own toast layout), or null when none was shown. */
    public static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : String.valueOf(((TextView) toast.getView().findViewById(R.id.toast_msg)).getText());
    }

    /** Whether the Today info card with this id shows its "done today" tick. */
    public static boolean ticked(View screen, int cardId) {
        return screen.findViewById(cardId).findViewById(R.id.tick).getVisibility() == View.VISIBLE;
    }
}
