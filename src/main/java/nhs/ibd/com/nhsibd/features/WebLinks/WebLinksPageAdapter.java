/*
 * Supplies a ViewPager's pages from an array of string resource ids. It creates a new fragment for
 * each id and reports the array length as the page count.
 */
package nhs.ibd.com.nhsibd.features.WebLinks;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import nhs.ibd.com.nhsibd.R;

class WebLinksPageAdapter extends FragmentPagerAdapter
{
    private int[] sectionIds;

    public WebLinksPageAdapter(FragmentManager fragmentManager, int[] sectionIds)
    {
        super(fragmentManager);

        this.sectionIds = sectionIds;
    }

    @Override
    public Fragment getItem(int position)
    {
        // For section ids {myLinks, myLifestyle}, position 1 yields a new MyLifestyleFragment. Any
        // id outside the two cases reaches the throw below.
        switch(sectionIds[position])
        {
            case R.string.myLinks:
                return new MyLinksFragment();
            case R.string.myLifestyle:
                return new MyLifestyleFragment();
        }

        throw new IllegalArgumentException("unrecognized section id");
    }

    @Override
    public int getCount()
    {
        return sectionIds.length;
    }
}
