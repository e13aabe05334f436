/*
 * Tests the password lock screen that a returning patient meets. After a sign-in and a relaunch,
 * the lock screen greets the patient by name and the right password leads to the main screen. A
 * wrong password leaves the lock screen open, with the server's refusal shown in a dialog. The
 * third test sends the signed-in app to the background and back, which goes through the splash
 * screen to the lock screen. Unlocking there only finishes the lock screen, and the main screen
 * underneath is still open.
 */
package nhs.ibd.com.nhsibd.features.Login;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import nhs.ibd.com.nhsibd.AppHost;
import nhs.ibd.com.nhsibd.AppRunner;
import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.features.Login.PinLogin.PassLoginActivity;
import nhs.ibd.com.nhsibd.features.NavDrawer.NavDrawerActivity;
import nhs.ibd.com.nhsibd.features.SplashScreen.SplashScreenActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(AppRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PassLoginTest {

    @Test
    public void aReturningPatientUnlocksWithThePassword() {
        Activity unlock = lockedAfterSignIn();
        assertTrue(AppHost.visibleTexts(unlock).contains("Welcome back, Sam"));
        AppHost.type(unlock, R.id.password_input, "Secret123");
        unlock.findViewById(R.id.signInBTN).performClick();
        assertTrue(AppHost.follow(unlock) instanceof NavDrawerActivity);
    }

    @Test
    public void aWrongPasswordIsRefusedWithTheServersMessage() {
        Activity unlock = lockedAfterSignIn();
        AppHost.type(unlock, R.id.password_input, "Wrong1234");
        unlock.findViewById(R.id.signInBTN).performClick();
        // LoginSteps.shown polls the dialog until this text appears, so the server's asynchronous
        // answer has time to arrive before the check.
        LoginSteps.shown(AppHost::dialog, "These credentials do not match our records.");
        assertFalse(unlock.isFinishing());
    }

    @Test
    public void theAppLocksWhenItComesBackFromTheBackgroundAndUnlocksBackIntoIt() {
        String email = AppHost.uniqueEmail("sam");
        AppHost.registerUser(email, "Secret123");
        NavDrawerActivity main = AppHost.signIn(email, "Secret123");

        AppHost.leaveAndReturn(main);
        Activity splash = AppHost.follow(main);
        assertTrue(splash instanceof SplashScreenActivity);
        Activity unlock = AppHost.follow(splash);
        assertTrue(unlock instanceof PassLoginActivity);
        AppHost.type(unlock, R.id.password_input, "Secret123");
        unlock.findViewById(R.id.signInBTN).performClick();
        assertTrue(AppHost.await(unlock::isFinishing));
        // No next started activity means the unlock went back to the existing main screen rather
        // than starting a new one.
        assertNull(shadowOf(unlock).getNextStartedActivity());
        assertFalse(main.isFinishing());
    }

    /** A patient who signed in once, closed the app and opened it again: the lock screen. */
    private static Activity lockedAfterSignIn() {
        String email = AppHost.uniqueEmail("sam");
        AppHost.registerUser(email, "Secret123");
        AppHost.signIn(email, "Secret123");
        // Closing after a sign-in is what makes the next launch open the lock screen rather than
        // onboarding or the main screen.
        AppHost.closeApp();
        return AppHost.launch();
    }
}
