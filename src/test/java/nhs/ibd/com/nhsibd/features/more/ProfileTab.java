package nhs.ibd.com.nhsibd.features.more;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import nhs.ibd.com.nhsibd.AppHost;
import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.features.NavDrawer.NavDrawerActivity;
import nhs.ibd.com.nhsibd.shared.NhsApplication;
import nhs.ibd.com.nhsibd.shared.Storage.Hospital.HospitalStaffRepository;


/** The routes of the main screen's Profile tab (MoreFragment) that the care-team tests take. */
public final class ProfileTab {
    private ProfileTab() {
    }

    /**
     * The screen above {@code below} has finished: Android brings {@code below} back (restart,
     * start, resume), which AppHost leaves to the test.
     */
    public static void returnTo(Activity top, Activity below) {
        AppHost.await(top::isFinishing);
        AppHost.leaveAndReturn(below);
    }

    /** Taps the bottom bar's Profile tab and waits for its rows. */
    public static View open(NavDrawerActivity main) {
        main.findViewById(R.id.bnv_profile).performClick();
        View root = main.getWindow().getDecorView();
        AppHost.await(() -> AppHost.visibleTexts(main).contains("My care"));
        return root;
    }

    /** Opens the Profile tab, scrolls its list to the row showing {@code text}, taps it and follows the screen it opens. */
    public static Activity openRow(NavDrawerActivity main, String text) {
        tapRow(main, text);
        return AppHost.follow(main);
    }

    /** Opens the Profile tab and taps the row showing {@code text}. */
    public static void tapRow(NavDrawerActivity main, String text) {
        View root = open(main);
        RecyclerView rows = main.findViewById(R.id.profile_items_rv);
        for (int i = 0; i < 10 && !AppHost.visibleTexts(main).contains(text); i++) {
            rows.scrollBy(0, rows.getHeight() / 2);
            AppHost.await(() -> true);
        }
        AppHost.clickText(root, text);
    }

    /** Chooses a hospital through the "Add my hospital" row, as the patient would. */
    public static void addHospital(NavDrawerActivity main, String name) {
        tapRow(main, "Add my hospital");
        AppHost.await(() -> AppHost.visibleTexts(main).contains(name) || hasDialogText(name));
        AppHost.clickText(AppHost.dialog(), name);
        AppHost.dialog().findViewById(R.id.continued).performClick();
        AppHost.await(() -> AppHost.visibleTexts(main).contains(name));
        // The app then downloads the hospital's team and stores it on the phone: wait until it has.
        HospitalStaffRepository staff = ((NhsApplication) main.getApplication()).getNetComponent().hospitalStaffRepo();
        boolean[] stored = {false};
        AppHost.await(() -> {
            staff.getHospitalStaff(list -> stored[0] = !list.isEmpty());
            return stored[0];
        });
    }

    private static boolean hasDialogText(String text) {
        try {
            AppHost.findText(AppHost.dialog(), text);
            return true;
        } catch (AssertionError e) {
            return false;
        }
    }
}
