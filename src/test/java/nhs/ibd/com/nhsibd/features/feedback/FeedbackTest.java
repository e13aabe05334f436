/*
 * Covers the feedback form opened from the profile tab. A rating with a message is sent; once the
 * thank-you dialog's OK is pressed the form closes, and the server record holds the score, the
 * description, the device Android, and no from value. For the lowest rating the form will not send
 * with an empty description or a one-character one, showing a prompt in the message field each
 * time. It sends once the text is long enough.
 */
package nhs.ibd.com.nhsibd.features.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.util.List;

import backend.FeedbackApi;
import nhs.ibd.com.nhsibd.AppHost;
import nhs.ibd.com.nhsibd.AppRunner;
import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.features.Login.LoginSteps;
import nhs.ibd.com.nhsibd.features.NavDrawer.NavDrawerActivity;
import nhs.ibd.com.nhsibd.features.more.ProfileTab;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(AppRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class FeedbackTest {

    @Test
    public void aPatientRatesTheAppFromTheProfileTabAndTheFeedbackIsStored() {
        String email = AppHost.uniqueEmail("sam");
        Activity form = openFeedback(email);
        // The third rating icon is labelled Good and is stored as score 3.
        form.findViewById(R.id.iv_settings3).performClick();
        assertTrue(AppHost.visibleTexts(form).contains("Good"));
        AppHost.type(form, R.id.message_input, "Easy to use every day");
        form.findViewById(R.id.feedbackBTN).performClick();

        LoginSteps.shown(AppHost::dialog, "Thank you for your feedback");
        AppHost.clickText(AppHost.dialog(), "OK");
        assertTrue(form.isFinishing());
        FeedbackApi.Feedback stored = FeedbackApi.of(email).get(0);
        assertEquals(3, stored.score());
        assertEquals("Easy to use every day", stored.description());
        assertEquals("Android", stored.device());
        assertNull(stored.from());
    }

    @Test
    public void aLowScoreIsSentOnlyWithADescriptionOfTwoCharactersOrMore() {
        String email = AppHost.uniqueEmail("sam");
        Activity form = openFeedback(email);
        // Sending before any rating is picked is tried first and must store nothing.
        form.findViewById(R.id.feedbackBTN).performClick();
        form.findViewById(R.id.iv_settings1).performClick();
        form.findViewById(R.id.feedbackBTN).performClick();
        // The prompt for a missing description appears inside the message field, so that field is
        // what gets read.
        LoginSteps.shown(() -> form.findViewById(R.id.message_input), "Please tell us what we could do better");
        AppHost.type(form, R.id.message_input, "x");
        form.findViewById(R.id.feedbackBTN).performClick();
        // One character is below the two-character minimum and draws a different prompt.
        LoginSteps.shown(() -> form.findViewById(R.id.message_input), "Please write a little more so we can understand what went wrong");
        // None of the three presses so far stored any feedback.
        assertEquals(List.of(), FeedbackApi.of(email));

        AppHost.type(form, R.id.message_input, "Crashes");
        form.findViewById(R.id.feedbackBTN).performClick();
        LoginSteps.shown(AppHost::dialog, "Thank you for your feedback");
        // The first rating icon is stored as score 1.
        assertEquals(1, FeedbackApi.of(email).get(0).score());
    }

    /** A new patient signs in and taps Feedback on the profile tab: the feedback screen. */
    private static Activity openFeedback(String email) {
        AppHost.registerUser(email, "Secret123");
        NavDrawerActivity main = AppHost.signIn(email, "Secret123");
        ProfileTab.tapRow(main, "Feedback");
        return AppHost.follow(main);
    }
}
