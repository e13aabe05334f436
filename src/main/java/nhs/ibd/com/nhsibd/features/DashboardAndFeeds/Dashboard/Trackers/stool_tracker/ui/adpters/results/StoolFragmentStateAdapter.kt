/*
 * Shows one day of stool reports per ViewPager2 page, counting back from the start date, and gives
 * each page the stools from the shared data list whose created_at contains that day. Creating the
 * page three short of the fetched range asks the host StoolLoadingFragment for ten more days and
 * extends the range by ten pages. Stools added or edited later are merged into the list and also
 * pushed into pages that already exist.
 */
package nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Dashboard.Trackers.stool_tracker.ui.adpters.results

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import java.lang.ref.WeakReference
import java.util.Calendar
import java.util.Date
import nhs.ibd.com.nhsibd.DataTypes.Trackers.stool_tracker.StoolEntity
import nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Dashboard.Trackers.stool_tracker.ui.DailyStoolReportFragment
import nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Dashboard.Trackers.stool_tracker.utils.StoolLoadingFragment
import nhs.ibd.com.nhsibd.shared.Utils

const val PORTION_DATES_COUNT = 10
const val DAY_IN_MILLISECONDS = 86400000L// 24 * 60 * 60 * 1000
/**
 * With pageCount 10, creating position 7 triggers the next fetch.
 */
const val COUNT_BEFORE_NEXT_CALL = 3
const val FETCH_PORTION_MILLISECONDS = PORTION_DATES_COUNT * DAY_IN_MILLISECONDS // 10days

class StoolFragmentStateAdapter(
    fragment: StoolLoadingFragment,
    private var date: Date,
    private var data: MutableList<StoolEntity> = mutableListOf()
) : FragmentStateAdapter(fragment) {

    private val stoolFragment = WeakReference(fragment)
    /**
     * Days requested so far, counted back from date; only requestMoreStools grows it.
     */
    private var pageCount = PORTION_DATES_COUNT

    override fun getItemCount(): Int = 500

    override fun createFragment(position: Int): Fragment {
        if (position == pageCount - COUNT_BEFORE_NEXT_CALL) { requestMoreStools() }

        val dateStr = generateDateStrByPosition(position)
        val dataStools = createStoolsFilteredByDate(dateStr)


        return DailyStoolReportFragment.newInstance(dateStr, dataStools)
    }

    /**
     * Position 0 is the start date and position n is n days earlier, counted in calendar days.
     */
    private fun generateDateStrByPosition(position: Int): String {
        // Calculate dates going backward from the adapter's start date
        val calendar = Calendar.getInstance()
        calendar.time = date
        calendar.add(Calendar.DAY_OF_YEAR, -position)
        val date = calendar.time

        return Utils.formatDate(date, Utils.DEFAULT_BACKEND_FORMAT)
    }

    private fun createStoolsFilteredByDate(dateStr: String): ArrayList<StoolEntity> {
        val list = ArrayList<StoolEntity>()
        // A substring match, so a created_at holding a full timestamp still matches its day.
        data.forEach { stool ->
            if (stool.created_at.contains(dateStr)) list.add(stool)
        }
        return list
    }

    fun updatePages(stool: StoolEntity) {
        updatePageItemToPage(stool)
        notifyDataSetChanged()
    }

    private fun updatePageItemToPage(stool: StoolEntity) {
        addOrUpdate(stool)

        // Update view pages
        val fragmentManager = stoolFragment.get()?.childFragmentManager
        // FragmentStateAdapter tags pages f plus the item id, which here equals the position;
        // pages not held by the manager are skipped.
        for (i in 0 until pageCount) {
            fragmentManager?.findFragmentByTag("f$i")?.let {
                (it as DailyStoolReportFragment).addOrUpdate(stool)
            }
        }
    }

    private fun addOrUpdate(stool: StoolEntity) {
        var isAdd = true
        // Matched by id: the first match is replaced, otherwise the stool is appended.
        for (index in data.indices) {
            if (data[index].id == stool.id) {
                data[index] = stool
                isAdd = false
                break
            }
        }
        if (isAdd) data.add(stool)
    }

    /**
     * No duplicate check and no notify, so only pages created afterwards see these stools.
     */
    fun setMoreData(stools: List<StoolEntity>) {
        //set new data by paging
        data.addAll(stools)
    }

    fun updateAll(list: List<StoolEntity>) {
        list.forEach {
            updatePageItemToPage(it)
        }
        notifyDataSetChanged()
    }

    val lastFetchedTime: Long
        get() = date.time - (pageCount * DAY_IN_MILLISECONDS)

    private fun requestMoreStools() {
        val fragmentManager = stoolFragment.get()
        val newLastFetchTime = lastFetchedTime
        val newPageCount = pageCount + PORTION_DATES_COUNT
        // Example: at pageCount 10 this asks for ten to twenty days before date, and the next
        // trigger becomes position 17.
        val newFirstFetchTime = date.time - (newPageCount * DAY_IN_MILLISECONDS)

        fragmentManager?.moreStoolsRequested(newLastFetchTime, newFirstFetchTime)
        pageCount = newPageCount
    }
}
