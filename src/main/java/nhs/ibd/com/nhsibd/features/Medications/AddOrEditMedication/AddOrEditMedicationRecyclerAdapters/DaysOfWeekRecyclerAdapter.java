/*
 * Lists the day names from the daysOfTheWeek string array as rows that switch between a selected
 * and an unselected layout. A tap adds or removes the row's position in selectedDays. Every holder
 * bound so far is then redrawn from that list, and the listener hears newDaySelected or
 * dayUnselected. The adapter starts in single-day mode, where choosing a day first clears the
 * current one; multipleDaysCanBeSelected lifts that limit, and onlyOneDayCanBeSelected clears all
 * choices before bringing it back. displaySelectedDaysOfTheWeek reaches only rows already bound,
 * and adapterIsset tells the listener when the last position has been bound.
 */
package nhs.ibd.com.nhsibd.features.Medications.AddOrEditMedication.AddOrEditMedicationRecyclerAdapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import nhs.ibd.com.nhsibd.R;

/**
 * Day picker. In single-day mode, selectedDays never holds more than one day.
 */
public class DaysOfWeekRecyclerAdapter extends RecyclerView.Adapter<DaysOfWeekRecyclerAdapter.DaysOfWeekHolder> {

    private DaysOfTheWeekRecyclerViewInterface view;
    private List<String> daysOfTheWeek;
    /**
     * The positions of the chosen days, so a recycled holder shows the state of the day it holds.
     */
    private List<Integer> selectedDays;
    /**
     * Every distinct holder bound so far, so a redraw also reaches holders that are off screen.
     */
    private List<DaysOfWeekHolder> allHolders;
    /**
     * False until multipleDaysCanBeSelected is called, so a new adapter is in single-day mode.
     */
    private boolean multipleDaysSelectable;

    public DaysOfWeekRecyclerAdapter(DaysOfTheWeekRecyclerViewInterface view, Context context) {
        this.view = view;
        daysOfTheWeek = Arrays.asList(context.getResources().getStringArray(R.array.daysOfTheWeek));
        selectedDays = new ArrayList<>();
        allHolders = new ArrayList<>();
    }

    @Override
    public DaysOfWeekHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.days_of_the_week_item_layout, parent, false);
        return new DaysOfWeekHolder(view);
    }

    @Override
    public void onBindViewHolder(final DaysOfWeekHolder holder, final int position){
        String text = daysOfTheWeek.get(position);
        holder.unselectedDayOfWeekTV.setText(text);
        holder.selectedDayOfWeekTV.setText(text);
        // Must be set before displayHolder, which reads it to pick the layout for the day this
        // holder now shows.
        holder.selectedPosition = position;
        // A recycled holder comes back here on each rebind; the check keeps it in the list once.
        if (!allHolders.contains(holder)){
            allHolders.add(holder);
        }
        displayHolder(holder);
        // Each bind replaces the listener, so a tap always reports the position this holder was
        // last bound to.
        setHolderOnClick(holder, position);

        // Fires on every bind of the last position, so scrolling back to the end can report it
        // again.
        if (position == daysOfTheWeek.size() - 1){
            view.adapterIsset();
        }
    }

    @Override
    public int getItemCount() {
        return daysOfTheWeek.size();
    }

    private void setHolderOnClick(final DaysOfWeekHolder holder, final int position) {
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectedDays.contains(position)){
                    displayHolderAsUnselected(position);
                }else{
                    setHolderAsSelected(position);
                }
            }
        });
    }

    /**
     * Shows a holder selected when the day it now holds is chosen, and unselected otherwise.
     */
    private void displayHolder(DaysOfWeekHolder holder) {
        boolean selected = selectedDays.contains(holder.selectedPosition);
        holder.selectedDayOfWeekLayout.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
        holder.unselectedDayOfWeekLayout.setVisibility(selected ? View.INVISIBLE : View.VISIBLE);
    }

    private void displayAllHolders() {
        for (DaysOfWeekHolder holder : allHolders){
            displayHolder(holder);
        }
    }

    private void displayHolderAsUnselected(int position) {
        // Integer.valueOf makes this remove(Object), which drops the value; remove(int) would drop
        // the element at that index, e.g. removing 3 from [3] would fail on index 3.
        selectedDays.remove(Integer.valueOf(position));
        displayAllHolders();
        view.dayUnselected(position);
    }

    private void setHolderAsSelected(int position) {
        if (multipleDaysSelectable){
            displayHolderAsSelected(position);
        }else{
            // The old day is reported before the new one. Example: selectedDays [2], tap position
            // 4 gives dayUnselected(2), then newDaySelected(4), leaving [4].
            if(selectedDays.size() > 0) {
                displayHolderAsUnselected(selectedDays.get(0));
            }
            displayHolderAsSelected(position);
        }
    }

    private void displayHolderAsSelected(int position) {
        // Adds without checking for duplicates; both callers check contains first.
        selectedDays.add(position);
        displayAllHolders();
        view.newDaySelected(position);
    }

    /**
     * Days are 1-based: day 1 selects position 0, and day 3 selects position 2. In single mode
     * only the last match stays selected. A day already chosen is not reported again.
     */
    public void displaySelectedDaysOfTheWeek(List<Integer> selectedDays) {
        // Days with no bound holder are skipped, and each day that is selected fires
        // newDaySelected.
        for (DaysOfWeekHolder holder : allHolders){
            for (Integer day : selectedDays){
                if (holder.selectedPosition == ( day - 1) && !this.selectedDays.contains(day - 1)){
                    setHolderAsSelected(holder.selectedPosition);
                }
            }
        }
    }

    /**
     * Choices made so far are kept.
     */
    public void multipleDaysCanBeSelected() {
        multipleDaysSelectable = true;
    }

    public void onlyOneDayCanBeSelected(){
        // Each removal reports dayUnselected before the mode switches back.
        displayAllSelectedDaysAsUnselected();
        multipleDaysSelectable = false;
    }

    private void displayAllSelectedDaysAsUnselected() {
        // The i-- after each removal resets i to 0, so index 0 is removed until the list is empty.
        // Example: [1,4] removes 1, then 4, then returns on size 0; an empty list returns at once.
        for (int i = 0; i <= selectedDays.size(); i++){

            if (selectedDays.size() == 0){
                return;
            }

            displayHolderAsUnselected(selectedDays.get(i));
            i--;
        }
    }

    /**
     * Row holder whose views are bound by ButterKnife in the constructor.
     */
    static class DaysOfWeekHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.unselectedDayOfWeekLayout) ViewGroup unselectedDayOfWeekLayout;
        @BindView(R.id.unselectedDayOfWeekTV) TextView unselectedDayOfWeekTV;
        @BindView(R.id.selectedDayOfWeekLayout) ViewGroup selectedDayOfWeekLayout;
        @BindView(R.id.selectedDayOfWeekTV) TextView selectedDayOfWeekTV;
        @BindView(R.id.rootView) ViewGroup rootView;

        /**
         * The adapter position this holder was last bound to. It decides the selected look.
         */
        private int selectedPosition;

        public DaysOfWeekHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
