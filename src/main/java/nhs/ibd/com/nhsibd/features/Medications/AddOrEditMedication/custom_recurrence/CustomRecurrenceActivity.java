/*
 * Lets the user set a custom repeat pattern for a medication and returns it to the calling screen
 * as an activity result. onCreate inflates and binds the layout, injects dependencies and seeds
 * today's weekday as the default day. It then builds the weekday list and, when a Medication
 * arrives in the "medication" extra, loads its occurrence count and frequency interval. Frequency
 * and weekday adapters call back into this class: a frequency pick shows or hides the weekday row,
 * and day toggles add or remove one-based ids in selectedDaysOfWeekIDs. The save button checks
 * that list and the occurrence field, then passes days, frequency and occurrence back under the
 * SELECTED_* keys.
 */
package nhs.ibd.com.nhsibd.features.Medications.AddOrEditMedication.custom_recurrence;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

import nhs.ibd.com.nhsibd.DataTypes.Medication.Medication;
import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.features.Medications.AddOrEditMedication.AddOrEditMedicationRecyclerAdapters.DaysOfTheWeekRecyclerViewInterface;
import nhs.ibd.com.nhsibd.features.Medications.AddOrEditMedication.AddOrEditMedicationRecyclerAdapters.DaysOfWeekRecyclerAdapter;
import nhs.ibd.com.nhsibd.features.Medications.AddOrEditMedication.SpinnerAdapter;
import nhs.ibd.com.nhsibd.features.Medications.AddOrEditMedication.StopMedication.SpinnerViewInterface;
import nhs.ibd.com.nhsibd.shared.NhsApplication;
import nhs.ibd.com.nhsibd.shared.NhsBaseActivity;
import nhs.ibd.com.nhsibd.shared.StoredArrays;
import nhs.ibd.com.nhsibd.shared.utils.MessagesDisplayer;

public class CustomRecurrenceActivity extends NhsBaseActivity implements DaysOfTheWeekRecyclerViewInterface,SpinnerViewInterface {
    /**
     * Static and not final, so it reads 0 until some caller assigns it.
     */
    public static int CUSTOM_REQUEST_CODE;
    /**
     * Extra keys under which onsaveRecurrencetBtnClicked returns the chosen frequency position,
     * the occurrence count and the list of day ids.
     */
    public static final String SELECTED_FREQUENCY = "selectedf";
    public static final String SELECTED_OCCURENCE = "selectedOccurence";
    public static final String SELECTED_DAY = "selectedday";
    Medication medication;
    /**
     * Index of the chosen frequency row: 0 by default, set from the edited medication's interval
     * id minus one, then overwritten by each frequency pick.
     */
    int selecteditempos = 0;

    Context context;
    /**
     * Default day list holding only today's weekday, used by adapterIsset when not editing.
     */
    List<Integer> weekDaysSelected;
    boolean spinnerselected = false;
    /**
     * Position of the chosen frequency row; the value 1 means a weekday-based repeat, both for
     * showing the day row and for the save check.
     */
    int frequencyIntervelSelectedId = 0;
    List<String> medicationTimings;
    @BindView(R.id.daysOfWeekRV)
    RecyclerView daysOfWeekRV;
    @BindView(R.id.etoccurence)
    EditText etoccurence;
    @BindView(R.id.saveReccurence)
    AppCompatButton saveReccurence;
    /**
     * True only when an edited medication has interval id 1 and at least one stored day, so the
     * adapter shows the stored days instead of today.
     */
    boolean editing = false;
    @BindView(R.id.tvrepeatson)
    TextView tvrepeatson;
    @BindView(R.id.medicationfrequencyIntervelTV)
    TextView medicationfrequencyIntervelTV;
    @BindView(R.id.medicationfrequencyIntervelRecycler)
    RecyclerView medicationfrequencyIntervelRecycler;
    private DaysOfWeekRecyclerAdapter daysOfWeekRecyclerAdapter;
    /**
     * One-based day ids the user has toggled on; this list, not weekDaysSelected, is what save
     * checks and returns.
     */
    private List<Integer> selectedDaysOfWeekIDs;

    @BindView(R.id.rootView)
    RelativeLayout rootView;
    private SpinnerAdapter spinnerreAdapter;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Inject
    StoredArrays storedArrays;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupUI();
        setupToolbar();
        initDependencies();
        selectedDaysOfWeekIDs = new ArrayList<>();
        weekDaysSelected = new ArrayList<>();
        Calendar rightNow = Calendar.getInstance();
        // Calendar counts Sunday as 1; here Monday is 1 and Sunday is 7
        int  day = rightNow.get(Calendar.DAY_OF_WEEK);
        // Example: Tuesday gives 3, so d becomes 2; Sunday gives 1 and takes the else branch, so d
        // is 7.
        int d = 0;
        if (day != 1) {
            d = rightNow.get(Calendar.DAY_OF_WEEK) - 1;
        } else {
            d = 7;
        }
        weekDaysSelected.add(d);

        setupRecyclerView();
        // Must run after setupRecyclerView, because it may make visible the day row that
        // setupRecyclerView hides.
        displaydataIfEdit();
        displayMedicationFrequencyIntervalsSpinner();
        if (medication != null)
            displayMedicationFrequencyInterval(medication.getFrequencyIntervalID());

    }

    private void setupUI() {
        setContentView(R.layout.medication_custom_recurrence);
        ButterKnife.bind(this);
        setupToolbar();
        context = this;
    }

    private void setupToolbar() {
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if(actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        displayEditTextInToolbar();
        // Puts the cursor after any text already in the occurrence field.
        etoccurence.setSelection(etoccurence.getText().length());

    }



    private void setupRecyclerView() {
        daysOfWeekRV.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        daysOfWeekRecyclerAdapter = new DaysOfWeekRecyclerAdapter( this,getApplication());
        daysOfWeekRV.setAdapter(daysOfWeekRecyclerAdapter);
        // The day row starts hidden; it appears only for frequency position 1 or when editing a
        // weekday-based medication.
        daysOfWeekRV.setVisibility(View.GONE);
        tvrepeatson.setVisibility(View.GONE);
    }

    /**
     * Called by the day adapter once it is ready; it highlights either today alone or the edited
     * medication's stored days.
     */
    @Override
    public void adapterIsset() {
        if(!editing)
            daysOfWeekRecyclerAdapter.displaySelectedDaysOfTheWeek(weekDaysSelected);
        else
            daysOfWeekRecyclerAdapter.displaySelectedDaysOfTheWeek(medication.getDaysOfTheWeekMedicationIsTaken());
    }


    private void initDependencies() {
        ((NhsApplication) getApplication())
                .getNetComponent()
                .inject(this);
    }


    private void displaydataIfEdit() {
        Intent intent = getIntent();
        medication = (Medication) intent.getSerializableExtra("medication");
        if(medication != null) {
            // Turns the interval id into a row index one lower, so id 2 selects row 1.
            selecteditempos = medication.getFrequencyIntervalID() - 1;
            etoccurence.setText(String.valueOf(medication.getOccurance()));
            if (medication.getFrequencyIntervalID() == 1 && medication.getDaysOfTheWeekMedicationIsTaken().size() != 0) {
                editing = true;
                // Starts empty even when editing, so only days toggled on the screen reach the
                // result.
                selectedDaysOfWeekIDs = new ArrayList<>();
                daysOfWeekRV.setVisibility(View.VISIBLE);
                tvrepeatson.setVisibility(View.VISIBLE);
            }
        }
    }



    public void displayMedicationFrequencyInterval(Integer medicationFrequencyIntervalID) {
        // Uses the interval id directly as an index into medicationTimings and forwards it as a
        // frequency pick, which updates the label and the day row.
        itemFrequencyIntervelSelected(medicationFrequencyIntervalID, medicationTimings.get(medicationFrequencyIntervalID));

    }
    public void displayMedicationFrequencyIntervalsSpinner() {

    }


    @Override
    public void newDaySelected(int day) {
        // Adapter positions start at 0 and stored ids at 1, so position 0 is saved as 1. Nothing
        // stops the same id being added twice.
        selectedDaysOfWeekIDs.add(day + 1);
    }

    @Override
    public void dayUnselected(int dayID) {
        dayOfTheWeekUnselected(dayID);
    }



    public void dayOfTheWeekUnselected(int dayOfTheWeekId) {
        // remove(entry) takes the Integer object, so it removes by value, not by index. The break
        // ends the loop right after the list changes, so iteration never continues over the
        // changed list.
        for (Integer entry : selectedDaysOfWeekIDs) {
            if (entry == dayOfTheWeekId + 1) {
                selectedDaysOfWeekIDs.remove(entry);
                break;
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                this.finish();
                return true;
            default:
                // Any menu item other than the home arrow throws instead of falling back to the
                // base handling.
                throw new IllegalArgumentException("Unknown menu item passed");
        }
    }



    public void displayEditTextInToolbar() {
            if (getSupportActionBar() != null) {
                getSupportActionBar().setTitle(getResources().getString(R.string.customReccurence));
            }
    }

    @OnClick(R.id.saveReccurence)
    void onsaveRecurrencetBtnClicked() {

        String s = "";
        for (int i = 0; i < selectedDaysOfWeekIDs.size(); i++) {
            s = s + selectedDaysOfWeekIDs.get(i) + ", ";
        }
        // A weekday-based repeat (position 1) needs at least one chosen day; otherwise a message
        // is shown and the screen stays open.
        if (frequencyIntervelSelectedId == 1 && selectedDaysOfWeekIDs.size() == 0) {
            MessagesDisplayer.INSTANCE.displayInfo(context,getString(R.string.enterDayOfWeekError));
            return;
        }
        // An empty or zero occurrence is rejected in the same way.
        if (etoccurence.getText().toString().length()==0 || Integer.parseInt(etoccurence.getText().toString()) == 0) {
            MessagesDisplayer.INSTANCE.displayInfo(context,getString(R.string.valid_occurrences));
            return;
        }
        Intent intent = new Intent();
        // The cast works because the list is always created as an ArrayList, which is
        // Serializable.
        intent.putExtra(SELECTED_DAY, (Serializable) selectedDaysOfWeekIDs);
        intent.putExtra(SELECTED_FREQUENCY, frequencyIntervelSelectedId);
        intent.putExtra(SELECTED_OCCURENCE,Integer.parseInt(etoccurence.getText().toString()));
        setResult(Activity.RESULT_OK, intent);
        finish();

    }

    @Override
    public void itemFrequencyIntervelSelected(int selecteditempos,String selectedItem) {
        this.selecteditempos = selecteditempos;
        medicationfrequencyIntervelRecycler.setVisibility(View.GONE);
        medicationfrequencyIntervelTV.setText(selectedItem);
        medicationfrequencyIntervelTV.setVisibility(View.VISIBLE);
        // The frequency id and the row index are the same value, so the save check on 1 matches
        // the row that shows the day picker.
        frequencyIntervelSelectedId = selecteditempos;
        // Position 1 shows the day row, allows several days and replays its entry animation; any
        // other position hides the row.
        if(selecteditempos ==1) {
            daysOfWeekRV.setVisibility(View.VISIBLE);
            tvrepeatson.setVisibility(View.VISIBLE);
            daysOfWeekRecyclerAdapter.multipleDaysCanBeSelected();
            runLayoutAnimation(daysOfWeekRV);
        }else {
            daysOfWeekRV.setVisibility(View.GONE);
            tvrepeatson.setVisibility(View.GONE);
        }
           spinnerreAdapter.setasSelected(this.selecteditempos);





    }

    @Override
    public void itemSelected(final int position,String selectedItem) {
    }

    @Override
    public void itemFrequencySelected(final int position,String selectedItem) {
    }

    @Override
    public void adapterIsBinded() {
        spinnerreAdapter.setasSelected(selecteditempos);

        // Notifies the adapter again 100 ms later on this thread's looper, so the selection mark
        // is redrawn after the current binding pass.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                spinnerreAdapter.notifyDataSetChanged();
            }
        }, 100L);
    }
    /**
     * Sets the bottom-up item animation, makes the items rebind with notifyDataSetChanged, then
     * schedules the animation so it plays on the next layout pass.
     */
    private void runLayoutAnimation(final RecyclerView recyclerView) {
        final Context context = recyclerView.getContext();
        final LayoutAnimationController controller =
                AnimationUtils.loadLayoutAnimation(context,
                        R.anim.layout_item_animation_from_bottom);

        recyclerView.setLayoutAnimation(controller);
        recyclerView.getAdapter().notifyDataSetChanged();
        recyclerView.scheduleLayoutAnimation();
    }
}
