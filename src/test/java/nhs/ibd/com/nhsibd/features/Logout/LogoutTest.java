/*
 * Tests logging out from the More tab. A signed-in patient whose device has registered a push
 * token confirms "Log out" and lands on the fresh login screen. The server then drops the token,
 * and a later launch starts at registration onboarding. Cancelling the confirmation instead leaves
 * the main screen and the token in place. The shared helper checks that the token reached the
 * server before either test acts.
 */
package nhs.ibd.com.nhsibd.features.Logout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;

import backend.BackendServer;
import nhs.ibd.com.nhsibd.AppHost;
import nhs.ibd.com.nhsibd.AppRunner;
import nhs.ibd.com.nhsibd.features.Login.FreshLogin.FreshLoginActivity;
import nhs.ibd.com.nhsibd.features.NavDrawer.NavDrawerActivity;
import nhs.ibd.com.nhsibd.features.Register.registerOnboarding.RegisterOnBoardingActivity;
import nhs.ibd.com.nhsibd.features.fcm.MyFirebaseInstanceIDService;
import nhs.ibd.com.nhsibd.features.more.MoreTab;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(AppRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LogoutTest {

    /** Signs in; the device's push service then hands the app a token, which the app registers. */
    static NavDrawerActivity signInWithPushToken(String email, String pushToken) {
        AppHost.registerUser(email, "Secret123");
        NavDrawerActivity main = AppHost.signIn(email, "Secret123");
        // Robolectric builds and creates the push service, and onNewToken is called by hand, as
        // the device's push service would call it.
        Robolectric.buildService(MyFirebaseInstanceIDService.class).create().get().onNewToken(pushToken);
        // The token reaches the server off the main thread, so the test waits for a device before
        // asserting the exact list.
        AppHost.await(() -> !BackendServer.account(email).devices().isEmpty());
        assertEquals(List.of(pushToken), BackendServer.account(email).devices());
        return main;
    }

    @Test
    public void aPatientLogsOutFromMoreAndIsBackAtTheLoginScreen() {
        String email = AppHost.uniqueEmail("sam");
        NavDrawerActivity main = signInWithPushToken(email, "push-" + email);
        MoreTab.tap(main, "Log out");
        MoreTab.tapInDialog("Log out");

        assertTrue(AppHost.follow(main) instanceof FreshLoginActivity);
        assertTrue(main.isFinishing());
        // Removing the token on the server is also asynchronous, hence the wait before the check.
        AppHost.await(() -> BackendServer.account(email).devices().isEmpty());
        assertTrue(BackendServer.account(email).devices().isEmpty());
        AppHost.closeApp();
        assertTrue(AppHost.launch() instanceof RegisterOnBoardingActivity);
    }

    @Test
    public void cancellingTheConfirmationKeepsThePatientSignedIn() {
        String email = AppHost.uniqueEmail("sam");
        NavDrawerActivity main = signInWithPushToken(email, "push-" + email);
        MoreTab.tap(main, "Log out");
        MoreTab.tapInDialog("Cancel");
        assertFalse(main.isFinishing());
        assertFalse(BackendServer.account(email).devices().isEmpty());
    }
}
