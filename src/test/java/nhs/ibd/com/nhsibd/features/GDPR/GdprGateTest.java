/*
 * Checks that an account whose consents were withdrawn is stopped at login by the consent screen.
 * Ticking three consents then leads to the main screen and clears the withdrawn flag on the
 * backend.
 */
package nhs.ibd.com.nhsibd.features.GDPR;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import backend.BackendServer;
import nhs.ibd.com.nhsibd.AppHost;
import nhs.ibd.com.nhsibd.AppRunner;
import nhs.ibd.com.nhsibd.features.Login.LoginSteps;
import nhs.ibd.com.nhsibd.features.NavDrawer.NavDrawerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(AppRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class GdprGateTest {

    @Test
    public void aPatientWhoWithdrewConsentGivesItAgainAtLoginAndReachesTheMainScreen() {
        String email = AppHost.uniqueEmail("sam");
        AppHost.registerUser(email, "Secret123");
        LoginSteps.withdrawConsents(email, "Secret123");

        Activity consent = LoginSteps.logIn(email, "Secret123");
        assertTrue(consent instanceof GdprActivity);
        // tickConsents ticks three consents and returns the view whose click confirms them.
        LoginSteps.tickConsents(consent, 3).performClick();

        assertTrue(AppHost.follow(consent) instanceof NavDrawerActivity);
        assertFalse(BackendServer.account(email).withdrawn());
    }
}
