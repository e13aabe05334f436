/*
 * Checks the forgot-password screen, reached from onboarding and login through requestReset. For a
 * registered address, the screen closes, a toast confirms, and the newest mail in the backend's
 * outbox carries a temporary password that then signs the patient in. For an unknown address, the
 * server's message shows in a dialog and the outbox does not grow.
 */
package nhs.ibd.com.nhsibd.features.ForgotPin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import backend.BackendServer;
import backend.Mail;
import nhs.ibd.com.nhsibd.AppHost;
import nhs.ibd.com.nhsibd.AppRunner;
import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.features.Login.LoginSteps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

@RunWith(AppRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ForgotPinTest {

    @Test
    public void aPatientWhoForgotThePasswordIsMailedATemporaryOneAndSignsInWithIt() {
        String email = AppHost.uniqueEmail("sam");
        AppHost.registerUser(email, "Secret123");
        Activity forgot = requestReset(email);

        // The result of await is asserted, so a screen that never closes fails here and not later
        // at the mail check.
        assertTrue(AppHost.await(forgot::isFinishing));
        assertEquals("Your password has been reset", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_msg)).getText().toString());
        List<Mail> outbox = BackendServer.outbox();
        // The newest mail is the last in the outbox, since earlier mails may already be there.
        Mail mail = outbox.get(outbox.size() - 1);
        assertEquals(email, mail.to());
        // Group 1 captures the run of non-space characters after the phrase, which is the
        // temporary password.
        Matcher temporary = Pattern.compile("temporary password is (\\S+)").matcher(mail.text());
        assertTrue(mail.text(), temporary.find());
        // The app is closed before signIn, so the temporary password is used from a fresh start.
        AppHost.closeApp();
        AppHost.signIn(email, temporary.group(1));
    }

    @Test
    public void anAddressWithNoAccountIsRefusedWithTheServersMessage() {
        int mailsBefore = BackendServer.outbox().size();
        Activity forgot = requestReset(AppHost.uniqueEmail("nobody"));

        LoginSteps.shown(AppHost::dialog, "We can't find a user with that email address.");
        assertEquals(mailsBefore, BackendServer.outbox().size());
    }

    /** The login screen's "forgot password" link, the e-mail typed, send tapped: the reset screen. */
    private static Activity requestReset(String email) {
        Activity onboarding = AppHost.launch();
        onboarding.findViewById(R.id.login_tv).performClick();
        Activity login = AppHost.follow(onboarding);
        login.findViewById(R.id.tvforgotpassword).performClick();
        Activity forgot = AppHost.follow(login);
        AppHost.type(forgot, R.id.email_input, email);
        forgot.findViewById(R.id.resend_pass_btn).performClick();
        return forgot;
    }
}
