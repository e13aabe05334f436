/*
 * Gives a ViewPager one MoodsFragment page for each entry in today's tracker list. Every page gets
 * both lists and its own index.
 */
package nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Moods.trackers_drag.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.Trackers.TrackersAll.TrackersAllDetails;
import nhs.ibd.com.nhsibd.DataTypes.Trackers.TrackersGraphs.TrackerDetails;
import nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Moods.MoodsFragment;

public class TrackersDragAdapter extends FragmentPagerAdapter {

    List<TrackerDetails> data;
    List<TrackersAllDetails> alldata;

    int mCurrentPosition = 0;

    public TrackersDragAdapter(FragmentManager fragmentManager, List<TrackerDetails> trackerDetailsList, List<TrackersAllDetails> trackerAllDetailsList) {
        super(fragmentManager);
        this.data = trackerDetailsList;
        this.alldata = trackerAllDetailsList;
    }

    /**
     * Keeps the index within range, for example position 5 with 3 trackers gives index 2. With an
     * empty list the last stored value is kept, though getCount is then 0.
     */
    @Override public Fragment getItem(int position) {

        if(data.size() != 0) {
            mCurrentPosition = position % data.size();
        }

        int pos = mCurrentPosition;

        return MoodsFragment.newInstance(data, alldata, pos);
    }

    @Override public int getCount() {
        return data.size();
    }

    /**
     * Returning POSITION_NONE makes the ViewPager drop every existing page on notifyDataSetChanged
     * and ask for each page again.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
