/*
 * Hosts two pages in a ViewPager under a tab strip, with the tabs labelled from the myLinks and
 * myLifestyle strings. onCreateView binds the tab strip and pager, then runs setupTabLayout and
 * setupViewPager in that order. Tabs and pages stay in step in both directions: tapping a tab
 * moves the pager, and swiping the pager selects the matching tab.
 */
package nhs.ibd.com.nhsibd.features.WebLinks;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;

import nhs.ibd.com.nhsibd.R;

public class WebLinksFragment extends Fragment
{
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;

    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.tabs_layout, container, false);
        ButterKnife.bind(this, view);

        setupUI();

        return view;
    }

    private void setupUI()
    {
        setupTabLayout();
        setupViewPager();
    }

    private void setupTabLayout()
    {
        // Tabs are added in the same order as pageIds in setupViewPager, so tab 0 maps to page 0
        // (myLinks) and tab 1 to page 1 (myLifestyle). Reordering one list without the other puts
        // them out of step.
        tabLayout.addTab(tabLayout.newTab().setText(getResources().getString(R.string.myLinks)));
        tabLayout.addTab(tabLayout.newTab().setText(getResources().getString(R.string.myLifestyle)));

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener()
        {
            @Override
            public void onTabSelected(TabLayout.Tab tab)
            {
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab)
            {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab)
            {
            }
        });
    }

    private void setupViewPager()
    {
        // WebLinksPageAdapter switches on these ids to choose each page's fragment, and the array
        // length, here 2, is the page count.
        final int[] pageIds = {
                R.string.myLinks,
                R.string.myLifestyle };

        // The child fragment manager is used because the pages are fragments nested inside this
        // fragment.
        WebLinksPageAdapter webLinksPageAdapter = new WebLinksPageAdapter(getChildFragmentManager(), pageIds);
        viewPager.removeAllViews();
        viewPager.setAdapter(webLinksPageAdapter);
        // Completes the two-way link: swiping to page 1 selects tab 1, whose listener then asks
        // for page 1, which is already current.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
    }
}
