/*
 * Covers appointment reminders from creation to editing. The appointment is built through the
 * list, the editor and a visit-type screen, set to DAY at 09:30 and saved. The expected epoch
 * times are then derived and compared with the alarms scheduled for NotificationReceiver, and the
 * last alarm is fired to check the notification text. Its content intent reopens the editor, the
 * hour moves to 11, and the backend must then hold that single appointment at 11:30.
 */
package nhs.ibd.com.nhsibd.features.Notifications;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.List;

import backend.AppointmentApi;
import nhs.ibd.com.nhsibd.AppHost;
import nhs.ibd.com.nhsibd.AppRunner;
import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.features.Medications.MedicationSteps;
import nhs.ibd.com.nhsibd.features.meAndMyTeam.RecordHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

/**
 * An appointment added on the Appointments screen, which the upcoming list then
 * fetches, is reminded of 48, 24 and 2 hours before; the reminder opens it for editing.
 */
@RunWith(AppRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppointmentReminderTest {
    /**
     * Nine days ahead means even the earliest reminder, 48 hours before, lies seven days in the
     * future.
     */
    private static final LocalDate DAY = LocalDate.now().plusDays(9);

    @Test
    public void anAppointmentIsRemindedTwoDaysOneDayAndTwoHoursBefore() throws Exception {
        String email = AppHost.uniqueEmail("sam");
        AppHost.registerUser(email, "Secret123");
        Activity list = RecordHost.openProfileRow(email, "Appointments");
        RecordHost.tap(list, R.id.addAppointmentBTN);
        Activity editor = AppHost.follow(list);
        Activity types = RecordHost.openVisitTypes(editor);
        AppHost.clickText(types.getWindow().getDecorView(), "Colonoscopy");
        // The picked visit type is carried back into the editor before the date and time are set.
        RecordHost.returnResult(editor, types);
        RecordHost.tap(editor, R.id.dateOfVisitSpinner);
        RecordHost.pickDate(DAY.getYear(), DAY.getMonthValue(), DAY.getDayOfMonth());
        RecordHost.tap(editor, R.id.starttimeLayout);
        android.widget.TimePicker picker = AppHost.dialog().findViewById(R.id.timePicker);
        picker.setHour(9);
        picker.setMinute(30);
        // Confirms the time dialog by tapping its deleteButtonLayout view.
        RecordHost.tap(AppHost.dialog(), R.id.deleteButtonLayout);
        RecordHost.tap(editor, R.id.addAppointmentBTN);
        AppHost.await(editor::isFinishing);
        // Goes back to the list until the new appointment appears in it.
        AppHost.returnUntilShown(list, "Colonoscopy");

        // 09:30 on DAY in the device's zone becomes epoch milliseconds, the same unit as the
        // alarms' triggerAtTime.
        long at = DAY.atTime(9, 30).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
        List<ScheduledAlarm> alarms = MedicationSteps.alarmsFor(NotificationReceiver.class);
        // Sorting ascending puts the alarms in the order 48 hours, 24 hours and 2 hours before.
        alarms.sort((a, b) -> Long.compare(a.triggerAtTime, b.triggerAtTime));
        // For example, the first reminder is at - 172,800,000 ms and the last is at - 7,200,000
        // ms.
        assertEquals(List.of(at - 48 * 3600_000L, at - 24 * 3600_000L, at - 2 * 3600_000L),
                alarms.stream().map(a -> a.triggerAtTime).toList());

        // Index 2 after the sort is the latest alarm, the one two hours before.
        MedicationSteps.fire(alarms.get(2));
        AppHost.await(() -> MedicationSteps.notifications().length > 0);
        Notification reminder = MedicationSteps.notifications()[0].getNotification();
        assertEquals("Colonoscopy", String.valueOf(reminder.extras.get(Notification.EXTRA_TITLE)));
        // The day is unpadded and the month is padded to two digits, so the fifth of March reads
        // "5/03".
        assertEquals("Your appointment is on " + DAY.getDayOfMonth() + "/" + String.format("%02d", DAY.getMonthValue()) + " at 09:30",
                String.valueOf(reminder.extras.get(Notification.EXTRA_TEXT)));

        // The tap opens that appointment in the editor, and a Save changes it.
        Activity opened = AppHost.open(shadowOf(reminder.contentIntent).getSavedIntent());
        RecordHost.await(opened, "Colonoscopy");
        // The editor shows neither day nor month padded, with the year's last two digits taken by
        // % 100.
        AppHost.findText(opened.getWindow().getDecorView(), DAY.getDayOfMonth() + "/" + DAY.getMonthValue() + "/" + DAY.getYear() % 100);
        AppHost.findText(opened.getWindow().getDecorView(), "09:30");
        RecordHost.tap(opened, R.id.starttimeLayout);
        ((android.widget.TimePicker) AppHost.dialog().findViewById(R.id.timePicker)).setHour(11);
        RecordHost.tap(AppHost.dialog(), R.id.deleteButtonLayout);
        Thread.sleep(500); // the editor takes a second save within 500 ms for a double tap
        RecordHost.tap(opened, R.id.addAppointmentBTN);
        AppHost.await(opened::isFinishing);
        // Exactly one entry must remain, so the save changed the opened appointment rather than
        // adding another; LocalDate prints in ISO form.
        assertEquals(List.of("Colonoscopy " + DAY + " 11:30"),
                AppointmentApi.appointmentsOf(email).stream().map(a -> a.type() + " " + a.date() + " " + a.time()).toList());
    }
}
