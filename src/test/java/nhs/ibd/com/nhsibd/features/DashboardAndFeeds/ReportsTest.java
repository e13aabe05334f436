/*
 * Checks the Reports screen, reached from the profile tab. The first test enrols a new patient in
 * the sleep course and answers today's question with a right swipe, then answers the
 * questionnaire. It waits each time until the backend records the answer, then expects the
 * question's text, the course name and a bar chart of scores. The second test has no course and
 * expects the empty-state text.
 */
package nhs.ibd.com.nhsibd.features.DashboardAndFeeds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import com.github.mikephil.charting.charts.BarChart;

import backend.DtxApi;
import backend.PromApi;
import nhs.ibd.com.nhsibd.AppHost;
import nhs.ibd.com.nhsibd.AppRunner;
import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.features.NavDrawer.NavDrawerActivity;
import nhs.ibd.com.nhsibd.features.programmes.ContentHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(AppRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ReportsTest {

    /** After today's question and questionnaire (IBD-Control) of a course, Reports shows the question's card and the questionnaire's score. */
    @Test
    public void aPatientWhoDidTodaysActivityOpensReportsFromMore() {
        String email = AppHost.uniqueEmail("reports");
        NavDrawerActivity main = ContentHost.enrolInSleepCourse(ContentHost.signInWithCondition(email));
        ContentHost.tap(main, "5 to 7 hours");
        // The lambda tells swipeRight when DtxApi holds a completion for this address, so the
        // questionnaire starts only after the answer has been saved.
        ContentHost.swipeRight(main.findViewById(R.id.rvquestionsanswers), 0, () -> !DtxApi.completions(email).isEmpty());
        // The eight answers follow the questionnaire's order, and the chart checked below is built
        // from them.
        ContentHost.answerQuestionnaire(main.findViewById(R.id.rvproms), () -> !PromApi.answered(email).isEmpty(),
                "Yes", "Yes", "No", "No", "Not sure", "Yes", "No", "No");

        main.findViewById(R.id.bnv_profile).performClick();
        ContentHost.tap(main, "Reports");
        AppHost.await(() -> AppHost.visibleTexts(main).contains("How many hours do you usually sleep?"));
        List<String> texts = AppHost.visibleTexts(main);
        assertTrue(texts.toString(), texts.contains("Sam, here are your reports") && texts.contains("Sleep"));
        // The chart view and its bar data are both awaited, since either may still be missing
        // right after the tap.
        AppHost.await(() -> main.findViewById(R.id.chartsymptoms) != null && ((BarChart) main.findViewById(R.id.chartsymptoms)).getBarData() != null);
        BarChart scores = main.findViewById(R.id.chartsymptoms);
        assertTrue(scores.isShown());
        // The tallest bar must be 13, the score expected for the answers given above.
        assertEquals(13f, scores.getBarData().getYMax(), 0);
    }

    @Test
    public void aPatientWithoutCoursesSeesThatThereAreNoReportsYet() {
        NavDrawerActivity main = ContentHost.signIn(AppHost.uniqueEmail("noreports"));

        main.findViewById(R.id.bnv_profile).performClick();
        ContentHost.tap(main, "Reports");

        AppHost.await(() -> AppHost.visibleTexts(main).contains("You have no reports yet"));
        assertTrue(AppHost.visibleTexts(main).contains("You have no reports yet"));
    }
}
