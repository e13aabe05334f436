package nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import backend.CarePlanApi;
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
public class TodayTest {

    /** The Today tab shows the tasks of the care plan due today and the tracking cards. */
    @Test
    public void todayShowsTheCarePlanTasksDueTodayAndTheTrackingCards() {
        String email = AppHost.uniqueEmail("sam");
        AppHost.registerUser(email, "Secret123");
        CarePlanApi.give(email, 1);

        NavDrawerActivity main = AppHost.signIn(email, "Secret123");

        // The care plan rows appear only after loading, so the screen is awaited before its texts
        // are read.
        AppHost.await(() -> AppHost.visibleTexts(main).contains("Read about your medication"));
        List<String> texts = AppHost.visibleTexts(main);
        assertTrue(texts.toString(), texts.containsAll(List.of("My care plan", "2 actions")));
        View today = main.getWindow().getDecorView();
        assertEquals(List.of("Read about your medication", "Tell us about your symptoms"), List.of(
                title(today, R.id.care_plan_items, 0), title(today, R.id.care_plan_items, 1)));
        // Each of these tracking cards must be visible; the bowel movement card must also start
        // unticked.
        for (int card : new int[]{R.id.feelings_info_card, R.id.symptoms_wellbeing_info_card, R.id.bowel_movement_info_card})
            assertEquals(View.VISIBLE, today.findViewById(card).getVisibility());
        assertFalse(TrackingHost.ticked(today, R.id.bowel_movement_info_card));
        // Read last, this shows that opening Today left all three tasks incomplete.
        assertEquals(List.of("Read about your medication:incomplete", "Tell us about your symptoms:incomplete",
                "Have your blood test:incomplete"), CarePlanApi.tasksOf(email));
    }

    /** The patient puts off the day's last care plan task and leaves the app at once: it closes without a crash. */
    @Test
    public void leavingRightAfterPuttingOffTheLastTaskOfTheDay() {
        String email = AppHost.uniqueEmail("sam");
        AppHost.registerUser(email, "Secret123");
        CarePlanApi.give(email, 1);
        NavDrawerActivity main = AppHost.signIn(email, "Secret123");
        AppHost.await(() -> AppHost.visibleTexts(main).contains("Read about your medication"));
        AppHost.clickText(main.getWindow().getDecorView(), "Remind me tomorrow");
        // Waiting for the first task to leave the list ensures the next click lands on the second
        // task's button.
        AppHost.await(() -> !AppHost.visibleTexts(main).contains("Read about your medication"));

        AppHost.clickText(main.getWindow().getDecorView(), "Remind me tomorrow");
        AppHost.await(() -> AppHost.visibleTexts(main).contains("Dismissed"));
        // The app closes while the "Dismissed" state has only just appeared; the four seconds that
        // follow let pending work run against the closed screens, where a crash would surface.
        AppHost.closeApp();
        AppHost.letWork(4000);

        assertTrue(main.isDestroyed());
        // Only the two tasks that were put off change state; the third stays incomplete.
        assertEquals(List.of("Read about your medication:delayed", "Tell us about your symptoms:delayed",
                "Have your blood test:incomplete"), CarePlanApi.tasksOf(email));
    }

    /**
     * Finds the given list, takes its child at position row and returns that row's
     * care_plan_item_title text as a String.
     */
    private static String title(View screen, int listId, int row) {
        ViewGroup list = screen.findViewById(listId);
        return String.valueOf(((TextView) list.getChildAt(row).findViewById(R.id.care_plan_item_title)).getText());
    }
}
