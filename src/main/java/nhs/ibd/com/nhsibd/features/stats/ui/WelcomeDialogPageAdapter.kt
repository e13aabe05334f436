/*
 * Gives the welcome pager one fragment per entry of the page array, in array order, and makes a
 * new fragment each time the pager asks for a position.
 */
package nhs.ibd.com.nhsibd.features.stats.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class WelcomeDialogPageAdapter(
    parentActivity: FragmentActivity,
    private val pages: Array<WelcomeStatusDialogPage>
) : FragmentStateAdapter(parentActivity) {
    override fun getItemCount(): Int = pages.size

    /**
     * The when covers every enum constant with no else branch, so a new constant needs a branch
     * here before this compiles.
     */
    override fun createFragment(position: Int): Fragment = when (pages[position]) {
        WelcomeStatusDialogPage.STATUS_WELCOME_FRAGMENT1 -> StatusWelcomeFragment1()
        WelcomeStatusDialogPage.STATUS_WELCOME_FRAGMENT2 -> StatusWelcomeFragment2()
        WelcomeStatusDialogPage.STATUS_WELCOME_FRAGMENT3 -> StatusWelcomeFragment3()
    }
}
