/*
 * Shows news feed items in a RecyclerView, in one of two row layouts, and handles taps on a row or
 * on its share icon. The owning screen pushes pages of feeds through setFeedsList, which either
 * replaces or extends the list and refreshes the view. onBindViewHolder then fills each row, loads
 * its image with Picasso and wires the click handlers. A row tap stores the feed in clickedfeed,
 * which okButtonClicked later reads to open WebViewActivity, either at once or after the
 * confirmation popup calls back into this adapter as its listener.
 */
package nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Feeds;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Callback;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import nhs.ibd.com.nhsibd.DataTypes.feeds.Feed;
import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.features.DashboardAndFeeds.WebViewActivity;
import nhs.ibd.com.nhsibd.features.popUps.confirmationPopup.ConfirmationListener;
import nhs.ibd.com.nhsibd.features.popUps.confirmationPopup.ConfirmationPopUp;
import nhs.ibd.com.nhsibd.shared.NhsApplication;
import nhs.ibd.com.nhsibd.shared.NhsBaseActivity;
import nhs.ibd.com.nhsibd.shared.Utils;
import nhs.ibd.com.nhsibd.shared.utils.MessagesDisplayer;

import org.ocpsoft.prettytime.PrettyTime;

public class FeedsAdapter extends RecyclerView.Adapter<FeedsAdapter.FeedsHolderView> implements ConfirmationListener {
    private final PrettyTime prettyTime;
    private final List<Feed> feedsList;
    /**
     * Held through a WeakReference so the adapter does not keep the context alive; okButtonClicked
     * starts the web view from it.
     */
    private final WeakReference<Context> weakContext;
    private final FeedsDisplayType displayType;
    private static final String FEED_POPUP_TAG = "feed_popup";
    /**
     * Set on each row tap and read when the popup is confirmed, so it holds the last tapped feed;
     * it is null until the first tap.
     */
    private Feed clickedfeed;

    public FeedsAdapter(Context context, FeedsDisplayType displayType) {
        this.feedsList = new ArrayList<>();
        this.prettyTime = new PrettyTime();
        weakContext = new WeakReference<>(context);
        this.displayType = displayType;
    }

    @NonNull
    @Override
    public FeedsHolderView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The display type chosen at construction picks the row layout for every row;
        // FeedsFragment passes DEFAULT.
        int layout = 0;
        if (displayType == FeedsDisplayType.COMPACT) {
            layout = R.layout.feeds_item_layout_compact;
        } else if (displayType == FeedsDisplayType.DEFAULT) {
            layout = R.layout.feeds_item_layout;
        } else {
            MessagesDisplayer.INSTANCE.displayInfo(parent.getContext(), "NOT SUPPORTED type: " + displayType);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        return new FeedsHolderView(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FeedsHolderView holder, int position) {
        // Rows are filled by position from feedsList, so position must be below getItemCount.
        Feed feed = feedsList.get(position);
        Context context = holder.rootview.getContext();
        holder.tvfeedtitle.setText(feed.getTitle());
        holder.tvfeeddescription.setText(feed.getBody());
        // The feed's date goes through Utils.getDateFormatForFeeds, and PrettyTime then formats
        // the result relative to the current time.
        holder.tvday.setText(prettyTime.format(Utils.getDateFormatForFeeds(feed.getDate())));
        // A non-empty URL loads the image, or uses only the cache when offline. A null or empty URL
        // shows the placeholder.
        if (!TextUtils.isEmpty(feed.getImageURL())) {
            try {
                // Offline, NetworkPolicy.OFFLINE limits Picasso to its caches, so an image never
                // fetched before fails and onError puts the placeholder back.
                if (!NhsApplication.getInstance().getNetworkState()) {
                    Picasso.get().load(feed.getImageURL()).networkPolicy(NetworkPolicy.OFFLINE).placeholder(Objects.requireNonNull(ContextCompat.getDrawable(context, R.drawable.feeds_placeholder))).fit().centerCrop().into(holder.ivfeed, new Callback() {
                        @Override
                        public void onSuccess() {

                        }

                        @Override
                        public void onError(Exception e) {
                            holder.ivfeed.setImageDrawable(context.getResources().getDrawable(R.drawable.feeds_placeholder));
                        }
                    });
                } else {
                    Picasso.get().load(feed.getImageURL()).placeholder(context.getResources().getDrawable(R.drawable.feeds_placeholder)).fit().centerCrop().into(holder.ivfeed, new Callback() {
                        @Override
                        public void onSuccess() {

                        }

                        @Override
                        public void onError(Exception e) {
                            holder.ivfeed.setImageDrawable(context.getResources().getDrawable(R.drawable.feeds_placeholder));
                        }
                    });
                }
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        } else {
            // Loading the placeholder through Picasso, instead of setting it directly, also
            // replaces any request still pending on this recycled view.
            Picasso.get().load(R.drawable.feeds_placeholder).placeholder(context.getResources().getDrawable(R.drawable.feeds_placeholder)).fit().centerCrop().into(holder.ivfeed);
        }
        // The listener captures this row's feed, so it is set again on every bind to follow view
        // recycling.
        holder.ivshare.setOnClickListener(v -> {
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            // Only the feed's url is shared; the row click code shows that url can be null when a
            // feed has only a permaurl.
            String shareBody = feed.getUrl();
            String shareSub = "AHS";
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, shareSub);
            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
            // The chooser is started from the row's context, which the next line also casts to
            // NhsBaseActivity to call dontKillApp.
            context.startActivity(Intent.createChooser(sharingIntent, "Share via"));
            ((NhsBaseActivity) context).dontKillApp();
        });

        // When online and the feed has a url, the user confirms first and okButtonClicked then
        // opens it. With no url, it opens at once using the permaurl. When offline, the context is
        // cast to NhsBaseActivity.
        holder.rootview.setOnClickListener(v -> {
            // Stored before any branch, so okButtonClicked reads this feed whether it runs now or
            // later from the popup.
            clickedfeed = feed;

            if (NhsApplication.getInstance().getNetworkState()) {
                if (feed.getUrl() != null) {
                    displayPopUp(context);
                } else {
                    okButtonClicked("NONE");
                }

            } else {
                ((NhsBaseActivity) context).showNoNetworkpopup(holder.rootview);
            }

        });
        // The spacer shows only under the last row: with 10 feeds, position 9 is VISIBLE and
        // positions 0 to 8 are GONE.
        holder.space.setVisibility(position != feedsList.size() - 1 ? View.GONE : View.VISIBLE);

    }


    /**
     * The context must be an AppCompatActivity to supply its fragment manager. The adapter
     * registers itself, so the popup's buttons call okButtonClicked or cancelButtonClicked.
     */
    public void displayPopUp(Context context) {
        ConfirmationPopUp confirmationpopup = ConfirmationPopUp.newInstance(context.getString(R.string.proceed), context.getString(android.R.string.cancel), context.getString(R.string.note), context.getString(R.string.feedpopup_description));
        confirmationpopup.setConfirmationListener(this);
        confirmationpopup.show(((AppCompatActivity) context).getSupportFragmentManager(), FEED_POPUP_TAG);
    }

    @Override
    public int getItemCount() {
        return feedsList.size();
    }

    /**
     * Page 1 replaces the whole list and any other page number appends. Calling with page 1 and
     * then page 2 shows the page 1 rows followed by the page 2 rows; duplicates are not filtered.
     */
    public void setFeedsList(List<Feed> feedsList, int currentLoadedPage) {
        if (currentLoadedPage == 1)
            this.feedsList.clear();
        this.feedsList.addAll(feedsList);
        notifyDataSetChanged();
    }

    public enum FeedsDisplayType {DEFAULT, COMPACT}

    /**
     * The source argument is not read. The feed's url is preferred, and permaurl is used when url
     * is null.
     */
    @Override
    public void okButtonClicked(String source) {
        Intent intent = new Intent(weakContext.get(), WebViewActivity.class);
        intent.putExtra("title", "Feed");
        if (clickedfeed.getUrl() != null) {
            intent.putExtra("url", clickedfeed.getUrl());
        } else {
            intent.putExtra("url", clickedfeed.getPermaurl());
        }
        weakContext.get().startActivity(intent);

    }

    /**
     * Cancelling leaves clickedfeed set and opens nothing.
     */
    @Override
    public void cancelButtonClicked() {

    }


    /**
     * ButterKnife.bind fills the annotated fields from the row view through the matching
     * ViewBinding class.
     */
    static class FeedsHolderView extends RecyclerView.ViewHolder {
        @BindView(R.id.ivfeed)
        ImageView ivfeed;
        @BindView(R.id.tvfeedtitle)
        TextView tvfeedtitle;
        @BindView(R.id.tvfeeddescription)
        TextView tvfeeddescription;
        @BindView(R.id.tvday)
        TextView tvday;
        @BindView(R.id.ivshare)
        ImageView ivshare;
        @BindView(R.id.rootview)
        ConstraintLayout rootview;
        @BindView(R.id.space)
        View space;

        public FeedsHolderView(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
