/*
 * Tests the stats tab: the welcome flow and its flare triggers, today's bowel movements, tags
 * picked from the Stats card, and triggers edited from the health record. It also covers the
 * IBD-DISK questionnaire with its radar chart, and wearable readings on the metric cards. Most
 * tests sign in, open the stats tab, put off the welcome prompt with "may be later", and return to
 * main with Patient.back before acting. Data is checked on the server through StatsApi, PromApi
 * and WearableApi, and on screen through the views.
 */
package nhs.ibd.com.nhsibd.features.stats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.time.LocalDate;
import java.util.List;
import java.util.Map;

import backend.PromApi;
import backend.StatsApi;
import backend.WearableApi;
import nhs.ibd.com.nhsibd.AppHost;
import nhs.ibd.com.nhsibd.AppRunner;
import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.features.MySymptoms.MySymptomsQuestionnaire.MySymptomsQuestionnaireActivity;
import nhs.ibd.com.nhsibd.features.MySymptoms.MySymptomsQuestionnaire.Questionnaires;
import nhs.ibd.com.nhsibd.features.NavDrawer.NavDrawerActivity;
import nhs.ibd.com.nhsibd.features.deeplinks.Links;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Condition-status tags, flare triggers and the stats screen. */
@RunWith(AppRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StatsTest {

    /**
     * JUnit creates a new instance for each test method, so every test gets its own user.
     */
    private final String email = AppHost.uniqueEmail("stats");

    private NavDrawerActivity signIn() {
        AppHost.registerUser(email, "Secret123");
        return AppHost.signIn(email, "Secret123");
    }

    @Test
    public void theFirstVisitToStatsWelcomesThePatientAndSavesTheTriggersPicked() {
        NavDrawerActivity main = signIn();
        Patient.tab(main, R.id.bnv_stats);
        // On a first visit the stats tab opens the welcome screen, and the test follows it.
        Activity welcome = AppHost.follow(main);
        welcome.findViewById(R.id.llBtnContinue1).performClick();
        welcome.findViewById(R.id.checkBoxStress).performClick();
        welcome.findViewById(R.id.checkBoxMissing).performClick();
        welcome.findViewById(R.id.llBtnContinue2).performClick();
        welcome.findViewById(R.id.llSubmitBtn).performClick();
        // The welcome screen has closed, so main is restarted and resumed before its texts are
        // read.
        Patient.back(main);

        AppHost.await(() -> StatsApi.latestTriggers(email) != null);
        // The list is compared in order: stress first, then missing medications.
        assertEquals(List.of("stress", "missing_medications"), StatsApi.latestTriggers(email));
        assertTrue(AppHost.visibleTexts(main).toString(), AppHost.visibleTexts(main).containsAll(List.of("Symptoms", "Start IBD-DISK")));
    }

    @Test
    public void theStatsScreenShowsTheDaysBowelMovementsEachTimeItIsShown() throws Exception {
        AppHost.registerUser(email, "Secret123");
        // Today's date is written in the server's format with weekday, day, month and year. The
        // ENGLISH locale keeps the day and month names the same whatever the JVM's default locale
        // is.
        String today = java.time.LocalDate.now().format(java.time.format.DateTimeFormatter.ofPattern("EE, dd MMM yyyy", java.util.Locale.ENGLISH));
        // Two entries, TYPE_3 and TYPE_5, are posted at midnight today before the app signs in.
        // Each post must be answered with 200.
        for (String type : List.of("TYPE_3", "TYPE_5"))
            assertEquals(200, Patient.post(email, "Secret123", "/api/v2/stool-tracker", "{\"bristol_type\":\"" + type + "\",\"created_at\":\"" + today + " 00:00\"}"));
        NavDrawerActivity main = AppHost.signIn(email, "Secret123");
        Patient.tab(main, R.id.bnv_stats);
        AppHost.follow(main).findViewById(R.id.tvMayBeLater).performClick();
        Patient.back(main);
        // The screen is left and shown again, so the count below proves the card loads its data
        // when it is shown again.
        AppHost.leaveAndReturn(main);

        // Waits for exactly 2; -1 means the list is not yet showing.
        AppHost.await(() -> todaysStools(main) == 2);
        assertEquals(2, todaysStools(main));
    }

    /** How many bowel movements the Stats card's page for today shows (-1 while it shows none). */
    private static int todaysStools(NavDrawerActivity main) {
        androidx.recyclerview.widget.RecyclerView day = main.findViewById(R.id.my_bowel_rw);
        // -1 is kept apart from 0, so a missing or hidden list never passes as a day with no
        // entries.
        return day == null || !day.isShown() ? -1 : day.getAdapter().getItemCount();
    }

    /** Signs in, opens Stats, puts off its first prompt and taps the tag card. */
    private NavDrawerActivity tapTags() {
        NavDrawerActivity main = signIn();
        Patient.tab(main, R.id.bnv_stats);
        AppHost.follow(main).findViewById(R.id.tvMayBeLater).performClick();
        Patient.back(main);
        main.findViewById(R.id.selectTagsCL).performClick();
        return main;
    }

    @Test
    public void thePatientTagsHowTheyAreFromTheStatsScreen() {
        NavDrawerActivity main = tapTags();
        // The picker's intent is captured before it is followed, because receiveResult below needs
        // the intent the request was made with.
        Intent picker = shadowOf(main).peekNextStartedActivityForResult().intent;
        Activity tags = AppHost.follow(main);
        AppHost.clickText(tags.getWindow().getDecorView(), "Flaring");
        AppHost.clickText(tags.getWindow().getDecorView(), "Tired");
        tags.findViewById(R.id.tvSubmit).performClick();
        // Robolectric does not return results by itself. Here the picker's result code and intent
        // are delivered to main, as the system would on closing it.
        shadowOf(main).receiveResult(picker, shadowOf(tags).getResultCode(), shadowOf(tags).getResultIntent());
        Patient.back(main);

        AppHost.await(() -> StatsApi.tagsToday(email).size() == 2);
        assertEquals(List.of("Flaring", "Tired"), StatsApi.tagsToday(email));
        // After the tags are saved, the card switches to its updated view.
        assertEquals(View.VISIBLE, main.findViewById(R.id.tagUpdatedCL).getVisibility());
    }

    @Test
    public void theTagPickerShowsTheEverydayTagsToo() {
        NavDrawerActivity main = tapTags();
        Activity tags = AppHost.follow(main);

        // The picker is filled asynchronously, so the test waits for one tag before checking all
        // three.
        AppHost.awaitText(tags.getWindow().getDecorView(), "Tired");
        assertTrue(AppHost.visibleTexts(tags).toString(), AppHost.visibleTexts(tags).containsAll(List.of("Flaring", "Tired", "Exercised")));
    }

    @Test
    public void thePatientReviewsTheirFlareTriggersFromTheHealthRecord() {
        NavDrawerActivity main = signIn();
        Patient.tab(main, R.id.bnv_profile);
        AppHost.clickText(main.getWindow().getDecorView(), "Health record");
        Activity record = AppHost.follow(main);
        record.findViewById(R.id.operation_update_triggers).performClick();
        Activity triggers = AppHost.follow(record);
        triggers.findViewById(R.id.checkBoxStress).performClick();
        triggers.findViewById(R.id.checkBoxSmoking).performClick();
        triggers.findViewById(R.id.llBtnUpdate).performClick();

        // The screen finishes once the update has been sent, and only then is the server read.
        AppHost.await(triggers::isFinishing);
        assertEquals(List.of("stress", "smoking"), StatsApi.latestTriggers(email));
        Patient.back(record);
        record.findViewById(R.id.operation_update_triggers).performClick();
        Activity again = AppHost.follow(record);
        // Opened again, the screen ticks the saved trigger, so it loads what was stored.
        assertTrue(((android.widget.CheckBox) again.findViewById(R.id.checkBoxSmoking)).isChecked());
    }

    @Test
    public void thePatientAnswersTheIbdDiskFromStatsAndItsChartShowsThere() throws Exception {
        // registerUser returns the user's id, which the diseases path below needs.
        int id = AppHost.registerUser(email, "Secret123");
        // A diagnosis is added on the server before sign-in; the request must be answered with
        // 201.
        assertEquals(201, Patient.post(email, "Secret123", "/api/v2/user/" + id + "/diseases", "{\"disease_id\":\"1\",\"date_diagnosed\":\"2019-03-01\"}"));
        NavDrawerActivity main = AppHost.signIn(email, "Secret123");
        Patient.tab(main, R.id.bnv_stats);
        AppHost.follow(main).findViewById(R.id.tvMayBeLater).performClick();
        Patient.back(main);
        main.findViewById(R.id.start_ibd_disk_btn).performClick();
        MySymptomsQuestionnaireActivity disk = (MySymptomsQuestionnaireActivity) AppHost.follow(main);
        // Ten answers: 6+4+2+3+5+7+4+1+0+2 = 34, the score expected below.
        Questionnaires.answer(disk, "IBD-DISK", "6", "4", "2", "3", "5", "7", "4", "1", "0", "2");

        AppHost.await(() -> PromApi.answered(email).size() == 1);
        // A substring check on the stored answer's JSON. The assertion message shows the whole
        // answer when it fails.
        assertTrue(PromApi.answered(email).get(0), PromApi.answered(email).get(0).contains("\"prom\":\"IBD-DISK\",\"score\":34"));
        Questionnaires.awaitDialogWith(disk.getString(R.string.go_to_stats));
        // The dialog's button, found by its string resource, leads from the questionnaire to the
        // stats screen.
        AppHost.clickText(AppHost.dialog(), disk.getString(R.string.go_to_stats));
        Activity stats = AppHost.follow(disk);
        assertTrue(AppHost.await(() -> stats.findViewById(R.id.insightsRadarChart).getVisibility() == View.VISIBLE));
    }

    @Test
    public void theReadingsOfALinkedFitbitShowOnTheWearableCards() {
        String patient = Links.signedInAndClosed();
        NavDrawerActivity main = Links.openAndUnlock("ahsibd://fitbit?code=stats-fitbit-1");
        // Three days of readings. Steps are 9000 today, 10000 yesterday and 11000 two days ago;
        // sleep is 300 minutes each day.
        for (int day = 0; day < 3; day++)
            WearableApi.deliver(patient, "fitbit", LocalDate.now().minusDays(day).toString(), Map.of("steps", 9000.0 + 1000 * day, "sleep_minutes", 300.0));
        Patient.tab(main, R.id.bnv_stats);
        AppHost.follow(main).findViewById(R.id.tvMayBeLater).performClick();
        Patient.back(main);

        RecyclerView metrics = main.findViewById(R.id.metricsRecyclerView);
        // Each card's title, its rating and the sleep advice must appear in the metrics list.
        for (String text : List.of("Staying Active", "Good", "Rest", "Observe", "You have slept less than usual: try to keep regular bedtimes."))
            AppHost.awaitText(metrics, text);
        // The readings give exactly two cards, activity and rest.
        assertEquals(2, metrics.getAdapter().getItemCount());
    }
}
