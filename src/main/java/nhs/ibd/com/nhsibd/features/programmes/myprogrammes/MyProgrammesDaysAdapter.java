/*
 * Shows a list of programme day numbers, with one row marked as selected and the days next to the
 * current day shown as words. setDateTitles stores the days, the selected index and the current
 * day. onBindViewHolder writes each label, colours it and shows or hides the marker for the
 * selected row. A tap stores the new index, passes that row's day, index and current day to
 * MyActivitiesFragment.setSelectedDate, and rebinds all rows.
 */
package nhs.ibd.com.nhsibd.features.programmes.myprogrammes;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import nhs.ibd.com.nhsibd.R;

public class MyProgrammesDaysAdapter extends RecyclerView.Adapter<MyProgrammesDaysAdapter.TrackerTitlesHolderView> {
    private final List<Integer> trackerTitlesList ;
    MyActivitiesFragment dashboardFragment;
    int selectedposition;
    int currentday;
    View view;
    public MyProgrammesDaysAdapter(MyActivitiesFragment dashboardFragment) {
        this.trackerTitlesList = new ArrayList<>();
        this.dashboardFragment = dashboardFragment;
    }
    @NonNull
    @Override
    public TrackerTitlesHolderView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_myprogrammes_days, parent, false);
        return new TrackerTitlesHolderView(view);
    }
    @Override
    public void onBindViewHolder(@NonNull MyProgrammesDaysAdapter.TrackerTitlesHolderView holder, int position) {
        Context ctx = holder.rootView.getContext();
        Integer day = trackerTitlesList.get(position);
        if(trackerTitlesList.size() != 0) {
            // The numbered label is written first, and changeDayToText just below may replace it,
            // so the word labels take precedence.
            holder.tvdate.setText(ctx.getString(R.string.day_, day));
        }
        changeDayToText(holder, ctx, day);
        manageSelectedItem(holder,position, ctx);
        setItemViewClickListener(holder, position, currentday);
    }
    /**
     * Example with currentday 5: day 5 shows the today string, 4 shows yesterday and 6 shows
     * tomorrow. Day 7 keeps the numbered label set in onBindViewHolder. The Integer day is unboxed
     * for each comparison, so a null entry in the list would throw here.
     */
    private void changeDayToText(@NonNull MyProgrammesDaysAdapter.TrackerTitlesHolderView holder,  Context ctx, Integer day) {
        if (day == currentday) {
            holder.tvdate.setText(ctx.getString(R.string.today));
        } else if (day == currentday - 1) {
            holder.tvdate.setText(ctx.getString(R.string.yesterday));
        } else if (day == currentday + 1) {
            holder.tvdate.setText(ctx.getString(R.string.tomorrow));
        }
    }
    /**
     * Both branches set the colour and the marker visibility, because a recycled row would
     * otherwise keep an earlier position's highlighted state.
     */
    private void manageSelectedItem(@NonNull MyProgrammesDaysAdapter.TrackerTitlesHolderView holder, int position, Context ctx) {
        if (selectedposition == position){
            holder.tvdate.setTextColor(ContextCompat.getColor(ctx, R.color.appPrimaryColor));
            holder.viewselected.setVisibility(View.VISIBLE);
        } else {
            holder.tvdate.setTextColor(ContextCompat.getColor(ctx, R.color.hint_color));
            holder.viewselected.setVisibility(View.INVISIBLE);
        }
    }
    public void setItemViewClickListener(@NonNull MyProgrammesDaysAdapter.TrackerTitlesHolderView holder, int position, int currentday) {
        // The current day is captured at bind time, so a tap reports the currentday value from the
        // row's most recent bind.
        holder.rootView.setOnClickListener(v -> holderViewClicked(position,currentday));
    }
    private void holderViewClicked(int position, int currentday) {
        this.selectedposition = position;
        Integer day = trackerTitlesList.get(selectedposition);
        dashboardFragment.setSelectedDate(day,selectedposition,currentday);
        notifyDataSetChanged();
    }
    @Override
    public int getItemCount() {
        return trackerTitlesList != null ? trackerTitlesList.size() : 0;
    }
    /**
     * This does not call notifyDataSetChanged. The caller must trigger a refresh before the new
     * days, selection and current day appear.
     */
    public void setDateTitles(List<Integer> monthlyselectedDate, int selectedposition, int currentday) {
        this.trackerTitlesList.clear();
        this.trackerTitlesList.addAll(monthlyselectedDate);
        this.selectedposition = selectedposition;
        this.currentday = currentday;
    }
    public static class TrackerTitlesHolderView extends RecyclerView.ViewHolder {
        @BindView(R.id.rootView)
        ViewGroup rootView;
        @BindView(R.id.tvdate)
        TextView tvdate;
        @BindView(R.id.viewselected)
        View viewselected;
        public TrackerTitlesHolderView(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
