package nhs.ibd.com.nhsibd.features.Medications;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.service.notification.StatusBarNotification;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import nhs.ibd.com.nhsibd.AppHost;
import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.features.Medications.AddOrEditMedication.AddOrEditMedicationFhirActivity;
import nhs.ibd.com.nhsibd.features.NavDrawer.NavDrawerActivity;

import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

/** Steps the medication and reminder tests share: the user's way through the app's screens. */
public final class MedicationSteps {
    private MedicationSteps() {
    }

    /** Registers a patient, signs in (AppHost: the phone is online) and returns the main screen. */
    public static NavDrawerActivity signIn(String email) {
        AppHost.registerUser(email, "Secret123");
        return AppHost.signIn(email, "Secret123");
    }

    /** Opens the More tab and taps its row with this text; returns the screen the row opens. */
    public static Activity openFromMore(NavDrawerActivity main, String row) {
        main.findViewById(R.id.bnv_profile).performClick();
        AppHost.await(() -> AppHost.visibleTexts(main).size() > 8);
        for (int swipe = 0; swipe < 10 && !AppHost.visibleTexts(main).contains(row); swipe++) {
            main.<RecyclerView>findViewById(R.id.profile_items_rv).scrollBy(0, 400);
            AppHost.await(() -> true);
        }
        AppHost.clickText(main.getWindow().getDecorView(), row);
        return AppHost.follow(main);
    }

    /**
     * On "My medications": taps "Add new medication", picks the medicine found by {@code search},
     * types the dose, picks today as the start date and taps the add button. Returns the editor.
     */
    public static Activity addMedication(Activity medications, String search, String name, String dose) {
        return addMedication(medications, search, name, dose, null, null);
    }

    /**
     * As {@link #addMedication(Activity, String, String, String)}, and before the add button, taps
     * "Repeat", ticks the repeat sheet's row labelled {@code repeat}, types {@code every} into that
     * row's count (the days and weeks rows have one) and taps "Continue".
     */
    public static Activity addMedication(Activity medications, String search, String name, String dose, String repeat, String every) {
        return addMedication(medications, search, name, dose, repeat, every, null);
    }

    /**
     * As {@link #addMedication(Activity, String, String, String, String, String)}, picking
     * {@code start} (today when null) as the start date; {@code every} is null for a repeat row
     * without a count.
     */
    public static Activity addMedication(Activity medications, String search, String name, String dose, String repeat, String every, LocalDate start) {
        medications.findViewById(R.id.addAppointmentBTN).performClick();
        Activity editor = AppHost.follow(medications);
        editor.findViewById(R.id.medicationNameLayout).performClick();
        Activity select = AppHost.follow(editor);
        AppHost.await(() -> select.findViewById(R.id.progressBarLayout).getVisibility() != View.VISIBLE);
        AppHost.type(select, R.id.searchMedicationACTV, search);
        AppHost.await(() -> AppHost.visibleTexts(select).contains(name));
        AppHost.clickText(select.getWindow().getDecorView(), name);
        returnResult(select, editor);
        AppHost.type(editor, R.id.dosageET, dose);
        editor.findViewById(R.id.medicationStartDate).performClick();
        AppHost.await(() -> ShadowDialog.getLatestDialog() instanceof DatePickerDialog);
        DatePickerDialog datePicker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        if (start != null) datePicker.updateDate(start.getYear(), start.getMonthValue() - 1, start.getDayOfMonth());
        datePicker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.await(() -> true);
        if (repeat != null) {
            pastDoubleTap();
            editor.findViewById(R.id.relrepeat).performClick();
            AppHost.await(() -> latestDialog() instanceof BottomSheetDialog && latestDialog().isShowing());
            View sheet = AppHost.dialog();
            ((View) AppHost.awaitText(sheet, repeat).getParent()).findViewById(R.id.active_frequency_checkbox).performClick();
            if (every != null) AppHost.type(((View) AppHost.awaitText(sheet, repeat).getParent()).findViewById(R.id.frequency_count_et), every);
            sheet.findViewById(R.id.continue_btn).performClick();
            AppHost.await(() -> !latestDialog().isShowing());
            pastDoubleTap();
        }
        editor.findViewById(R.id.addMedicationBtn).performClick();
        return editor;
    }

    /** The editor takes a tap on its add or repeat button within 500 ms (wall clock) of the last one for a double tap: the user waits that long. */
    private static void pastDoubleTap() {
        AppHost.await(() -> System.currentTimeMillis() - AddOrEditMedicationFhirActivity.lastClickTime >= 500);
    }

    /**
     * The screen {@code from}, which {@code to} started for a result, has finished: the result goes
     * to {@code to}, which comes back to the front.
     */
    public static void returnResult(Activity from, Activity to) {
        AppHost.await(from::isFinishing);
        shadowOf(to).receiveResult(from.getIntent(), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        AppHost.leaveAndReturn(to);
    }

    /** The screen {@code from} has finished: {@code to} comes back to the front (restarted, started, resumed). */
    public static void back(Activity from, Activity to) {
        AppHost.await(from::isFinishing);
        AppHost.leaveAndReturn(to);
    }

    /** The alarms the app has set that go to this receiver, as the system's AlarmManager holds them. */
    public static List<ShadowAlarmManager.ScheduledAlarm> alarmsFor(Class<?> receiver) {
        AlarmManager manager = (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
        List<ShadowAlarmManager.ScheduledAlarm> found = new ArrayList<>();
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(manager).getScheduledAlarms())
            if (alarm.operation != null && receiver.getName().equals(shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName()))
                found.add(alarm);
        return found;
    }

    /** The alarm goes off: the system sends its PendingIntent, and the app's threads work. */
    public static void fire(ShadowAlarmManager.ScheduledAlarm alarm) throws PendingIntent.CanceledException {
        alarm.operation.send();
        AppHost.await(() -> true);
    }

    /**
     * Runs the service of this class that the app (or one of its PendingIntents) started last, as
     * the system would: created, then handed its start intent. Other services started meanwhile
     * are passed over.
     */
    public static void runStartedService(Class<? extends Service> type) {
        Intent intent;
        do {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            if (intent == null) throw new AssertionError("the app started no " + type.getSimpleName());
        } while (!type.getName().equals(intent.getComponent().getClassName()));
        Robolectric.buildService(type, intent).create().startCommand(0, 1);
    }

    /** The notifications the app shows in the status bar. */
    public static StatusBarNotification[] notifications() {
        return ((NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE)).getActiveNotifications();
    }

    /** The dialog the app showed last, or null. */
    public static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    /**
     * The screen draws its frames for a second, as a phone's display would, so that what moves by
     * drawing (a pager scrolling to the tab the user chose) gets where it goes.
     */
    public static void drawFrames(Activity activity) {
        View root = activity.getWindow().getDecorView();
        Canvas canvas = new Canvas(Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888));
        for (int frame = 0; frame < 60; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            root.draw(canvas);
        }
    }
}
