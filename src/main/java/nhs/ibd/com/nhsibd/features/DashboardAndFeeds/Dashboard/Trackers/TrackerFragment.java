/*
 * Shows one tracker page on the dashboard: a headline and an image for the latest score of the
 * tracker at a given position. newInstance packs both tracker lists and the position into the
 * fragment arguments, and onCreateView reads them back, so the fragment must be created through
 * newInstance. Views are bound with ButterKnife in onCreateView and released in onDestroyView. The
 * image is loaded with Picasso, and only from its cache when the application reports no network.
 */
package nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Dashboard.Trackers;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.io.Serializable;
import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.Trackers.TrackersAll.TrackersAllDetails;
import nhs.ibd.com.nhsibd.DataTypes.Trackers.TrackersGraphs.TrackerDetails;
import nhs.ibd.com.nhsibd.DataTypes.Trackers.TrackersGraphs.TrackerScores;
import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.shared.NhsApplication;

import org.ocpsoft.prettytime.PrettyTime;

public class TrackerFragment extends Fragment {

    @BindView(R.id.tvmood)
    TextView tvmood;
    @BindView(R.id.ivmood)
    ImageView ivmood;

    TrackerDetails trackerdetails;
    List<TrackerDetails> trackertodaydetailslist;
    List<TrackersAllDetails> trackeralldetails;
    int pos;
    Unbinder unbinder;
    /**
     * Set only when attached to an Activity; it is used to fetch the placeholder drawable.
     */
    Context context;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            this.context = context;
        }
    }

    /**
     * Both lists are cast to Serializable, so callers must pass a serializable List such as
     * ArrayList, otherwise the cast throws ClassCastException.
     */
    public static TrackerFragment newInstance(List<TrackerDetails> trackerDetails, List<TrackersAllDetails> trackersAllDetails, int position) {
        TrackerFragment newFragment = new TrackerFragment();
        Bundle args = new Bundle();
        args.putSerializable("trackertodaydetails", (Serializable) trackerDetails);
        args.putSerializable("trackeralldetails", (Serializable) trackersAllDetails);
        args.putInt("pos", position);
        newFragment.setArguments(args);
        return newFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dashboard_tracker_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        new PrettyTime();

        // The arguments are read back with the same keys that newInstance used. requireArguments
        // throws if the fragment was created without arguments.
        trackertodaydetailslist = (List<TrackerDetails>) requireArguments().getSerializable("trackertodaydetails");
        trackeralldetails = (List<TrackersAllDetails>) requireArguments().getSerializable("trackeralldetails");
        pos = requireArguments().getInt("pos");

        // An empty today list leaves the views exactly as they were inflated.
        if (trackertodaydetailslist.size() != 0) {
            trackerdetails = trackertodaydetailslist.get(pos);
            List<TrackerScores> trackerscores = trackerdetails.getResults();
            String trackerName = trackerdetails.getTrackerName();
            // The last entry in the results is treated as today's score, and whether its name is
            // empty decides which headline is shown.
            String todaysgraphdata = trackerscores.get(trackerscores.size() - 1).getScoreName();
            String s = trackerdetails.getTitle_part() + " ";
            // This plain text is always replaced by one of the two HTML texts below.
            tvmood.setText(trackerdetails.getTitle_part());
            if (!TextUtils.isEmpty(todaysgraphdata)) {
                // A trailing space is appended to the title and the result is rendered as HTML, so
                // any markup in the title is interpreted.
                tvmood.setText(Html.fromHtml(s));
            } else {
                // Example: for a tracker named Mood this shows "Update your Mood today", with Mood
                // in bold.
                tvmood.setText(Html.fromHtml("Update your <b>" + trackerName + "</b> today"));
            }
            if (!TextUtils.isEmpty(trackerscores.get(trackerscores.size() - 1).getScore_image())) {
                // If Picasso rejects the path it throws IllegalArgumentException, which is only
                // logged, so the headline still shows and the image stays unset.
                try {
                    // A false network state means offline, so Picasso is told to serve the image
                    // only from its cache.
                    if (!NhsApplication.getInstance().getNetworkState()) {
                        Picasso.get().load(trackerscores.get(trackerscores.size() - 1).getScore_image())
                                .networkPolicy(NetworkPolicy.OFFLINE)
                                .placeholder(context.getResources().getDrawable(R.drawable.ahs_icn_stethoscope)).fit().centerCrop()
                                .into(ivmood);
                    } else {
                        Picasso.get().load(trackerscores.get(trackerscores.size() - 1).getScore_image())
                                .placeholder(context.getResources().getDrawable(R.drawable.ahs_icn_stethoscope)).fit().centerCrop()
                                .into(ivmood);
                    }
                } catch(IllegalArgumentException e) {
                    e.printStackTrace();
                }
            }
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views so the fragment does not hold them after its view is gone.
        // onCreateView binds them again if the view is recreated.
        unbinder.unbind();
    }

}
