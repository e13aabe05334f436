/*
 * Shows the My Team screen as a tab strip over a swipeable pager. onCreateView inflates the tabs
 * layout, binds views and strings with ButterKnife, injects infoModelFactory from the
 * application's network component, and then builds the UI. Injection must come before setupUI,
 * because setParentToolbar reads infoModelFactory to set the toolbar's info model. The strip and
 * the pager are linked both ways: a tab click moves the pager, and a page change moves the
 * selected tab.
 */
package nhs.ibd.com.nhsibd.features.MyTeam.MyTeamBaseClasses;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;

import javax.inject.Inject;

import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.shared.BaseFragment;
import nhs.ibd.com.nhsibd.shared.NhsApplication;
import nhs.ibd.com.nhsibd.shared.info_model.InfoModelFactory;

public class MyTeamTabFragment extends BaseFragment {

    @BindString(R.string.myTeam) String myTeam;
    @BindString(R.string.contactTeam) String contactTeam;

    @BindView(R.id.tab_layout) TabLayout tabLayout;
    @BindView(R.id.view_pager) ViewPager viewPager;
    @Inject
    InfoModelFactory infoModelFactory;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.tabs_layout, container, false);
        // Binding must come before setupUI, which reads tabLayout, viewPager and the myTeam
        // string.
        ButterKnife.bind(this, view);

        initDependencies();
        setupUI();

        return view;
    }

    /**
     * Initialise any dependencies required using the DI framework
     */
    private void initDependencies() {
        ((NhsApplication) requireActivity().getApplication()).getNetComponent().inject(this);
    }

    /**
     * Set the title and info model of the toolbar
     *
     */
    private void setParentToolbar() {
        setTitleResId(R.string.myTeam);
        setInfoModel(infoModelFactory.provideInfoModel(InfoModelFactory.InfoModelType.MY_TEAM));
        applyToolbarData();
    }


    /**
     * Setup UI elements of the fragment
     *
     */
    private void setupUI() {
        setParentToolbar();
        setupTabLayout();
        setupViewPager();
    }

    /**
     * Setup TabLayout and on tab click listener
     *
     */
    private void setupTabLayout() {
        // Clearing first leaves the strip with exactly the tabs added here: one, titled myTeam,
        // which matches the one-entry section array in setupViewPager.
        this.tabLayout.removeAllTabs();
        this.tabLayout.addTab(this.tabLayout.newTab().setText(myTeam));

        this.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tab position is used as the page index, so tab order must match the order of
                // the section ids given to the adapter.
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * Setup ViewPager by specifying pages we want to display
     *
     */
    private void setupViewPager() {
        // Each id in this array picks a page fragment, and the array length sets the page count,
        // so this single entry gives a pager with one page, a MyTeamFragment.
        MyTeamTabsPageAdapter myTeamTabsPageAdapter = new MyTeamTabsPageAdapter(getChildFragmentManager(),
                new int[]{R.string.myTeam});
        viewPager.removeAllViews();
        viewPager.setAdapter(myTeamTabsPageAdapter);
        // Page swipes are reported back to tabLayout, so the selected tab follows the pager.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
    }

    public void test() {
        this.tabLayout.removeTabAt(1);
    }
}
