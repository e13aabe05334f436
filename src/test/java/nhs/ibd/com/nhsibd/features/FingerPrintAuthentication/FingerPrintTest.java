/*
 * Checks linking a fingerprint at login and unlocking with it later. Before each test, enrolAPrint
 * makes the shadowed FingerprintManager report hardware with one enrolled print and marks the
 * keyguard secure. With that setup, login is expected to land on the fingerprint link screen. Each
 * test then logs a new account in, makes the sensor succeed or fail, closes and relaunches the
 * app, and checks which screen opens.
 */
package nhs.ibd.com.nhsibd.features.FingerPrintAuthentication;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.KeyguardManager;
import android.hardware.fingerprint.FingerprintManager;

import nhs.ibd.com.nhsibd.AppHost;
import nhs.ibd.com.nhsibd.AppRunner;
import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.features.Login.LoginSteps;
import nhs.ibd.com.nhsibd.features.Login.PinLogin.PassLoginActivity;
import nhs.ibd.com.nhsibd.features.NavDrawer.NavDrawerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowFingerprintManager;

@RunWith(AppRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class FingerPrintTest {
    /**
     * Shadow of the app's FingerprintManager, kept so that each test can make the next scan
     * succeed or fail.
     */
    private ShadowFingerprintManager sensor;

    /** The phone has a fingerprint sensor with a print enrolled, behind a secure lock screen. */
    @Before
    public void enrolAPrint() {
        sensor = Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(FingerprintManager.class));
        sensor.setIsHardwareDetected(true);
        sensor.setDefaultFingerprints(1);
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(KeyguardManager.class)).setIsKeyguardSecure(true);
    }

    @Test
    public void aPatientLinksTheFingerprintAfterLoginAndLaterUnlocksWithIt() {
        Activity link = LoginSteps.logIn(registered(), "Secret123");
        assertTrue(link instanceof FingerPrintActivity);
        link.findViewById(R.id.btnlink).performClick();
        // The successful scan comes after btnlink is clicked and completes the authentication that
        // the click started.
        sensor.authenticationSucceeds();
        assertTrue(AppHost.follow(link) instanceof NavDrawerActivity);

        AppHost.closeApp();
        // After a relaunch the unlock screen opens, and a successful scan alone, with no password
        // typed, reaches the main screen.
        Activity unlock = AppHost.launch();
        assertTrue(unlock instanceof PassLoginActivity);
        sensor.authenticationSucceeds();
        assertTrue(AppHost.follow(unlock) instanceof NavDrawerActivity);
    }

    @Test
    public void anUnrecognisedPrintLinksNothingAndSkipLeavesThePasswordUnlock() {
        Activity link = LoginSteps.logIn(registered(), "Secret123");
        link.findViewById(R.id.btnlink).performClick();
        sensor.authenticationFails();
        LoginSteps.shown(AppHost::dialog, "Auth failed");
        // The failure dialog is dismissed before skipping, as a user would do.
        ShadowDialog.getLatestDialog().dismiss();
        link.findViewById(R.id.skip).performClick();
        assertTrue(AppHost.follow(link) instanceof NavDrawerActivity);

        AppHost.closeApp();
        Activity unlock = AppHost.launch();
        assertTrue(unlock instanceof PassLoginActivity);
        // With no print linked, the relaunch must not leave a prompt open: either no dialog was
        // shown, or the latest one is closed.
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
    }

    private static String registered() {
        String email = AppHost.uniqueEmail("sam");
        AppHost.registerUser(email, "Secret123");
        return email;
    }
}
