/*
 * Checks My activities after enrolling in the Sleep course: the patient picks an answer to today's
 * question and swipes its card right, then answers the eight-question questionnaire and swipes
 * that card right. What the server stored is read back through DtxApi and PromApi, and the account
 * has a condition on record because the questionnaire card needs one.
 */
package nhs.ibd.com.nhsibd.features.programmes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import backend.DtxApi;
import backend.PromApi;
import nhs.ibd.com.nhsibd.AppHost;
import nhs.ibd.com.nhsibd.AppRunner;
import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.features.NavDrawer.NavDrawerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(AppRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MyActivitiesTest {

    /** Today's question and questionnaire (IBD-Control) of the course, each swiped done; the server keeps and scores them. */
    @Test
    public void anEnrolledPatientAnswersTodaysActivityAndSwipesItDone() {
        String email = AppHost.uniqueEmail("daily");
        NavDrawerActivity mine = ContentHost.enrolInSleepCourse(ContentHost.signInWithCondition(email));

        ContentHost.tap(mine, "5 to 7 hours");
        // The swipe only counts once the server holds a completion, so swipeRight waits on that
        // list.
        ContentHost.swipeRight(mine.findViewById(R.id.rvquestionsanswers), 0, () -> !DtxApi.completions(email).isEmpty());
        // One choice per question; answerQuestionnaire waits for "(n of 8)" before each tap.
        ContentHost.answerQuestionnaire(mine.findViewById(R.id.rvproms), () -> !PromApi.answered(email).isEmpty(),
                "Not sure", "Yes", "No", "Yes", "No", "No", "No", "Not sure");

        assertTrue(AppHost.visibleTexts(mine).contains("Day 1 of 3"));
        assertEquals(List.of("11:1001:2"), DtxApi.completions(email));
        // The stored record itself is the failure message; the check is a substring match, so prom
        // name and score must appear side by side in that order.
        assertTrue(PromApi.answered(email).get(0), PromApi.answered(email).get(0).contains("\"prom\":\"IBD-Control\",\"score\":12"));
    }
}
