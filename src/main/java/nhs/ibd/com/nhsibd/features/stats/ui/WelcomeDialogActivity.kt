/*
 * Hosts the welcome pages in a ViewPager2 that cannot be swiped and whose dot tabs cannot be
 * tapped, so the page changes only when a page fragment calls onNextPage through the
 * OnNextPageListener interface.
 */
package nhs.ibd.com.nhsibd.features.stats.ui

import android.os.Bundle
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.android.synthetic.main.dialog_welcome_stats.*
import nhs.ibd.com.nhsibd.R
import nhs.ibd.com.nhsibd.shared.NhsBaseActivity

class WelcomeDialogActivity : NhsBaseActivity(), StatusWelcomeFragment1.OnNextPageListener {

    private lateinit var pageAdapter: WelcomeDialogPageAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_welcome_stats)
        setViewPager(WelcomeStatusDialogPage.values())
    }

    /**
     * Gives the current page index plus i, for example page 1 with i = 1 gives 2, with no bounds
     * check.
     */
    fun getItem(i: Int): Int = welcome_view_pager.currentItem + i

    private fun setViewPager(pages: Array<WelcomeStatusDialogPage>) {
        pageAdapter = WelcomeDialogPageAdapter(this, pages)
        welcome_view_pager.adapter = pageAdapter
        welcome_view_pager.offscreenPageLimit = pages.size
        welcome_view_pager.isUserInputEnabled = false
        TabLayoutMediator(tab_dots, welcome_view_pager, true, true) { tab, position ->
            tab_dots.setDefaultIcon(tab = tab)
            tab.view.isClickable = false
        }.attach()
        // Removes the tab-selected listener that the mediator registered, so tabs never move the
        // pager while the pager still updates the dots.
        tab_dots.clearOnTabSelectedListeners()
    }

    override fun onNextPage() {
        // Steps forward one page with animation, and because ViewPager2 clamps the index, a call
        // on the last page leaves it there.
        welcome_view_pager.setCurrentItem(welcome_view_pager.currentItem + 1, true)
    }
}
