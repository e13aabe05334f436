/*
 * Tests the Notifications & permissions screen reached from More. The first test switches on the
 * daily course reminder and checks three things: the reminder saved on the server, the repeating
 * alarm it sets, and the notification that alarm raises. The second adds one medication, then
 * switches medication reminders off and on and counts the NotificationReceiver alarms after each
 * step.
 */
package nhs.ibd.com.nhsibd.features.settings.settingsnotification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.widget.ToggleButton;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import backend.ReminderApi;
import nhs.ibd.com.nhsibd.AppHost;
import nhs.ibd.com.nhsibd.AppRunner;
import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.features.Medications.MedicationSteps;
import nhs.ibd.com.nhsibd.features.NavDrawer.NavDrawerActivity;
import nhs.ibd.com.nhsibd.features.Notifications.NotificationReceiver;
import nhs.ibd.com.nhsibd.features.dtx_reminder.services.DtxReminderAlarmServiceKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** More > Notifications & permissions: the daily course reminder and the reminder switches. */
@RunWith(AppRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class NotificationSettingsTest {

    @Test
    public void turningTheCourseReminderOnSavesItAndItRemindsDaily() throws Exception {
        String email = AppHost.uniqueEmail("sam");
        Activity settings = MedicationSteps.openFromMore(MedicationSteps.signIn(email), "Notifications & permissions");
        // The screen shows 08:30 before the toggle is touched. The saved reminder must carry that
        // same time.
        AppHost.await(() -> AppHost.visibleTexts(settings).contains("08:30"));

        settings.findViewById(R.id.course_reminder_toggle).performClick();

        // The reminder reaches the server asynchronously, so the test waits for it before parsing
        // it.
        AppHost.await(() -> ReminderApi.reminder(email) != null);
        JsonObject stored = JsonParser.parseString(ReminderApi.reminder(email)).getAsJsonObject();
        assertTrue(stored.get("active").getAsBoolean());
        assertEquals("08:30", stored.get("time").getAsString());
        var alarms = MedicationSteps.alarmsFor(NotificationReceiver.class);
        // Exactly one alarm targets NotificationReceiver, and its pending intent carries the
        // reminder action.
        assertEquals(1, alarms.size());
        assertEquals(DtxReminderAlarmServiceKt.ACTION_DTX_REMINDER_ALARM, shadowOf(alarms.get(0).operation).getSavedIntent().getAction());
        // 24 * 60 * 60 * 1000 = 86,400,000 ms, so the alarm repeats once a day.
        assertEquals(24 * 60 * 60 * 1000L, alarms.get(0).interval);

        // Firing the alarm delivers its saved intent; the resulting notification is checked by its
        // title.
        MedicationSteps.fire(alarms.get(0));
        AppHost.await(() -> MedicationSteps.notifications().length > 0);
        assertEquals("Time for your activities", String.valueOf(MedicationSteps.notifications()[0].getNotification().extras.get(Notification.EXTRA_TITLE)));
    }

    @Test
    public void turningMedicationRemindersOffCancelsTheirAlarmsAndOnSetsThemAgain() {
        String email = AppHost.uniqueEmail("sam");
        NavDrawerActivity main = MedicationSteps.signIn(email);
        Activity medications = MedicationSteps.openFromMore(main, "Medications");
        // One medication is added, which gives the single alarm counted below.
        MedicationSteps.back(MedicationSteps.addMedication(medications, "pred", "Prednisolone", "20"), medications);
        // The medications screen is closed and the user returns to main, so the settings screen
        // opens from main like any other More entry.
        medications.finish();
        MedicationSteps.back(medications, main);
        Activity settings = MedicationSteps.openFromMore(main, "Notifications & permissions");
        ToggleButton toggle = settings.findViewById(R.id.toggle_medication);
        // Reminders start switched on: the toggle is checked and the one medication has one alarm.
        assertTrue(toggle.isChecked());
        assertEquals(1, MedicationSteps.alarmsFor(NotificationReceiver.class).size());

        toggle.performClick();
        // Cancelling happens asynchronously, so the test waits until no NotificationReceiver alarm
        // is left.
        AppHost.await(() -> MedicationSteps.alarmsFor(NotificationReceiver.class).isEmpty());
        assertFalse(toggle.isChecked());
        AppHost.awaitText(AppHost.dialog(), "You have turned these notifications off, so the app will no longer remind you about them. You can turn them back on here at any time.");
        // Checked again after the dialog, to show that nothing re-created the alarms while it was
        // shown.
        assertTrue(MedicationSteps.alarmsFor(NotificationReceiver.class).isEmpty());

        toggle.performClick();
        // Switching back on sets the one medication's alarm again, and only one.
        AppHost.await(() -> !MedicationSteps.alarmsFor(NotificationReceiver.class).isEmpty());
        assertEquals(1, MedicationSteps.alarmsFor(NotificationReceiver.class).size());
    }
}
