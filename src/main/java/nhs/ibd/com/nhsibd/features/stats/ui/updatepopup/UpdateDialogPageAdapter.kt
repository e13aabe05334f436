/*
 * Builds the four update page fragments by position for the update pager.
 */
package nhs.ibd.com.nhsibd.features.stats.ui.updatepopup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class UpdateDialogPageAdapter(fragmentActivity: FragmentActivity) :
    FragmentStateAdapter(fragmentActivity) {
    /**
     * Positions outside 0 to 3 fall back to the first page, although with a count of 4 the pager
     * only asks for 0 to 3.
     */
    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> UpdatePopupFragment1()
        1 -> UpdatePopupFragment2()
        2 -> UpdatePopupFragment3()
        3 -> UpdatePopupFragment4()
        else -> UpdatePopupFragment1()
    }

    override fun getItemCount(): Int = 4
}
