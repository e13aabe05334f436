/*
 * Shows programme activities as rows in a RecyclerView. setFeedsList replaces the held items and
 * redraws. onCreateViewHolder inflates a row whose views the holder binds, and onBindViewHolder
 * fills in the title, duration and image and sets a click that opens the activity details screen.
 * Images come through Picasso from a path appended to a fixed host; when the app reports no
 * network they come from cache only. The adapter also listens to a confirmation popup; its OK
 * handler opens a web view for clickedfeed and returns early while that is null.
 */
package nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Dashboard.WellnessScore;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.feeds.Feed;
import nhs.ibd.com.nhsibd.GetProgrammesForCategoryWithQuery;
import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.features.DashboardAndFeeds.WebViewActivity;
import nhs.ibd.com.nhsibd.features.popUps.confirmationPopup.ConfirmationListener;
import nhs.ibd.com.nhsibd.features.popUps.confirmationPopup.ConfirmationPopUp;
import nhs.ibd.com.nhsibd.features.programmes.allprogrammes.activities.ProgrammeActivitiesDetailsActivity;
import nhs.ibd.com.nhsibd.shared.NhsApplication;

import org.ocpsoft.prettytime.PrettyTime;

public class WellnessRowListAdapter extends RecyclerView.Adapter<WellnessRowListAdapter.FeedsHolderView> implements ConfirmationListener {


    /**
     * The list is final and owned by the adapter. setFeedsList copies items into it, so later
     * changes to the caller's list do not reach the rows.
     */
    private final List<GetProgrammesForCategoryWithQuery.Single1> feedsList = new ArrayList<GetProgrammesForCategoryWithQuery.Single1>();
    /**
     * Read only by okButtonClicked; get() returns null once the context has been collected.
     */
    private final WeakReference<Context> weakContext;

    private final PrettyTime prettyTime = new PrettyTime();

    private static final String FEED_POPUP_TAG = "feed_popup";
    private Feed clickedfeed;

    private final FeedsDisplayType displayType;

    /**
     * Strong reference used by the row click to start the details screen.
     */
    Context context;

    public WellnessRowListAdapter(Context context, FeedsDisplayType displayType) {
        this.context = context;
        weakContext = new WeakReference<>(context);
        this.displayType = displayType;
    }

    @NonNull
    @Override
    public FeedsHolderView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row its layout params from the
        // parent without adding it. RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.dtx_all_activities_items_layout, parent,false);

        return new FeedsHolderView(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FeedsHolderView holder, int position) {

        // feed.media() and feed.placeholder() are dereferenced below without checks, so both must
        // be non-null for every item.
        final GetProgrammesForCategoryWithQuery.Single1 feed = feedsList.get(position);

        holder.titleTV.setText(feed.title());
        holder.durationTV.setText(feed.duration());

        // All three loads write to the same ImageView. Picasso keeps only the latest request per
        // target, so the placeholder url is loaded only when there is no media url.
        if (feed.media().url() != null) {
            // The relative path is appended straight after the port, so it must begin with a slash
            // to form a valid URL.
            loadImageInto(holder.goalImageIV, "https://ibd.example:1337" +feed.media().url());

        }

        if(feed.media().url() == null && feed.placeholder().url() != null ){
            loadImageInto(holder.goalImageIV, "https://ibd.example:1337" +feed.placeholder().url());

        }
        // Neither image is set: the load fails and Picasso shows its placeholder
        if(feed.media().url() == null && feed.placeholder().url() == null ){
            // String concatenation turns the null url into the text "null" after the host.
            loadImageInto(holder.goalImageIV, "https://ibd.example:1337" +feed.placeholder().url());

        }

        // The listener is set again on every bind, so a recycled holder opens the item it shows
        // now, not the one it showed before.
        setItemViewClickListener(holder, feed);

    }

    /**
     * Network state is read on each call. Offline, Picasso may only serve a cached copy and shows
     * no placeholder. Online, it loads normally and shows image_place_holder until the image
     * arrives. An IllegalArgumentException from Picasso is printed rather than thrown, so that row
     * is simply left without a new image.
     */
    private void loadImageInto(@NonNull ImageView imageView, String url){
        try {
            if (!NhsApplication.getInstance().getNetworkState()) {
                Picasso.get().load(url).
                        networkPolicy(NetworkPolicy.OFFLINE)
                        .noPlaceholder()
                        .into(imageView);
            } else {
                Picasso.get().load(url).placeholder(R.drawable.image_place_holder)
                        .into(imageView);
            }
        }
        catch ( IllegalArgumentException e){
            e.printStackTrace();}
    }

    private void setItemViewClickListener(@NonNull FeedsHolderView holder, GetProgrammesForCategoryWithQuery.Single1 feed){
        // feed.id() goes into both the ACTIVITYDETAILS and CATEGORYID extras. The title goes in as
        // ACTIVITYNAME.
        holder.rootView.setOnClickListener(v -> {
            Intent intent = new Intent(this.context, ProgrammeActivitiesDetailsActivity.class);
            intent.putExtra(ProgrammeActivitiesDetailsActivity.ACTIVITYNAME, feed.title());
            intent.putExtra(ProgrammeActivitiesDetailsActivity.ACTIVITYDETAILS, feed.id());
            intent.putExtra(ProgrammeActivitiesDetailsActivity.CATEGORYID, feed.id());
            this.context.startActivity(intent);
        });
    }
    /**
     * The context must be an AppCompatActivity, or the cast throws ClassCastException. The popup
     * is shown under FEED_POPUP_TAG with this adapter as its listener, so its buttons call
     * okButtonClicked or cancelButtonClicked.
     */
    public void displayPopUp(Context context) {

        final AppCompatActivity activity = ((AppCompatActivity) context);

        ConfirmationPopUp popUp = ConfirmationPopUp.
                newInstance(activity.getString(R.string.proceed), activity.getString(android.R.string.cancel),
                        activity.getString(R.string.note), activity.getString(R.string.feedpopup_description));
        popUp.setConfirmationListener(this);
        popUp.show(activity.getSupportFragmentManager(), FEED_POPUP_TAG);

    }

    @Override
    public int getItemCount() {
        return feedsList.size();
    }

    /**
     * The list is cleared before copying, so the new items replace the old ones.
     * notifyDataSetChanged redraws every row because no per-item changes are reported.
     */
    public void setFeedsList(ArrayList<GetProgrammesForCategoryWithQuery.Single1> feedsListItems, int accountType) {
        feedsList.clear();
        feedsList.addAll(feedsListItems);
        notifyDataSetChanged();
    }

    @Override
    public void okButtonClicked(String tag) {
        // With no feed recorded, OK does nothing.
        if (clickedfeed == null) {
            return;
        }
        Intent intent = new Intent(weakContext.get(), WebViewActivity.class);
        intent.putExtra("title", "Feed");
        // The feed's own url is preferred. permaurl is used only when url is null.
        if (clickedfeed.getUrl() != null) {
            intent.putExtra("url", clickedfeed.getUrl());
        } else {
            intent.putExtra("url", clickedfeed.getPermaurl());
        }

        weakContext.get().startActivity(intent);
    }

    @Override
    public void cancelButtonClicked() {

    }

    public enum FeedsDisplayType {
        DEFAULT, COMPACT
    }

    static class FeedsHolderView extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        TextView titleTV;

        @BindView(R.id.iv_goalimage)
        ImageView goalImageIV;

        @BindView(R.id.tv_duration)
        TextView durationTV;

        @BindView(R.id.root_view)
        ViewGroup rootView;

        @BindView(R.id.linear)
        ViewGroup linear;


        public FeedsHolderView(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
