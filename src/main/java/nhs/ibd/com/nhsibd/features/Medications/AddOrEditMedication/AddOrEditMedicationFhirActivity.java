/*
 * Runs the screen for adding a new medication or editing an existing one, and passes every user
 * choice to an injected logic object. That logic object answers through the view-interface
 * callbacks that fill in and validate the form. The screen is in edit mode when the launching
 * intent carries a key under EDIT_MEDICATION_BUNDLE_TAG; otherwise it starts empty. Results from
 * the medication picker, the custom recurrence screen and the custom calendar screen are launched
 * and returned through an ActivityResultLauncherWrapper and handled in one dispatcher. The network
 * state turns the whole form on or off. Stopping a medication turns the form off too.
 */
package nhs.ibd.com.nhsibd.features.Medications.AddOrEditMedication;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.sundeepk.compactcalendarview.CompactCalendarView;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.features.Medications.AddOrEditMedication.AddOrEditMedicationRecyclerAdapters.DaysOfTheWeekRecyclerViewInterface;
import nhs.ibd.com.nhsibd.features.Medications.AddOrEditMedication.AddOrEditMedicationRecyclerAdapters.DaysOfWeekRecyclerAdapter;
import nhs.ibd.com.nhsibd.features.Medications.AddOrEditMedication.AddOrEditMedicationRecyclerAdapters.SetMedicationReminderAdapterView;
import nhs.ibd.com.nhsibd.features.Medications.AddOrEditMedication.AddOrEditMedicationRecyclerAdapters.SetMedicationReminderRecyclerAdapter;
import nhs.ibd.com.nhsibd.features.Medications.AddOrEditMedication.RepeatMedication.RepeatMedicationPopup;
import nhs.ibd.com.nhsibd.features.Medications.AddOrEditMedication.RepeatMedication.RepeatMedicationPopupViewInterface;
import nhs.ibd.com.nhsibd.features.Medications.AddOrEditMedication.RepeatMedication.RepeatMedicationRecyclerAdapter;
import nhs.ibd.com.nhsibd.features.Medications.AddOrEditMedication.SelectMedication.SelectMedicationActivity;
import nhs.ibd.com.nhsibd.features.Medications.AddOrEditMedication.StopMedication.SpinnerViewInterface;
import nhs.ibd.com.nhsibd.features.Medications.AddOrEditMedication.StopMedication.StopMedicationPopup;
import nhs.ibd.com.nhsibd.features.Medications.AddOrEditMedication.StopMedication.StopMedicationPopupViewInterface;
import nhs.ibd.com.nhsibd.features.Medications.AddOrEditMedication.custom_calender_medication.Custom_calenderActivity;
import nhs.ibd.com.nhsibd.features.Medications.AddOrEditMedication.custom_recurrence.CustomRecurrenceActivity;
import nhs.ibd.com.nhsibd.features.Register.NumberPickerDialog;
import nhs.ibd.com.nhsibd.features.popUps.DatePickerPopup.DatePickerFragment;
import nhs.ibd.com.nhsibd.features.popUps.DatePickerPopup.DatePickerPopupViewInterface;
import nhs.ibd.com.nhsibd.features.popUps.TimePickerPopup.CustomTimePickerDialog;
import nhs.ibd.com.nhsibd.features.popUps.TimePickerPopup.TimePickerDialogViewInterface;
import nhs.ibd.com.nhsibd.features.popUps.confirmationPopup.ConfirmationListener;
import nhs.ibd.com.nhsibd.features.popUps.confirmationPopup.ConfirmationPopUp;
import nhs.ibd.com.nhsibd.shared.ConnectivityReceiver;
import nhs.ibd.com.nhsibd.shared.NhsApplication;
import nhs.ibd.com.nhsibd.shared.Utils;
import nhs.ibd.com.nhsibd.shared.custom_views.CustomToolbarLayout;
import nhs.ibd.com.nhsibd.shared.fhir.ui.BaseFhirActivity;
import nhs.ibd.com.nhsibd.shared.utils.ActivityResultLauncherWrapper;
import nhs.ibd.com.nhsibd.shared.utils.MessagesDisplayer;

public class AddOrEditMedicationFhirActivity extends BaseFhirActivity implements AddOrEditMedicationViewInterface, DaysOfTheWeekRecyclerViewInterface, SetMedicationReminderAdapterView, StopMedicationPopupViewInterface, RepeatMedicationPopupViewInterface, TimePickerDialogViewInterface, SpinnerViewInterface, ConnectivityReceiver.ConnectivityReceiverListener, DatePickerPopupViewInterface, NumberPicker.OnValueChangeListener, ConfirmationListener, ActivityResultLauncherWrapper.OnActivityResultListener {
    /**
     * Intent extra key whose presence switches the screen into edit mode; its value is read back
     * as a String and passed to logic.viewReady.
     */
    public static final String EDIT_MEDICATION_BUNDLE_TAG = "EDIT_MEDICATION_BUNDLE_TAG";
    /**
     * Default repeat multiplier: used as the frequency value sent to logic, and as the threshold
     * above which the repeat label shows an explicit count.
     */
    public static final int DEFAULT_FREQUENCY_VALUE = 1;
    /**
     * Default repeat interval index, used when the confirmation popup resets the repeat setting.
     */
    public static final int DEFAULT_FREQUENCY_INTERVAL = 0;
    /**
     * Request code for launching SelectMedicationActivity, matched again in
     * onActivityResultFromLauncher.
     */
    private static final int SUCCESSFUL_RESULT_CODE = 143;
    @BindView(R.id.dosageerrortext)
    View dosageerrortext;
    Context context;
    @BindView(R.id.ivrepeat)
    ImageView ivrepeat;
    @BindView(R.id.tvrepeat)
    TextView tvrepeat;
    @BindView(R.id.tvrepeattype)
    TextView tvrepeattype;
    @BindView(R.id.relrepeat)
    RelativeLayout relrepeat;
    @BindView(R.id.daysOfWeekRV)
    RecyclerView daysOfWeekRV;
    @Inject
    ActivityResultLauncherWrapper activityResultLauncher;
    @BindView(R.id.calendar)
    CompactCalendarView calendarView;
    @BindView(R.id.monthNameTV)
    TextView monthNameTV;
    @BindView(R.id.addMedicationBtn)
    AppCompatButton addMedicationBtn;
    @BindView(R.id.calendarLayout)
    ViewGroup calendarLayout;
    /**
     * Presenter-style logic object. Every user action is forwarded to it, and it drives the screen
     * back through the AddOrEditMedicationViewInterface methods below.
     */
    @Inject
    AddOrEditMedicationLogicInterface logic;
    @BindView(2131362975)
    ViewGroup progressBarLayout;
    @BindView(2131363062)
    ViewGroup rootView;
    @BindView(2131362211)
    CustomToolbarLayout customToolbar;
    @BindView(R.id.remindersRV)
    RecyclerView remindersRV;
    @BindView(R.id.medicationNameTV)
    TextView medicationNameTV;
    @BindView(R.id.medicationFrequencyTV)
    TextView medicationFrequencyTV;
    @BindView(R.id.medicationUnitTV)
    TextView medicationUnitTV;
    @BindView(R.id.relTimesADay)
    RelativeLayout relTimesADay;
    @BindView(R.id.medicationStartDate)
    TextView medicationStartDateSpinner;
    @BindView(R.id.medicationStartDateerrortext)
    View medicationStartDateerrortext;
    @BindView(R.id.relmain)
    RelativeLayout layout;
    @BindView(R.id.medicationNameerrortext)
    View medicationNameerrortext;
    @BindView(R.id.dosageET)
    EditText dosageET;
    @BindView(2131362859)
    RelativeLayout networklayout;
    List<String> medicationUnits;
    List<String> medicationDoses;
    private DaysOfWeekRecyclerAdapter daysOfWeekRecyclerAdapter;
    private SetMedicationReminderRecyclerAdapter medicationReminderAdapter;
    private String currentSelectedReminderTime;
    /**
     * Adapter position of the reminder whose time is being edited; set before the time picker
     * opens and read when the picked time comes back.
     */
    private int currentlySelectedReminder;
    /**
     * When true, the back button ends date selection through logic instead of closing the screen.
     */
    private boolean calendarOnDisplay;
    private boolean mActive = false;
    /**
     * Current repeat interval index (0 by default). It is passed to the repeat popup for
     * preselection and updated whenever an interval is chosen.
     */
    private Integer freqIntervel = 0;
    /**
     * Current repeat multiplier (1 by default), shown in the repeat label when greater than 1 and
     * passed to the repeat popup.
     */
    private Integer freqIntervalValue = 1;
    /**
     * Set once the medication is shown as stopped; delayed reminder updates read it to disable the
     * time fields.
     */
    private boolean instopped = false;
    /**
     * Index of the chosen unit, used as the preselected row when the unit dialog opens.
     */
    int selectedunitposition = 0;
    int selectedfreqposition = 0;
    /**
     * Marks that the user tapped the repeat row, so a custom-dates selection opens the calendar
     * screen only in that case and not when logic restores a saved setting.
     */
    private boolean repeatbuttonclicked = false;
    /**
     * Static, so one timestamp is shared by every debounced button and by all instances of this
     * activity.
     */
    public static long lastClickTime;
    /**
     * True once logic reports the medication as FHIR-sourced; manageFhir locks fields only in that
     * case.
     */
    private boolean isFhirMedication = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Dependencies are injected before setupUI runs, because setupUI calls into logic at once.
        super.onCreate(savedInstanceState);
        context = this;
        initDependencies();
        setupUI();
    }

    private void initDependencies() {
        DaggerAddOrEditMedicationComponent.builder()
                .netComponent(((NhsApplication) getApplicationContext()).getNetComponent())
                .addOrEditMedicationDIModule(new AddOrEditMedicationDIModule(context, this))
                .build()
                .inject(this);
    }

    /**
     * Order matters here: views must be bound before the recycler views, calendar and animations
     * use them. Reminders are set up before getBundle calls viewReady, so the data loaded there
     * can fill the reminder rows.
     */
    private void setupUI() {
        setContentView(R.layout.add_medication_layout);
        ButterKnife.bind(this);
        setupRecyclerView();
        setupCalendarView();
        setUpAnimations();
        logic.userWantsToSetReminders();
        NhsApplication.getInstance().setConnectivityListener(this);
        checkIfInternet();
        setUpFireBase("(My Care Medications) Medications Add a medication");
        getBundle();
        setupToolbar();
    }

    /**
     * Turns the form's root layout and all of its descendants on or off, recursively.
     */
    private void enableDisableLayout(boolean enable) {
        setViewAndChildrenEnabled(layout, enable);
    }

    /**
     * Sets the form's initial enabled state from the network state at startup; later changes come
     * through onNetworkConnectionChanged.
     */
    private void checkIfInternet() {
        if (!NhsApplication.getInstance().getNetworkState()) {
            enableDisableLayout(false);
        } else {
            enableDisableLayout(true);
        }
    }

    @Override
    public void manageFhir() {
        // Runs only after setFihrMedication has set the flag. It hands the listed start-date,
        // name, dosage, unit, times-a-day and repeat views to fhirManager, along with a callback
        // for each view to lock.
        if (isFhirMedication) {
            ArrayList list = new ArrayList<>(
                    Arrays.asList(
                            R.id.linearstartdate,
                            R.id.medicationStartDate,
                            R.id.medicationNameLayout,
                            R.id.dosageET,
                            R.id.medicationUnitTV,
                            R.id.relTimesADay,
                            R.id.relrepeat
                    )
            );
            // The callback dims the view and makes it unfocusable. It also replaces the view's
            // click handler with the contact-team listener, so taps no longer open the normal
            // pickers.
            fhirManager.disableFieldsIfNeeded(list, (id) -> {
                View view = findViewById(id);
                view.setAlpha(
                        0.6f
                );
                view.setFocusable(false);
                view.setOnClickListener(
                        getContactTeamClickListener()
                );
            });
        }
    }

    private void setUpAnimations() {
        // Both rows use the same slide-in animation with staggered durations (800 ms and 1000 ms),
        // so the repeat row finishes after the times-a-day row.
        Animation animation = AnimationUtils.loadAnimation(getApplication(), R.anim.slide_in_from_right);
        animation.setDuration(800);
        relTimesADay.startAnimation(animation);
        Animation animation2 = AnimationUtils.loadAnimation(getApplication(), R.anim.slide_in_from_right);
        animation2.setDuration(1000);
        relrepeat.startAnimation(animation2);
    }

    private void setupRecyclerView() {
        // Weekdays are laid out in a horizontal row; the activity is passed as the adapter's
        // callback for day select and unselect events.
        daysOfWeekRV.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        daysOfWeekRecyclerAdapter = new DaysOfWeekRecyclerAdapter(this, getApplication());
        daysOfWeekRV.setAdapter(daysOfWeekRecyclerAdapter);
        remindersRV.setLayoutManager(new LinearLayoutManager(this));
        medicationReminderAdapter = new SetMedicationReminderRecyclerAdapter(this, context);
        remindersRV.setAdapter(medicationReminderAdapter);
        // Nested scrolling is off, so the reminder list scrolls together with the outer layout
        // instead of on its own.
        remindersRV.setNestedScrollingEnabled(false);
    }

    @Override
    public void onValueChange(NumberPicker numberPicker, int i, int i1) {
        // The picker values start at 1 and the dose list starts at 0, so the value is shifted down
        // by one. For example, a picker value of 3 selects medicationDoses.get(2).
        int intValue = numberPicker.getValue() - 1;
        itemFrequencySelected(intValue, medicationDoses.get(intValue));
    }

    private void getBundle() {
        // The extra is present only in edit mode. The progress bar is shown while logic loads the
        // saved medication, and the error callbacks hide it again.
        if (getIntent().getSerializableExtra(EDIT_MEDICATION_BUNDLE_TAG) != null) {
            displayProgressBar();
            customToolbar.setTitle(getString(R.string.editMedication));
            logic.viewReady((String) getIntent().getSerializableExtra(EDIT_MEDICATION_BUNDLE_TAG));
        } else {
            customToolbar.setTitle(getString(R.string.addMedication));
            logic.viewReady();
        }
    }

    @OnClick(R.id.medicationStartDateLayout)
    void onStartDateLayoutClicked() {
        displayDatePicker();
    }

    private void displayDatePicker() {
        DatePickerFragment datePickerFragment = new DatePickerFragment();
        datePickerFragment.show(getSupportFragmentManager(), "DATE_PICKER_POPUP_TAG");
    }

    private void displayTimePicker() {
        // The picker opens on the time that the reminder adapter last reported through
        // setCurrentSelectedReminderTime.
        CustomTimePickerDialog timePickerFragment = CustomTimePickerDialog.newInstance(currentSelectedReminderTime);
        timePickerFragment.show(getSupportFragmentManager(), CustomTimePickerDialog.TIME_PICKER_POPUP_TAG);
    }

    private void setupCalendarView() {
        // A tapped day gets the darker highlight and a month scroll gets the normal primary
        // colour, so a deliberate pick looks different from the default selection on a new month.
        calendarView.setListener(new CompactCalendarView.CompactCalendarViewListener() {
            @Override
            public void onDayClick(Date dateClicked) {
                calendarView.setCurrentSelectedDayBackgroundColor(getResources().getColor(R.color.colorPrimaryDark));
                logic.newDateSelected(dateClicked);
            }

            @Override
            public void onMonthScroll(Date firstDayOfNewMonth) {
                calendarView.setCurrentSelectedDayBackgroundColor(getResources().getColor(R.color.colorPrimary));
                logic.newMonthSelected(firstDayOfNewMonth);
            }
        });
    }

    @OnClick(R.id.medicationNameLayout)
    void onMedicationNameLayoutClicked() {
        Intent intent = new Intent(this, SelectMedicationActivity.class);
        // The chosen medication comes back through onActivityResultFromLauncher under
        // SUCCESSFUL_RESULT_CODE.
        activityResultLauncher.launchIntentForResult(this, intent, SUCCESSFUL_RESULT_CODE, this);
    }

    @OnClick(R.id.addMedicationBtn)
    void onAddMedicationBtnClicked() {
        // Offline saves are blocked with a popup. Online, the raw dosage text goes to logic, which
        // checks it and answers through the displayXError and validX callbacks.
        if (NhsApplication.getInstance().getNetworkState()) {
            if (!isDoubleClick()) {
                logic.addMedication(dosageET.getText().toString());
            }
        } else {
            showNoNetworkpopup(rootView);
        }
    }

    @OnClick(R.id.relrepeat)
    void onrelrepeatBtnClicked() {
        // The flag is set before logic.repeatMedication, so that a custom-dates choice made from
        // the popup that follows opens the calendar screen.
        if (!isDoubleClick()) {
            repeatbuttonclicked = true;
            logic.repeatMedication();
        }
    }

    /**
     * Returns true when less than 500 ms have passed since the last accepted or rejected click.
     * The timestamp is updated in both cases, so steady rapid tapping keeps being rejected.
     * Example: taps at 0, 300 and 700 ms give accept, reject (300 ms gap), reject (400 ms gap).
     */
    private boolean isDoubleClick() {
        // Preventing multiple clicks, using threshold of 500 ms
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - lastClickTime < 500) {
            lastClickTime = currentTimeMillis;
            return true;
        } else {
            lastClickTime = currentTimeMillis;
            return false;
        }
    }

    @Override
    public void displayMessage(String message) {
        showBackendMessagepopUp(rootView, message);
    }

    @Override
    public void displayProgressBar() {
        progressBarLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressBar() {
        progressBarLayout.setVisibility(View.INVISIBLE);
    }

    @Override
    public void displayMedicationUnitsSpinner(List<String> units) {
        // Stores the units and applies the first one as the default, which requires logic to
        // supply a non-empty list.
        medicationUnits = units;
        itemSelected(0, medicationUnits.get(0));
    }

    @OnClick({R.id.medicationFrequencyTV, R.id.medicationUnitTV})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.medicationFrequencyTV:
                showMedicationFrequencypopUp();
                break;
            case R.id.medicationUnitTV:
                showMedicationUnitspopUp();
                break;
        }
    }

    private void showMedicationFrequencypopUp() {
        // Passes 1 as the lowest value, the size of the dose list and 99 to the number picker. The
        // current frequency text is also passed, parsed as the starting value when it is all
        // digits and replaced by 1 otherwise.
        showNumberPicker(DEFAULT_FREQUENCY_VALUE, medicationDoses.size(), 99, medicationFrequencyTV.getText().toString());
    }

    public void showNumberPicker(int minvalue, int mx, int maxValue, String numberHint) {
        // The order of arguments to NumberPickerDialog.newInstance differs from this method's own
        // parameter order (mx comes first).
        NumberPickerDialog numberPickerDialog = NumberPickerDialog.newInstance(mx, minvalue, maxValue, TextUtils.isDigitsOnly(numberHint) ? Integer.parseInt(numberHint) : DEFAULT_FREQUENCY_VALUE);
        numberPickerDialog.setValueChangeListener(this);
        numberPickerDialog.show(getSupportFragmentManager(), "number picker");
    }

    public void showMedicationUnitspopUp() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(getString(R.string.select_unit));
        // Copies the units into an array, because setSingleChoiceItems takes a String array.
        String[] stringArray = new String[medicationUnits.size()];
        for (int i = 0; i < medicationUnits.size(); i++) {
            stringArray[i] = medicationUnits.get(i);
        }

        // A one-element array acts as a mutable holder that the anonymous listeners can write to.
        // A tap only records the choice; nothing is applied until Ok.
        final int checkedItem[] = {selectedunitposition};
        builder.setSingleChoiceItems(stringArray, selectedunitposition, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                checkedItem[0] = which;
            }
        });

        builder.setNegativeButton("cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Ok applies the recorded row, or the previously selected row if the user tapped
                // none; Cancel leaves the current unit unchanged.
                itemSelected(checkedItem[0], medicationUnits.get(checkedItem[0]));
                dialog.dismiss();
            }
        });

        AlertDialog dialog = builder.create();
        dialog.show();
    }

    @Override
    public void displayMedicationFrequencySpinner(List<String> frequency) {
        // Stores the dose options for the number picker and applies the first one as the default,
        // which requires a non-empty list.
        medicationDoses = frequency;
        itemFrequencySelected(0, medicationDoses.get(0));
    }

    @Override
    public void displayMedicationFrequencyIntervalsSpinner(List<String> frequencyIntervals) {
        ArrayAdapter<String> dayAdapter = new ArrayAdapter<>(getApplication(), android.R.layout.simple_spinner_item, frequencyIntervals);
        dayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    }

    @Override
    public void daysOfTheWeekAreMultiSelectable() {
        daysOfWeekRecyclerAdapter.multipleDaysCanBeSelected();
    }

    @Override
    public void onlyOneDayOfTheWeekIsSelectable() {
        daysOfWeekRecyclerAdapter.onlyOneDayCanBeSelected();
    }

    @Override
    public void displaySetReminders(List<String> r, int i) {
        // The reminder rows are rebuilt from the count and the time list. The bell shake runs 500
        // ms later, after the rows have had time to bind.
        medicationReminderAdapter.setNumberOfRemindersToDisplay(i, r);
        medicationReminderAdapter.notifyDataSetChanged();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Animation shakeAnimation = AnimationUtils.loadAnimation(context, R.anim.shakeanimation);
                medicationReminderAdapter.animateBell(shakeAnimation);
            }
        }, 500);
    }

    @Override
    public void displaySetRemindersAsChecked() {

    }

    @Override
    public void hideReminders() {
        remindersRV.setVisibility(View.GONE);
        // Clearing the adapter to zero rows with an empty list keeps hidden reminders from being
        // bound or shaken later.
        medicationReminderAdapter.setNumberOfRemindersToDisplay(0, new ArrayList<String>());
        medicationReminderAdapter.notifyDataSetChanged();
    }

    @Override
    public void adapterIsBinded() {

    }

    @Override
    public void adapterIsset() {

    }

    @Override
    public void displayTimeForReminderPosition(String r, int index) {
        // The time is written into the adapter at once. Three seconds later, if the medication is
        // stopped, that row's time field is disabled.
        medicationReminderAdapter.displayTimeInReminder(r, index);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (instopped) {
                    // The view holder is null when the row is not bound or is off screen; the
                    // check skips the disable in that case.
                    if (remindersRV.findViewHolderForAdapterPosition(index) != null)
                        remindersRV.findViewHolderForAdapterPosition(index).itemView.findViewById(R.id.selectedTimeTV).setEnabled(false);

                }
            }
        }, 3000);

    }

    @Override
    public void displayMedicationName(String n) {
        medicationNameTV.setText(n);
    }

    @Override
    public void medicationSuccessfullySavedDisplayToastAndCloseScreen(String n) {
        // Shows the confirmation message from logic and closes the screen.
        MessagesDisplayer.INSTANCE.displayInfo(this, n);
        finish();
    }

    @Override
    public void displayMedicationDosage(String d) {
        dosageET.setText(d);
    }

    @Override
    public void displayMedicationUnit(Integer index, String u) {
        selectedunitposition = index;
        medicationUnitTV.setText(u);

    }

    @Override
    public void setFrequencySelectable(int position) {

    }

    @Override
    public void setFrequencyUnselectable(int position) {

    }

    @Override
    public void displayMedicationFrequency(Integer index, int f) {
        // Index is zero-based and shown one-based: index 2 is shown as "3". The value also becomes
        // the repeat multiplier, and the index is echoed back to logic.
        selectedfreqposition = index;
        freqIntervalValue = f;
        medicationFrequencyTV.setText(String.valueOf(index + 1));
        logic.medicationFrequencySelected(index);
    }

    @Override
    public void displayMedicationFrequencyInterval(Integer index) {
        // Used by logic to restore a saved interval. It goes through
        // userHasSelectedRepeatFrequency with the stored multiplier; repeatbuttonclicked is false
        // here unless the repeat row was just tapped, so an index of 5 updates only the label and
        // does not open the calendar.
        freqIntervel = index;
        String text = logic.getCustomtext(index);
        userHasSelectedRepeatFrequency(index, text, freqIntervalValue);
    }

    @Override
    public void displaySelectedDaysOfTheWeek(List<Integer> d) {
        daysOfWeekRecyclerAdapter.displaySelectedDaysOfTheWeek(d);
    }

    @Override
    public void itemFrequencyIntervelSelected(int position, String item) {

    }

    @Override
    public void displayOccurance(int occurance) {

    }

    @Override
    public void displayEditTextInSaveButton(String t) {
        addMedicationBtn.setText(t);
    }

    @Override
    public void displayEditTextInToolbar() {
        if (getSupportActionBar() != null)
            getSupportActionBar().setTitle(getResources().getString(R.string.editMedication));
    }

    @Override
    public void displayStopMedicationInToolbar() {
        // The stop action needs a connection; offline it shows the same no-network popup as the
        // save button.
        customToolbar.setTopRightActionButton(view -> {
            if (NhsApplication.getInstance().getNetworkState()) {
                logic.stopMedication();
            } else {
                showNoNetworkpopup(rootView);
            }
        });
    }

    @Override
    public void displayRestartMedicationInToolbar() {
        // In the stopped state the toolbar action restarts the medication, the save button is
        // hidden and every form field is turned off.
        customToolbar.setTopRightActionButton(R.drawable.refresh, view -> logic.restartMedication());
        instopped = true;
        addMedicationBtn.setVisibility(View.GONE);
        setViewAndChildrenEnabled(layout, false);
        addMedicationBtn.setTextColor(context.getResources().getColor(R.color.color_disabled));

    }


    @Override
    public void displayStopMedicationPopup(List<String> r) {
        StopMedicationPopup stopMedicationPopup = new StopMedicationPopup();
        // The dialog is shown first, and the reason list from logic is given to it afterwards.
        stopMedicationPopup.show(getSupportFragmentManager(), StopMedicationPopup.STOP_MEDICATION_POPUP_TAG);
        stopMedicationPopup.displayStopMedicationReasonRV(r);
    }

    @Override
    public void displayRepeatFrequencyMedicationPopup(List<String> frequencyIntervals, boolean cuistomised) {
        RepeatMedicationPopup repeatMedicationPopup = new RepeatMedicationPopup();
        repeatMedicationPopup.show(getSupportFragmentManager(), RepeatMedicationPopup.REPEAT_MEDICATION_POPUP_TAG);
        // The current interval index and multiplier are passed so that the popup can preselect
        // them.
        repeatMedicationPopup.displayrepeatMedicationFrequencyIntervels(frequencyIntervals, freqIntervel, freqIntervalValue);
    }

    @Override
    public void cancelButtonClicked() {
    }

    @Override
    public void displaySelectedDateAndTime(List<String> r) {
        // Only the first entry of the list from logic is shown as the start date.
        medicationStartDateSpinner.setText(r.get(0));
    }

    @Override
    public void displayMonthName(String monthName) {
        monthNameTV.setText(monthName);
    }

    @Override
    public void displayDosageError(String t) {
        // A validation error ends the save attempt, so the progress bar is hidden before the error
        // is shown; the two other field errors below do the same.
        hideProgressBar();
        Utils.showInputError(dosageerrortext, t);
    }

    @Override
    public void validDosage() {
        Utils.hideInputError(dosageerrortext);
    }

    @Override
    public void displayNameError(String t) {
        hideProgressBar();
        Utils.showInputError(medicationNameerrortext, t);
    }

    @Override
    public void validName() {
        Utils.hideInputError(medicationNameerrortext);
    }

    @Override
    public void displayStartDateError(String t) {
        hideProgressBar();
        Utils.showInputError(medicationStartDateerrortext, t);
    }

    @Override
    public void validStartDate() {
        Utils.hideInputError(medicationStartDateerrortext);
    }

    @Override
    public void displayDatesSelectedError(String t) {
        MessagesDisplayer.INSTANCE.displayInfo(this, t);
    }

    @Override
    public void newDaySelected(int index) {
        logic.newDayOfTheWeekSelected(index);
    }

    @Override
    public void dayUnselected(int index) {
        logic.dayOfTheWeekUnselected(index);
    }

    @Override
    public void setCurrentSelectedReminderTime(String time) {
        this.currentSelectedReminderTime = time;
    }

    @Override
    public void setTimeForReminderPosition(int index) {
        // The index is recorded before the picker opens, because newTimeSelected has no position
        // of its own and relies on it.
        this.currentlySelectedReminder = index;
        displayTimePicker();
    }

    @Override
    public void onRecyclerViewLayoutsFinishedBinding() {
        // Called once the reminder rows exist. Saved reminder times in edit mode and the fixed
        // reminders can only be written into rows that are already bound.
        logic.displayEditMedicationReminderTimes();
        logic.setStaticReminders();
    }

    @Override
    public void userHasEnteredStopMedicationReason(int index, String r) {
        logic.stopMedicationReasons(index, r);
    }

    @Override
    public void newTimeSelected(Integer hour, Integer minutes) {
        logic.onNewTimeSelected(hour, minutes, currentlySelectedReminder);
    }

    @Override
    public void onBackPressed() {
        // While the calendar is on display, back closes the date selection through logic instead
        // of closing the screen.
        if (calendarOnDisplay) {
            logic.dateAndTimeSelectionFinished();
        } else {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for launches made through the wrapper are passed on to it here.
        activityResultLauncher.handleDeprecatedActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onActivityResultFromLauncher(int requestCode, int resultCode, Intent data) {
        // Medication picker result: the selected key is forwarded only when the result is OK and
        // both the data and the extra are non-null.
        if (requestCode == SUCCESSFUL_RESULT_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    String reminderKey = data.getStringExtra(SelectMedicationActivity.SELECTED_MEDICATION);
                    if (reminderKey != null) {
                        logic.medicationSelected(reminderKey);
                    }
                }
            }
        }
        if (requestCode == CustomRecurrenceActivity.CUSTOM_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    // Custom recurrence result: the interval index defaults to 0 and is applied
                    // with multiplier 1, and the occurrence count defaults to 1.
                    int frequseltext = data.getIntExtra(CustomRecurrenceActivity.SELECTED_FREQUENCY, 0);
                    logic.medicationFrequencyIntervalSelected(frequseltext, DEFAULT_FREQUENCY_VALUE);
                    List selectedItems = (List) data.getSerializableExtra(CustomRecurrenceActivity.SELECTED_DAY);
                    logic.setOccurance(data.getIntExtra(CustomRecurrenceActivity.SELECTED_OCCURENCE, 1));
                    // The returned day indices are forwarded as weekday selections only when the
                    // chosen interval index is 1.
                    if (frequseltext == 1) {
                        if (selectedItems != null) {
                            for (int i = 0; i < selectedItems.size(); i++) {
                                logic.newDayOfTheWeekSelected((Integer) selectedItems.get(i));
                            }
                        }
                    }
                    // The custom flag is set before the label text is fetched, and freqIntervel is
                    // stored after the label has been updated.
                    logic.setCustomfrequency(true);
                    String text = logic.getCustomtext(frequseltext);
                    userHasSelectedRepeatFrequency(frequseltext, text, DEFAULT_FREQUENCY_VALUE);
                    freqIntervel = frequseltext;
                }
            }
        }
        if (requestCode == Custom_calenderActivity.CUSTOMISED_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                // Custom calendar result: interval index 5 is applied with multiplier 1 and the
                // customised flag is set. The returned date list replaces the selected days, and
                // its size is shown, for example "3" followed by the dates-selected text for three
                // dates.
                logic.medicationFrequencyIntervalSelected(5, DEFAULT_FREQUENCY_VALUE);
                logic.setCustomisedflag(true);
                List selectedItems = (List) data.getSerializableExtra(Custom_calenderActivity.CUSTOMISED_DATES);
                logic.updateSelectedDays(selectedItems);
                tvrepeattype.setText(selectedItems.size() + " " + getString(R.string.dates_selected_small));
                tvrepeat.setText(R.string.repeat_custom);
            }

        }
    }

    @Override
    public void userHasSelectedRepeatFrequency(int index, String r, int value) {
        // Index 5 is the custom-dates interval. It opens the calendar screen, seeded with the
        // current dates, only right after a tap on the repeat row; the flag is cleared first, so
        // the calendar opens once per tap. Otherwise the label shows the count of selected dates.
        List mDatesSelected = logic.getDatesSelected();
        if (index == 5) {
            if (repeatbuttonclicked) {
                repeatbuttonclicked = false;
                Intent customdateintent = new Intent(context, Custom_calenderActivity.class);
                customdateintent.putExtra(Custom_calenderActivity.CUSTOMISED_DATES, (Serializable) mDatesSelected);
                activityResultLauncher.launchIntentForResult(this, customdateintent, Custom_calenderActivity.CUSTOMISED_REQUEST_CODE, this);
            } else {
                logic.medicationFrequencyIntervalSelected(index, value);
                tvrepeattype.setText(mDatesSelected.size() + " " + getString(R.string.dates_selected_small));
                tvrepeat.setText(R.string.repeat_custom);
                logic.setCustomisedflag(true);
            }
        } else {

            // Any other interval clears the customised flag and shows the interval text together
            // with the multiplier.
            logic.medicationFrequencyIntervalSelected(index, value);
            logic.setCustomisedflag(false);
            tvrepeat.setText("Repeat ");
            tvrepeattype.setText(makeTFrequencyLvlText(r, value));
        }
    }

    /**
     * Returns the repeat type unchanged when the value is 1 or less. Above that, the days string
     * or the weeks string is formatted with the value, choosing days only when the type equals
     * DAYS_INTERVAL_NAME. So a value of 3 with the days name gives the days string for 3, and a
     * value of 1 returns the type as it is.
     */
    private String makeTFrequencyLvlText(String repeattype, int value) {
        String result = repeattype;
        if (value > DEFAULT_FREQUENCY_VALUE) {
            if (RepeatMedicationRecyclerAdapter.DAYS_INTERVAL_NAME.equals(repeattype)) {
                result = getString(R.string.days_text, value);
            } else {
                result = getString(R.string.weeks_text, value);
            }
        }
        return result;
    }

    @Override
    public void complain(int s) {
        MessagesDisplayer.INSTANCE.displayInfo(this, getString(s));
    }

    @Override
    public void validDatesSelected() {

    }

    @Override
    public void setSelectedDate(Date d) {
        calendarView.setCurrentSelectedDayBackgroundColor(getResources().getColor(R.color.colorPrimaryDark));
        // Moves the calendar to the date from logic with the same darker highlight used for a
        // tapped day.
        calendarView.setCurrentDate(d);
    }


    @OnClick(R.id.prevMonthIV)
    void onLatMonthIVClicked() {
        calendarView.scrollLeft();
    }

    @OnClick(R.id.nextMonthIV)
    void onNextMonthIVClicked() {
        calendarView.scrollRight();
    }

    /**
     * Callback from the repeat popup. Index 5 is ignored here because custom dates go through
     * userHasSelectedRepeatFrequency and the calendar screen. Other indices store the index and
     * multiplier locally, and send logic the interval with multiplier 1, a zero occurrence count
     * and the custom flag cleared.
     */
    public void freqIntervelSelected(int index, int f) {
        if (index != 5) {
            freqIntervel = index;
            freqIntervalValue = f;
            logic.medicationFrequencyIntervalSelected(index, DEFAULT_FREQUENCY_VALUE);
            logic.setOccurance(0);
            logic.setCustomfrequency(false);
        }
    }

    /**
     * Recursive and depth-first: each view and every descendant of a ViewGroup gets the same
     * enabled state.
     */
    private static void setViewAndChildrenEnabled(View view, boolean enabled) {
        view.setEnabled(enabled);
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int idx = 0; idx < viewGroup.getChildCount(); idx++) {
                setViewAndChildrenEnabled(viewGroup.getChildAt(idx), enabled);
            }
        }
    }

    @Override
    public void itemSelected(int index, String item) {
        // The position is stored so that the unit dialog preselects this row the next time it
        // opens.
        this.selectedunitposition = index;
        logic.medicationUnitSelected(index);
        medicationUnitTV.setText(item);
        medicationUnitTV.setVisibility(View.VISIBLE);
    }

    @Override
    public void itemFrequencySelected(int index, String item) {
        // Records the chosen dose position, tells logic and shows the label; this is reached both
        // from the number picker and from the default set when the dose list arrives.
        this.selectedfreqposition = index;
        logic.medicationFrequencySelected(index);
        medicationFrequencyTV.setText(item);
        medicationFrequencyTV.setVisibility(View.VISIBLE);
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        // Offline shows the network banner and turns the form off; online does the reverse.
        if (!isConnected) {
            showLayout();
            enableDisableLayout(false);
        } else {
            enableDisableLayout(true);
            hideLayout();
        }

    }

    @Override
    public void showLayout() {
        networklayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLayout() {
        networklayout.setVisibility(View.GONE);
    }

    @Override
    public void newDateSelected(Date d) {
        // The date is given to logic, shown in display format, and then the selection is closed
        // through logic in that order, so the date is stored before selection ends.
        logic.newDateSelected(d);
        medicationStartDateSpinner.setText(Utils.getdisplayableDate(d));
        logic.dateAndTimeSelectionFinished();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes this activity from the logic object so that it holds no reference to the
        // destroyed screen.
        logic.setViewInterface(null);
    }

    @Override
    public void showCustomWarningPopup() {
        // The OK choice of this popup comes back through okButtonClicked.
        displayPopUp(getString(R.string.ok), getString(R.string.areyousure),getString(R.string.cancel) , getString(R.string.medicationsure));
    }

    @Override
    public void setFihrMedication() {
        // The flag must be set before manageFhir, which does nothing while it is false.
        isFhirMedication = true;
        manageFhir();
    }

    public void displayPopUp(String okbtntext, String title, String s, String message) {
        ConfirmationPopUp confirmationPopUp;
        // Every confirmation popup from this screen uses the tag "MEDICATION_TAG", so
        // okButtonClicked does not check the tag.
        confirmationPopUp = ConfirmationPopUp.newInstance(okbtntext, title,s , message);
        confirmationPopUp.setConfirmationListener(this);
        confirmationPopUp.show(getSupportFragmentManager(), "MEDICATION_TAG");
    }

    @Override
    public void okButtonClicked(String tag) {
        // Resets the repeat setting to interval 0 with multiplier 1, clears the custom dates and
        // labels, and resets the local interval state. Logic then reopens the repeat popup.
        logic.medicationFrequencyIntervalSelected(DEFAULT_FREQUENCY_INTERVAL, DEFAULT_FREQUENCY_VALUE);
        logic.setCustomisedflag(false);
        logic.updateSelectedDays(new ArrayList<>());
        tvrepeat.setText("Repeat ");
        tvrepeattype.setText("daily");
        freqIntervelSelected(DEFAULT_FREQUENCY_INTERVAL,DEFAULT_FREQUENCY_VALUE);
        logic.getRepeatPopup();
    }

    private void setUpFireBase(String name) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        // Reports this screen to Firebase Analytics under the given name, which is used both as
        // the screen name and as the class override.
        firebaseAnalytics.setCurrentScreen(this, name, name);
    }

    private void setupToolbar() {

    }
}
