/*
 * Checks the prompt that makes a patient replace a temporary password. signInWithTemporaryPassword
 * registers the patient, asks the backend over HTTP to reset the password, reads the new password
 * from the latest mail sent to that address, signs in with it and waits until the update dialog is
 * on screen. update then fills the dialog's three fields and clicks its button. The password
 * travels to the tests through the static field, so signInWithTemporaryPassword must run before a
 * test reads it.
 */
package nhs.ibd.com.nhsibd.features.NavDrawer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import backend.BackendServer;
import backend.Mail;
import nhs.ibd.com.nhsibd.AppHost;
import nhs.ibd.com.nhsibd.AppRunner;
import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.features.more.MoreTab;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(AppRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class UpdatePasswordPromptTest {
    /**
     * Written by each call to signInWithTemporaryPassword; because it is static, every test
     * overwrites it before using it.
     */
    static String temporary;

    /**
     * A patient who had the server reset the password (reset-password) signs in with the mailed
     * one, which it keeps in {@link #temporary}; returns the prompt the main screen shows.
     */
    static View signInWithTemporaryPassword(String email) throws Exception {
        AppHost.registerUser(email, "Secret123");
        // URLEncoder keeps characters such as '@' or '+' in the address from breaking the query
        // string.
        URL reset = new URL(BackendServer.baseUrl() + "/api/v2/reset-password?email=" + URLEncoder.encode(email, StandardCharsets.UTF_8));
        HttpURLConnection post = (HttpURLConnection) reset.openConnection();
        post.setRequestMethod("POST");
        // getResponseCode is what actually sends the POST; the mail is only read after the server
        // has answered 200.
        assertEquals(200, post.getResponseCode());
        // reduce((a, b) -> b) keeps the last matching mail, so an earlier mail to the same address
        // cannot supply an old password; orElseThrow fails the run if none was sent.
        Mail mail = BackendServer.outbox().stream().filter(m -> m.to().equals(email)).reduce((a, b) -> b).orElseThrow();
        // \S+ takes the password up to the first whitespace; this local Matcher hides the static
        // field of the same name, hence the qualified assignment below.
        Matcher temporary = Pattern.compile("temporary password is (\\S+)").matcher(mail.text());
        // find must succeed before group(1) may be read, otherwise group throws
        // IllegalStateException.
        assertTrue(temporary.find());
        UpdatePasswordPromptTest.temporary = temporary.group(1);
        NavDrawerActivity main = AppHost.signIn(email, temporary.group(1));
        // A one-element array lets the lambda below keep the fragment it found, since a lambda may
        // only capture effectively final locals.
        Fragment[] prompt = new Fragment[1];
        // Waits for both the tagged fragment and its view, because requireView throws while the
        // view is still null.
        AppHost.await(() -> (prompt[0] = main.getSupportFragmentManager().findFragmentByTag("update_pass_dialog.UpdatePassDialogFragment")) != null
                && prompt[0].getView() != null);
        return prompt[0].requireView();
    }

    static void update(View prompt, String oldPass, String newPass, String confirm) {
        AppHost.type(prompt.findViewById(R.id.old_pass_et), oldPass);
        AppHost.type(prompt.findViewById(R.id.new_pass_input), newPass);
        AppHost.type(prompt.findViewById(R.id.confirm_pass_input), confirm);
        // The click returns at once; callers check its outcome through a toast, the dialog text or
        // the backend.
        prompt.findViewById(R.id.dialog_update_btn).performClick();
    }

    @Test
    public void aPatientSignedInWithATemporaryPasswordIsMadeToChooseANewOne() throws Exception {
        String email = AppHost.uniqueEmail("sam");
        View prompt = signInWithTemporaryPassword(email);
        // The current password is the mailed one kept in the static field, and new and confirm
        // agree.
        update(prompt, temporary, "Better456", "Better456");
        assertTrue(MoreTab.toastShown("Your password has been changed"));
        assertFalse(prompt.isShown());
        assertTrue(BackendServer.passwordMatches(email, "Better456"));
        assertFalse(BackendServer.account(email).shouldUpdatePassword());
    }

    @Test
    public void aWeakNewPasswordIsRefusedOnTheSpotAndAWrongCurrentOneByTheServer() throws Exception {
        String email = AppHost.uniqueEmail("sam");
        View prompt = signInWithTemporaryPassword(email);
        // "weak" has four characters, no upper case letter and no digit, so the dialog answers
        // with the length-and-character rule text.
        update(prompt, "Wrong1234", "weak", "weak");
        AppHost.awaitText(prompt, "Your password must be at least 8 characters long, with no spaces, and include an upper case letter and a number");
        // This time the new password passes that rule, so the wrong current password is left for
        // the server to reject, and the dialog stays open with the account still flagged.
        update(prompt, "Wrong1234", "Better456", "Better456");
        assertTrue(MoreTab.toastShown("The current password is incorrect."));
        assertTrue(prompt.isShown());
        assertTrue(BackendServer.account(email).shouldUpdatePassword());
    }
}
