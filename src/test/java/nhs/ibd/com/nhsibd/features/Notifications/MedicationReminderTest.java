/*
 * Checks medication reminders and the answers the patient gives to them. Each medication is added
 * through the Medications screen, and its repeating alarm is then identified by its interval in
 * whole days. answer fires an alarm, checks the notification's dose text, taps the chosen action
 * and runs the started service, then waits for the notification to clear. The backend's adherence
 * list must then hold one answer per medication, in the order given. A second case checks that the
 * next monthly reminder falls within the month.
 */
package nhs.ibd.com.nhsibd.features.Notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Notification;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import backend.MedicationApi;
import nhs.ibd.com.nhsibd.AppHost;
import nhs.ibd.com.nhsibd.AppRunner;
import nhs.ibd.com.nhsibd.features.Medications.MedicationSteps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

/** The reminders of a weekly and an every-other-day medication, and the patient's "Taken" and "Not taken" answers to them. */
@RunWith(AppRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MedicationReminderTest {
    /**
     * 86,400,000 ms; dividing an alarm interval by it gives whole days.
     */
    private static final long DAY_MS = 24 * 60 * 60 * 1000L;

    @Test
    public void weeklyAndAlternateDayRemindersRepeatAndTheAnswersAreRecordedOnTheServer() throws Exception {
        String email = AppHost.uniqueEmail("sam");
        Activity medications = MedicationSteps.openFromMore(MedicationSteps.signIn(email), "Medications");
        MedicationSteps.back(MedicationSteps.addMedication(medications, "pred", "Prednisolone", "20", "week(s)", "1"), medications);
        MedicationSteps.back(MedicationSteps.addMedication(medications, "aza", "Azathioprine", "50", "day(s)", "2"), medications);

        Map<Long, ScheduledAlarm> everyDays = new HashMap<>();
        // A weekly alarm of 604,800,000 ms maps to key 7 and an every-other-day alarm of
        // 172,800,000 ms maps to key 2; alarms with equal intervals would overwrite each other in
        // the map.
        for (ScheduledAlarm alarm : MedicationSteps.alarmsFor(NotificationReceiver.class)) everyDays.put(alarm.getIntervalMs() / DAY_MS, alarm);
        // Exactly these two intervals are expected, one for each medication.
        assertEquals(Set.of(7L, 2L), everyDays.keySet());
        answer(everyDays.get(7L), "20.0 mg of Prednisolone", "Taken");
        // Waiting for the first answer to reach the server before firing the second fixes their
        // order, so index 0 below is the "Taken" one.
        AppHost.await(() -> JsonParser.parseString(MedicationApi.adherence(email)).getAsJsonArray().size() == 1);
        answer(everyDays.get(2L), "50.0 mg of Azathioprine", "Not taken");

        AppHost.await(() -> JsonParser.parseString(MedicationApi.adherence(email)).getAsJsonArray().size() == 2);
        JsonArray answers = JsonParser.parseString(MedicationApi.adherence(email)).getAsJsonArray();
        JsonArray stored = JsonParser.parseString(MedicationApi.medications(email)).getAsJsonArray();
        // The answers and the stored medications share an order: Prednisolone first, answered
        // taken, then Azathioprine, answered not taken.
        for (int i = 0; i < 2; i++) {
            JsonObject answer = answers.get(i).getAsJsonObject();
            assertEquals(stored.get(i).getAsJsonObject().get("id").getAsInt(), answer.get("user_medication_id").getAsInt());
            assertEquals(i == 0, answer.get("taken").getAsBoolean());
            // Each notification time must fall on the hour 08:00 with a zero offset.
            assertTrue(answer.get("user_notified_at").getAsString().endsWith("T08:00:00+00:00"));
        }
    }

    @Test
    public void aMonthlyMedicationStartedTenDaysAgoIsRemindedWithinTheMonth() {
        String email = AppHost.uniqueEmail("sam");
        Activity medications = MedicationSteps.openFromMore(MedicationSteps.signIn(email), "Medications");
        MedicationSteps.back(MedicationSteps.addMedication(medications, "pred", "Prednisolone", "20", "Monthly", null,
                LocalDate.now().minusDays(10)), medications);

        // One monthly medication yields exactly one alarm.
        List<ScheduledAlarm> alarms = MedicationSteps.alarmsFor(NotificationReceiver.class);
        assertEquals(1, alarms.size());
        // "Monthly" repeats every 30 days.
        assertEquals(30L, alarms.get(0).getIntervalMs() / DAY_MS);
        // The medication started ten days ago, yet the next trigger must be strictly ahead of now
        // and no more than 30 days away.
        long ahead = alarms.get(0).getTriggerAtMs() - System.currentTimeMillis();
        assertTrue("next reminder in " + ahead / DAY_MS + " days", ahead > 0 && ahead <= 30 * DAY_MS);
    }

    /** The alarm goes off, its reminder tells the dose, and the patient taps the reminder's button {@code button}. */
    private static void answer(ScheduledAlarm alarm, String dose, String button) throws Exception {
        MedicationSteps.fire(alarm);
        // The notification is posted after the alarm fires, so the code waits for it before
        // reading index 0.
        AppHost.await(() -> MedicationSteps.notifications().length > 0);
        Notification reminder = MedicationSteps.notifications()[0].getNotification();
        // The dose typed as "20" is shown as "20.0 mg".
        assertTrue(String.valueOf(reminder.extras.get(Notification.EXTRA_TEXT)).contains(dose));
        assertEquals(2, reminder.actions.length);
        // The button's position is not assumed: index 0 is used if its title matches, otherwise
        // index 1, and the next line confirms that title.
        int tapped = button.equals(String.valueOf(reminder.actions[0].title)) ? 0 : 1;
        assertEquals(button, String.valueOf(reminder.actions[tapped].title));
        // Sending the action's PendingIntent starts NotificationService, which Robolectric only
        // records, so it is run explicitly on the next line.
        reminder.actions[tapped].actionIntent.send();
        MedicationSteps.runStartedService(NotificationService.class);
        // Waiting for the notification to clear keeps the next answer from reading this reminder
        // as notifications()[0].
        AppHost.await(() -> MedicationSteps.notifications().length == 0);
    }
}
