/*
 * Tests the "Account & security" screen opened from the More tab: changing email and password
 * together, refusals for a wrong current password, a mismatched confirmation and an email already
 * registered, and that switching the biometric toggle on starts fingerprint linking.
 * openAccountAndSecurity registers and signs in a fresh account and follows to the settings
 * screen, and save presses the save button and confirms "Save" in the dialog, so every change goes
 * through those two steps. Outcomes are checked on the test backend's accounts through
 * BackendServer.
 */
package nhs.ibd.com.nhsibd.features.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;

import backend.BackendServer;
import nhs.ibd.com.nhsibd.AppHost;
import nhs.ibd.com.nhsibd.AppRunner;
import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.features.FingerPrintAuthentication.FingerPrintActivity;
import nhs.ibd.com.nhsibd.features.more.MoreTab;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;

@RunWith(AppRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AccountSecurityTest {

    /** Signs in and opens More → "Account & security". */
    static Activity openAccountAndSecurity(String email) {
        AppHost.registerUser(email, "Secret123");
        var main = AppHost.signIn(email, "Secret123");
        MoreTab.tap(main, "Account & security");
        return AppHost.follow(main);
    }

    /**
     * Saving is the button plus confirming "Save" in the dialog it opens; one test saves several
     * times on the same screen.
     */
    static void save(Activity settings) {
        settings.findViewById(R.id.save_btn).performClick();
        MoreTab.tapInDialog("Save");
    }

    @Test
    public void aPatientChangesEmailAndPasswordFromAccountAndSecurity() {
        String email = AppHost.uniqueEmail("sam"), newEmail = AppHost.uniqueEmail("samuel");
        Activity settings = openAccountAndSecurity(email);
        // Each section is clicked before its fields are filled, as the user would.
        settings.findViewById(R.id.change_email).performClick();
        AppHost.type(settings, R.id.new_email_settings_input, newEmail);
        AppHost.type(settings, R.id.confirm_email_settings_input, newEmail);
        settings.findViewById(R.id.change_password_layout).performClick();
        AppHost.type(settings, R.id.old_password_input, "Secret123");
        AppHost.type(settings, R.id.new_password_input, "Better456");
        AppHost.type(settings, R.id.confirm_password_input, "Better456");
        save(settings);

        // On success the screen finishes itself and a toast confirms the update.
        assertTrue(MoreTab.finished(settings));
        assertTrue(MoreTab.toastShown("Your account has been updated"));
        // The old email no longer has an account and the new email signs in with the new password,
        // so both changes reached the server.
        assertNull(BackendServer.account(email));
        assertTrue(BackendServer.passwordMatches(newEmail, "Better456"));
    }

    @Test
    public void aWrongCurrentPasswordAndEmailsThatDifferOrAreTakenAreRefused() {
        String email = AppHost.uniqueEmail("sam"), taken = AppHost.uniqueEmail("kim");
        // The second account exists beforehand so its email counts as taken.
        AppHost.registerUser(taken, "Secret123");
        Activity settings = openAccountAndSecurity(email);
        settings.findViewById(R.id.change_password_layout).performClick();
        AppHost.type(settings, R.id.old_password_input, "Wrong1234");
        AppHost.type(settings, R.id.new_password_input, "Better456");
        AppHost.type(settings, R.id.confirm_password_input, "Better456");
        save(settings);
        assertTrue(MoreTab.toastShown("The current password is incorrect."));

        // The password fields are emptied so the next saves test only the email checks.
        for (int id : new int[]{R.id.old_password_input, R.id.new_password_input, R.id.confirm_password_input})
            AppHost.type(settings, id, "");
        settings.findViewById(R.id.change_email).performClick();
        AppHost.type(settings, R.id.new_email_settings_input, taken);
        // A differing confirmation is refused on the phone first, before the taken email is ever
        // sent.
        AppHost.type(settings, R.id.confirm_email_settings_input, "other@example.org");
        save(settings);
        AppHost.awaitText(settings.findViewById(R.id.confirm_email_settings_input), "The email addresses don't match");
        AppHost.type(settings, R.id.confirm_email_settings_input, taken);
        save(settings);
        // Once the confirmation matches, the server refuses the taken email and the error appears
        // on the new-email field.
        AppHost.awaitText(settings.findViewById(R.id.new_email_settings_input), "This email address is already registered");
        // The server's refusal text is not also shown as a toast.
        assertFalse(MoreTab.toastShown("The email has already been taken."));
        // None of the refused saves changed the password.
        assertTrue(BackendServer.passwordMatches(email, "Secret123"));
    }

    @Test
    public void switchingBiometricOnOpensFingerprintLinking() {
        String email = AppHost.uniqueEmail("sam");
        AppHost.registerUser(email, "Secret123");
        var main = AppHost.signIn(email, "Secret123");
        // Fingerprint hardware and one enrolled fingerprint are faked on the shadow of the system
        // service, so the toggle has a sensor to link.
        ShadowFingerprintManager fingerprints = Shadow.extract(main.getSystemService(FingerprintManager.class));
        fingerprints.setIsHardwareDetected(true);
        fingerprints.setDefaultFingerprints(1);
        MoreTab.tap(main, "Account & security");
        Activity settings = AppHost.follow(main);
        // The toggle starts off for a new account.
        assertFalse(((android.widget.ToggleButton) settings.findViewById(R.id.biometrictoggle)).isChecked());
        settings.findViewById(R.id.biometrictoggle).performClick();
        // The next activity is awaited, not read at once, since it starts after the app handles
        // the click.
        Intent next = AppHost.awaitNextStartedActivity(settings);
        assertEquals(FingerPrintActivity.class.getName(), next.getComponent().getClassName());
        // The extra records that linking was started from settings.
        assertEquals("settings", next.getStringExtra("from"));
    }
}
