package nhs.ibd.com.nhsibd.features.more;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import nhs.ibd.com.nhsibd.AppHost;
import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.features.NavDrawer.NavDrawerActivity;

/** Steps on the main screen's profile tab ("More") that the tests of its rows share. */
public final class ProfileTab {
    private ProfileTab() {
    }

    /** Taps the "More" tab, then the row that shows {@code text}, scrolling the list to it as the user would. */
    public static void tapRow(NavDrawerActivity main, String text) {
        main.findViewById(R.id.bnv_profile).performClick();
        AppHost.await(() -> {
            RecyclerView list = main.findViewById(R.id.profile_items_rv);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 0;
        });
        RecyclerView rows = main.findViewById(R.id.profile_items_rv);
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            rows.scrollToPosition(i);
            AppHost.await(() -> true);
            if (shows(rows, text)) {
                AppHost.clickText(rows, text);
                return;
            }
        }
        AppHost.findText(rows, text);
    }

    private static boolean shows(View root, String text) {
        try {
            return AppHost.findText(root, text) != null;
        } catch (AssertionError e) {
            return false;
        }
    }
}
