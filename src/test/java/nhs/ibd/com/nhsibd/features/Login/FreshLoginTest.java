/*
 * Checks that a patient registered on the test backend can sign in with e-mail and password and
 * land on the main screen showing "Today". The test runs under AppRunner at a fixed 360x640 dp
 * xhdpi screen.
 */
package nhs.ibd.com.nhsibd.features.Login;

import static org.junit.Assert.assertTrue;

import nhs.ibd.com.nhsibd.AppHost;
import nhs.ibd.com.nhsibd.AppRunner;
import nhs.ibd.com.nhsibd.features.NavDrawer.NavDrawerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(AppRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class FreshLoginTest {

    @Test
    public void aRegisteredPatientLogsInWithEmailAndPasswordAndReachesTheMainScreen() {
        String email = AppHost.uniqueEmail("sam");
        AppHost.registerUser(email, "Secret123");

        NavDrawerActivity main = AppHost.signIn(email, "Secret123");

        // The visible texts are also the failure message, so a failing run shows what the screen
        // held instead.
        assertTrue(AppHost.visibleTexts(main).toString(), AppHost.visibleTexts(main).contains("Today"));
    }
}
