package nhs.ibd.com.nhsibd.features.programmes;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import nhs.ibd.com.nhsibd.AppHost;
import nhs.ibd.com.nhsibd.features.NavDrawer.NavDrawerActivity;

import org.robolectric.RuntimeEnvironment;

/** What the content tests (library, feed, courses, reports) share: a phone that is online, a signed-in patient. */
public final class ContentHost {

    private ContentHost() {
    }

    /**
     * Registers a patient and signs in on a phone that is online: the system's sticky connectivity
     * broadcast, which a device holds from boot and hands to each receiver that registers for it,
     * tells the app's screens that the network is up.
     */
    @SuppressWarnings("deprecation")
    public static NavDrawerActivity signIn(String email) {
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        AppHost.registerUser(email, "Secret123");
        return AppHost.signIn(email, "Secret123");
    }

    /** Waits until the screen shows {@code text}, scrolling its lists down as the user would, then taps it. */
    public static void tap(Activity activity, String text) {
        AppHost.await(() -> {
            if (AppHost.visibleTexts(activity).contains(text)) return true;
            scroll(activity.getWindow().getDecorView());
            return false;
        });
        AppHost.clickText(activity.getWindow().getDecorView(), text);
    }

    private static void scroll(View view) {
        if (!view.isShown()) return;
        if (view instanceof RecyclerView) view.scrollBy(0, view.getHeight() / 2);
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) scroll(((ViewGroup) view).getChildAt(i));
    }

    /** The view of the dialog showing, once the app has shown one. */
    public static View dialog() {
        AppHost.await(() -> {
            try {
                return AppHost.dialog() != null;
            } catch (AssertionError e) {
                return false;
            }
        });
        return AppHost.dialog();
    }
}
