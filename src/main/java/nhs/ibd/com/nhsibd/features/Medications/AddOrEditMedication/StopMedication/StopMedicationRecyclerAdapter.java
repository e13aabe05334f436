/*
 * Shows each stop reason as a checkbox row, keeps a single one ticked and reports each pick by
 * index to the popup. The ticked index is kept in checkedPosition so that rebinding recycled rows
 * redraws the right tick. checkedReasonCB points at the widget currently showing the tick, so the
 * next pick can untick it directly.
 */
package nhs.ibd.com.nhsibd.features.Medications.AddOrEditMedication.StopMedication;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import nhs.ibd.com.nhsibd.R;

public class StopMedicationRecyclerAdapter extends RecyclerView.Adapter<StopMedicationRecyclerAdapter.StopMedicationReasonHolder>
{
    private List<String> stopMedicationReasons;
    private StopMedicationRecyclerAdapterViewInterface view;

    /**
     * The checkbox now showing the tick, or null when that row has scrolled away and its holder
     * has been reused.
     */
    private AppCompatCheckBox checkedReasonCB;

    /**
     * The index of the ticked reason, so recycled holders show the right state.
     */
    private int checkedPosition = RecyclerView.NO_POSITION;

    public StopMedicationRecyclerAdapter(List<String> stopMedicationReasons, StopMedicationRecyclerAdapterViewInterface view)
    {
        this.stopMedicationReasons = stopMedicationReasons;
        this.view = view;
    }

    @NonNull
    @Override
    public StopMedicationReasonHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType)
    {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.stop_medication_reason_item_layout, viewGroup, false);
        return new StopMedicationReasonHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull StopMedicationReasonHolder stopMedicationReasonHolder, int position)
    {
        stopMedicationReasonHolder.stopMedicationReasonCB.setText(stopMedicationReasons.get(position));
        boolean isChecked = position == checkedPosition;
        stopMedicationReasonHolder.stopMedicationReasonCB.setChecked(isChecked);
        // Example: with position 2 ticked, a holder that showed row 2 and is rebound to row 9
        // becomes unticked and stops being checkedReasonCB, so a later pick won't untick row 9.
        if(isChecked)
            checkedReasonCB = stopMedicationReasonHolder.stopMedicationReasonCB;
        else if(checkedReasonCB == stopMedicationReasonHolder.stopMedicationReasonCB)
            checkedReasonCB = null;
        // Rebinding replaces the listener, so the captured position always matches the row the
        // holder currently shows.
        setCheckboxOnClickListener(stopMedicationReasonHolder, position);
    }

    @Override
    public int getItemCount()
    {
        return stopMedicationReasons.size();
    }

    private void setCheckboxOnClickListener(StopMedicationReasonHolder holder, int position)
    {
        holder.stopMedicationReasonCB.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {

                displayCheckedAnswer(holder, position);
            }
        });
    }

    private void displayCheckedAnswer(StopMedicationReasonHolder holder, int position)
    {
        if(checkedReasonCB != null)
            checkedReasonCB.setChecked(false);

        // A click on an already ticked box first toggles it off; setting it back here stops a
        // reason from being deselected by clicking it again.
        holder.stopMedicationReasonCB.setChecked(true);
        checkedReasonCB = holder.stopMedicationReasonCB;
        checkedPosition = position;

        notifyViewOfChoice(position);
    }

    private void notifyViewOfChoice(int selectedStopMedicationReason)
    {
        // The popup responds by unticking its own-reason box, which keeps the two kinds of choice
        // exclusive.
        view.userSelectedStopMedicationReason(selectedStopMedicationReason);
    }

    /*
		View holder class
	 */

    static class StopMedicationReasonHolder extends RecyclerView.ViewHolder
    {
        @BindView(R.id.stopMedicationReasonCB) AppCompatCheckBox stopMedicationReasonCB;

        public StopMedicationReasonHolder(@NonNull View itemView)
        {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }
}
