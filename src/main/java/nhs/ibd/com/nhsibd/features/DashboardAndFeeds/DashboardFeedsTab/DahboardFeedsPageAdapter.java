/*
 * Supplies one fragment per page of a pager, choosing each fragment by the section id stored at
 * that page's position. Every call to getItem builds a new fragment, and the page count is the
 * length of the id array passed in at construction.
 */
package nhs.ibd.com.nhsibd.features.DashboardAndFeeds.DashboardFeedsTab;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Dashboard.TodayFragment;
import nhs.ibd.com.nhsibd.features.more.ui.MoreFragment;
import nhs.ibd.com.nhsibd.features.programmes.allprogrammes.AllSinglesFragment;
import nhs.ibd.com.nhsibd.features.programmes.allprogrammes.categories.AllCoursesFragment;
import nhs.ibd.com.nhsibd.features.programmes.myprogrammes.MyActivitiesFragment;

class DahboardFeedsPageAdapter extends FragmentPagerAdapter {



    /**
     * Section string-resource ids in page order; the order of this array alone sets which fragment
     * appears at which position.
     */
    private int[] sectionIds;

    public DahboardFeedsPageAdapter(FragmentManager fm,int[] sectionIds) {
        super(fm);
        this.sectionIds = sectionIds;
    }

    @Override
    public Fragment getItem(int position) {
        // Switches on the resource id, not the position: with {tab_dashboard, tab_more}, position
        // 0 yields a TodayFragment and position 1 a MoreFragment, while any id outside the five
        // listed throws.
        switch (sectionIds[position]) {
            case R.string.tab_dashboard: return new TodayFragment();
            case R.string.tab_course: return new AllCoursesFragment();
            case R.string.tab_singles: return new AllSinglesFragment();
            case  R.string.tab_myactivities: return new MyActivitiesFragment();
            case  R.string.tab_more:
            {return new MoreFragment(); }
            default:  throw new IllegalArgumentException("unrecognized section id");
        }
    }

    @Override
    public int getCount() {
        // Page count follows the array, so an empty array gives zero pages and getItem is never
        // asked for a position.
        return sectionIds.length;
    }
}
