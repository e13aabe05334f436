package nhs.ibd.com.nhsibd.features.Appointments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TimePicker;

import java.time.LocalDate;
import java.util.List;

import backend.AppointmentApi;
import nhs.ibd.com.nhsibd.AppHost;
import nhs.ibd.com.nhsibd.AppRunner;
import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.features.meAndMyTeam.RecordHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** An appointment created from the Appointments screen, then changed and deleted; a type is required. */
@RunWith(AppRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppointmentsTest {
    /**
     * Computed once when the class loads, nine days after the run date, so the picked date always
     * lies ahead. For example, a run on the 1st of a month picks the 10th.
     */
    private static final LocalDate DAY = LocalDate.now().plusDays(9);

    @Test
    public void thePatientAddsAnAppointmentAndSeesItUpcoming() {
        String email = AppHost.uniqueEmail("sam");
        AppHost.registerUser(email, "Secret123");
        Activity list = RecordHost.openProfileRow(email, "Appointments");
        RecordHost.tap(list, R.id.addAppointmentBTN);
        Activity editor = AppHost.follow(list);

        chooseType(editor, "Colonoscopy");
        RecordHost.tap(editor, R.id.dateOfVisitSpinner);
        RecordHost.pickDate(DAY.getYear(), DAY.getMonthValue(), DAY.getDayOfMonth());
        RecordHost.tap(editor, R.id.starttimeLayout);
        TimePicker picker = AppHost.dialog().findViewById(R.id.timePicker);
        picker.setHour(9);
        picker.setMinute(30);
        // Closing the time dialog with this tap is what carries the 9:30 set on the picker into
        // the editor; the "09:30" expected below depends on it.
        RecordHost.tap(AppHost.dialog(), R.id.deleteButtonLayout);
        RecordHost.tap(editor, R.id.addAppointmentBTN);

        // Saving finishes the editor, so waiting for that ensures the backend read below sees the
        // stored record.
        AppHost.await(editor::isFinishing);
        assertTrue(RecordHost.toasted("Appointment saved"));
        // The id comes from the stored record itself, so this compares type, date (DAY.toString()
        // gives the ISO yyyy-MM-dd form), time and the two empty fields.
        assertEquals(List.of(new AppointmentApi.Appointment(only(email).id(), "Colonoscopy", DAY.toString(), "09:30", null, null)),
                AppointmentApi.appointmentsOf(email));
        AppHost.returnUntilShown(list, "Colonoscopy");
    }

    @Test
    public void anAppointmentWithoutATypeIsRefusedWithTheAppsMessage() {
        String email = AppHost.uniqueEmail("sam");
        AppHost.registerUser(email, "Secret123");
        Activity list = RecordHost.openProfileRow(email, "Appointments");
        RecordHost.tap(list, R.id.addAppointmentBTN);
        Activity editor = AppHost.follow(list);

        // No type has been chosen, so the save must be refused before anything reaches the server.
        RecordHost.tap(editor, R.id.addAppointmentBTN);

        AppHost.awaitText(editor.getWindow().getDecorView(), "Please select the type of visit");
        assertTrue(AppointmentApi.appointmentsOf(email).isEmpty());
    }

    @Test
    public void thePatientChangesAnAppointmentsTypeAndThenDeletesIt() throws InterruptedException {
        String email = AppHost.uniqueEmail("sam");
        AppHost.registerUser(email, "Secret123");
        Activity list = RecordHost.openProfileRow(email, "Appointments");
        RecordHost.tap(list, R.id.addAppointmentBTN);
        Activity editor = AppHost.follow(list);
        chooseType(editor, "MRI scan");
        RecordHost.tap(editor, R.id.dateOfVisitSpinner);
        RecordHost.pickDate(DAY.getYear(), DAY.getMonthValue(), DAY.getDayOfMonth());
        RecordHost.tap(editor, R.id.starttimeLayout);
        // Here the picker is left as it opens, so only the type is checked later, not the time.
        RecordHost.tap(AppHost.dialog(), R.id.deleteButtonLayout);
        RecordHost.tap(editor, R.id.addAppointmentBTN);
        AppHost.await(editor::isFinishing);

        // Reopens the saved appointment by clicking the exact text of the row that
        // returnUntilShown found.
        AppHost.clickText(list.getWindow().getDecorView(), AppHost.returnUntilShown(list, "MRI scan").getText().toString());
        Activity edit = AppHost.follow(list);
        chooseType(edit, "Video consultation");
        Thread.sleep(500); // the editor takes a second save within 500 ms for a double tap
        RecordHost.tap(edit, R.id.addAppointmentBTN);
        AppHost.await(edit::isFinishing);
        assertEquals("Video consultation", only(email).type());

        AppHost.clickText(list.getWindow().getDecorView(), AppHost.returnUntilShown(list, "Video consultation").getText().toString());
        Activity delete = AppHost.follow(list);
        // Deleting asks for confirmation first, so the dialog's "Proceed" must be clicked before
        // the editor finishes.
        RecordHost.tap(delete, R.id.top_layout_action);
        AppHost.clickText(AppHost.dialog(), "Proceed");
        AppHost.await(delete::isFinishing);
        assertTrue(RecordHost.toasted("Appointment deleted"));
        assertTrue(AppointmentApi.appointmentsOf(email).isEmpty());
    }

    /**
     * Opens the visit-type list from the editor, clicks the row with the given text and returns
     * that screen's result to the editor.
     */
    private static void chooseType(Activity editor, String type) {
        Activity types = RecordHost.openVisitTypes(editor);
        AppHost.clickText(types.getWindow().getDecorView(), type);
        RecordHost.returnResult(editor, types);
    }

    private static AppointmentApi.Appointment only(String email) {
        List<AppointmentApi.Appointment> all = AppointmentApi.appointmentsOf(email);
        // The list itself is the failure message, so a wrong count shows what the server holds.
        assertEquals(all.toString(), 1, all.size());
        return all.get(0);
    }
}
