package nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Moods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import backend.TrackerApi;
import nhs.ibd.com.nhsibd.AppHost;
import nhs.ibd.com.nhsibd.AppRunner;
import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Dashboard.TrackingHost;
import nhs.ibd.com.nhsibd.features.NavDrawer.NavDrawerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(AppRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class FeelingsTest {

    /** J18: from the "+" panel the patient scores each feelings tracker in turn; each score is kept. */
    @Test
    public void thePatientScoresEachTrackerInTurn() {
        String email = AppHost.uniqueEmail("sam");
        AppHost.registerUser(email, "Secret123");
        NavDrawerActivity main = AppHost.signIn(email, "Secret123");
        main.findViewById(R.id.fab).performClick();
        main.findViewById(R.id.btnEmotionalHealth).performClick();
        Activity trackers = AppHost.follow(main);
        AppHost.await(() -> page(trackers, "mood") != null);

        for (String tracker : new String[]{"mood", "energy", "sleep", "pain"}) {
            AppHost.await(() -> page(trackers, tracker) != null);
            page(trackers, tracker).findViewById(R.id.set_mood_btn).performClick();
            AppHost.await(() -> TrackerApi.scoresOf(email).toString().contains(tracker + ":"));
        }

        AppHost.await(trackers::isFinishing);
        assertTrue(trackers.isFinishing());
        assertEquals("pain updated successfully", TrackingHost.toastText());
        assertEquals(List.of("mood:2:Low", "energy:2:Tired", "sleep:2:Poor", "pain:2:Bad"), TrackerApi.scoresOf(email));
    }

    /** The pager's page that asks about this tracker, or null while there is none. */
    static View page(Activity trackers, String tracker) {
        ViewGroup pager = trackers.findViewById(R.id.viewpager);
        for (int i = 0; i < pager.getChildCount(); i++) {
            TextView question = pager.getChildAt(i).findViewById(R.id.question_text);
            if (question != null && question.getText().toString().equals("How would you rate your " + tracker + "?"))
                return pager.getChildAt(i);
        }
        return null;
    }
}
