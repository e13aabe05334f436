/*
 * Checks the Danu waitlist intro that appears by itself after a new user signs in. Joining from it
 * sets the server profile's ai_waitlist to 1 and closes it; reopened from Today's "Meet Danu"
 * card, it then shows "Added!" with its get-started button disabled. Closed without joining, it
 * does not come back by itself after a relaunch, yet the card still opens it ready to join.
 */
package nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Dashboard;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import nhs.ibd.com.nhsibd.AppHost;
import nhs.ibd.com.nhsibd.AppRunner;
import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.features.Login.LoginSteps;
import nhs.ibd.com.nhsibd.features.NavDrawer.NavDrawerActivity;
import nhs.ibd.com.nhsibd.features.deeplinks.Links;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

@RunWith(AppRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class DanuWaitlistTest {

    @Test
    public void thePatientJoinsTheWaitlistFromTheIntroTodayShowsAtFirst() {
        String email = AppHost.uniqueEmail("sam");
        AppHost.registerUser(email, "Secret123");
        NavDrawerActivity main = AppHost.signIn(email, "Secret123");
        LoginSteps.shown(AppHost::dialog, "Join the waitlist");
        AppHost.clickText(AppHost.dialog(), "Join the waitlist");
        assertTrue(AppHost.await(() -> LoginSteps.serverProfile(email, "Secret123").get("ai_waitlist").getAsInt() == 1));
        // Waits for the intro to close so that the dialog read after the card click is the newly
        // opened one.
        assertTrue(AppHost.await(() -> !ShadowDialog.getLatestDialog().isShowing()));

        AppHost.clickText(main.getWindow().getDecorView(), "Meet Danu");
        LoginSteps.shown(AppHost::dialog, "Added!");
        assertFalse(AppHost.dialog().findViewById(R.id.get_started_button).isEnabled());
    }

    @Test
    public void theIntroShowsByItselfOnlyOnceAndTheCardOpensItAgain() {
        String email = AppHost.uniqueEmail("sam");
        AppHost.registerUser(email, "Secret123");
        AppHost.signIn(email, "Secret123");
        LoginSteps.shown(AppHost::dialog, "Join the waitlist");
        AppHost.dialog().findViewById(R.id.close_button).performClick();
        NavDrawerActivity main = Links.relaunchAndUnlock();
        AppHost.await(() -> AppHost.visibleTexts(main).contains("Meet Danu")); // Today has loaded
        // After Today has loaded, three more seconds give the intro time to show itself; the null
        // check covers the case where no dialog was created at all.
        AppHost.letWork(3000);
        assertFalse(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        AppHost.clickText(main.getWindow().getDecorView(), "Meet Danu");
        assertTrue(LoginSteps.shown(AppHost::dialog, "Join the waitlist").isEnabled());
    }
}
