/*
 * Shows four update pages in a pager with dot tabs that follow the current page but cannot be
 * tapped, and leaves swiping at its default so users move between pages by swiping.
 */
package nhs.ibd.com.nhsibd.features.stats.ui.updatepopup

import android.os.Bundle
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.android.synthetic.main.dialog_update_popup.*
import nhs.ibd.com.nhsibd.R
import nhs.ibd.com.nhsibd.shared.NhsBaseActivity

class UpdateDialogActivity : NhsBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_update_popup)
        setupViewPager()

    }

    /**
     * Reads the view with id welcome_view_pager rather than viewPagerUpdate and adds i to that
     * view's current index.
     */
    fun getItem(i: Int): Int = findViewById<ViewPager2>(R.id.welcome_view_pager).currentItem + i

    private fun setupViewPager() {
        val adapter = UpdateDialogPageAdapter(this)
        viewPagerUpdate.adapter = adapter
        TabLayoutMediator(
            tab_dots,
            viewPagerUpdate,
            true, true
        ) { tab, position ->
            tab_dots.setDefaultIcon(tab = tab)
            tab.view.isClickable = false
        }.attach()
        // Removes the mediator's tab-selected listener, so tapping or selecting a tab never
        // changes the page.
        tab_dots.clearOnTabSelectedListeners()
    }
}
