/*
 * Lists the programmes of one category, marks those the user already follows as the current
 * course, and opens a programme's details when an unmarked row is tapped. The constructor receives
 * the programme list and the subscribed ids, and setProgrammesList appends further programmes and
 * redraws all rows. Each bind sets every style in both the subscribed and unsubscribed branches,
 * because holders are reused and would otherwise keep the look of an earlier row.
 */
package nhs.ibd.com.nhsibd.features.programmes.allprogrammes.categories;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import nhs.ibd.com.nhsibd.GetProgrammesForCategoryWithQuery;
import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.features.programmes.allprogrammes.activities.ProgrammeActivitiesDetailsActivity;
import nhs.ibd.com.nhsibd.features.programmes.programmeDetails.ProgrammeDetailsActivity;
import nhs.ibd.com.nhsibd.features.utils.FlavorSpecificUtilsKt;
import nhs.ibd.com.nhsibd.shared.NhsApplication;

public class AllCategroriesProgramsAdapter extends RecyclerView.Adapter<AllCategroriesProgramsAdapter.ProgramsHolder> {
    /**
     * The adapter keeps using the caller's list, and setProgrammesList adds to it in place, so it
     * must be mutable.
     */
    private List<GetProgrammesForCategoryWithQuery.Programme> programmeslist;
    Context context;

    /**
     * Ids of the programmes the user is subscribed to, compared with each programme's id parsed as
     * an int.
     */
    ArrayList<Integer> subscribedprogramid;

    public AllCategroriesProgramsAdapter(Context context, List<GetProgrammesForCategoryWithQuery.Programme> programmeslist, ArrayList<Integer> subscribedprogramid) {
        this.context = context;
        this.programmeslist = programmeslist;
        this.subscribedprogramid = subscribedprogramid;
    }

    @NonNull
    @Override
    public AllCategroriesProgramsAdapter.ProgramsHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        final View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.dtx_all_programmes_item_layout, viewGroup, false);
        return new AllCategroriesProgramsAdapter.ProgramsHolder(itemView);
    }


    @Override
    public void onBindViewHolder(@NonNull AllCategroriesProgramsAdapter.ProgramsHolder holder, int i) {
        final GetProgrammesForCategoryWithQuery.Programme programme = programmeslist.get(i);
        // programme.id() must parse as an int, because a non-numeric id throws
        // NumberFormatException, which is not caught here. Example: id "12" with 12 in
        // subscribedprogramid takes this branch.
        if (subscribedprogramid.contains(Integer.parseInt(programme.id()))) {
            holder.linear.setBackground(context.getResources().getDrawable(R.drawable.rectangular_white_filled_red_border_largeradius));
            // A disabled rootView does not fire its click listener, so a current course cannot be
            // opened from this list.
            holder.rootView.setEnabled(false);
            // Alpha is changed only on API 23 and above, so lower versions keep full opacity in
            // both branches.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                holder.linear.setAlpha((float) 0.5);
            }

            holder.tvProgrammeduration.setText(context.getString(R.string.current_course_label));
            holder.tvProgrammeduration.setTextColor(context.getResources().getColor(R.color.warningcolor));
            // The layout params object is changed in place; these margins are in pixels and are
            // reset to zero in the other branch.
            ViewGroup.MarginLayoutParams margin = (ViewGroup.MarginLayoutParams) holder.goalimageIV.getLayoutParams();
            margin.setMargins(0, 5, 4, 5);
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                holder.linear.setAlpha((float) 1.0);
            }
            holder.rootView.setEnabled(true);
            holder.linear.setBackground(null);
            holder.tvProgrammeduration.setText(programme.duration());
            // Restores the colours captured when the holder was created, undoing the warning
            // colour a recycled subscribed row may have set.
            holder.tvProgrammeduration.setTextColor(holder.defaultDurationColors);
            ViewGroup.MarginLayoutParams margin = (ViewGroup.MarginLayoutParams) holder.goalimageIV.getLayoutParams();
            margin.setMargins(0, 0, 0, 0);
        }
        holder.tvProgrammename.setText(programme.title());
        holder.tvProgrammedescription.setText(programme.snippet());
        // The image is clipped to the view's outline.
        holder.goalimageIV.setClipToOutline(true);
        try {
            if (!NhsApplication.getInstance().getNetworkState()) {
                // Clears any image left from the row's previous binding before the cache-only
                // load.
                holder.goalimageIV.setImageDrawable(null);
                // The URL is the CMS base from getCmsUrl followed by the course image path.
                // course_image() must be non-null here, since requireNonNull throws
                // NullPointerException, which the IllegalArgumentException handler below does not
                // catch.
                Picasso.get().load(FlavorSpecificUtilsKt.getCmsUrl() + Objects.requireNonNull(programme
                        .course_image()).url())
                        .networkPolicy(NetworkPolicy.OFFLINE)
                        .noPlaceholder()
                        .into(holder.goalimageIV);

            } else {
                // When online, the course image is loaded only if media() is non-null, and
                // placeholder_media is shown until it arrives.
                if (programme.media() != null) {
                    Picasso.get().load(FlavorSpecificUtilsKt.getCmsUrl() + Objects.requireNonNull(programme
                            .course_image()).url())
                            .placeholder(R.drawable.placeholder_media)
                            .into(holder.goalimageIV);
                } else {
                    // Cancels any load still pending for this view from an earlier binding so it
                    // cannot land on this row, then clears the image.
                    Picasso.get().cancelRequest(holder.goalimageIV);
                    holder.goalimageIV.setImageDrawable(null);
                }

            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        setHolderClickListener(holder, programme, i);
    }

    @Override
    public int getItemCount() {
        return programmeslist.size();
    }

    /**
     * Adds to the current list instead of replacing it, then redraws every row.
     */
    public void setProgrammesList(List<GetProgrammesForCategoryWithQuery.Programme> programmeslist, int page) {
        this.programmeslist.addAll(programmeslist);
        notifyDataSetChanged();
    }


    static class ProgramsHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_programmename)
        TextView tvProgrammename;
        @BindView(R.id.rv_programmename)
        RelativeLayout rvProgrammename;
        @BindView(R.id.tv_programmedescription)
        TextView tvProgrammedescription;
        @BindView(R.id.tv_programmeduration)
        TextView tvProgrammeduration;
        @BindView(R.id.rootView)
        RelativeLayout rootView;
        @BindView(R.id.iv_goalimage)
        ImageView goalimageIV;
        @BindView(R.id.linear)
        RelativeLayout linear;
        /**
         * Duration text colours read from the layout before any bind changes them.
         */
        android.content.res.ColorStateList defaultDurationColors;


        public ProgramsHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            defaultDurationColors = tvProgrammeduration.getTextColors();
        }
    }

    /**
     * The listener is set on every bind, so it always carries the row's current programme. A tap
     * opens ProgrammeDetailsActivity with the programme title and id under
     * ProgrammeActivitiesDetailsActivity's extra keys, using the context given to the constructor.
     */
    private void setHolderClickListener(ProgramsHolder holder, GetProgrammesForCategoryWithQuery.Programme programme, int position) {

        holder.rootView.setOnClickListener(v -> {
            Intent intent = new Intent(context, ProgrammeDetailsActivity.class);
            intent.putExtra(ProgrammeActivitiesDetailsActivity.ACTIVITYNAME, programme.title());
            intent.putExtra(ProgrammeActivitiesDetailsActivity.ACTIVITYDETAILS, programme.id());
            context.startActivity(intent);
        });
    }
}
