/*
 * Maps a tab position to a newly built screen fragment, creating a fresh instance on every call,
 * so anything that wants to reuse a fragment has to keep its own reference.
 */
package nhs.ibd.com.nhsibd.features.NavDrawer

import nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Dashboard.TodayFragment
import nhs.ibd.com.nhsibd.features.MySymptoms.MySymptomsFragment
import nhs.ibd.com.nhsibd.features.more.ui.MoreFragment
import nhs.ibd.com.nhsibd.features.programmes.myprogrammes.MyActivitiesFragment
import nhs.ibd.com.nhsibd.shared.BaseFragment

/**
 * Positions 0 to 3 give Today, My Symptoms, My Activities and More, in that order. Any other
 * value, including a negative one, throws IllegalArgumentException.
 */
fun getFragmentByTab(pos: Int): BaseFragment {
    return when (pos) {
        0 -> TodayFragment()
        1 -> MySymptomsFragment()
        2 -> MyActivitiesFragment()
        3 -> MoreFragment()
        else -> throw IllegalArgumentException("unrecognized section id")
    }
}
