/*
 * Draws one marker for each value in an integer list. A value of 0 gets the cross icon on the red
 * warning background. Any other value, negatives included, gets the tick icon on the blue-filled
 * border. setDateTitles appends values to the list, which starts empty, and sets selectedposition
 * to the last index; binding reads only the list.
 */
package nhs.ibd.com.nhsibd.features.DashboardAndFeeds.reports;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import nhs.ibd.com.nhsibd.R;

public class ReportMedicationDaysSelectionAdapter extends RecyclerView.Adapter<ReportMedicationDaysSelectionAdapter.TrackerTitlesHolderView> {

    public boolean firsttime = true;
    private Context ctx;
    private List<Integer> trackerTitlesList;
    int selectedposition;
    Typeface facebold;
    Typeface faceregular;
    View view;
    ReportsFragment dashboardFragment;

    public ReportMedicationDaysSelectionAdapter(Context ctx
    ) {
        this.ctx = ctx;
        this.trackerTitlesList = new ArrayList<>();
    }

    @Override
    public TrackerTitlesHolderView onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, as RecyclerView attaches rows itself.
        view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_report_medication_days_selection, parent, false);
        return new TrackerTitlesHolderView(view);
    }

    @Override
    public void onBindViewHolder(TrackerTitlesHolderView holder, int position) {
        // Entries must be non-null, because equals is called on the value itself.
        Integer value = trackerTitlesList.get(position);

        if (trackerTitlesList.size() != 0) {

            // For example, values [0, 3] give a cross and then a tick; both branches set the icon
            // and the background, so a recycled holder never keeps the other state.
            if (value.equals(0))
            {
                holder.ivselector.setImageDrawable(ctx.getResources().getDrawable(R.drawable.ahs_cross));
                holder.rvselector.setBackground(ctx.getResources().getDrawable(R.drawable.rectangular_red_filled_warning_border));
            }
            else
            {
                holder.ivselector.setImageDrawable(ctx.getResources().getDrawable(R.drawable.ic_ahs_tick));
                holder.rvselector.setBackground(ctx.getResources().getDrawable(R.drawable.rectangular_blue_filled_turqouise_border));
            }
        }

    }

    @Override
    public int getItemCount() {
        if (trackerTitlesList != null) {
            return trackerTitlesList.size();
        }
        return 0;
    }


    /**
     * Appends without notifying RecyclerView, so the caller must refresh the adapter afterwards.
     */
    public void setDateTitles(List<Integer> dates) {
        trackerTitlesList.addAll(dates);
        // For example, appending three values to an empty list sets selectedposition to 2.
        selectedposition = trackerTitlesList.size() - 1;

    }

    public static class TrackerTitlesHolderView extends RecyclerView.ViewHolder {

        @BindView(R.id.rootView)
        ViewGroup rootView;

        @BindView(R.id.ivselector)
        ImageView ivselector;

        @BindView(R.id.rvselector)
        RelativeLayout rvselector;

        public TrackerTitlesHolderView(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

}
