/*
 * Shows reminder rows whose labels come from setNumberOfRemindersToDisplay; tapping a row's time
 * asks the listener to pick a time for that position. displayTimeInReminder then writes the picked
 * time back into the matching holder. Holders are found through reminderHolders and each holder's
 * stored position, which is also how animateBell finds the bell on the first row. A tap works only
 * while NhsApplication reports a network connection; otherwise the no-network popup of the
 * activity given as context is shown. showToggle reveals the toggle on every row.
 */
package nhs.ibd.com.nhsibd.features.Medications.AddOrEditMedication.AddOrEditMedicationRecyclerAdapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.features.Medications.AddOrEditMedication.AddOrEditMedicationFhirActivity;
import nhs.ibd.com.nhsibd.shared.NhsApplication;

public class SetMedicationReminderRecyclerAdapter extends RecyclerView.Adapter<SetMedicationReminderRecyclerAdapter.SetMedicationReminderHolder> {

    private SetMedicationReminderAdapterView view;
    /**
     * Must be an AddOrEditMedicationFhirActivity, as the offline branch of a tap casts it to one.
     */
    Context context;
    private List<String> numberOfReminders;
    /**
     * Rows below this count are filled in on bind; rows at or past it are left as they are.
     */
    private int numberOfRemindersToSet;
    /**
     * Appended on every bind, so a recycled holder can appear more than once; lookups match by
     * position, so a repeat only repeats the same update.
     */
    private List<SetMedicationReminderHolder> reminderHolders;
    /**
     * Nothing shown sets this back to false, so once shown the toggles stay visible.
     */
    private boolean showToggle = false;

    public SetMedicationReminderRecyclerAdapter(SetMedicationReminderAdapterView view, Context c) {
        this.view = view;
        context = c;
        this.numberOfReminders = new ArrayList<>();
        this.reminderHolders = new ArrayList<>();
    }

    @Override
    public SetMedicationReminderHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.medication_reminder_item_layout, parent, false);
        return new SetMedicationReminderHolder(view);
    }

    @Override
    public void onBindViewHolder(final SetMedicationReminderHolder holder, final int position) {
        if (position < numberOfRemindersToSet) {
            String text = numberOfReminders.get(position);
            holder.reminderTV.setText(text);
            holder.position = position;
            setHolderClickListener(holder, position);
            reminderHolders.add(holder);
            // The listener hears this when the last filled row binds, which can happen again on
            // later rebinds.
            if (position == numberOfRemindersToSet - 1) {
                view.onRecyclerViewLayoutsFinishedBinding();
            }

            // Only row 0 shows the bell, which is the row animateBell looks for.
            if (position == 0)
                holder.ivbell.setVisibility(View.VISIBLE);
            else
                holder.ivbell.setVisibility(View.GONE);

            if(showToggle)
                holder.toggle.setVisibility(View.VISIBLE);
            else
                holder.toggle.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // Counts every label, including rows past numberOfRemindersToSet.
        return numberOfReminders.size();
    }

    /**
     * Does not notify the RecyclerView, so rows change only when the caller triggers a redraw.
     */
    public void setNumberOfRemindersToDisplay(int numberOfRemindersToSet, List<String> numberOfReminders) {
        this.numberOfReminders = numberOfReminders;
        this.numberOfRemindersToSet = numberOfRemindersToSet;
    }

    private void setHolderClickListener(final SetMedicationReminderHolder holder, final int position) {
        holder.selectedTimeTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NhsApplication.getInstance().getNetworkState()) {
                    String currentValue = holder.selectedTimeTV.getText().toString();
                    // A blank value or the "--:--" placeholder is not passed on, so the listener
                    // gets the current time only when one has been set; setTimeForReminderPosition
                    // is called in either case.
                    if (currentValue.trim().length() > 0 &&
                            !currentValue.trim().equalsIgnoreCase("--:--"))
                        view.setCurrentSelectedReminderTime(currentValue);

                    view.setTimeForReminderPosition(position);
                } else {
                    ((AddOrEditMedicationFhirActivity) context).showNoNetworkpopup(v);
                }
            }
        });
    }

    /**
     * Updates every tracked holder whose last filled position matches, so a position with no bound
     * holder gets no text.
     */
    public void displayTimeInReminder(String time, int positionOfReminderHolder) {
        for (SetMedicationReminderHolder holder : reminderHolders) {
            if (holder.position == positionOfReminderHolder) {
                holder.selectedTimeTV.setText(time);
            }
        }
    }

    public void animateBell(Animation animation)
    {
        for (SetMedicationReminderHolder holder : reminderHolders) {
            if (holder.position == 0)
            {
                holder.ivbell.startAnimation(animation);
            }
        }
    }

    public void showToggle()
    {
        showToggle = true;
        // Rebinds all rows so the bind step can make each toggle visible.
        notifyDataSetChanged();
    }

    static class SetMedicationReminderHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.reminderTV) TextView reminderTV;
        @BindView(R.id.selectedTimeTV) TextView selectedTimeTV;
        @BindView(R.id.ivbell) ImageView ivbell;
        @BindView(R.id.rootView)
        ViewGroup rootView;
        @BindView(R.id.fhir_reminder_toggle) ToggleButton toggle;

        /**
         * The last position below numberOfRemindersToSet that this holder was bound to.
         */
        int position;

        public SetMedicationReminderHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
