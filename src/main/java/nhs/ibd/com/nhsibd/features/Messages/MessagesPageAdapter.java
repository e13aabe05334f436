/*
 * Maps each position of the messages pager to a new fragment, chosen by the string resource id
 * stored at that position in sectionIds. The same id list that names the tabs sets the page count
 * and order, so each tab title and its page stay aligned.
 */
package nhs.ibd.com.nhsibd.features.Messages;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.features.Messages.AllMessages.AllMessagesFragment;
import nhs.ibd.com.nhsibd.features.Messages.StarredMessages.StarredMessagesFragment;
import nhs.ibd.com.nhsibd.features.MyTeam.MessageTeam.MessageTeamFragment;

/**
 * Provides the fragment for each messages tab
 */
class MessagesPageAdapter extends FragmentStatePagerAdapter {

    private List<Integer> sectionIds;

    public MessagesPageAdapter(FragmentManager supportFragmentManager, List<Integer> fragmentTabNames) {
        super(supportFragmentManager);
        sectionIds = fragmentTabNames;
    }

    @Override
    public Fragment getItem(int position) {
        // Unknown ids throw, so the list may hold only the three ids handled below.
        int i = sectionIds.get(position);
        switch (i) {
            case R.string.all:
                return new AllMessagesFragment();
            case R.string.starred:
                return new StarredMessagesFragment();
            case R.string.contactTeam:
                return new MessageTeamFragment();
            default:
                throw new IllegalArgumentException("unrecognized section id");
        }
    }

    @Override
    public int getCount() {
        return sectionIds.size();
    }
}
