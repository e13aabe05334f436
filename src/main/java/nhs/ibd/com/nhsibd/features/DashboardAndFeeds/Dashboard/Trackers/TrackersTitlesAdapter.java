/*
 * Shows tracker titles in a RecyclerView that appears to scroll endlessly. It reports a huge item
 * count and maps each adapter position onto the title list with a modulo. setTrackerTitles appends
 * to the list created in the constructor, so repeated calls add duplicate titles. Each holder
 * records the title's default text colours once, so a recycled row that was styled as selected can
 * be restored when it shows a normal title.
 */
package nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Dashboard.Trackers;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.Trackers.TrackersGraphs.TrackerDetails;
import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Dashboard.TodayFragment;

public class TrackersTitlesAdapter extends RecyclerView.Adapter<TrackersTitlesAdapter.TrackerTitlesHolderView> {

    boolean areAllValuesSame = true;
    public boolean firsttime = true;

    private Context ctx;
    private List<TrackerDetails> trackerTitlesList;
    private List<Boolean> selectedtrackers;
    View view;
    TodayFragment todayFragment;

    public TrackersTitlesAdapter(Context context, TodayFragment todayfragment) {
        this.ctx = context;
        this.trackerTitlesList = new ArrayList<>();
        todayFragment =  todayfragment;
    }

    @NonNull
    @Override
    public TrackerTitlesHolderView onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        view =  LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_trackertitles, viewGroup, false);
        return new TrackerTitlesHolderView(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final TrackerTitlesHolderView holder, int i) {
        // With no titles there is nothing to map positions onto, and the modulo below would divide
        // by zero.
        if (trackerTitlesList.size() == 0) {
            return;
        }
        // Example: with 5 titles, position 12 shows title 2.
        int listIndex = i % trackerTitlesList.size();

        final TrackerDetails trackerTitleHolder = trackerTitlesList.get(listIndex);
        if(trackerTitlesList.size() != 0){
            holder.tvTrackertitle.setText(trackerTitleHolder.getTrackerName());
        }

        // Only the position equal to the list size gets the selected style: turquoise bold 16sp
        // text and the marker filled with the tracker's graph colour. Example: with 5 titles,
        // position 5 shows title 0 as selected.
        if(i == trackerTitlesList.size()){
            holder.tvTrackertitle.setTextColor(ctx.getResources().getColor(R.color.turquoisetext));
            holder.viewselected.setVisibility(View.VISIBLE);
            holder.tvTrackertitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            holder.tvTrackertitle.setTypeface(null, Typeface.BOLD);
            // The marker's background must be a GradientDrawable for this cast to work. The graph
            // colour must be hex digits without '#', because parseColor needs the prefix added
            // here.
            GradientDrawable drawable = (GradientDrawable) (holder.viewselected.getBackground());
            drawable.setColor(Color.parseColor("#" + trackerTitleHolder.getGraphColor()));
        } else if (trackerTitlesList.size() != 0){
            // Every other row is reset to the normal style, because a recycled holder may still
            // carry the selected style.
            holder.tvTrackertitle.setTextColor(holder.defaultTextColors);
            holder.viewselected.setVisibility(View.GONE);
            holder.tvTrackertitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            holder.tvTrackertitle.setTypeface(null, Typeface.NORMAL);
        }
    }

    @Override
    public int getItemCount() {
        // Very large count so the titles appear to scroll endlessly
        if(trackerTitlesList != null) return 1073741823;
        return 0;
    }

    public void setTrackerTitles(List<TrackerDetails> trackerdetails) {
        this.trackerTitlesList.addAll(trackerdetails);
    }

    public static class TrackerTitlesHolderView extends RecyclerView.ViewHolder {

        @BindView(R.id.rootView)
        ViewGroup rootView;

        @BindView(R.id.tvTrackertitle)
        TextView tvTrackertitle;

        @BindView(R.id.viewselected)
        View viewselected;

        ColorStateList defaultTextColors;

        public TrackerTitlesHolderView(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            defaultTextColors = tvTrackertitle.getTextColors();
        }
    }
}
