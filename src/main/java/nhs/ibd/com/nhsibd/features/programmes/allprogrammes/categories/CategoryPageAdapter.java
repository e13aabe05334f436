/*
 * Supplies pager pages for a category screen, one per entry in sectionIds, where each entry is a
 * string resource id that names the page. The activities and programmes ids both produce a
 * CategorySinglesFragment built from the same response data. Any other id throws when the pager
 * asks for that page.
 */
package nhs.ibd.com.nhsibd.features.programmes.allprogrammes.categories;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import nhs.ibd.com.nhsibd.GetProgrammesForCategoryWithQuery;
import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.features.programmes.allprogrammes.activities.CategorySinglesFragment;

class CategoryPageAdapter extends FragmentPagerAdapter {

    private int[] sectionIds; //contains string ids to the titles of each page

    GetProgrammesForCategoryWithQuery.Data response;

    public CategoryPageAdapter(FragmentManager fm, int[] sectionIds, GetProgrammesForCategoryWithQuery.Data data) {
        super(fm);

        this.sectionIds = sectionIds;
        this.response = data;
    }

    @Override
    public Fragment getItem(int i) {
        Fragment fragment;
        int sectionId = sectionIds[i];
        if (sectionId == R.string.ACTIVITIES || sectionId == R.string.PROGRAMMES) {
            fragment = new CategorySinglesFragment();
            fragment = CategorySinglesFragment.newInstance(response);
        }
        else
            throw new IllegalArgumentException("unrecognized section id");

        return fragment;
    }

    @Override
    public int getCount() {
        // The page count follows the array length, so an empty array gives a pager with no pages.
        return sectionIds.length;
    }


}
