/*
 * A TabLayout that gives each tab the tab_selector icon once the base setupWithViewPager has built
 * the tabs from the pager. Only the tabs present at that moment get the icon, and setDefaultIcon
 * applies it to any other tab.
 */
package nhs.ibd.com.nhsibd.shared.custom_views

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import nhs.ibd.com.nhsibd.R

class CustomTabLayout @JvmOverloads constructor(
        context: Context,
        attr: AttributeSet? = null,
        defStyleAttr: Int = R.style.DefaultCustomTabLayoutStyle
) : TabLayout(context, attr, defStyleAttr) {

    private var drawableIconRes: Int = R.drawable.tab_selector

    override fun setupWithViewPager(viewPager: ViewPager?, autoRefresh: Boolean) {
        // super must run first, so that tabCount covers the pager's pages.
        super.setupWithViewPager(viewPager, autoRefresh)
        customiseTabLayout()
    }

    private fun customiseTabLayout() {
        for (i in 0 until tabCount) {
            setDefaultIcon(getTabAt(i))
        }
    }

    fun setDefaultIcon(tab: Tab?) = tab?.setIcon(drawableIconRes)
}
