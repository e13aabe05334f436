/*
 * Drives a login by a patient whose accepted privacy policy is older than the current one.
 * Proceeding from the Privacy Policy dialog leads to the terms screen, where accepting reaches the
 * main screen and clears the server's privacyUpdate flag. Cancelling leaves the login screen in
 * place with the flag still set. Each test builds its own uniquely addressed account, so server
 * state never carries over between tests.
 */
package nhs.ibd.com.nhsibd.features.TermsAndPolicies;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import backend.BackendServer;
import nhs.ibd.com.nhsibd.AppHost;
import nhs.ibd.com.nhsibd.AppRunner;
import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.features.Login.LoginSteps;
import nhs.ibd.com.nhsibd.features.NavDrawer.NavDrawerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(AppRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PrivacyUpdateTest {

    @Test
    public void aPatientAcceptsTheUpdatedPrivacyPolicyAtLoginAndReachesTheMainScreen() {
        String email = patientWithAnEarlierPolicy();
        Activity login = LoginSteps.submitLogin(email, "Secret123");
        // The proceed button is looked up from the dialog's root view, not from the login
        // activity.
        LoginSteps.shown(AppHost::dialog, "Privacy Policy").getRootView().findViewById(R.id.proceed).performClick();

        Activity policy = AppHost.follow(login);
        assertTrue(policy instanceof TermsAndPoliciesActivity);
        policy.findViewById(R.id.button_accept).performClick();
        assertTrue(AppHost.follow(policy) instanceof NavDrawerActivity);
        // The profile is read back from the server with the same credentials; after acceptance its
        // privacyUpdate flag must be false.
        assertFalse(LoginSteps.serverProfile(email, "Secret123").get("privacyUpdate").getAsBoolean());
    }

    @Test
    public void cancellingThePolicyPopupKeepsThePatientOnTheLoginScreen() {
        String email = patientWithAnEarlierPolicy();
        Activity login = LoginSteps.submitLogin(email, "Secret123");
        LoginSteps.shown(AppHost::dialog, "Privacy Policy").getRootView().findViewById(R.id.cancel).performClick();

        assertFalse(login.isFinishing());
        // No activity was queued to start, so cancelling did not move on to the terms screen.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertTrue(LoginSteps.serverProfile(email, "Secret123").get("privacyUpdate").getAsBoolean());
    }

    /** A patient whose account last accepted the Privacy Policy published before the one in force. */
    private static String patientWithAnEarlierPolicy() {
        String email = AppHost.uniqueEmail("sam");
        AppHost.registerUser(email, "Secret123");
        // Stores an acceptance date earlier than the policy in force, which is the condition the
        // login tests rely on to raise the popup.
        BackendServer.setAcceptedPrivacyPolicy(email, "2023-01-01");
        return email;
    }
}
