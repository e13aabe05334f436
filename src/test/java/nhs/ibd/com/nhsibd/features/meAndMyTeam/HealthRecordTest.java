/*
 * Drives the health-record screens as a patient would, on a fixed 360 by 640 dp phone under the
 * app's test runner. Each test registers a fresh email and may seed the server through
 * ConditionApi or BloodTestApi. It then opens the record from the Profile tab and taps through the
 * screens with RecordHost. Results are checked both on screen and in the server's copy of the
 * record. openConditionDetails holds the shared steps for choosing a condition, and addOperation
 * those for adding a dated operation. addOperation ends by passing the operation screen's result
 * back to the screen that opened it.
 */
package nhs.ibd.com.nhsibd.features.meAndMyTeam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import backend.BloodTestApi;
import backend.ConditionApi;
import nhs.ibd.com.nhsibd.AppHost;
import nhs.ibd.com.nhsibd.AppRunner;
import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.shared.custom_views.CustomTextInput;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** View my healthcare record, and record my condition, its extent, behaviour and operations. */
@RunWith(AppRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HealthRecordTest {

    /**
     * Seeds six blood tests. The record first lists five of them and shows the sixth only after
     * "show more" is tapped.
     */
    @Test
    public void theRecordShowsTheConditionAndFiveBloodTestsAPageUntilShowMore() {
        String email = AppHost.uniqueEmail("sam");
        AppHost.registerUser(email, "Secret123");
        ConditionApi.record(email, 2, "2017-09-21");
        // Dates run from 2024-01-10 for i = 1 to 2024-06-10 for i = 6. Building the month as "0" +
        // i only gives a valid month while i stays below 10.
        for (int i = 1; i <= 6; i++) BloodTestApi.record(email, "Full blood count " + i, "2024-0" + i + "-10", "fbc" + i + ".jpg");

        Activity record = RecordHost.openProfileRow(email, "Health record");

        RecordHost.await(record, "Ulcerative colitis");
        // The sixth result, the one with the latest date, is expected among the first five rows
        // shown.
        RecordHost.await(record, "Full blood count 6");
        assertTrue(AppHost.visibleTexts(record).containsAll(List.of("My healthcare record", "2017/09/21", "Full blood count 6")));
        RecyclerView bloods = record.findViewById(R.id.bloods_section);
        // The adapter's count is the number of rows the list offers, so a page is five here and
        // six after one tap.
        assertEquals(5, bloods.getAdapter().getItemCount());
        RecordHost.tap(record, R.id.bloods_display_more);
        assertEquals(6, bloods.getAdapter().getItemCount());
    }

    /**
     * The patient picks a condition, an extent, a behaviour and one operation, then adds a second
     * operation from the updated record. The server copy is compared after each step.
     */
    @Test
    public void thePatientRecordsTheirConditionWithExtentBehaviourAndTwoOperations() {
        String email = AppHost.uniqueEmail("sam");
        AppHost.registerUser(email, "Secret123");
        Activity record = RecordHost.openProfileRow(email, "Health record");
        Activity history = openConditionDetails(record);
        RecordHost.tick(history, "Left-sided colitis (E2)");
        RecordHost.tick(history, "Moderate (S2)");
        RecordHost.tap(history, R.id.addOperationLayout);
        // AppHost.follow(history) is the operation screen that the tap opened; history is the
        // caller that gets its result back.
        addOperation(AppHost.follow(history), history, "Subtotal colectomy with ileostomy", 2020);
        RecordHost.tap(history, R.id.updateConditionBTN);
        Activity updated = AppHost.follow(history);
        RecordHost.await(updated, "Subtotal colectomy with ileostomy");
        // The screen shows the diagnosis date as 2018/05/14, while the server holds it as
        // 2018-05-14.
        assertTrue(AppHost.visibleTexts(updated).toString(), AppHost.visibleTexts(updated).contains("2018/05/14"));
        // Each operation is stored as its name followed by its day. addOperation always picks 3
        // February, so the year 2020 gives "2020-02-03".
        assertEquals(new ConditionApi.Record("Ulcerative colitis", "2018-05-14", List.of("Left-sided colitis (E2)"), List.of("Moderate (S2)"),
                List.of("Subtotal colectomy with ileostomy 2020-02-03")), ConditionApi.recordOf(email));

        // The second operation is added from the updated record screen through its own add row,
        // not from the condition details.
        RecordHost.tap(updated, R.id.operation_add_layout);
        addOperation(AppHost.follow(updated), updated, "Completion proctectomy", 2021);
        RecordHost.await(updated, "Completion proctectomy");
        // The comparison below runs only once the server holds both operations.
        AppHost.await(() -> ConditionApi.recordOf(email).operations().size() == 2);
        assertEquals(new ConditionApi.Record("Ulcerative colitis", "2018-05-14", List.of("Left-sided colitis (E2)"), List.of("Moderate (S2)"),
                List.of("Subtotal colectomy with ileostomy 2020-02-03", "Completion proctectomy 2021-02-03")), ConditionApi.recordOf(email));
    }

    /**
     * Seeds a condition and adds one operation through the screens, then deletes it from the
     * operation's own screen. Both the server and the record must end up without it.
     */
    @Test
    public void thePatientDeletesTheirOnlyOperationFromTheRecord() {
        String email = AppHost.uniqueEmail("sam");
        AppHost.registerUser(email, "Secret123");
        ConditionApi.record(email, 2, "2017-09-21");
        Activity record = RecordHost.openProfileRow(email, "Health record");
        RecordHost.await(record, "Ulcerative colitis");
        RecordHost.tap(record, R.id.operation_add_layout);
        addOperation(AppHost.follow(record), record, "Subtotal colectomy with ileostomy", 2020);
        // The deletion below is meaningful only if the added operation has first reached the
        // server.
        assertTrue(AppHost.await(() -> ConditionApi.recordOf(email).operations().size() == 1));

        AppHost.clickText(record.getWindow().getDecorView(), "Subtotal colectomy with ileostomy");
        Activity operation = AppHost.follow(record);
        // The toolbar's delete action, through its menu item: on this host the operation types can
        // arrive before the screen has made its menu, and the action then stays hidden.
        shadowOf(operation).clickMenuItem(R.id.deleteAppointment);
        AppHost.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        AppHost.clickText(AppHost.dialog(), "Proceed");
        // The record gets the operation screen's result and is brought to the front again, as
        // Android would do when the finished screen closes.
        RecordHost.returnResult(record, operation);

        assertTrue("saved", AppHost.await(() -> ConditionApi.recordOf(email).operations().isEmpty()));
        // The server is checked first, then the record, which must no longer list the operation by
        // name.
        assertTrue("shown", AppHost.await(() -> !AppHost.visibleTexts(record).contains("Subtotal colectomy with ileostomy")));
    }

    /** The patient opens the list of extents from its info icon and turns the phone: the list stays on screen. */
    @Test
    public void theExtentsListStaysWhenThePhoneIsTurned() {
        String email = AppHost.uniqueEmail("sam");
        AppHost.registerUser(email, "Secret123");
        Activity history = openConditionDetails(RecordHost.openProfileRow(email, "Health record"));
        // The extent info icon opens a dialog headed by the extent question.
        RecordHost.tap(history, R.id.ivextent);
        AppHost.awaitText(AppHost.dialog(), history.getString(R.string.diseaseExtentQuestion));

        AppHost.turn(history);
        // After the turn, the dialog is looked up afresh and must still show the same question.
        AppHost.awaitText(AppHost.dialog(), history.getString(R.string.diseaseExtentQuestion));
        RecyclerView extents = AppHost.dialog().findViewById(R.id.extentsRV);
        // Three extent rows are expected; the second one's label is followed by " - " and a
        // description.
        AppHost.await(() -> extents.getChildCount() == 3);
        assertTrue(((TextView) extents.getChildAt(1).findViewById(R.id.tvextentname)).getText().toString().startsWith("Left-sided colitis (E2) - "));
    }

    /** From the record, picks ulcerative colitis diagnosed on 14 May 2018 and goes on to its details (extent, behaviour, operations), which it returns once they show. */
    private static Activity openConditionDetails(Activity record) {
        RecordHost.tap(record, R.id.condition_edit_btn);
        Activity select = AppHost.follow(record);
        // Waits for the loading indicator to go before the condition field is tapped.
        RecordHost.awaitHidden(select, R.id.progressBar_cyclic);
        RecordHost.tap(select, R.id.condition_input);
        AppHost.clickText(AppHost.dialog(), "Ulcerative colitis");
        RecordHost.await(select, "Ulcerative colitis");
        ((CustomTextInput) select.findViewById(R.id.etdiagnosed)).getTextInput().performClick();
        // The month is counted from 1, so RecordHost passes 4 to the picker, which counts months
        // from 0, for May.
        RecordHost.pickDate(2018, 5, 14);
        RecordHost.tap(select, R.id.go_next);
        Activity history = AppHost.follow(select);
        // Returns only once the first extent answer is on screen, so callers can tick answers at
        // once.
        RecordHost.await(history, "Left-sided colitis (E2)");
        return history;
    }

    /** Picks the operation and its day (3 February of {@code year}) in the operation screen and returns it to the screen that opened it. */
    private static void addOperation(Activity operation, Activity caller, String name, int year) {
        AppHost.await(() -> { // the screen shows no sign while it loads the types: the user taps again until they show
            RecordHost.tap(operation, R.id.linearoperation);
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
        });
        // Finds the row with this name in the dialog's list and clicks it through the ListView, as
        // a tap on the item would.
        RecordHost.choose(name);
        AppHost.clickText(AppHost.dialog(), "Ok");
        RecordHost.tap(operation, R.id.lineardate);
        // Every operation added here is dated 3 February of the given year.
        RecordHost.pickDate(year, 2, 3);
        RecordHost.tap(operation, R.id.addOperationBTN);
        RecordHost.returnResult(caller, operation);
    }
}
