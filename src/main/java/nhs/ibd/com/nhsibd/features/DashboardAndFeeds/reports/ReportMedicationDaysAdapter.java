/*
 * Shows a list of medication-day labels, one text row each, with no selection or click handling.
 * setDateTitles appends to the internal list, which starts empty, so the adapter shows nothing
 * until it has been called.
 */
package nhs.ibd.com.nhsibd.features.DashboardAndFeeds.reports;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import nhs.ibd.com.nhsibd.R;

public class ReportMedicationDaysAdapter extends RecyclerView.Adapter<ReportMedicationDaysAdapter.TrackerTitlesHolderView> {

    private Context ctx;
    private List<String> trackerTitlesList;
    View view;

    public ReportMedicationDaysAdapter(Context ctx
    ) {
        this.ctx = ctx;
        this.trackerTitlesList = new ArrayList<>();

    }

    @Override
    public TrackerTitlesHolderView onCreateViewHolder(ViewGroup parent, int viewType) {
      // Inflated with attachToRoot false, because RecyclerView attaches each row to parent itself.
      view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_report_medication_days, parent, false);
        return new TrackerTitlesHolderView(view);
    }

    @Override
    public void onBindViewHolder(TrackerTitlesHolderView holder, int position) {
        String trackerSubTitle = trackerTitlesList.get(position);

        if (trackerTitlesList.size() != 0) {
            holder.tvdate.setText(trackerSubTitle);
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
     * Appends only: duplicates and entries from earlier calls are kept, and the caller must notify
     * the adapter before the new rows are drawn.
     */
    public void setDateTitles(List<String> dates) {
        trackerTitlesList.addAll(dates);
    }

    public static class TrackerTitlesHolderView extends RecyclerView.ViewHolder {

        @BindView(R.id.rootView)
        ViewGroup rootView;

        @BindView(R.id.tvdate)
        TextView tvdate;

        public TrackerTitlesHolderView(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

}
