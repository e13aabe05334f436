/*
 * Serves one GdprAcceptenceFragment page per policy through a state-saving ViewPager adapter,
 * building each page from the list entry and its index. The list is held by reference, so later
 * changes to the caller's list change what getCount and getItem see.
 */
package nhs.ibd.com.nhsibd.features.GDPR;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.GDPR.GdprAcceptence;

public class GdprAcceptenceAdapter extends FragmentStatePagerAdapter {

    /**
     * The last position getItem was asked for; the pager may request pages next to the one shown.
     */
    int mCurrentPosition;
    List<GdprAcceptence> gdprAcceptenceList = new ArrayList<>();

    public GdprAcceptenceAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return gdprAcceptenceList.size();
    }

    @Override
    public Fragment getItem(int position) {
        mCurrentPosition = position;
        return GdprAcceptenceFragment.newInstance(gdprAcceptenceList.get(position), position);

    }

    public void setGdprAcceptenceList(List<GdprAcceptence> gdprAcceptenceList) {
        this.gdprAcceptenceList = gdprAcceptenceList;
    }

}
