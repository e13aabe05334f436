/*
 * Shows programme goals as rows with a title, body text and an image that Picasso loads from the
 * media URL of each goal's programme. The list arrives through setProgrammesQuestionList. On bind,
 * the network state from NhsApplication decides between a cache-only, circle-cropped load and a
 * normal network load. If Picasso rejects the request, the row falls back to the placeholder
 * drawable.
 */
package nhs.ibd.com.nhsibd.features.programmes.programmeDetailsWithGoal;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.programmes.programmeDetails.GoalsWithMedia;
import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.shared.CircleTransformation;
import nhs.ibd.com.nhsibd.shared.NhsApplication;

public class ProgrammeGoalsAdapter extends RecyclerView.Adapter<ProgrammeGoalsAdapter.ProgrammeDetailsHolder> {

    /**
     * The list starts empty, so there are zero rows until one is set.
     */
    private List<GoalsWithMedia> goalsList = new ArrayList<GoalsWithMedia>();
    Context context;

    public ProgrammeGoalsAdapter(Context context) {
        this.context = context;
    }


    static class ProgrammeDetailsHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvtitle)
        TextView titleTV;
        @BindView(R.id.tvbody)
        TextView bodyTV;
        @BindView(R.id.iv_goalimage)
        ImageView goalimageIV;

        public ProgrammeDetailsHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public ProgrammeDetailsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.programme_goals_adapter, parent, false);

        return new ProgrammeDetailsHolder(view);
    }

    @Override
    public void onBindViewHolder(ProgrammeGoalsAdapter.ProgrammeDetailsHolder holder, int position) {
        // The title and body are set on every bind before the image, so they appear even if the
        // image load fails.
        GoalsWithMedia media = goalsList.get(position);

        holder.titleTV.setText(media.getTitle());

        holder.bodyTV.setText(media.getBody());
        try {
            // When getNetworkState returns false, NetworkPolicy.OFFLINE makes Picasso read only
            // from its caches and skip the network, so an image not yet cached cannot load. This
            // branch also crops the image to a circle.
            if (!NhsApplication.getInstance().getNetworkState()) {
                // getProgrammeId().getMedia().getUrl() is chained with no null checks, so every
                // link must be present.
                Picasso.get()
                        .load(media.getProgrammeId().getMedia().getUrl())
                        .networkPolicy(NetworkPolicy.OFFLINE)
                        .placeholder(context.getResources().getDrawable(R.drawable.ahs_programme_placeholder_header))
                        .transform(new CircleTransformation())
                        .fit()
                        .centerCrop()
                        .into(holder.goalimageIV);
            } else {
                // With a network connection, the image loads normally and is scaled with fit and
                // centerCrop, but it gets no circle transform.
                Picasso.get()
                        .load(media.getProgrammeId().getMedia().getUrl())
                        .placeholder(context.getResources().getDrawable(R.drawable.ahs_programme_placeholder_header))
                        .fit()
                        .centerCrop()
                        .into(holder.goalimageIV);
            }
        } catch (IllegalArgumentException e) {
            // Reached when Picasso rejects its arguments with IllegalArgumentException, such as a
            // blank URL. The trace is printed and the row shows the placeholder instead.
            e.printStackTrace();
            // Cancels any Picasso load still pending for this reused ImageView, so it cannot later
            // overwrite the placeholder set on the next line.
            Picasso.get().cancelRequest(holder.goalimageIV);
            holder.goalimageIV.setImageResource(R.drawable.ahs_programme_placeholder_header);
        }
    }

    @Override
    public int getItemCount() {
        return goalsList.size();
    }

    /**
     * Stores the caller's goal list by reference without notifying the adapter, so the
     * RecyclerView shows it only after a refresh.
     */
    public void setProgrammesQuestionList(List<GoalsWithMedia> goalsList) {
        this.goalsList = goalsList;
    }
}
