/*
 * Robolectric UI tests of the main screen's complete-your-profile prompts: giving gender and birth
 * date, skipping the prompt, and picking a hospital. The prompt helper calls checkForProfileData
 * on a signed-in main screen and waits for a ProfilePopup or HospitalPopup fragment with a view.
 * Each test then works that fragment's view and checks what the server stored for the account
 * through BackendServer.account.
 */
package nhs.ibd.com.nhsibd.features.NavDrawer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.view.View;

import androidx.fragment.app.Fragment;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import backend.Account;
import backend.BackendServer;
import nhs.ibd.com.nhsibd.AppHost;
import nhs.ibd.com.nhsibd.AppRunner;
import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.features.meAndMyTeam.RecordHost;
import nhs.ibd.com.nhsibd.features.more.MoreTab;
import nhs.ibd.com.nhsibd.features.popUps.weeklypopup.HospitalPopup;
import nhs.ibd.com.nhsibd.features.popUps.weeklypopup.profilepopups.ProfilePopup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The main screen's "complete your profile" prompts. The app asks the main screen for them
 * (checkForProfileData) only from the Today screen's tutorial step for a patient who unlocked the
 * app with the password screen after the clinician-requested questionnaires prompt was shown, which
 * only a licensed hospital's team can trigger: the tests begin at that call.
 */
@RunWith(AppRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CompleteProfilePromptTest {

    /** The prompt the main screen shows when asked for the profile prompts, or null. */
    static View prompt(NavDrawerActivity main) {
        // The popups are fragments added asynchronously, so the call is followed by polling the
        // fragment manager rather than an immediate lookup.
        main.checkForProfileData();
        // A one-slot array lets the polling lambda record the fragment it found, since a lambda
        // can only capture effectively final locals.
        Fragment[] shown = new Fragment[1];
        AppHost.await(() -> (shown[0] = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> (f instanceof ProfilePopup || f instanceof HospitalPopup) && f.getView() != null).findFirst().orElse(null)) != null);
        // await's result is not asserted, so when no prompt appears in time this returns null,
        // which the skipped-prompt test relies on.
        return shown[0] == null ? null : shown[0].requireView();
    }

    @Test
    public void aPatientWithoutGenderAndBirthDateGivesThemInThePrompt() {
        String email = AppHost.uniqueEmail("sam");
        NavDrawerActivity main = MoreTab.signIn(email);
        View prompt = prompt(main);
        AppHost.clickText(prompt, "Female");
        prompt.findViewById(R.id.etdob).performClick();
        // The date field opens a platform DatePickerDialog, taken from ShadowDialog once it is the
        // latest dialog.
        AppHost.await(() -> ShadowDialog.getLatestDialog() instanceof DatePickerDialog);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so month 4 is stored as month 05 in the server's date
        // string.
        picker.updateDate(1990, 4, 12);
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        // Confirm is waited on until it is enabled after both the gender and the date are given,
        // because a click on a disabled button would do nothing.
        AppHost.await(() -> prompt.findViewById(R.id.tvconfirm).isEnabled());
        prompt.findViewById(R.id.tvconfirm).performClick();

        AppHost.await(() -> BackendServer.account(email).genderId() != null);
        Account stored = BackendServer.account(email);
        // The gender the test tapped is stored as id 1.
        assertEquals(Integer.valueOf(1), stored.genderId());
        assertEquals("1990-05-12", stored.dateOfBirth());
        // The prompt must also have closed after the confirmation.
        assertTrue(!prompt.isShown());
    }

    @Test
    public void aSkippedPromptIsNotShownAgainTheSameWeek() {
        String email = AppHost.uniqueEmail("sam");
        NavDrawerActivity main = MoreTab.signIn(email);
        // Skipping must remove the ProfilePopup before the prompt is asked for again, otherwise
        // the second call would find the old fragment still there.
        prompt(main).findViewById(R.id.tvskip).performClick();
        AppHost.await(() -> main.getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof ProfilePopup));
        // A second request in the same week shows nothing, and no gender was sent to the server.
        assertNull(prompt(main));
        assertNull(BackendServer.account(email).genderId());
    }

    @Test
    public void aPatientWithoutAHospitalPicksItInThePrompt() throws Exception {
        String email = AppHost.uniqueEmail("sam");
        // registered as the app's registration pages send a patient who gave gender, birth date and condition but no hospital
        HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(BackendServer.baseUrl() + "/api/v2/patients/register"))
                .header("Content-Type", "application/json").POST(HttpRequest.BodyPublishers.ofString("{\"first_name\":\"Sam\",\"email\":\"" + email
                        + "\",\"password\":\"Secret123\",\"password_confirmation\":\"Secret123\",\"language\":\"en\",\"gender_id\":1,"
                        + "\"date_of_birth\":\"1990-05-12\",\"disease\":{\"disease_id\":2}}")).build(), HttpResponse.BodyHandlers.discarding());
        // This account has gender, birth date and condition, so the prompt that appears asks only
        // for the hospital.
        NavDrawerActivity main = AppHost.signIn(email, "Secret123");
        View prompt = prompt(main);
        prompt.findViewById(R.id.hospital_name_input).performClick();
        // Tapping the hospital field opens the hospital list as a new screen, returned by follow.
        Activity hospitals = AppHost.follow(main);
        AppHost.clickText(hospitals.getWindow().getDecorView(), "St Mark's Hospital");
        MoreTab.dialogShows("Your hospital hasn't joined yet");
        // The not-joined dialog must be dismissed with its continue button before the choice
        // counts.
        AppHost.dialog().findViewById(R.id.continued).performClick();
        // RecordHost hands the picker's result back to the main screen, which fills the prompt's
        // hospital field.
        RecordHost.returnResult(main, hospitals);
        AppHost.await(() -> prompt.findViewById(R.id.tvconfirm).isEnabled());
        prompt.findViewById(R.id.tvconfirm).performClick();

        AppHost.await(() -> BackendServer.account(email).hospitalId() != null);
        // The chosen hospital is stored on the account as hospital id 1.
        assertEquals(Integer.valueOf(1), BackendServer.account(email).hospitalId());
    }
}
