/*
 * Tests e-mailing the medical summary from the health record, using the test backend's outbox to
 * see what was sent. A valid address returns to the main screen with a toast and sends a mail
 * naming the patient and the recorded condition. An address without a domain keeps the form open
 * with an error and adds nothing to the outbox.
 */
package nhs.ibd.com.nhsibd.features.MedicalSummary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.util.List;

import backend.BackendServer;
import backend.ConditionApi;
import backend.Mail;
import nhs.ibd.com.nhsibd.AppHost;
import nhs.ibd.com.nhsibd.AppRunner;
import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.features.NavDrawer.NavDrawerActivity;
import nhs.ibd.com.nhsibd.features.meAndMyTeam.RecordHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The medical summary e-mailed from the health record; an invalid address is refused. */
@RunWith(AppRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MedicalSummaryTest {

    @Test
    public void thePatientEmailsTheirMedicalSummaryToAnotherAddress() {
        String email = AppHost.uniqueEmail("sam");
        AppHost.registerUser(email, "Secret123");
        // Puts a condition on the server before the app opens the record, so the mail has a
        // condition line for the final assertion.
        ConditionApi.record(email, 1, "2019-01-02");
        Activity record = RecordHost.openProfileRow(email, "Health record");
        RecordHost.tap(record, R.id.send_condition_email);
        Activity summary = AppHost.follow(record);
        assertTrue(AppHost.visibleTexts(summary).contains(email));

        AppHost.type(summary, R.id.emailET, "gp.surgery@example.org");
        RecordHost.tap(summary, R.id.createMedicalSummaryBTN);

        assertTrue(AppHost.follow(summary) instanceof NavDrawerActivity);
        assertTrue(RecordHost.toasted("Your medical summary has been created"));
        List<Mail> outbox = BackendServer.outbox();
        // Takes the newest mail, because the outbox can already hold mails sent before this test.
        Mail mail = outbox.get(outbox.size() - 1);
        assertEquals("gp.surgery@example.org", mail.to());
        assertTrue(mail.text(), mail.text().contains("Medical summary of Sam Taylor") && mail.text().contains("Condition: Crohn's disease, diagnosed 2019-01-02"));
    }

    @Test
    public void anInvalidAddressIsRefusedAndNothingIsSent() {
        String email = AppHost.uniqueEmail("sam");
        AppHost.registerUser(email, "Secret123");
        Activity record = RecordHost.openProfileRow(email, "Health record");
        RecordHost.tap(record, R.id.send_condition_email);
        Activity summary = AppHost.follow(record);
        // The outbox size before submitting is the baseline; an unchanged size afterwards shows
        // that no mail went out.
        int sent = BackendServer.outbox().size();

        AppHost.type(summary, R.id.emailET, "gp.surgery");
        RecordHost.tap(summary, R.id.createMedicalSummaryBTN);

        assertTrue(AppHost.visibleTexts(summary).contains("Please enter a valid email address"));
        assertEquals(sent, BackendServer.outbox().size());
    }
}
