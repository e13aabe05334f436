/*
 * Feeds ViewPager2 one page per entry of the pages array, in array order, creating a new fragment
 * of the matching type whenever the pager asks for a position. An empty array gives no pages, and
 * a repeated entry gives two pages of the same type.
 */
package nhs.ibd.com.nhsibd.features.Register.registration_pages.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import nhs.ibd.com.nhsibd.features.Register.enums.RegistrationPage
import nhs.ibd.com.nhsibd.features.Register.registration_pages.GdprFragment
import nhs.ibd.com.nhsibd.features.Register.registration_pages.RegisterFragment
import nhs.ibd.com.nhsibd.features.Register.registration_pages.completeProfile.RegisterProfileFragment
import nhs.ibd.com.nhsibd.features.Register.registration_pages.selectHospital.RegisterHospitalFragment

class RegistrationPageAdapter(
        parentActivity: FragmentActivity,
        private val pages: Array<RegistrationPage>
) : FragmentStateAdapter(parentActivity) {

    override fun getItemCount(): Int {
        return pages.size
    }

    override fun createFragment(position: Int): Fragment {
        // The when has no else branch, so adding a RegistrationPage value fails to compile until
        // it is mapped here.
        return when (pages[position]) {
            RegistrationPage.REGISTRATION_DATA -> RegisterFragment()
            RegistrationPage.HOSPITAL_DATA -> RegisterHospitalFragment()
            RegistrationPage.PERSONAL_DATA -> RegisterProfileFragment()
            RegistrationPage.GDPR_DATA -> GdprFragment()
        }
    }
}
