/*
 * Screen that shows the paged news feed, with a shimmer placeholder while loading, an empty-state
 * layout and an offline banner. onCreateView binds the views, injects the feed logic through
 * Dagger with this fragment, builds the list and its scroll listener, then asks the logic for page
 * 1. The logic reports back through the FeedViewInterface methods. displayFeeds hands each page to
 * FeedsAdapter and advances currentLoadedPage, and the scroll listener requests that page once the
 * user reaches the end of the list. currentLoadedPage and loading are the state these two paths
 * share.
 */
package nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Feeds;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.List;

import javax.inject.Inject;

import nhs.ibd.com.nhsibd.DataTypes.feeds.Feed;
import nhs.ibd.com.nhsibd.DataTypes.info_model.InfoModel;
import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.features.NavDrawer.NavDrawerActivity;
import nhs.ibd.com.nhsibd.features.meAndMyTeam.MeAndMyTeamAllActivityParent;
import nhs.ibd.com.nhsibd.shared.BaseFragment;
import nhs.ibd.com.nhsibd.shared.ConnectivityReceiver;
import nhs.ibd.com.nhsibd.shared.NhsApplication;
import nhs.ibd.com.nhsibd.shared.NhsBaseActivity;
import nhs.ibd.com.nhsibd.shared.Utils;
import nhs.ibd.com.nhsibd.shared.utils.MessagesDisplayer;

public class FeedsFragment extends BaseFragment implements FeedViewInterface, ConnectivityReceiver.ConnectivityReceiverListener {
    Context context;
    @BindView(R.id.rvfeeds)
    RecyclerView rvfeeds;
    @BindView(R.id.rootView)
    RelativeLayout rootView;
    @Inject
    FeedLogicInterface logic;
    @BindView(R.id.progressBarLayout)
    ViewGroup progressBarLayout;
    int totalpages;
    @BindView(R.id.feedsemptylayout)
    RelativeLayout feedsemptylayout;
    @BindView(R.id.mShimmerViewContainer)
    ShimmerFrameLayout mShimmerViewContainer;
    @BindView(R.id.rvshimmer)
    RelativeLayout rvshimmer;
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Page to request next. It starts at 1 and also tells the adapter whether to replace the list
     * (page 1) or append to it.
     */
    int currentLoadedPage = 1;
    private FeedsAdapter adapter;
    private int previousTotal = 0;
    /**
     * True only while another page exists and has not been requested yet; this stops the same page
     * being requested on every scroll event.
     */
    private boolean loading = false;
    private int visibleThreshold = 5;
    int pastVisiblesItems, visibleItemCount, totalItemCount;
    @BindView(R.id.networklayout)
    RelativeLayout networklayout;
    private Unbinder binder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.feeds_layout, container, false);
        binder = ButterKnife.bind(this, view);
        // context must be set before initDependencies, which reads the application context from
        // it.
        context = getActivity();
        initDependencies();
        // setupUI runs after injection because setParentToolbar calls into logic.
        setupUI();
        onScrollSetup();
        logic.viewReady();
        // Requests the first page; later pages come from the scroll listener.
        logic.getFeeds(currentLoadedPage);
        return view;
    }

    private void setUpFireBase() {
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        mFirebaseAnalytics.setCurrentScreen(getActivity(), "Feed", "Feed");
    }

    private void onScrollSetup() {
        rvfeeds.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

                visibleItemCount = linearLayoutManager.getChildCount();
                totalItemCount = linearLayoutManager.getItemCount();
                pastVisiblesItems = linearLayoutManager.findFirstVisibleItemPosition();

                if (loading) {
                    // Passes when the last item is on screen: with 4 rows visible starting at
                    // position 16 of 20, 4 + 16 >= 20.
                    if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                        // Cleared before the request so further scroll events do not ask for the
                        // same page again; displayFeeds sets it back when more pages remain.
                        loading = false;
                        logic.getFeeds(currentLoadedPage);
                    }
                }
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbinding nulls the bound view fields, including those the delayed shimmer runnable
        // uses.
        binder.unbind();
        // Clears the logic's reference to this fragment.
        logic.setViewInteface(null);
    }

    private void initDependencies() {
        // Builds the feed component from the application's network component; FeedDIModule
        // receives the context and this fragment.
        DaggerFeedComponent.builder()
                .netComponent(((NhsApplication) context.getApplicationContext()).getNetComponent())
                .feedDIModule(new FeedDIModule(context, this))
                .build()
                .inject(this);
    }

    private void setupUI() {
        setTittleRes(R.string.app_name);
        if (getActivity() instanceof NavDrawerActivity) {
            setParentToolbar();
        } else if (getActivity() instanceof MeAndMyTeamAllActivityParent) {
            ((MeAndMyTeamAllActivityParent) getActivity()).setTitles(getString(R.string.app_name));
        }
        setupToolbar();
        setupRecyclerViews();
    }

    private void setParentToolbar() {
        // The logic answers through setProvidedInfoModel, which sets the toolbar title and the
        // info model.
        logic.provideInfoModel();
    }

    @Override
    public void setProvidedInfoModel(InfoModel infoModel) {
        setTitleResId(R.string.feed);
        setInfoModel(infoModel);
        applyToolbarData();
    }

    private void setupToolbar() {
        setTittleRes(R.string.newsfeed);
    }

    private void setupRecyclerViews() {
        rvfeeds.setLayoutManager(new LinearLayoutManager(context));
        adapter = new FeedsAdapter(requireContext(), FeedsAdapter.FeedsDisplayType.DEFAULT);
        rvfeeds.setAdapter(adapter);
    }

    @Override
    public void displayFeeds(List<Feed> feedsList, int totalpages, Integer currentpage) {
        hideProgressBar();
        try {
            feedsemptylayout.setVisibility(View.GONE);
            rvfeeds.setVisibility(View.VISIBLE);
            // Passes the page that was requested, so a response to page 1 replaces the list and
            // later pages are appended.
            adapter.setFeedsList(feedsList, currentLoadedPage);
            this.totalpages = totalpages;
            currentLoadedPage = currentpage;
            // With totalpages 3 and currentpage 1, currentLoadedPage becomes 2 and loading becomes
            // true. At currentpage 3, loading becomes false and scrolling requests nothing more.
            if (totalpages > currentLoadedPage) {
                currentLoadedPage += 1;
                loading = true;
            } else {
                loading = false;
            }
            adapter.notifyDataSetChanged();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void displayStorageFeeds(List<Feed> feedsList) {
        hideProgressBar();
        try {
            feedsemptylayout.setVisibility(View.GONE);
            rvfeeds.setVisibility(View.VISIBLE);
            // Stored feeds are added using the current page number, so while currentLoadedPage is
            // 1 they replace the list. The page counter and the loading flag are left unchanged.
            adapter.setFeedsList(feedsList, currentLoadedPage);
            adapter.notifyDataSetChanged();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void displayNoFeedsUI() {
        hideProgressBar();
        feedsemptylayout.setVisibility(View.VISIBLE);
        rvfeeds.setVisibility(View.GONE);
    }

    @Override
    public void displayMessage(String string) {
        hideProgressBar();
        // The message shows only while the fragment is attached, shown and marked visible to the
        // user.
        if (isAdded() && isVisible() && getUserVisibleHint()) {
            MessagesDisplayer.INSTANCE.displayInfo(requireContext(), string);
        }
    }

    @Override
    public void displayProgressBar() {
        mShimmerViewContainer.startShimmer();
    }

    @Override
    public void hideProgressBar() {
        makeShimmerViewVisibilityGone();
    }

    /**
     * On pause the hosting activity's killApp is called; the adapter's share action calls
     * dontKillApp on that same activity.
     */
    @Override
    public void onPause() {
        super.onPause();
        ((NhsBaseActivity) context).killApp();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Analytics screen logging needs the activity, so it is skipped when the hint arrives
        // before the fragment is attached.
        if (isVisibleToUser && getActivity() != null) {
            setUpFireBase();
        }
    }

    private void makeShimmerViewVisibilityGone() {

        Handler mHandler = new Handler();
        Fragment fragment = this;
        // The shimmer is hidden 1000 ms later, and only if Utils.isSafeFragment accepts the
        // fragment at that moment.
        mHandler.postDelayed(new Runnable() {
            public void run() {
                if (Utils.isSafeFragment(fragment)) {
                    mShimmerViewContainer.stopShimmer();
                    mShimmerViewContainer.setVisibility(View.GONE);
                    rvshimmer.setVisibility(View.GONE);
                }
            }
        }, 1000);

    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        // Offline shows networklayout; online hides it.
        if (!isConnected) {
            showLayout();
        } else
            hideLayout();
    }

    @Override
    public void showLayout() {
        networklayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLayout() {
        networklayout.setVisibility(View.GONE);
    }
}
