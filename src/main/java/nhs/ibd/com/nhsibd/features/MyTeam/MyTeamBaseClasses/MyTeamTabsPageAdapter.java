/*
 * Supplies the pages of the My Team pager from an array of string resource ids. The array length
 * is the page count, and getItem maps the id at each position to a new fragment.
 */
package nhs.ibd.com.nhsibd.features.MyTeam.MyTeamBaseClasses;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.features.MyTeam.MessageTeam.MessageTeamFragment;
import nhs.ibd.com.nhsibd.features.MyTeam.MyTeam.MyTeamFragment;

/**
 * Adapter to handle the two tabs
 */
public class MyTeamTabsPageAdapter extends FragmentPagerAdapter {

    private int[] sectionIds;

    public MyTeamTabsPageAdapter(FragmentManager fm, int[] sectionIds) {
        super(fm);
        this.sectionIds = sectionIds;
    }

    /**
     * Get the current fragment
     *
     * @param position Position of current fragment
     * @return Fragment
     */
    @Override
    public Fragment getItem(int position) {
        // A position outside the array throws ArrayIndexOutOfBoundsException, and an id other than
        // myTeam or contactTeam reaches the default branch and throws IllegalArgumentException.
        // For example, {R.string.myTeam} gives one page, with a MyTeamFragment at position 0.
        int sectionId = this.sectionIds[position];
        switch (sectionId) {
            case R.string.myTeam:
                return new MyTeamFragment();
            case R.string.contactTeam:
                return new MessageTeamFragment();
            default:
                throw new IllegalArgumentException("unrecognized section id");
        }
    }

    /**
     * @return Number of fragments
     */
    @Override
    public int getCount() {
        return sectionIds.length;
    }
}
