/*
 * Signs in a patient who has been given a care plan, then acts on the first reminder card on the
 * main screen. Pressing OK should show Completed, mark the task done in the care plan store, and
 * then drop the card. "Remind me tomorrow" should drop the card and mark the task delayed while
 * the other two stay incomplete. Every check on screen text waits through AppHost.await, because
 * the card changes after the tap rather than during it.
 */
package nhs.ibd.com.nhsibd.features.carePlan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;

import backend.CarePlanApi;
import nhs.ibd.com.nhsibd.AppHost;
import nhs.ibd.com.nhsibd.AppRunner;
import nhs.ibd.com.nhsibd.features.NavDrawer.NavDrawerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(AppRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CarePlanTest {

    private NavDrawerActivity signInWithCarePlan(String email) {
        AppHost.registerUser(email, "Secret123");
        // Gives the account plan 1, whose three tasks the store later lists in the order asserted
        // below.
        CarePlanApi.give(email, 1);
        NavDrawerActivity main = AppHost.signIn(email, "Secret123");
        // Waits for the first task's card, so the clicks that follow find its buttons on screen.
        AppHost.await(() -> AppHost.visibleTexts(main).contains("Read about your medication"));
        return main;
    }

    /** The patient marks a care plan reminder done; the card shows it done, then leaves the plan. */
    @Test
    public void markingAReminderOkCompletesItAndTakesItOffToday() {
        String email = AppHost.uniqueEmail("sam");
        NavDrawerActivity main = signInWithCarePlan(email);

        AppHost.clickText(main.getWindow().getDecorView(), "OK");

        AppHost.await(() -> AppHost.visibleTexts(main).contains("Completed"));
        // The store records each task as name:state; the first task is now done.
        assertEquals("Read about your medication:done", CarePlanApi.tasksOf(email).get(0));
        AppHost.await(() -> !AppHost.visibleTexts(main).contains("Read about your medication"));
        // Once the card has left, the summary reads 1 actions. The visible texts are the failure
        // message, so a mismatch shows what was counted.
        assertTrue(AppHost.visibleTexts(main).toString(), AppHost.visibleTexts(main).contains("1 actions"));
    }

    /** "Remind me tomorrow" puts the task off to tomorrow: off Today now, delayed in the store. */
    @Test
    public void remindMeTomorrowDelaysTheTask() {
        String email = AppHost.uniqueEmail("sam");
        NavDrawerActivity main = signInWithCarePlan(email);

        AppHost.clickText(main.getWindow().getDecorView(), "Remind me tomorrow");

        AppHost.await(() -> !AppHost.visibleTexts(main).contains("Read about your medication"));
        assertFalse(AppHost.visibleTexts(main).contains("Read about your medication"));
        // Only the first task changes state; the other two keep incomplete and the store's order
        // is unchanged.
        assertEquals(List.of("Read about your medication:delayed", "Tell us about your symptoms:incomplete",
                "Have your blood test:incomplete"), CarePlanApi.tasksOf(email));
    }
}
