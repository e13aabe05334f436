/*
 * Robolectric UI tests of the patient's message inbox. Each test registers a fresh account through
 * AppHost, seeds server state through BackendServer (a care team message, sometimes a recorded
 * condition), signs in and reaches the messages screen from the Profile tab. The tests then check
 * both what the screen shows and what the server stored. AppHost.await polls until its condition
 * holds, so the checks wait out the app's asynchronous network and UI work instead of reading
 * state right after a tap.
 */
package nhs.ibd.com.nhsibd.features.Messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import backend.BackendServer;
import backend.InboxMessage;
import nhs.ibd.com.nhsibd.AppHost;
import nhs.ibd.com.nhsibd.AppRunner;
import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.features.DashboardAndFeeds.reports.ReportsFragment;
import nhs.ibd.com.nhsibd.features.NavDrawer.NavDrawerActivity;
import nhs.ibd.com.nhsibd.features.more.MoreTab;
import nhs.ibd.com.nhsibd.features.more.ProfileTab;
import nhs.ibd.com.nhsibd.features.stats.Patient;
import nhs.ibd.com.nhsibd.shared.fhir.DisableFieldClickListenerFactoryKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * A fixed 360x640dp xhdpi screen with native graphics keeps the layout the same for every test,
 * which matters because visibleTexts and clickText depend on which rows are laid out and visible.
 */
@RunWith(AppRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MessagesTest {

    /**
     * Follows one message through its life: the Profile badge and unread count, opening it, the
     * read flag on the server, starring it, and finding it under the Starred tab.
     */
    @Test
    public void aMessageFromTheCareTeamIsBadgedThenReadAndStarredInTheInbox() {
        String email = AppHost.uniqueEmail("sam");
        AppHost.registerUser(email, "Secret123");
        BackendServer.sendTeamMessage(email, 103, "Your blood results", "Your results are normal, no change to your treatment.");

        NavDrawerActivity main = AppHost.signIn(email, "Secret123");
        BottomNavigationView bar = main.findViewById(R.id.bottom_nav_view);
        // The badge may not exist until the unread count arrives, so the null check comes before
        // isVisible; without it the poll would throw instead of waiting.
        assertTrue("badge", AppHost.await(() -> bar.getBadge(R.id.bnv_profile) != null && bar.getBadge(R.id.bnv_profile).isVisible()));
        ProfileTab.open(main);
        assertTrue(AppHost.await(() -> AppHost.visibleTexts(main).contains("1 unread message")));

        Activity messages = ProfileTab.openRow(main, "Messages");
        View root = messages.getWindow().getDecorView();
        AppHost.returnUntilShown(messages, "Your blood results");
        AppHost.awaitText(root, "Claire Donovan");
        AppHost.clickText(root, "Your blood results");
        AppHost.awaitText(root, "Your results are normal, no change to your treatment.");
        // Opening the message only marks it read once the app's update reaches the server, so the
        // stored flag is polled rather than read at once.
        assertTrue("read in the store", AppHost.await(() -> BackendServer.inbox(email).get(0).read()));

        // Back from the message detail to the list, where the only row's star icon is the one
        // found by R.id.ivstar.
        messages.onBackPressed();
        messages.findViewById(R.id.ivstar).performClick();
        AppHost.await(() -> BackendServer.inbox(email).get(0).starred());
        AppHost.clickText(root, "Starred");
        AppHost.await(() -> AppHost.visibleTexts(messages).contains("Your blood results"));
        // The stored record is checked last so that read, starred and the sender name are all
        // confirmed after every screen step has finished.
        InboxMessage stored = BackendServer.inbox(email).get(0);
        assertTrue(stored.read() && stored.starred());
        assertEquals("Claire Donovan", stored.sender());
    }

    @Test
    public void aMessageOpensTheQuestionnaireItAsksForAndTheScreenItLinksTo() throws Exception {
        String email = AppHost.uniqueEmail("sam");
        int id = AppHost.registerUser(email, "Secret123");
        // A condition is recorded first because without one the questionnaire button shows the
        // condition dialog instead, as the next test checks.
        Patient.post(email, "Secret123", "/api/v2/user/" + id + "/diseases", "{\"disease_id\":\"2\",\"date_diagnosed\":\"2019-03-01\"}");
        // A long dynamic link on the app's link domain, whose deep link is the Reports screen.
        BackendServer.sendTeamMessage(email, 103, "Before your clinic", "Please tell us how you have been.",
                "https://links-alt.example/?link=https%3A%2F%2Flinks-alt.example%2Freports&apn=nhs.ibd.com.nhsibd", "your report", 1);

        Activity messages = ProfileTab.openRow(AppHost.signIn(email, "Secret123"), "Messages");
        View root = messages.getWindow().getDecorView();
        AppHost.returnUntilShown(messages, "Before your clinic");
        AppHost.clickText(root, "Before your clinic");
        AppHost.clickText(root, "Answer the questionnaire");
        // follow returns the screen the messages activity started, here the questionnaire.
        Activity questionnaire = AppHost.follow(messages);
        AppHost.awaitText(questionnaire.getWindow().getDecorView(), "Do you think your IBD has been well controlled over the past two weeks?");
        questionnaire.onBackPressed();
        // After the questionnaire closes, control must be back on the messages activity before its
        // view tree is clicked again.
        ProfileTab.returnTo(questionnaire, messages);
        // the questionnaire opens over the message list, from which the message is opened again
        AppHost.clickText(root, "Before your clinic");

        AppHost.clickText(root, "Go to your report");
        // The report link opens the main screen, so follow returns a NavDrawerActivity and the
        // cast holds.
        NavDrawerActivity main = (NavDrawerActivity) AppHost.follow(messages);
        // The deep link counts as followed only once the main screen's fragment area holds the
        // Reports fragment.
        assertTrue(AppHost.await(() -> main.getSupportFragmentManager().findFragmentById(R.id.fragmentArea) instanceof ReportsFragment));
    }

    @Test
    public void withNoConditionOnRecordAMessagesQuestionnaireAsksForTheConditionFirst() {
        String email = AppHost.uniqueEmail("sam");
        AppHost.registerUser(email, "Secret123");
        // The same message as the previous test but with no link and no link text, so only the
        // questionnaire button matters.
        BackendServer.sendTeamMessage(email, 103, "Before your clinic", "Please tell us how you have been.", null, null, 1);

        Activity messages = ProfileTab.openRow(AppHost.signIn(email, "Secret123"), "Messages");
        View root = messages.getWindow().getDecorView();
        AppHost.returnUntilShown(messages, "Before your clinic");
        AppHost.clickText(root, "Before your clinic");
        AppHost.clickText(root, "Answer the questionnaire");

        // With no condition on the account, asking for the questionnaire must stop at the
        // condition dialog.
        assertTrue(MoreTab.dialogShows("Tell us about your condition"));
    }

    @Test
    public void contactMyTeamOpensTheMessagesOnTheStarredTabWhileTheHospitalHasNotJoined() {
        String email = AppHost.uniqueEmail("sam");
        AppHost.registerUser(email, "Secret123");
        NavDrawerActivity main = AppHost.signIn(email, "Secret123");
        // What a locked profile field's "Contact my team" opens: the third tab, of which an
        // unjoined hospital's patient has two.
        Activity messages = AppHost.open(new Intent(main, MessagesTabActivity.class)
                .putExtra(DisableFieldClickListenerFactoryKt.PAGE_TO_OPEN, 3));

        AppHost.awaitText(messages.getWindow().getDecorView(), "You have no messages yet");
        // Page 3 was asked for, but an unjoined hospital's patient has only All and Starred, so
        // the pager ends up on index 1, the Starred tab.
        assertEquals(1, ((ViewPager) messages.findViewById(R.id.viewpager)).getCurrentItem());
    }
}
