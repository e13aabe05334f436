/*
 * Shows a list of date strings, one row each, with the selected row drawn bold in the
 * medication-unit colour and the others in regular weight. setDateTitles appends dates and moves
 * the selection to the last entry. Tapping a row selects it, passes its date and index to the
 * owning ReportsFragment through setSelectedDate, and redraws every row.
 */
package nhs.ibd.com.nhsibd.features.DashboardAndFeeds.reports;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import nhs.ibd.com.nhsibd.R;

public class ReportDatesAdapter extends RecyclerView.Adapter<ReportDatesAdapter.TrackerTitlesHolderView> {

    public boolean firsttime =true;
    private Context ctx;
    private List<String> trackerTitlesList;
    /**
     * Index of the highlighted row; it is 0 until setDateTitles runs, and then the last index, for
     * example 4 after appending five dates to an empty list.
     */
    int selectedposition;
    Typeface facebold;
    Typeface faceregular;
    View view;
    ReportsFragment dashboardFragment;

    public ReportDatesAdapter(Context ctx, ReportsFragment dashboardFragment
    ) {
        this.ctx = ctx;
        this.trackerTitlesList = new ArrayList<>();
        this.dashboardFragment = dashboardFragment;
        // Both fonts are loaded once here, so binding does not reload them for each row.
        facebold = ResourcesCompat.getFont(ctx, R.font.lato_bold);
        faceregular = ResourcesCompat.getFont(ctx, R.font.lato_regular);
    }

    @Override
    public TrackerTitlesHolderView onCreateViewHolder(ViewGroup parent, int viewType) {
      view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_reportdates, parent, false);
        return new TrackerTitlesHolderView(view);
    }

    @Override
    public void onBindViewHolder(TrackerTitlesHolderView holder, int position) {
        String trackerSubTitle = trackerTitlesList.get(position);

        if (trackerTitlesList.size() != 0) {
            holder.tvdate.setText(trackerSubTitle);
        }
        // Both branches set colour and typeface, because a recycled holder keeps the styling of
        // the row it showed before.
        if (position == selectedposition) {
            holder.tvdate.setTextColor(ctx.getResources().getColor(R.color.medicationunitcolor));
            holder.tvdate.setTypeface(facebold);
        } else {
            if (trackerTitlesList.size() != 0) {
                holder.tvdate.setTextColor(ctx.getResources().getColor(R.color.feedback_selected_color));
                holder.tvdate.setTypeface(faceregular);
            }

        }
        // The listener keeps the position from bind time; the full refresh after a tap rebinds
        // rows with current positions.
        setItemViewClickListener(holder, position, position);
    }

    public void setItemViewClickListener(final TrackerTitlesHolderView holder,
                                         final int position, final int viewPosition) {

        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holderViewClicked(holder, position);
            }
        });
    }

    public void holderViewClicked(TrackerTitlesHolderView holder, int position) {
        selectedposition = position;
        String trackerSubTitle = trackerTitlesList.get(position);
        holder.tvdate.setTextColor(ctx.getResources().getColor(R.color.medicationunitcolor));
        holder.tvdate.setTypeface(facebold);
        dashboardFragment.setSelectedDate(trackerSubTitle, position);
        // The tapped row is restyled at once, and the refresh then turns the previously selected
        // row back to regular.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (trackerTitlesList != null) {
            return trackerTitlesList.size();
        }
        return 0;
    }


    /**
     * Appends rather than replaces and does not notify the RecyclerView, so callers must refresh
     * it; with nothing in the list, selectedposition becomes -1 and no row matches.
     */
    public void setDateTitles(List<String> dates) {
        trackerTitlesList.addAll(dates);
        selectedposition=trackerTitlesList.size()-1;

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
