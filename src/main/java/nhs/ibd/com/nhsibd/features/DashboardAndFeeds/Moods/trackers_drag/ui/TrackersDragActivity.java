/*
 * Shows a swipeable pager with one mood page per tracker. onCreate binds views, injects
 * dependencies and reads the tracker lists and start page from the launching intent. It then hands
 * the lists to the logic, which calls back through the TrackersDragView methods: setResults builds
 * the pager, showLoading and hideLoading toggle the spinner, and showError shows a message and
 * closes the screen. Optional trackers are added through AdditionalTrackersDialogFragment. Its
 * result either triggers a data reload through a click listener or tells the logic the list is
 * empty. recreateActivity restarts the screen with the new data and the current page.
 */
package nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Moods.trackers_drag.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.Serializable;
import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;

import nhs.ibd.com.nhsibd.DataTypes.Trackers.TrackersAll.TrackersAllDetails;
import nhs.ibd.com.nhsibd.DataTypes.Trackers.TrackersGraphs.TrackerDetails;
import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Dashboard.Trackers.TrackersAdapter;
import nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Moods.MoodInterface;
import nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Moods.trackers_drag.di.DaggerTrackersDragComponent;
import nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Moods.trackers_drag.di.TrackersDragDIModule;
import nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Moods.trackers_drag.di.TrackersDragLogicInterface;
import nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Moods.trackers_drag.di.TrackersDragView;
import nhs.ibd.com.nhsibd.shared.NhsApplication;
import nhs.ibd.com.nhsibd.shared.NhsBaseActivity;
import nhs.ibd.com.nhsibd.shared.fhir.DisableFieldClickListenerFactory;
import nhs.ibd.com.nhsibd.shared.info_model.InfoModelFactory;
import nhs.ibd.com.nhsibd.shared.utils.MessagesDisplayer;

public class TrackersDragActivity extends NhsBaseActivity implements TrackersDragView {

    @Inject TrackersDragLogicInterface logic;
    @Inject InfoModelFactory infoModelFactory;
    @Inject DisableFieldClickListenerFactory clickListenersFactory;

    @BindView(R.id.viewpager) ViewPager viewpager;
    @BindView(R.id.progressbar_layout) View progressBarLayout;

    private TrackersDragAdapter adapter;

    private List<TrackersAllDetails> trackerAllDetailsList;
    private List<TrackerDetails> trackerTodayDetailsList;
    /**
     * Holds the launching intent so recreateActivity can relaunch the screen with its original
     * extras plus new ones.
     */
    private Intent starterIntent;

    /**
     * Index of the page to show. It starts from the intent, changes on every page selection and is
     * carried into a recreated activity.
     */
    private int pos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trackers);
        ButterKnife.bind(this);
        // Must run before the logic calls below, because logic stays null until injection.
        initDependencies();

        starterIntent = getIntent();

        // Unchecked casts: either extra may be missing, which gives null, and that null is passed
        // to the logic unchanged.
        trackerAllDetailsList = (List<TrackersAllDetails>) getIntent().getSerializableExtra(TrackersAdapter.TRACKERS_DATA);
        trackerTodayDetailsList = (List<TrackerDetails>) getIntent().getSerializableExtra(TrackersAdapter.TRACKERS_TODAY_DATA);
        // Defaults to the first page when the launcher gave no position.
        pos = getIntent().getIntExtra(TrackersAdapter.TRACKERS_POSITION, 0);

        // Data loading is checked before optional trackers, so the logic sees the intent's lists
        // first.
        logic.checkIfDataLoadingNeeded(trackerAllDetailsList, trackerTodayDetailsList);
        logic.checkForOptionalTrackers();
    }

    private void initDependencies() {
        DaggerTrackersDragComponent.builder()
                .netComponent(((NhsApplication) this.getApplicationContext()).getNetComponent())
                .trackersDragDIModule(new TrackersDragDIModule(this))
                .build()
                .inject(this);
    }

    /**
     * Does nothing when today's list is null, so no adapter is set and no page listener is added
     * in that case.
     */
    public void setUpViewPager() {
        if (trackerTodayDetailsList != null) {
            adapter = new TrackersDragAdapter(getSupportFragmentManager(), trackerTodayDetailsList, trackerAllDetailsList);
            adapter.notifyDataSetChanged();
            viewpager.setAdapter(adapter);
            viewpager.setOffscreenPageLimit(1);
            setUpCustomToolbar(0);
            viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

                // instantiateItem returns the fragment the FragmentPagerAdapter already holds for
                // that position, so onVisible reaches the live page. The cast assumes every page
                // implements MoodInterface.
                @Override
                public void onPageSelected(int position) {
                    ((MoodInterface) adapter.instantiateItem(viewpager, position)).onVisible();
                    setUpCustomToolbar(position);
                    pos = position;
                }

                @Override public void onPageScrollStateChanged(int state) {
                }

                @Override
                public void onPageScrolled(int position, float positionOffset,
                                           int positionOffsetPixels) {

                }
            });
        }
    }

    public void setViewPagerCurrentItem(int pos) {
        viewpager.setCurrentItem(pos);
    }

    private void setUpFirebase() {
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        mFirebaseAnalytics.setCurrentScreen(this, "Update Tracker", TrackersDragActivity.class.getSimpleName());
    }

    /**
     * Uses the name of today's tracker at that position as the title, or an empty title when the
     * list is null or empty. The info panel is always the FEELINGS model.
     */
    private void setUpCustomToolbar(int position) {
        String title = trackerTodayDetailsList != null &&
                !trackerTodayDetailsList.isEmpty() ? trackerTodayDetailsList.get(position).getTrackerName() : "";
        setToolbarData(title, this.infoModelFactory.provideInfoModel(InfoModelFactory.InfoModelType.FEELINGS));
    }

    /**
     * Stores the lists and rebuilds the pager, then jumps to pos (the intent value or the last
     * selected page), and only then records the screen view.
     */
    @Override
    public void setResults(List<TrackersAllDetails> trackerAllDetailsList, List<TrackerDetails> trackerTodayDetailsList) {
        this.trackerAllDetailsList = trackerAllDetailsList;
        this.trackerTodayDetailsList = trackerTodayDetailsList;
        setUpViewPager();
        setViewPagerCurrentItem(pos);
        setUpFirebase();
    }

    /**
     * Closes the screen after the message, so an error always returns the user to the previous
     * screen.
     */
    @Override
    public void showError(String message) {
        MessagesDisplayer.INSTANCE.displayInfo(this, message);
        finish();
    }

    @Override
    public void showLoading() {
        progressBarLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        progressBarLayout.setVisibility(View.GONE);
    }

    /**
     * Passes onAddedTrackers as the callback, so the dialog's result comes back to this activity.
     */
    @Override
    public void openAdditionalTrackersDialog() {
        new AdditionalTrackersDialogFragment(this::onAddedTrackers)
                .show(getSupportFragmentManager(), AdditionalTrackersDialogFragment.class.getCanonicalName());
    }

    /**
     * A null or empty result counts as "nothing added" and is reported to the logic. Otherwise the
     * added trackers go to the confirmation flow.
     */
    void onAddedTrackers(List<TrackersAllDetails> trackersAdded) {
        if(trackersAdded != null && !trackersAdded.isEmpty())
            openTrackersAdded(trackersAdded);
        else
            logic.setEmptyOptionalTrackers();
    }

    /**
     * Builds a listener from the count of added trackers and triggers it at once on the root view.
     * The listener's callback asks the logic to reload, with true passed as the flag.
     */
    private void openTrackersAdded(List<TrackersAllDetails> trackersAdded) {
        clickListenersFactory.getTrackersAddedClickListener(this,
                getSupportFragmentManager(), trackersAdded.size(), () -> {
                    logic.getTrackersData(true);

                    return Unit.INSTANCE;
                }).onClick(
                getWindow().getDecorView().getRootView());
    }

    /**
     * Reuses the starter intent so other extras from the first launch are kept. The casts to
     * Serializable need the runtime List types to be serializable, and passing pos keeps the user
     * on the same page.
     */
    @Override
    public void recreateActivity(List<TrackersAllDetails> trackersAllDetailsList, List<TrackerDetails> trackerTodayDetailsList){
        starterIntent.putExtra(TrackersAdapter.TRACKERS_DATA, (Serializable) trackersAllDetailsList);
        starterIntent.putExtra(TrackersAdapter.TRACKERS_TODAY_DATA, (Serializable) trackerTodayDetailsList);
        starterIntent.putExtra(TrackersAdapter.TRACKERS_POSITION, pos);
        startActivity(starterIntent);
        finish();
    }

}
