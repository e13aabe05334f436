/*
 * Robolectric UI tests of what the main screen launches on its own after sign-in or unlock: the
 * activity recognition permission request, the battery optimisation exemption, the what's-new
 * screen, the notification permission, the stats welcome and the one-time verified dialog. The
 * started helper drains Robolectric's queue of started activities into labels in launch order, so
 * a test can compare the exact list of requests with a List. Links.relaunchAndUnlock stands for a
 * later app start, which lets a test check that a prompt shows only on one start.
 */
package nhs.ibd.com.nhsibd.features.NavDrawer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import backend.AccountApi;
import nhs.ibd.com.nhsibd.AppHost;
import nhs.ibd.com.nhsibd.AppRunner;
import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.features.Login.LoginSteps;
import nhs.ibd.com.nhsibd.features.deeplinks.Links;
import nhs.ibd.com.nhsibd.features.stats.ui.WelcomeDialogActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(AppRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HousekeepingPromptsTest {
    /**
     * Labels have the form made by started: "permission " plus the permission name, or "screen "
     * plus the short class name.
     */
    private static final String PERMISSION = "permission " + Manifest.permission.ACTIVITY_RECOGNITION;
    private static final String WHATS_NEW = "screen .features.stats.ui.updatepopup.UpdateDialogActivity";

    @Test
    public void theFirstStartAsksForPermissionAndBatteryExemptionTheNextShowsWhatsNewOnce() throws Exception {
        String email = AppHost.uniqueEmail("sam");
        AppHost.registerUser(email, "Secret123");
        NavDrawerActivity main = AppHost.signIn(email, "Secret123");
        // The first start after sign-in asks for exactly two things, the permission and then the
        // battery exemption for this package.
        Map<String, Intent> first = started(main, 2);
        assertEquals(List.of(PERMISSION, Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS + " package:nhs.ibd.com.nhsibd"),
                new ArrayList<>(first.keySet()));
        // the system's battery settings grant the request only to an app that declares the permission
        assertTrue(List.of(main.getPackageManager().getPackageInfo(main.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions)
                .contains(Manifest.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS));

        // The second start asks for the permission again and, in place of the battery request, the
        // what's-new screen.
        Map<String, Intent> second = started(Links.relaunchAndUnlock(), 2);
        assertEquals(List.of(PERMISSION, WHATS_NEW), new ArrayList<>(second.keySet()));
        Activity whatsNew = AppHost.open(second.get(WHATS_NEW));
        LoginSteps.shown(() -> whatsNew.getWindow().getDecorView(), "A new stats screen");

        // A third start shows only the permission request, so the what's-new screen appears on one
        // start only.
        assertEquals(List.of(PERMISSION), new ArrayList<>(started(Links.relaunchAndUnlock(), 1).keySet()));
    }

    /** Once the patient answers the first permission dialog, the app asks for notifications (API 33 and later). */
    @Test
    public void theNotificationPermissionIsAskedOnceTheFirstPermissionIsAnswered() {
        String email = AppHost.uniqueEmail("sam");
        AppHost.registerUser(email, "Secret123");
        NavDrawerActivity main = AppHost.signIn(email, "Secret123");
        Intent asked = started(main, 2).get(PERMISSION);
        // The grant is faked by delivering the system's permission result extras to the main
        // screen as an activity result.
        shadowOf(main).receiveResult(asked, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", new String[]{Manifest.permission.ACTIVITY_RECOGNITION})
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{PackageManager.PERMISSION_GRANTED}));
        // After the answer, the one new request is the notification permission, labelled in the
        // same format as PERMISSION.
        assertEquals(List.of("permission " + Manifest.permission.POST_NOTIFICATIONS), new ArrayList<>(started(main, 1).keySet()));
    }

    @Test
    public void theStatsTabWelcomesThePatientFirst() {
        String email = AppHost.uniqueEmail("sam");
        AppHost.registerUser(email, "Secret123");
        NavDrawerActivity main = AppHost.signIn(email, "Secret123");
        // Tapping the Stats tab first leads to the welcome screen, not to the stats themselves.
        main.findViewById(R.id.bnv_stats).performClick();
        Activity welcome = AppHost.follow(main);
        assertTrue(welcome instanceof WelcomeDialogActivity);
        LoginSteps.shown(() -> welcome.getWindow().getDecorView(), "Welcome to your stats");
    }

    @Test
    public void thePatientIsToldOnceThatTheirHospitalHasVerifiedThem() {
        String email = AppHost.uniqueEmail("sam");
        AppHost.registerUser(email, "Secret123");
        AppHost.signIn(email, "Secret123");
        // The hospital's verification happens on the server after sign-in, so the app learns of it
        // only on the next start.
        AccountApi.verify(email);

        Links.relaunchAndUnlock();
        LoginSteps.shown(AppHost::dialog, "You are verified");
        AppHost.clickText(AppHost.dialog(), "Done");

        Links.relaunchAndUnlock();
        // On the second start the dialog is given time to appear, and it must not appear.
        AppHost.letWork(3000);
        boolean shownAgain;
        try {
            shownAgain = AppHost.findText(AppHost.dialog(), "You are verified") != null;
        } catch (AssertionError none) {
            // An AssertionError from either lookup, dialog or findText, counts as no verified
            // dialog shown.
            shownAgain = false;
        }
        assertFalse(shownAgain);
    }

    /** What the main screen asks for ("permission <name>", "<action> <data>", "screen <class>") but the main screen itself, which unlocking starts twice. */
    private static Map<String, Intent> started(Activity main, int count) {
        // LinkedHashMap keeps launch order for the list comparisons, and a repeated label
        // overwrites the earlier intent.
        Map<String, Intent> asked = new LinkedHashMap<>();
        AppHost.await(() -> {
            // Every pending started intent is drained on each poll, so requests made between polls
            // are also collected.
            for (Intent i; (i = shadowOf(main).getNextStartedActivity()) != null; ) {
                // Launches of the main screen itself are skipped, since unlocking starts it twice.
                if (AppHost.isAppScreen(i) && i.getComponent().getClassName().equals(NavDrawerActivity.class.getName())) continue;
                String[] permissions = i.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
                // For example the battery settings intent has no permission extra, so its label is
                // its action, a space and its package data URI.
                asked.put(AppHost.isAppScreen(i) ? "screen " + i.getComponent().getShortClassName()
                        : permissions != null ? "permission " + String.join(",", permissions) : i.getAction() + " " + i.getData(), i);
            }
            // The poll ends once at least count distinct labels are collected. Extra ones drained
            // in the same pass stay in the map and make the callers' list comparisons fail.
            return asked.size() >= count;
        });
        return asked;
    }
}
