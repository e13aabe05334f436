/*
 * Builds the pager's pages from an array of string resource ids, so the array's order and length
 * set the tabs. R.string.ongoing maps to the all-messages fragment and R.string.stopped to the
 * starred one.
 */
package nhs.ibd.com.nhsibd.features.Messages.MessagesBaseClass;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.features.Messages.AllMessages.AllMessagesFragment;
import nhs.ibd.com.nhsibd.features.Messages.StarredMessages.StarredMessagesFragment;

class MessagesPageAdapter extends FragmentPagerAdapter {
    private int[] sectionIds;

    public MessagesPageAdapter(FragmentManager fm, int[] sectionIds) {
        super(fm);

        this.sectionIds = sectionIds;
    }

    @Override
    public Fragment getItem(int i) {
        // Any other id throws IllegalArgumentException, so each entry of sectionIds must be one of
        // the two handled resources.
        switch(sectionIds[i]) {
            case R.string.ongoing:
                return new AllMessagesFragment();

            case R.string.stopped:
                return new StarredMessagesFragment();

            default:
                throw new IllegalArgumentException("unrecognized section id");
        }
    }

    @Override
    public int getCount() {
        return sectionIds.length;
    }
}
