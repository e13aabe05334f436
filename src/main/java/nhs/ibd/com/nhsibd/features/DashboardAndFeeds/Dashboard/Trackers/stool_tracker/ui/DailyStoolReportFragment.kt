/*
 * Shows one day's stool entries in a five-column grid and swaps in a "no bowel movement" text when
 * the day has none. The list and its date arrive as fragment arguments built by newInstance and
 * read in onCreate, before onCreateView and onViewCreated use them. Tapping an entry posts an
 * UpdateStoolRecord event on the default EventBus rather than editing here. The host pushes
 * changed entries back through addOrUpdate, which keeps, replaces, appends or drops them by date
 * and id and then refreshes the grid and the empty-day text together.
 */
package nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Dashboard.Trackers.stool_tracker.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import org.greenrobot.eventbus.EventBus

import nhs.ibd.com.nhsibd.DataTypes.Trackers.stool_tracker.StoolEntity
import nhs.ibd.com.nhsibd.R
import nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Dashboard.Trackers.stool_tracker.ui.adpters.results.StoolResultAdapter
import nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Dashboard.Trackers.stool_tracker.ui.events.UpdateStoolRecord
import nhs.ibd.com.nhsibd.shared.adapters.OnItemClickListener

/**
 * Bundle keys that newInstance writes and onCreate reads back.
 */
private const val DATE_STRING_KEY = "date_string"
private const val STOOL_LIST_KEY = "stool_list"
private const val COLUMN_COUNT = 5

class DailyStoolReportFragment : Fragment() {
    private lateinit var bowelResultAdapter: StoolResultAdapter
    private lateinit var stools: MutableList<StoolEntity>
    /**
     * Readable from outside but set only from arguments; addOrUpdate checks it as a substring of
     * each entry's created_at.
     */
    var itemsDate: String? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing list becomes an empty one, so the day shows the no-movement text instead
            // of an empty grid.
            stools = it.getParcelableArrayList(STOOL_LIST_KEY) ?: arrayListOf()
            itemsDate = it.getString(DATE_STRING_KEY)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_daily_stool_report, container, false)
        setData(view)
        return view
    }

    private fun setData(view: View?) {
        view?.let {
            initRecyclerViews(it)
        }
    }

    private fun initRecyclerViews(view: View) {
        view.findViewById<RecyclerView>(R.id.my_bowel_rw).layoutManager = GridLayoutManager(requireContext(), COLUMN_COUNT)
        bowelResultAdapter = StoolResultAdapter(
            object : OnItemClickListener<StoolEntity> {
                override fun onItemClick(view: View, selectedItem: StoolEntity) {
                    // The entry is only broadcast; whoever subscribes to UpdateStoolRecord opens
                    // the edit flow.
                    EventBus.getDefault().post(UpdateStoolRecord(selectedItem))
                }
            }
        )
        bowelResultAdapter.setData(stools)
        view.findViewById<RecyclerView>(R.id.my_bowel_rw).adapter = bowelResultAdapter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs once the view from onCreateView is attached, so the view!! calls in the toggle have
        // a view to use.
        toggleNoBowelMovementToday(stools.isEmpty())
    }

    private fun toggleNoBowelMovementToday(isEmpty: Boolean) {
        if (isEmpty) {
            view!!.findViewById<RecyclerView>(R.id.my_bowel_rw).visibility = View.GONE
            view!!.findViewById<TextView>(R.id.no_bowel_text).visibility = View.VISIBLE
        } else {
            view!!.findViewById<TextView>(R.id.no_bowel_text).visibility = View.GONE
            view!!.findViewById<RecyclerView>(R.id.my_bowel_rw).visibility = View.VISIBLE
        }
    }

    /**
     * Example: with itemsDate "2020-01-05", an entry whose created_at contains it is replaced by
     * id or appended. If its date now differs, it is removed from this day when its id is listed;
     * otherwise the call is ignored. A null itemsDate makes the whole call a no-op.
     */
    fun addOrUpdate(stool: StoolEntity) {
        itemsDate?.run {
            if (!stool.created_at.contains(this)) {
                stools.forEachIndexed { index, stoolEntity ->
                    if (stoolEntity.id == stool.id) {
                        stools.removeAt(index)
                        updateNewData()
                        // Returns from addOrUpdate itself, so iteration stops right after the
                        // removal and a later entry with the same id stays.
                        return
                    }
                }
                // dismiss event if date don't match
                return
            }
            addOrUpdateStool(stool)
            updateNewData()
        }
    }

    /**
     * Visibility is toggled first, then the adapter gets the same list and redraws everything.
     */
    private fun updateNewData() {
        toggleNoBowelMovementToday(stools.isEmpty())
        bowelResultAdapter.setData(stools)
        bowelResultAdapter.notifyDataSetChanged()
    }

    /**
     * Linear search by id; only the first match is replaced, and an unmatched entry goes to the
     * end.
     */
    private fun addOrUpdateStool(stool: StoolEntity) {
        var isNew = true
        for (index in 0 until stools.size) {
            if (stools[index].id == stool.id) {
                // update current Stool Entity data
                stools[index] = stool
                isNew = false
                break
            }
        }
        if (isNew) {
            // add to list
            stools.add(stool)
        }
    }

    companion object {

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @return A new instance of fragment DailyStoolReportFragment.
         */
        fun newInstance(itemsDate: String, stools: ArrayList<StoolEntity>) =
            DailyStoolReportFragment().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList(STOOL_LIST_KEY, stools)
                    putString(DATE_STRING_KEY, itemsDate)
                }
            }
    }
}
