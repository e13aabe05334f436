/*
 * Tests medications end to end from More > Medications, checking both the screens and the JSON the
 * test backend stores. MedicationSteps drives adding a medicine: search, dose, start date and an
 * optional repeat. The tests then reopen the medicine from the Ongoing tab to change its dose,
 * stop it or move its reminder. They compare the stored JSON and the NotificationReceiver alarms
 * held by Robolectric's AlarmManager. The last test hands a medication-update intent to the
 * running main screen and checks which editor it starts. Each save waits until 500 ms of wall
 * clock have passed since the editor's last tap.
 */
package nhs.ibd.com.nhsibd.features.Medications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TimePicker;

import androidx.test.platform.app.InstrumentationRegistry;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import backend.MedicationApi;
import nhs.ibd.com.nhsibd.AppHost;
import nhs.ibd.com.nhsibd.AppRunner;
import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.DataTypes.Medication.Medication;
import nhs.ibd.com.nhsibd.features.Login.LoginSteps;
import nhs.ibd.com.nhsibd.features.Medications.AddOrEditMedication.AddOrEditMedicationFhirActivity;
import nhs.ibd.com.nhsibd.features.NavDrawer.NavDrawerActivity;
import nhs.ibd.com.nhsibd.features.Notifications.NotificationReceiver;
import nhs.ibd.com.nhsibd.shared.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

/** The patient's medications, added from More > Medications. */
@RunWith(AppRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MedicationsTest {

    @Test
    public void aPatientAddsAMedicationRepeatingEveryTwoWeeksFindsItUnderOngoingAndChangesItsDose() {
        String email = AppHost.uniqueEmail("sam");
        Activity medications = MedicationSteps.openFromMore(MedicationSteps.signIn(email), "Medications");

        // The search "pred" must list "Prednisolone"; ticking the "week(s)" row with a count of 2
        // sets a two-weekly repeat.
        Activity editor = MedicationSteps.addMedication(medications, "pred", "Prednisolone", "20", "week(s)", "2");
        // back waits for the editor to finish, then restarts and resumes the list as a return to
        // it would.
        MedicationSteps.back(editor, medications);
        AppHost.clickText(medications.getWindow().getDecorView(), "Ongoing");

        // The tab switch moves a pager by drawing, so frames are drawn for a second before its
        // rows are looked for.
        MedicationSteps.drawFrames(medications);
        AppHost.await(() -> AppHost.visibleTexts(medications).contains("Prednisolone"));
        // The typed dose 20 is shown as 20.0, and the visible texts serve as the failure message.
        assertTrue(AppHost.visibleTexts(medications).toString(), AppHost.visibleTexts(medications).contains("20.0"));
        JsonArray stored = JsonParser.parseString(MedicationApi.medications(email)).getAsJsonArray();
        assertEquals(1, stored.size());
        JsonObject medication = stored.get(0).getAsJsonObject();
        assertEquals("Prednisolone", medication.get("name").getAsString());
        assertEquals(20.0, medication.get("dosage").getAsDouble(), 0);
        assertEquals("mg", medication.get("unit").getAsString());
        assertEquals(1, medication.get("active").getAsInt());
        // No reminder time was chosen in the editor, so the stored reminder holds the time the app
        // filled in, 08:00:00.
        assertTrue(medication.get("medicationReminders").toString().contains("08:00:00"));
        // A repeat of every 2 weeks is stored as the "Weekly" interval, with the count 2 as its
        // value.
        assertEquals("Weekly", medication.get("frequency_interval").getAsString());
        assertEquals(1, medication.get("frequencyIntervalID").getAsInt());
        assertEquals(2, medication.get("frequency_interval_value").getAsInt());

        // Opened again from Ongoing, the editor shows the repeat it loaded, and a new dose keeps it.
        AppHost.clickText(medications.getWindow().getDecorView(), "Prednisolone");
        Activity edit = AppHost.follow(medications);
        AppHost.await(() -> AppHost.visibleTexts(edit).contains("every 2 weeks"));
        assertTrue(AppHost.visibleTexts(edit).toString(), AppHost.visibleTexts(edit).contains("every 2 weeks"));
        AppHost.type(edit, R.id.dosageET, "25");
        // The editor counts a tap within 500 ms of its last one as a double tap, so the save waits
        // that long.
        AppHost.await(() -> System.currentTimeMillis() - AddOrEditMedicationFhirActivity.lastClickTime >= 500);
        edit.findViewById(R.id.addMedicationBtn).performClick();
        MedicationSteps.back(edit, medications);
        medication = JsonParser.parseString(MedicationApi.medications(email)).getAsJsonArray().get(0).getAsJsonObject();
        assertEquals(25.0, medication.get("dosage").getAsDouble(), 0);
        assertEquals("Weekly", medication.get("frequency_interval").getAsString());
        assertEquals(2, medication.get("frequency_interval_value").getAsInt());
        List<Long> everyMs = new ArrayList<>();
        for (ScheduledAlarm alarm : MedicationSteps.alarmsFor(NotificationReceiver.class)) everyMs.add(alarm.getIntervalMs());
        // After the edit exactly one alarm remains, repeating every 14 days: 14 × 24 × 60 × 60 ×
        // 1000 = 1,209,600,000 ms. Saving a new dose therefore did not leave a second reminder.
        assertEquals(List.of(14 * 24 * 60 * 60 * 1000L), everyMs);
    }

    @Test
    public void aMedicationWithoutADoseIsRefusedByTheAppAndAZeroDoseByTheServer() throws InterruptedException {
        String email = AppHost.uniqueEmail("sam");
        Activity medications = MedicationSteps.openFromMore(MedicationSteps.signIn(email), "Medications");

        // An empty dose must be caught by the editor itself, which shows its own message and stays
        // open.
        Activity editor = MedicationSteps.addMedication(medications, "aza", "Azathioprine", "");
        LoginSteps.shown(() -> editor.getWindow().getDecorView(), "Please enter the dosage");
        assertFalse(editor.isFinishing());

        AppHost.type(editor, R.id.dosageET, "0");
        Thread.sleep(500); // the editor ignores a second tap within 500 ms (wall clock) as a double tap
        editor.findViewById(R.id.addMedicationBtn).performClick();
        // A zero dose passes the editor's check and is refused by the server, whose message
        // appears in a dialog while the stored list stays "[]".
        AppHost.await(() -> MedicationSteps.latestDialog() != null && MedicationSteps.latestDialog().isShowing());
        AppHost.awaitText(AppHost.dialog(), "The dosage must be greater than 0.");
        assertFalse(editor.isFinishing());
        assertEquals("[]", MedicationApi.medications(email));
    }

    @Test
    public void aMedicationStoppedForTheUsersOwnReasonKeepsItAndShowsUnderStopped() {
        String email = AppHost.uniqueEmail("sam");
        Activity medications = MedicationSteps.openFromMore(MedicationSteps.signIn(email), "Medications");
        MedicationSteps.back(MedicationSteps.addMedication(medications, "pred", "Prednisolone", "20"), medications);
        Activity edit = openFromOngoing(medications, "Prednisolone");

        // top_layout_action opens the stop dialog; choosing "Other reason", typing the reason and
        // tapping its deleteButtonLayout stops the medication.
        edit.findViewById(R.id.top_layout_action).performClick();
        AppHost.await(() -> MedicationSteps.latestDialog() != null && MedicationSteps.latestDialog().isShowing());
        AppHost.clickText(AppHost.dialog(), "Other reason");
        AppHost.type(AppHost.dialog().findViewById(R.id.otherReasonET), "It made me dizzy");
        AppHost.dialog().findViewById(R.id.deleteButtonLayout).performClick();
        MedicationSteps.back(edit, medications);

        JsonObject medication = JsonParser.parseString(MedicationApi.medications(email)).getAsJsonArray().get(0).getAsJsonObject();
        // The stopped medication is stored with active 2, where the added one had 1, and the typed
        // text is saved as stop_reason.
        assertEquals(2, medication.get("active").getAsInt());
        assertEquals("It made me dizzy", medication.get("stop_reason").getAsString());
        AppHost.clickText(medications.getWindow().getDecorView(), "Stopped");
        MedicationSteps.drawFrames(medications);
        AppHost.await(() -> AppHost.visibleTexts(medications).contains("Prednisolone"));
        assertTrue(AppHost.visibleTexts(medications).toString(), AppHost.visibleTexts(medications).contains("Prednisolone"));
    }

    @Test
    public void aReminderMovedToAnotherTimeNoLongerGoesOffAtTheOldOne() {
        String email = AppHost.uniqueEmail("sam");
        Activity medications = MedicationSteps.openFromMore(MedicationSteps.signIn(email), "Medications");
        MedicationSteps.back(MedicationSteps.addMedication(medications, "pred", "Prednisolone", "20", "week(s)", "1"), medications);
        Activity edit = openFromOngoing(medications, "Prednisolone");

        // The reminder time row appears only once the loaded medication is shown, so the test
        // waits until it is visible.
        AppHost.await(() -> edit.findViewById(R.id.selectedTimeTV) != null && edit.findViewById(R.id.selectedTimeTV).isShown());
        edit.findViewById(R.id.selectedTimeTV).performClick();
        AppHost.await(() -> MedicationSteps.latestDialog() != null && MedicationSteps.latestDialog().isShowing());
        ((TimePicker) AppHost.dialog().findViewById(R.id.timePicker)).setHour(9);
        AppHost.dialog().findViewById(R.id.deleteButtonLayout).performClick();
        AppHost.await(() -> System.currentTimeMillis() - AddOrEditMedicationFhirActivity.lastClickTime >= 500);
        edit.findViewById(R.id.addMedicationBtn).performClick();
        MedicationSteps.back(edit, medications);

        assertTrue(MedicationApi.medications(email), MedicationApi.medications(email).contains("09:00:00"));
        List<Integer> hours = new ArrayList<>();
        for (ScheduledAlarm alarm : MedicationSteps.alarmsFor(NotificationReceiver.class)) {
            Calendar at = Calendar.getInstance();
            at.setTimeInMillis(alarm.getTriggerAtMs());
            hours.add(at.get(Calendar.HOUR_OF_DAY));
        }
        // Each alarm's trigger time, read as a local hour, must give only 9, so the alarm at the
        // old hour was cancelled, not just joined by a new one.
        assertEquals(List.of(9), hours);
    }

    @Test
    public void aMedicationUpdateThatReachesTheOpenMainScreenOpensThatMedicationForEditing() {
        String email = AppHost.uniqueEmail("sam");
        NavDrawerActivity main = MedicationSteps.signIn(email);
        Activity medications = MedicationSteps.openFromMore(main, "Medications");
        MedicationSteps.back(MedicationSteps.addMedication(medications, "pred", "Prednisolone", "20"), medications);
        // Finishing the list leaves the main screen as the open screen that receives the update
        // intent.
        medications.finish();
        Medication medication = new Medication("Prednisolone");
        // The Medication carries the server id of the medicine just added, read from the stored
        // list.
        medication.setId(JsonParser.parseString(MedicationApi.medications(email)).getAsJsonArray().get(0).getAsJsonObject().get("id").getAsString());

        while (shadowOf(main).getNextStartedActivity() != null) ;
        // Delivers the intent as a new intent to the already open main screen, marked as a
        // medications update and carrying the medication.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(main, new Intent(main, NavDrawerActivity.class)
                .putExtra(Constants.FROM_KEY, Constants.FROM.MEDICATIONS_UPDATE).putExtra("medication", medication));
        Intent editor = AppHost.awaitNextStartedActivity(main);
        assertEquals(AddOrEditMedicationFhirActivity.class.getName(), editor.getComponent().getClassName());
        // The started editor opens that medication for editing: its intent carries the
        // medication's id under EDIT_MEDICATION_BUNDLE_TAG.
        assertEquals(medication.getId(), editor.getStringExtra(AddOrEditMedicationFhirActivity.EDIT_MEDICATION_BUNDLE_TAG));
    }

    /** Shows the Ongoing tab of "My medications" and opens the medication with this name. */
    private static Activity openFromOngoing(Activity medications, String name) {
        // Uses the same tab switch and frame drawing as the first test, then taps the medication's
        // row to open the editor.
        AppHost.clickText(medications.getWindow().getDecorView(), "Ongoing");
        MedicationSteps.drawFrames(medications);
        AppHost.await(() -> AppHost.visibleTexts(medications).contains(name));
        AppHost.clickText(medications.getWindow().getDecorView(), name);
        return AppHost.follow(medications);
    }
}
