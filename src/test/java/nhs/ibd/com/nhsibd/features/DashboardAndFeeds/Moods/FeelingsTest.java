package nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Moods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Parcelable;
import android.os.SystemClock;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.util.List;
import java.util.Set;

import backend.TrackerApi;
import nhs.ibd.com.nhsibd.AppHost;
import nhs.ibd.com.nhsibd.AppRunner;
import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Dashboard.TrackingHost;
import nhs.ibd.com.nhsibd.features.NavDrawer.NavDrawerActivity;
import nhs.ibd.com.nhsibd.features.more.MoreTab;
import nhs.ibd.com.nhsibd.features.more.ProfileTab;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(AppRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class FeelingsTest {

    /** From the "+" panel the patient scores each feelings tracker in turn; each score is kept. */
    @Test
    public void thePatientScoresEachTrackerInTurn() {
        String email = AppHost.uniqueEmail("sam");
        Activity trackers = openTrackers(email);

        for (String tracker : new String[]{"mood", "energy", "sleep", "pain"}) {
            AppHost.await(() -> page(trackers, tracker) != null);
            page(trackers, tracker).findViewById(R.id.set_mood_btn).performClick();
            AppHost.await(() -> TrackerApi.scoresOf(email).toString().contains(tracker + ":"));
        }

        AppHost.await(trackers::isFinishing);
        assertTrue(trackers.isFinishing());
        assertEquals("pain updated successfully", TrackingHost.toastText());
        assertEquals(List.of("mood:3:Okay", "energy:3:Okay", "sleep:3:Fair", "pain:3:Moderate"), TrackerApi.scoresOf(email));
    }

    /** A score the page's saved state brings back (as when the screen is recreated) is the one kept. */
    @Test
    public void aRestoredScoreIsTheOneKept() {
        String email = AppHost.uniqueEmail("sam");
        Activity trackers = openTrackers(email);
        View mood = page(trackers, "mood");
        SparseArray<Parcelable> saved = new SparseArray<>();
        tapScale(mood.findViewById(R.id.vgs_scale), 1f); // the top: "Very good"
        mood.saveHierarchyState(saved);
        tapScale(mood.findViewById(R.id.vgs_scale), 0.625f); // "Okay", where a new page starts
        mood.restoreHierarchyState(saved);
        mood.findViewById(R.id.set_mood_btn).performClick();
        AppHost.await(() -> TrackerApi.scoresOf(email).toString().contains("mood:"));
        assertEquals(List.of("mood:5:Very good"), TrackerApi.scoresOf(email));
    }

    /** Registers and signs in {@code email}, then opens the feelings trackers from the "+" panel. */
    private static Activity openTrackers(String email) {
        AppHost.registerUser(email, "Secret123");
        NavDrawerActivity main = AppHost.signIn(email, "Secret123");
        main.findViewById(R.id.fab).performClick();
        main.findViewById(R.id.btnEmotionalHealth).performClick();
        Activity trackers = AppHost.follow(main);
        AppHost.await(() -> page(trackers, "mood") != null);
        return trackers;
    }

    /** Taps the slider's scale at {@code share} of its height from the bottom. */
    private static void tapScale(View scale, float share) {
        int[] at = new int[2];
        scale.getLocationOnScreen(at);
        long now = SystemClock.uptimeMillis();
        scale.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at[0] + 1, at[1] + scale.getHeight() * (1 - share), 0));
        AppHost.await(() -> true);
    }

    /** At a hospital that offers optional trackers, the patient picks two of them; the app says two were added. */
    @Test
    public void thePatientPicksTwoOptionalTrackers() {
        String email = AppHost.uniqueEmail("sam");
        optionalTrackersOffered(email);
        AppHost.clickText(AppHost.dialog(), "Appetite");
        AppHost.clickText(AppHost.dialog(), "Stress");
        AppHost.dialog().findViewById(R.id.select_trackers_btn).performClick();

        assertTrue(MoreTab.dialogShows("2 trackers have been added to your Today screen."));
        assertEquals(Set.of(5, 6), TrackerApi.optionalOf(email));
    }

    /** Picking none adds none; the app sends the empty choice and reopens the trackers without asking again. */
    @Test
    public void thePatientPicksNoOptionalTracker() {
        String email = AppHost.uniqueEmail("sam");
        Activity trackers = optionalTrackersOffered(email);
        AppHost.dialog().findViewById(R.id.select_trackers_btn).performClick();

        Activity again = AppHost.follow(trackers);
        assertTrue(trackers.isFinishing());
        AppHost.await(() -> page(again, "mood") != null);
        assertEquals(Set.of(), TrackerApi.optionalOf(email));
    }

    /**
     * The patient turns the phone while choosing optional trackers, and again once told they were
     * added: the screen offers them anew, takes the choice, and then holds the two added trackers.
     */
    @Test
    public void turningThePhoneWhileChoosingOrToldOfTheOptionalTrackers() {
        String email = AppHost.uniqueEmail("sam");
        Activity trackers = optionalTrackersOffered(email);

        Activity turned = AppHost.turn(trackers);
        assertTrue(MoreTab.dialogShows(trackers.getString(R.string.hello, "Sam")));
        AppHost.dialog().findViewById(R.id.add_additional_feelings_btn).performClick();
        MoreTab.dialogShows("Appetite");
        AppHost.clickText(AppHost.dialog(), "Appetite");
        AppHost.clickText(AppHost.dialog(), "Stress");
        AppHost.dialog().findViewById(R.id.select_trackers_btn).performClick();
        assertTrue(MoreTab.dialogShows("2 trackers have been added to your Today screen."));
        assertEquals(Set.of(5, 6), TrackerApi.optionalOf(email));

        Activity again = AppHost.turn(turned);
        ViewPager pager = again.findViewById(R.id.viewpager);
        assertTrue(AppHost.await(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 6));
    }

    /** A patient of St Mark's (which offers optional trackers) opens the feelings trackers and, from the offer, the list of optional ones. */
    private static Activity optionalTrackersOffered(String email) {
        AppHost.registerUser(email, "Secret123");
        NavDrawerActivity main = AppHost.signIn(email, "Secret123");
        ProfileTab.addHospital(main, "St Mark's Hospital");
        main.findViewById(R.id.fab).performClick();
        main.findViewById(R.id.btnEmotionalHealth).performClick();
        Activity trackers = AppHost.follow(main);
        MoreTab.dialogShows(trackers.getString(R.string.hello, "Sam"));
        AppHost.dialog().findViewById(R.id.add_additional_feelings_btn).performClick();
        MoreTab.dialogShows("Appetite");
        return trackers;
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
