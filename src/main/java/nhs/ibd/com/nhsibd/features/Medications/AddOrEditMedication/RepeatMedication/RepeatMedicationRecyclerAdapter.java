/*
 * Renders one checkbox row per interval label and tracks a single selected position, plus a count
 * typed for the day or week rows. Only positions listed in VISIBLE_POSITION are shown; all other
 * rows collapse to zero height. A checkbox click records the new position, adjusts the count and
 * rebinds every row. The adapter is itself the TextWatcher on the day/week count fields, parsing
 * each edit into freqIntervalValue. The popup reads the result through areInputsValid,
 * getSelectedFrequency and getSelectedFrequencyValue. Because there is one shared count, the same
 * value serves whichever day or week row is selected.
 */
package nhs.ibd.com.nhsibd.features.Medications.AddOrEditMedication.RepeatMedication;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import nhs.ibd.com.nhsibd.R;

public class RepeatMedicationRecyclerAdapter extends RecyclerView.Adapter<RepeatMedicationRecyclerAdapter.StopMedicationReasonHolder> implements TextWatcher {

    private List<String> repeatMedicationFreqIntervels;
    /**
     * Stored as the count when the typed text is not a positive integer.
     */
    private static final int NO_VALID_VALUE = -1;
    private int selectedPosition;
    /**
     * English names that getLabelForIntervalName replaces with localized strings inside each
     * label.
     */
    public static final String WEEKS_INTERVAL_NAME = "Weekly";
    public static final String DAYS_INTERVAL_NAME = "Daily";
    private int freqIntervalValue;
    /**
     * Clamps the count to at least 1 before showing it and writes the clamp back. For example, 0
     * or -1 is displayed as "1" and also becomes the stored value.
     */
    private String CalcFrequencyValue() {
        if(freqIntervalValue<1)
            freqIntervalValue=1;
        return String.valueOf(freqIntervalValue);
    }

    public RepeatMedicationRecyclerAdapter(List<String> repeatMedicationFrequencyIntervels, int selectedFreqServerValue, int freqIntervalValue) {
        this.repeatMedicationFreqIntervels = repeatMedicationFrequencyIntervels;
        this.selectedPosition = selectedFreqServerValue;
        this.freqIntervalValue = freqIntervalValue;
    }

    @NonNull
    @Override
    public StopMedicationReasonHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new StopMedicationReasonHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_repeat_medication_frquency_interval, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull StopMedicationReasonHolder holder, int position) {
        manageHolderVisibility(holder, position);
        // At most one row is checked. If selectedPosition is not a list index, no row is.
        boolean isSelectedPosition = position == selectedPosition;
        holder.freqCheckbox.setChecked(isSelectedPosition);
        manageFrequencyCount(isSelectedPosition, position, holder);

        holder.frequencyText.setText(getLabelForIntervalName(holder.itemView.getContext(), position));
        setCheckboxOnClickListener(holder, position);
    }

    @NonNull
    private String getLabelForIntervalName(Context context, int position) {
        String frequencyText = repeatMedicationFreqIntervels.get(position);
        // Replaces the substring "Daily" with days_label and "Weekly" with weeks_label. Labels
        // containing neither are shown unchanged.
        return frequencyText.replace(DAYS_INTERVAL_NAME, context.getString(R.string.days_label)).replace(WEEKS_INTERVAL_NAME, context.getString(R.string.weeks_label));
    }

    private void manageHolderVisibility(@NonNull StopMedicationReasonHolder holder, int position) {
        // Position 1 is not in the enum, so that row is always hidden, while positions 0, 2, 3, 4
        // and 5 are shown.
        for (VISIBLE_POSITION s : VISIBLE_POSITION.values()) {
            if (s.getValue() == position) {
                holder.itemView.setVisibility(View.VISIBLE);
                // Height is reset both ways because holders are recycled, so a row hidden earlier
                // must get its height back when reused.
                holder.itemView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                return;
            }
        }
        holder.itemView.setVisibility(View.GONE);
        holder.itemView.getLayoutParams().height = 0;
    }

    private void manageFrequencyCount(boolean isSelectedPosition, int position, @NonNull StopMedicationReasonHolder holder) {
        // Only the selected row's count field can be edited.
        holder.frequencyCount.setEnabled(isSelectedPosition);
        if (isDaysOrWeeksFrequency(position)) {
            holder.frequencyCount.setVisibility(View.VISIBLE);
            String initalFrequencyValue ="";
            if(isSelectedPosition)
                initalFrequencyValue = CalcFrequencyValue();
            // The watcher is detached while setText runs, so programmatic text does not overwrite
            // the count. Without this, binding an unselected weeks row with "" would parse as
            // invalid and set the count to -1.
            holder.frequencyCount.removeTextChangedListener(this);
            holder.frequencyCount.setText(initalFrequencyValue);
            holder.frequencyCount.addTextChangedListener(this);
            holder.frequencyCount.requestFocus();
        } else {
            holder.frequencyCount.setVisibility(View.GONE);
            // Rows other than days or weeks lose the watcher, so clearing their text never touches
            // the count.
            holder.frequencyCount.removeTextChangedListener(this);
            holder.frequencyCount.setText("");
            holder.frequencyCount.clearFocus();
        }
    }

    private boolean isDaysOrWeeksFrequency(int position) {
        return  (position == VISIBLE_POSITION.DAYS_ID.getValue() || position == VISIBLE_POSITION.WEEKS_ID.getValue());
    }

    @Override
    public int getItemCount() {
        return repeatMedicationFreqIntervels.size();
    }

    private void setCheckboxOnClickListener(@NonNull StopMedicationReasonHolder holder, int position) {
        // The lambda keeps the position from bind time. notifyDataSetChanged rebinds every row,
        // which refreshes it.
        holder.freqCheckbox.setOnClickListener(v -> displayCheckedAnswer(position));
    }

    private void onValuesTextChanged(String value) {
        if (isParsablePositiveInteger(value)) {
            freqIntervalValue = Integer.parseInt(value);
        } else {
            freqIntervalValue = NO_VALID_VALUE;
        }
    }

    private boolean isParsablePositiveInteger(String value) {
        try {
            return Integer.parseInt(value) > 0;
        } catch (NumberFormatException exception) {
            return false;
        }
    }

    public void displayCheckedAnswer(int position) {
        boolean isSelectedPositionDaysOrWeeks = position == VISIBLE_POSITION.DAYS_ID.getValue() || position == VISIBLE_POSITION.WEEKS_ID.getValue();
        // For example, moving from days with "abc" (count -1) to weeks resets the count to 1.
        // Moving from days with 3 to weeks keeps 3. Choosing monthly always sets 1.
        if (freqIntervalValue == NO_VALID_VALUE || !isSelectedPositionDaysOrWeeks) {
            this.freqIntervalValue = 1;
        }
        selectedPosition = position;
        // A full rebind updates every checkmark and reloads the count text into the newly selected
        // row.
        notifyDataSetChanged();

    }

    /**
     * Rows other than days or weeks are always valid. The day and week rows need a count above 0,
     * so typing "0" stores -1 and fails.
     */
    public boolean areInputsValid() {
        return !isDaysOrWeeksFrequency(selectedPosition)
                || isParsablePositiveInteger(String.valueOf(freqIntervalValue));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // nothing to do here
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Each keystroke re-parses the whole text. Empty text throws NumberFormatException inside
        // the check and stores -1.
        onValuesTextChanged(s.toString());
    }

    @Override
    public void afterTextChanged(Editable s) {
        // nothing to do here
    }

    public int getSelectedFrequency() {
        return selectedPosition;
    }

    public int getSelectedFrequencyValue() {
        // Returns -1 if the last edit was not a positive integer, so callers check areInputsValid
        // first.
        return freqIntervalValue;
    }

    static class StopMedicationReasonHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.active_frequency_checkbox) AppCompatCheckBox freqCheckbox;
        @BindView(R.id.frequency_count_et) EditText frequencyCount;
        @BindView(R.id.active_frequency_text_tv) TextView frequencyText;

        public StopMedicationReasonHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * The values are list positions used for visibility and row kind, not ids. Position 1 is
     * deliberately absent, so that row stays hidden.
     */
    public enum VISIBLE_POSITION {
        DAYS_ID(0),
        WEEKS_ID(2),
        MONTHLY_ID(3),
        ANNUAL_ID(4),
        CUSTOM_ID(5);
        private final int value;

        VISIBLE_POSITION(int i) {
            this.value = i;
        }

        public int getValue() {
            return value;
        }
    }


}
