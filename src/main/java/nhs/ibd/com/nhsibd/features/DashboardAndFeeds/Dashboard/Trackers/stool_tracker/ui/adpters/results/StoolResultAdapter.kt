/*
 * Lists stool entries in a RecyclerView, keeping the current list in an AsyncListDiffer so setData
 * diffs the new list against the old one off the main thread before updating rows. View creation
 * and binding are handed to StoolResultsDelegate along with the click listener.
 */
package nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Dashboard.Trackers.stool_tracker.ui.adpters.results

import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import nhs.ibd.com.nhsibd.DataTypes.Trackers.stool_tracker.StoolEntity
import nhs.ibd.com.nhsibd.shared.adapters.BaseViewHolder
import nhs.ibd.com.nhsibd.shared.adapters.OnItemClickListener

class StoolResultAdapter(
    private val listener: OnItemClickListener<StoolEntity>
) :
    RecyclerView.Adapter<BaseViewHolder>() {

    private val itemDelegate: StoolResultsDelegate =
        StoolResultsDelegate()
    private val differ: AsyncListDiffer<StoolEntity> = createAdapterDiffer()


    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return itemDelegate.createViewHolder(parent) as BaseViewHolder
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val item = differ.currentList[position]

        itemDelegate.bindViewHolder(holder as StoolResultsDelegate.ViewModel, item, position, listener)

    }

    fun setData(data: List<StoolEntity>) {
        differ.submitList(data)
    }

    private fun createAdapterDiffer(): AsyncListDiffer<StoolEntity> {

        val differCallback = object : DiffUtil.ItemCallback<StoolEntity>() {
            // Items count as the same only when equal, so an edited entry that is no longer equal
            // is treated as removed and re-added.
            override fun areItemsTheSame(old: StoolEntity, aNew: StoolEntity): Boolean {
                return old == aNew
            }

            override fun areContentsTheSame(old: StoolEntity, aNew: StoolEntity): Boolean {
                // Reached only for items already judged the same, so this hash comparison decides
                // whether the row is rebound.
                return old.hashCode() == aNew.hashCode()
            }
        }

        return AsyncListDiffer(this, differCallback)
    }
}
