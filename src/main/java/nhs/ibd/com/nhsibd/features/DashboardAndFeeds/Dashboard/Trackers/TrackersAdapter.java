/*
 * Pages through trackers in a ViewPager, creating one TrackerFragment per entry in the today list
 * and giving every page both full lists plus its own position. The setters replace the list
 * references rather than copying them. Because getItemPosition returns POSITION_NONE, the pager
 * rebuilds every page on notifyDataSetChanged, so new data appears. The current position changes
 * only through setCurrentPosition and is used to look up the current tracker name.
 */
package nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Dashboard.Trackers;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.Trackers.TrackersAll.TrackersAllDetails;
import nhs.ibd.com.nhsibd.DataTypes.Trackers.TrackersGraphs.TrackerDetails;

public class TrackersAdapter extends FragmentStatePagerAdapter {

    public static final String TRACKERS_DATA = "trackersdata";
    public static final String TRACKERS_TODAY_DATA = "trackerstodayalldata";
    public static final String TRACKERS_POSITION = "position";
    private int mCurrentPosition = 0;

    private List<TrackerDetails> data = new ArrayList<>();
    private List<TrackersAllDetails> alldata = new ArrayList<>();

    public TrackersAdapter(@NonNull FragmentManager fm) {
        super(fm);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return TrackerFragment.newInstance(data, alldata, position);
    }

    public void setTrackersList(List<TrackerDetails> data){
        this.data = data;
    }

    public void setAllTrackersList(List<TrackersAllDetails> alldata) {
        this.alldata = alldata;
    }

    @Override
    public int getCount() {
        // A null list from setTrackersList gives zero pages instead of an exception.
        return data != null ? data.size() : 0;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return PagerAdapter.POSITION_NONE;
    }

    public List<TrackersAllDetails> getTrackerDetails() {
        return alldata;
    }

    public List<TrackerDetails> getTrackerTodayDetails() {
        return data;
    }

    public void setCurrentPosition(int trackerposition) {
        mCurrentPosition = trackerposition;
    }

    public int getCurrentPosition() {
        return mCurrentPosition;
    }

    /**
     * Returns an empty string when there is no data. Otherwise mCurrentPosition must lie inside
     * the list, or get throws.
     */
    public String getCurrentTrackerName() {
        String trackername = "";
        if (data != null && data.size() != 0) {
            trackername = data.get(mCurrentPosition).getTrackerName();
        }
        return trackername;
    }
}
