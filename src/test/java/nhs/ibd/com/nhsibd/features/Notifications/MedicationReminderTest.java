package nhs.ibd.com.nhsibd.features.Notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Notification;
import android.service.notification.StatusBarNotification;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import backend.MedicationApi;
import nhs.ibd.com.nhsibd.AppHost;
import nhs.ibd.com.nhsibd.AppRunner;
import nhs.ibd.com.nhsibd.features.Medications.MedicationSteps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** J32: the reminder of a medication's dose, and the patient's "Taken" answer to it. */
@RunWith(AppRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MedicationReminderTest {

    @Test
    public void theDoseReminderShowsAndTakenIsRecordedOnTheServer() throws Exception {
        String email = AppHost.uniqueEmail("sam");
        Activity medications = MedicationSteps.openFromMore(MedicationSteps.signIn(email), "Medications");
        MedicationSteps.back(MedicationSteps.addMedication(medications, "pred", "Prednisolone", "20"), medications);

        assertEquals(1, MedicationSteps.alarmsFor(NotificationReceiver.class).size());
        MedicationSteps.fire(MedicationSteps.alarmsFor(NotificationReceiver.class).get(0));

        AppHost.await(() -> MedicationSteps.notifications().length > 0);
        StatusBarNotification[] shown = MedicationSteps.notifications();
        assertEquals(1, shown.length);
        Notification reminder = shown[0].getNotification();
        assertTrue(String.valueOf(reminder.extras.get(Notification.EXTRA_TEXT)).contains("20.0 mg of Prednisolone"));
        assertEquals("Taken", String.valueOf(reminder.actions[0].title));
        assertEquals("Not taken", String.valueOf(reminder.actions[1].title));

        reminder.actions[0].actionIntent.send();
        MedicationSteps.runStartedService(NotificationService.class);

        AppHost.await(() -> !MedicationApi.adherence(email).equals("[]"));
        JsonObject answer = JsonParser.parseString(MedicationApi.adherence(email)).getAsJsonArray().get(0).getAsJsonObject();
        JsonObject medication = JsonParser.parseString(MedicationApi.medications(email)).getAsJsonArray().get(0).getAsJsonObject();
        assertEquals(medication.get("id").getAsInt(), answer.get("user_medication_id").getAsInt());
        assertTrue(answer.get("taken").getAsBoolean());
        assertTrue(answer.get("user_notified_at").getAsString().endsWith("T08:00:00+00:00"));
        assertEquals(0, MedicationSteps.notifications().length);
    }
}
