/*
 * Android screen for creating a new appointment or editing an existing one. All validation, saving
 * and lookups are left to the injected logic object, which calls back through the view interface
 * methods here to show values, errors and progress. onCreate must inject dependencies before
 * building the UI, because getBundle at the end of setup already calls the logic. The visit type
 * comes back from a separate activity, the date from a popup and the times from a dialog, with
 * whichtypeclicked marking the start or end field. Clinician search is debounced with a Timer and
 * paged through a scroll listener, both sharing searchquery, currentLoadedPage and loading.
 */
package nhs.ibd.com.nhsibd.features.Appointments.AddOrEditAppointment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.sundeepk.compactcalendarview.CompactCalendarView;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import nhs.ibd.com.nhsibd.DataTypes.AppointmentsPast.AppointmentType;
import nhs.ibd.com.nhsibd.DataTypes.Hospital.HospitalStaff;
import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.features.Appointments.appointmentdatetimepicker.DateTime;
import nhs.ibd.com.nhsibd.features.Appointments.appointmentdatetimepicker.DateTimePicker;
import nhs.ibd.com.nhsibd.features.Appointments.selectAppointment.SelectAppointmentActivity;
import nhs.ibd.com.nhsibd.features.MyTeam.MyTeam.AddNewTeamMember.AddNewTeamMemberActivity;
import nhs.ibd.com.nhsibd.features.mask.MaskView;
import nhs.ibd.com.nhsibd.features.mask.maskView.MaskViewInterface;
import nhs.ibd.com.nhsibd.features.mask.maskView.MaskViewUtils;
import nhs.ibd.com.nhsibd.features.popUps.DatePickerPopup.DatePickerFragment;
import nhs.ibd.com.nhsibd.features.popUps.SkipTutorialPackage.SkipTutorialListener;
import nhs.ibd.com.nhsibd.features.popUps.SkipTutorialPackage.SkipTutorialPopup;
import nhs.ibd.com.nhsibd.features.popUps.TimePickerPopup.CustomTimePickerDialog;
import nhs.ibd.com.nhsibd.features.popUps.TimePickerPopup.TimePickerDialogViewInterface;
import nhs.ibd.com.nhsibd.features.popUps.confirmationPopup.ConfirmationListener;
import nhs.ibd.com.nhsibd.features.popUps.confirmationPopup.ConfirmationPopUp;
import nhs.ibd.com.nhsibd.shared.ConnectivityReceiver;
import nhs.ibd.com.nhsibd.shared.Constants;
import nhs.ibd.com.nhsibd.shared.CustomSpinner;
import nhs.ibd.com.nhsibd.shared.CustomTimePicker;
import nhs.ibd.com.nhsibd.shared.NhsApplication;
import nhs.ibd.com.nhsibd.shared.NhsBaseActivity;
import nhs.ibd.com.nhsibd.shared.Utils;
import nhs.ibd.com.nhsibd.shared.custom_views.CustomToolbarLayout;
import nhs.ibd.com.nhsibd.shared.utils.ActivityResultLauncherWrapper;
import nhs.ibd.com.nhsibd.shared.utils.MessagesDisplayer;

public class AddOrEditAppointmentFhirActivity extends NhsBaseActivity implements
        AddOrEditAppointmentViewInterface, CustomSpinner.OnSpinnerEventsListener, ConnectivityReceiver.ConnectivityReceiverListener,
        ConfirmationListener, DateTimePicker.OnDateTimeSetListener, MaskViewInterface, SkipTutorialListener, TimePickerDialogViewInterface {

    public static final String EDIT_APPOINTMENT_BUNDLE_TAG = "EDIT_APPOINTMENT_BUNDLE_TAG";
    public static final String EDIT_APPOINTMENT_ID_BUNDLE_TAG = "EDIT_APPOINTMENT_ID_BUNDLE_TAG";
    public static final String EDIT_APPOINTMENT_ID_NOTIFICATION_TAG = "EDIT_APPOINTMENT_ID_NOTIFICATION_TAG";
    /**
     * Request code for launching the visit-type activity; the result callback accepts only results
     * carrying this same code.
     */
    private static final int SUCCESSFUL_RESULT_CODE = 143;
    //==============================================================================================
    // Injected Attributes:
    //==============================================================================================
    @Inject
    AddOrEditAppointmentLogicInterface logic;
    @Inject
    ActivityResultLauncherWrapper activityResultLauncher;

    //==============================================================================================
    // Local Attributes:
    //==============================================================================================
    /*Strings*/
    @BindString(R.string.yes)
    String yes;
    @BindString(R.string.no)
    String no;
    @BindString(R.string.proceed)
    String proceed;
    @BindString(R.string.addmemberdescription)
    String addmemberpopupdescription;
    @BindString(R.string.addmembertitle)
    String addmemberpopuptitle;
    @BindString(R.string.appointment_delete_popupdescription)
    String appointment_delete_popupdescription;
    @BindString(R.string.appointment_delete_popuptitle)
    String appointment_delete_popuptitle;
    @BindString(R.string.skippopupbody)
    String skippopupbody;
    @BindString(R.string.important)
    String skippopuptitle;
    @BindView(R.id.addAppointmentBTN)
    Button addAppointmentBTN;
    @BindView(R.id.rel_appointment)
    RelativeLayout layout;
    @BindView(R.id.typeOfVisitSpinner)
    TextView typeOfVisit;
    @BindView(R.id.dateOfVisitSpinner)
    TextView dateOfVisitSpinner;
    @BindView(R.id.appointmentNameLayout)
    LinearLayout appointmentNameLayout;
    @BindView(R.id.etstaffname)
    EditText etstaffname;
    @BindView(R.id.ivlistcancel)
    View ivlistcancel;
    @BindView(R.id.tvstarttime)
    TextView tvstarttime;
    @BindView(R.id.tvendtime)
    TextView tvendtime;
    @BindView(R.id.tvdateselected)
    TextView tvdateselected;
    @BindView(R.id.tvtypeselected)
    TextView tvtypeselected;
    @BindView(R.id.monthNameTV)
    TextView monthNameTV;
    @BindView(R.id.timePickerLayout)
    ViewGroup timePickerLayout;
    @BindView(R.id.timePicker)
    CustomTimePicker timePicker;
    @BindView(R.id.dateLayout)
    LinearLayout dateLayout;
    @BindView(R.id.calendarLayout)
    ViewGroup calendarLayout;
    @BindView(R.id.timelayout)
    LinearLayout timelayout;
    @BindView(R.id.time_button_layout)
    LinearLayout time_button_layout;
    @BindView(R.id.starttimeLayout)
    LinearLayout starttimeLayout;
    @BindView(R.id.nameofclinicianLayout)
    LinearLayout nameofclinicianLayout;
    @BindView(R.id.endtimeLayout)
    LinearLayout endtimeLayout;
    @BindView(R.id.calendar)
    CompactCalendarView calendarView;
    @BindView(R.id.rlstafflist)
    FrameLayout rlstafflist;
    @BindView(R.id.starttimeTv)
    TextView selectedTimeTV;
    @BindView(R.id.endtimeTv)
    TextView endtimeTv;
    @BindView(R.id.rvstarttime)
    RelativeLayout rvstarttime;
    @BindView(R.id.rvendtime)
    RelativeLayout rvendtime;
    @BindView(R.id.appointmentstaffRV)
    RecyclerView appointmentstaffRV;
    @BindView(R.id.starttimeerrortext)
    View starttimeerrortext;
    @BindView(R.id.endtimeerrortext)
    View endtimeerrortext;
    @BindView(R.id.appointmenttypeerrortext)
    View appointmenttypeerrortext;
    @BindView(R.id.appointmentdateerrortext)
    View appointmentdateerrortext;
    @BindView(R.id.toolbar)
    CustomToolbarLayout toolbar;
    @BindView(R.id.root_view)
    ViewGroup rootView;
    @BindView(R.id.progress_loading_layout)
    ViewGroup progressBarLayout;
    @BindView(R.id.scrollview)
    ScrollView scrollview;
    @BindView(R.id.networklayout)
    RelativeLayout networklayout;


    /**
     * Fragment tag for the tutorial skip popup.
     */
    private String MY_OVERLAY_POPUP_TAG = "overlay_tag";
    /**
     * Fragment tag under which displayPopUp shows every confirmation popup, both the delete one
     * and the add-team-member one.
     */
    private String DELETE_APPOINTMENT_POPUP_TAG = "delete_popup";
    Context context;
    /**
     * Scroll counters rewritten on each scroll event by the staff list listener; totalpages is set
     * from each search response in displayStaffNames.
     */
    int pastVisiblesItems, visibleItemCount, totalItemCount, totalpages;
    /**
     * Tells okButtonClicked and cancelButtonClicked which popup is open: 1 for delete, 2 for add
     * team member. Any value other than 1 sends OK to the add-team page.
     */
    private int popupclicked;
    private AppointmentStaffRecyclerAdapter selectStaffRecyclerAdapter;
    //variable to display and handle selected time
    private String startTime = null, endTime = null;
    private boolean calendarOnDisplay = false;
    private boolean timePickerOnDisplay = false;
    private boolean timespinnerDisplayed = false;

    /**
     * Date last picked in the popup or pushed by the logic through setSelectedDate.
     */
    private Date dateToBeDisplayed = new Date();


    /**
     * Counts Next taps on the tutorial mask; maskNextClicked uses it to pick the next anchor view.
     */
    private int overlaynextcount = 0;
    /**
     * 0 when the start time dialog was opened, 1 for the end time; forwarded to the logic with the
     * chosen time.
     */
    int whichtypeclicked = 0;
    /**
     * Page number to request next from the staff search; reset to 1 whenever the query changes.
     */
    int currentLoadedPage = 1;
    private List<AppointmentType> visittypes;
    /**
     * True while more result pages exist. The scroll listener clears it before requesting, so one
     * scroll to the end asks for just one page until the response sets it again.
     */
    private boolean loading = true;
    /**
     * Text of the current clinician search, read by the scroll listener when it asks for later
     * pages.
     */
    String searchquery = "";
    /**
     * Debounce timer for the search; it is replaced rather than reused because a cancelled
     * java.util.Timer cannot schedule new tasks.
     */
    private Timer timer = new Timer();
    /**
     * Debounce delay in milliseconds before a typed or touched query is searched.
     */
    private final long DELAY = 500;
    /**
     * dosearch goes false once a staff name is chosen, so the text set at that point starts no
     * search. serachingontouch blocks further touch-started searches until displayStaffNames
     * receives results.
     */
    private boolean dosearch = true, serachingontouch = false;

    @BindString(R.string.selectVisit)
    String selectVisit;
    List<AppointmentType> typesOfVisits;


    //==============================================================================================
    // Activity's methods:
    //==============================================================================================
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run first, since setupUI ends by calling the logic through getBundle.
        initDependencies();
        setupUI();
    }

    private void initDependencies() {
        // Builds the Dagger component from the application's network component and a module given
        // this activity as the view; inject fills logic and activityResultLauncher.
        DaggerAddOrEditAppointmentComponent.builder()
                .netComponent(((NhsApplication) getApplicationContext()).getNetComponent())
                .addOrEditAppointmentDIModule(new AddOrEditAppointmentDIModule(this.getApplicationContext(), this))
                .build().inject(this);
    }

    private void setupUI() {
        setContentView(R.layout.add_new_appointment);
        // Views must be bound before any of the setup steps below touch them.
        ButterKnife.bind(this);
        // Assigned before setUpFireBase, which reads context.
        context = this;
        setupRecyclerView();
        onScrollSetup();
        setUpFireBase("(My Care Appointments) New Appointment");
        // Returns false so the touch still gets normal focus and cursor handling. Setting dosearch
        // lets a search run again even after a staff member was picked.
        etstaffname.setOnTouchListener((view, motionEvent) -> {
            dosearch = true;
            oneditTextTouched(etstaffname.getText().toString());
            return false;
        });
        etstaffname.addTextChangedListener(setSearchTextWatcher());
        // Registers for connectivity changes; checkIfInternet below sets the starting enabled
        // state, because the listener only fires on later changes.
        NhsApplication.getInstance().setConnectivityListener(this);
        checkIfInternet();
        // Runs last so the toolbar and form are ready before the logic starts calling back.
        getBundle();
    }

    private void getBundle() {
        /*check if there is a bundle present*/
        String from = getIntent().getStringExtra(Constants.FROM_KEY);
        // When the id extra is present the screen opens in edit mode. The object under
        // EDIT_APPOINTMENT_BUNDLE_TAG is handed to the logic together with the origin key.
        if (getIntent().getSerializableExtra(EDIT_APPOINTMENT_ID_BUNDLE_TAG) != null) {
            logic.viewReady(getIntent().getSerializableExtra(EDIT_APPOINTMENT_BUNDLE_TAG), from);
            toolbar.setTitle(getString(R.string.editAppointment));
        } else if (getIntent().getSerializableExtra(EDIT_APPOINTMENT_ID_NOTIFICATION_TAG) != null) {
            // Opened from a notification: only the id is passed, turned into a String, and the
            // logic loads the appointment from local data.
            logic.viewReadyLocally(String.valueOf(getIntent().getSerializableExtra(EDIT_APPOINTMENT_ID_NOTIFICATION_TAG)));
            toolbar.setTitle(getString(R.string.editAppointment));
        } else {
            // No edit extras, so an empty form for a new appointment.
            logic.viewReady();
            toolbar.setTitle(getString(R.string.newAppointment));
        }
    }

    public void enableDisableLayout(boolean enable) {
        // Enables or disables the whole form, children included, so no field can be used while
        // offline.
        Utils.setViewAndChildrenEnabled(layout, enable);
    }

    private void checkIfInternet() {
        enableDisableLayout(NhsApplication.getInstance().getNetworkState());
    }

    @Override
    public void newTimeSelected(Integer hour, Integer minute) {
        // Time chosen in the dialog, tagged with the field the dialog was opened for.
        logic.onNewTimeSelected(hour, minute, whichtypeclicked);
    }

    @OnClick(R.id.starttimeLayout)
    void onSelectedTimeLayoutClicked() {
        // Opens the dialog preset to the current start time and hides the time button row.
        displayTimePicker(startTime);
        time_button_layout.setVisibility(View.GONE);
    }

    @OnClick(R.id.setDateAndTimeBTN)
    void onSetDateAndTimeBTNClicked() {
        logic.dateAndTimeSelectionFinished();
    }

    @OnClick(R.id.okTimePickerLayout)
    void onOkTimePickerLayoutClicked() {
        // The inline picker's OK always reports its value as a start time, type 0.
        logic.onNewTimeSelected(timePicker.getCurrentHour(),
                timePicker.getCurrentMinute(), 0);
    }

    @OnClick(R.id.listhide)
    void onlisthideClicked() {
        rlstafflist.setVisibility(View.GONE);
    }



    /**
     * defining action for the add appointment button
     */
    @OnClick(R.id.addAppointmentBTN)
    void onAddAppointmentBTNClicked() {
        // Ignored while offline and on a second tap within 500 ms.
        if (NhsApplication.getInstance().getNetworkState() && !isDoubleClick())
            logic.addNewAppointment();
    }

    /**
     * opening the date picker popup and passing the chosen date to the logic
     */
    @OnClick(R.id.dateOfVisitSpinner)
    void showHideCalender() {
        DatePickerFragment newFragment = new DatePickerFragment();
        // Keeps the date locally so the screen can reuse it; the logic validates and formats it
        // and calls back with the text to display.
        newFragment.setCustomViewInterface(date -> {
            dateToBeDisplayed = date;
            logic.newDateSelected(date);
        });
        newFragment.show(getSupportFragmentManager(), "DATE_PICKER_POPUP_TAG");
    }

    @OnClick(R.id.typeOfVisitSpinner)
    void showAppointmentTypes() {
        Intent visitTypeIntent = new Intent(this, SelectAppointmentActivity.class);
        // Sends the type list last supplied by setTypesOfAppointments. The cast means the list
        // object must be Serializable at runtime.
        visitTypeIntent.putExtra("appointmentlist", (Serializable) visittypes);
        activityResultLauncher.launchIntentForResult(this, visitTypeIntent, SUCCESSFUL_RESULT_CODE, (requestCode, resultCode, data) -> {
            // A cancelled selection, another request code or a missing extra leaves the current
            // type unchanged.
            if (requestCode == SUCCESSFUL_RESULT_CODE && resultCode == RESULT_OK && data != null) {
                AppointmentType type = (AppointmentType) data.getSerializableExtra(SelectAppointmentActivity.SELECTED_APPOINTMENT);
                if (type != null)
                    logic.onNewTypeOfVisitSelected(type);
            }
        });
    }


    @OnClick(R.id.rvstarttime)
    void showTimeClock() {
        // Records the start field so newTimeSelected can tag the dialog's answer.
        whichtypeclicked = 0;
        displayTimePicker(startTime);
    }

    @OnClick(R.id.rvendtime)
    void showEndTimeClock() {
        // Records the end field, 1, for the same reason.
        whichtypeclicked = 1;
        displayTimePicker(endTime);
    }

    private void displayTimePicker(String timeToDisplay) {
        CustomTimePickerDialog.newInstance(timeToDisplay).show(getSupportFragmentManager(), CustomTimePickerDialog.TIME_PICKER_POPUP_TAG);
    }

    /**
     * Static, so the timestamp is shared by every instance of this activity.
     */
    public static long lastClickTime;

    private boolean isDoubleClick() {
        long SPAM_PROTECTION_INTERVAL_MILLIS = 500;
        long currentClickTime = System.currentTimeMillis();

        // Example: a tap at 1000 ms followed by one at 1300 ms gives 300 < 500, so it counts as a
        // double click. The timestamp is updated even for rejected taps, so taps every 400 ms keep
        // being rejected.
        if (currentClickTime - lastClickTime < SPAM_PROTECTION_INTERVAL_MILLIS) {
            lastClickTime = currentClickTime;
            return true;
        }

        lastClickTime = currentClickTime;
        return false;
    }

    @Override
    public void displayMonthName(String month) {
        monthNameTV.setText(month);
    }

    @Override
    public void invalidAppointmentType(String error) {
        // Each invalid/valid pair below shows or hides the error view next to the matching field.
        Utils.displayEditTextError(context, appointmenttypeerrortext, typeOfVisit, error);
    }

    @Override
    public void invalidAppointmentDate(String error) {
        Utils.displayEditTextError(context, appointmentdateerrortext, dateOfVisitSpinner, error);
    }

    @Override
    public void invalidAppointmentTime(String error) {
        Utils.displayEditTextError(context, starttimeerrortext, selectedTimeTV, error);

    }

    @Override
    public void validAppointmentTime() {
        Utils.hideEditTextError(context, selectedTimeTV, starttimeerrortext);
    }

    @Override
    public void invalidEndAppointmentTime(String error) {
        Utils.displayEditTextError(context, endtimeerrortext, endtimeTv, error);

    }

    @Override
    public void validEndAppointmentTime() {
        Utils.hideEditTextError(context, endtimeTv, endtimeerrortext);
    }

    @Override
    public void displayStaffName(String search_name) {
        // setText fires the text watcher, but dosearch is cleared before its 500 ms timer runs, so
        // no new search follows the selection.
        etstaffname.setText(search_name);
        rlstafflist.setVisibility(View.GONE);
        etstaffname.clearFocus();
        dosearch = false;
        // Free-text name with no staff object, unlike onStaffSelected, which passes the chosen
        // HospitalStaff.
        logic.staffSelected(search_name, null);
    }

    @Override
    public void displaypopupToaddTeamMember(String staffname) {
        // Marks the add-member popup so that OK opens the add team page and Cancel finishes with
        // the saved message.
        popupclicked = 2;
        displayPopUp(addmemberpopuptitle, staffname + " " + addmemberpopupdescription, yes, no);
    }

    @Override
    public void appointmentHasBeenSavedDisplayToastAndFinish(String successMessage) {
        MessagesDisplayer.INSTANCE.displayInfo(this, successMessage);
        finish();
    }

    @Override
    public void displayMessage(String message) {
        showBackendMessagepopUp(rootView, message);
    }


    private void setTimePicker(String startTime) {
        // Parses in 24-hour "HH:mm"; for example "09:45" sets the inline picker to hour 9 and
        // minute 45.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
        Date date = null;
        try {
            date = simpleDateFormat.parse(startTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        int hours = cal.get(Calendar.HOUR_OF_DAY);
        int minutes = cal.get(Calendar.MINUTE);
        timePicker.setCurrentHour(hours);
        timePicker.setCurrentMinute(minutes);
    }


    @Override
    public void displayAppointmentTime(String time, int clickType) {
        // The inline picker is synced to whichever time arrived; clickType 0 fills the start field
        // and any other value fills the end field.
        setTimePicker(time);
        if (clickType == 0) {
            selectedTimeTV.setText(time);
            startTime = time;
            tvstarttime.setVisibility(View.VISIBLE);
        } else {
            endtimeTv.setText(time);
            endTime = time;
            tvendtime.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void displaySelectedDateAndTime(String text) {
        dateOfVisitSpinner.setText(text);
        tvdateselected.setVisibility(View.VISIBLE);
    }

    @Override
    public void setTypesOfAppointments(List<AppointmentType> appointmentTypes) {
        // A null list is ignored, keeping the previously stored types.
        if (appointmentTypes != null) {
            this.visittypes = appointmentTypes;
        }
    }


    @Override
    public void displaySelectedTypeOfVisit(String text) {
        typeOfVisit.setText(text);
        tvtypeselected.setVisibility(View.VISIBLE);
    }

    @Override
    public void setButtonToEditText() {
        addAppointmentBTN.setText(getResources().getString(R.string.editAppointment));
    }


    @Override
    public void appointmentSuccessfullyDeletedDisplayToastAndFinish(String message) {
        MessagesDisplayer.INSTANCE.displayInfo(this, message);
        finish();
    }

    @Override
    public void onBackPressed() {
        // While the calendar is shown, Back ends date selection through the logic instead of
        // closing the screen.
        if (calendarOnDisplay) {
            logic.dateAndTimeSelectionFinished();
        } else {
            finish();
        }
    }

    public void displayPopUp(String title_msg, String subtext, String okString, String cancel) {
        // The popup reports to this activity through okButtonClicked and cancelButtonClicked.
        ConfirmationPopUp confirmationPopUp = ConfirmationPopUp.newInstance(okString, cancel, title_msg, subtext);
        confirmationPopUp.setConfirmationListener(this);
        confirmationPopUp.show(getSupportFragmentManager(),
                DELETE_APPOINTMENT_POPUP_TAG);

    }

    @Override
    public void setSelectedDate(Date date) {
        this.dateToBeDisplayed = date;
    }

    @Override
    public void validAppointmentType() {
        Utils.hideEditTextError(context, typeOfVisit, appointmenttypeerrortext);
    }

    @Override
    public void validAppointmentDate() {
        Utils.hideEditTextError(context, dateOfVisitSpinner, appointmentdateerrortext);
    }

    @Override
    public void displayStaffNames(List<HospitalStaff> staff, Integer totalpage, Integer currentpage) {
        hideProgressBar();
        // The list is shown and scrolled to only when there are results. The scroll is posted so
        // it runs after layout and places the clinician field 100 px below the top of the scroll
        // view.
        if (staff.size() > 0){
            scrollview.post(new Runnable() {
                @Override
                public void run() {
                    scrollview.scrollTo(0, nameofclinicianLayout.getTop() - 100);
                }
            });
            rlstafflist.setVisibility(View.VISIBLE);
        }
        try {
            // The adapter gets the page number that was requested, before it is advanced below.
            selectStaffRecyclerAdapter.setStaffList(staff, currentLoadedPage);
            totalpages = totalpage;
            currentLoadedPage = currentpage;
            // Example: totalpage 3 and currentpage 1 move currentLoadedPage to 2 and allow one
            // more load; a response with currentpage 3 stops further loading.
            if (totalpages > currentLoadedPage) {
                currentLoadedPage = currentLoadedPage + 1;
                loading = true;
            } else loading = false;
            selectStaffRecyclerAdapter.notifyDataSetChanged();
        } catch (NullPointerException e){
            e.printStackTrace();
        }
        // Results have arrived, so touching the name field may start a search again.
        serachingontouch = false;
    }

    @Override
    public void onStaffSelected(HospitalStaff staff) {
        // Shows the full name; dosearch is cleared after setText so the watcher's pending search
        // does nothing.
        etstaffname.setText(staff.getFirstName() + " " + staff.getLastName());
        rlstafflist.setVisibility(View.GONE);
        etstaffname.clearFocus();
        dosearch = false;
        logic.staffSelected(null, staff);
    }

    @Override
    public void displayProgressBar() {
        progressBarLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressBar() {
        progressBarLayout.setVisibility(View.GONE);
    }

    @Override
    public void setDeleteButton() {
        // The toolbar delete action responds only while online and marks the popup as the delete
        // one.
        toolbar.setTopRightActionButton(v -> {
            if (NhsApplication.getInstance().getNetworkState()) {
                popupclicked = 1;
                displayPopUp(appointment_delete_popuptitle, appointment_delete_popupdescription, proceed, getString(android.R.string.cancel));
            }
        });
    }

    @Override
    public void onSpinnerOpened(Spinner spinner) {
        if (typesOfVisits.get(typesOfVisits.size() - 1).getName().matches(selectVisit))
            typesOfVisits.remove(typesOfVisits.size() - 1);
    }

    @Override
    public void onSpinnerClosed(Spinner spinner) {

    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        // Offline disables the form and shows the network banner; reconnecting reverses both.
        if (!isConnected) {
            enableDisableLayout(false);
            showLayout();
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
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Hands the result to the wrapper so the callback registered in showAppointmentTypes runs.
        activityResultLauncher.handleDeprecatedActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the logic's reference to this view once the activity is destroyed.
        logic.setViewInterface(null);
    }

    @Override
    public void okButtonClicked(String returnedstring) {
        // Popup 1 deletes the appointment; otherwise the typed clinician name is carried to the
        // add-team page.
        if (popupclicked == 1) logic.deleteAppointment();
        else intentToAddTeamPage(etstaffname.getText().toString());
    }

    private void intentToAddTeamPage(String membername) {
        // Finishes first, so Back from the add-team page does not return to this form.
        finish();
        Intent addTeamIntent = new Intent(context, AddNewTeamMemberActivity.class);
        addTeamIntent.putExtra("name", membername);
        startActivity(addTeamIntent);
    }

    @Override
    public void cancelButtonClicked() {
        // Declining to add the clinician still finishes with the saved message; cancelling a
        // delete does nothing.
        if (popupclicked == 2) {
            appointmentHasBeenSavedDisplayToastAndFinish(getString(R.string.appointmentSaved));
        }
    }

    @Override
    public void DateTimeSet(Date date) {
        Log.v("TEST_TAG", "Date and Time selected: " + new DateTime(date).getDateString());
        // Applies the date, then closes date selection in one step.
        logic.newDateSelected(date);
        logic.dateAndTimeSelectionFinished();
    }

    public void createMask(View anchor, String text, int res, int margin, boolean addoverlay) {

        // Full-size params so the mask covers the window content it is added on top of.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        MaskView maskView = MaskViewUtils.createmask(context, getWindow(), this, anchor, text, res, margin, addoverlay);
        getWindow().addContentView(maskView, params);
    }

    @Override
    public void maskSkipClicked() {
        displayOverlaySkipPopUp();

    }

    @Override
    public void maskNextClicked() {
        // Steps in order: 0 anchors on the visit type, 1 on the date, 2 on the add button with an
        // overlay; the count rises on every tap, and from 3 on no mask is created.
        if (overlaynextcount == 0)
            createMask(typeOfVisit, getString(R.string.overlay_appointment_welcome), R.drawable.icn_overlay_finger, 4, false);
        else if (overlaynextcount == 1)
            createMask(dateOfVisitSpinner, getString(R.string.overlay_appointment_welcome), R.drawable.icn_overlay_finger, 4, false);
        else if (overlaynextcount == 2)
            createMask(addAppointmentBTN, getString(R.string.overlay_dashboard_button), R.drawable.icn_overlay_finger, 6, true);
        overlaynextcount++;

    }

    @Override
    public void typingFinished() {

    }

    public void displayOverlaySkipPopUp() {
        // Kept in a field so the popup stays reachable after it is shown; it reports back through
        // the skip listener methods.
        overlaySkipPopup = SkipTutorialPopup.newInstance(skippopuptitle, skippopupbody);
        overlaySkipPopup.setLoadScreenListener(this);
        overlaySkipPopup.show(getSupportFragmentManager(), MY_OVERLAY_POPUP_TAG);
    }

    @Override
    public void setNextAnimatedTexts(String text) {

    }

    @Override
    public void skipallTutorials(boolean skipall) {

    }

    @Override
    public void cancelskipButtonClicked() {

    }

    @Override
    public void okskipButtonClicked() {

    }

    SkipTutorialPopup overlaySkipPopup;


    private void setupRecyclerView() {
        appointmentstaffRV.setLayoutManager(new LinearLayoutManager(this));
        // The activity serves as both context and listener, so a tap on a row arrives in
        // onStaffSelected.
        selectStaffRecyclerAdapter = new AppointmentStaffRecyclerAdapter(this, this);
        appointmentstaffRV.setAdapter(selectStaffRecyclerAdapter);
    }

    private void onScrollSetup() {
        appointmentstaffRV.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Example: 5 visible rows starting at position 15 out of 20 gives 20 >= 20, so the
                // next page is requested. loading is cleared first so later scroll events do not
                // repeat the request.
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                visibleItemCount = manager.getChildCount();
                totalItemCount = manager.getItemCount();
                pastVisiblesItems = manager.findFirstVisibleItemPosition();
                if (loading && (visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                    loading = false;
                    logic.searchStaffname(searchquery, currentLoadedPage);
                }
            }
        });
    }

    private TextWatcher setSearchTextWatcher() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Each text change resets paging and restarts the 500 ms wait, so only the last
                // change in a burst of typing searches.
                searchquery = charSequence.toString();
                currentLoadedPage = 1;
                timer.cancel();
                timer = new Timer();
                timer.schedule(new TimerTask() {

                    @Override
                    public void run() {
                        // Checked when the timer fires, not when it is scheduled, so a staff pick
                        // made within the delay still cancels the search. The task runs on the
                        // Timer's own background thread.
                        if (dosearch) {
                            logic.searchStaffname(searchquery, currentLoadedPage);
                            logic.staffSelected(searchquery, null);
                        }
                    }
                }, DELAY);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        };
    }

    public void oneditTextTouched(String newtext) {
        // A touch starts a search on the current text only if no touch search is still waiting for
        // results.
        if (!serachingontouch) {
            serachingontouch = true;
            searchquery = newtext;
            currentLoadedPage = 1;
            timer.cancel();
            timer = new Timer();
            timer.schedule(new TimerTask() {

                @Override
                public void run() {
                    if (dosearch) {
                        logic.searchStaffname(searchquery, currentLoadedPage);
                        logic.staffSelected(searchquery, null);
                    }


                }
            }, DELAY);
        }
    }

    private void setUpFireBase(String screenname) {
        // Logs the screen name as both the screen and its class override.
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        firebaseAnalytics.setCurrentScreen(this, screenname, screenname);
    }

}
