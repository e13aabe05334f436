/*
 * Keeps the adapter's items in an AsyncListDiffer. setData diffs a new list against the current
 * one and updates only the rows that changed. setItemPressed marks one item selected in place and
 * redraws every row. Subclasses read differ.currentList to bind rows by position.
 */
package nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Dashboard.Trackers.stool_tracker.ui.adpters.register

import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import nhs.ibd.com.nhsibd.DataTypes.Trackers.stool_tracker.StoolPropertyEntity
import nhs.ibd.com.nhsibd.shared.adapters.BaseViewHolder

abstract class StoolTrackerBaseAdapter :
    RecyclerView.Adapter<BaseViewHolder>() {

    protected val differ: AsyncListDiffer<StoolPropertyEntity> = createAdapterDiffer()

    override fun getItemCount(): Int = differ.currentList.size

    fun setData(data: List<StoolPropertyEntity>) {
        differ.submitList(data)

    }

    private fun createAdapterDiffer(): AsyncListDiffer<StoolPropertyEntity> {
        val callback = object : DiffUtil.ItemCallback<StoolPropertyEntity>() {
            override fun areItemsTheSame(oldItem: StoolPropertyEntity, newItem: StoolPropertyEntity): Boolean =
                oldItem == newItem

            // A row counts as changed when either its constantIndent or its selected flag differs.
            override fun areContentsTheSame(
                oldItem: StoolPropertyEntity, newItem: StoolPropertyEntity
            ): Boolean = oldItem.constantIndent == newItem.constantIndent && oldItem.isSelected == newItem.isSelected

        }
        return AsyncListDiffer(this, callback)
    }

    /**
     * This changes the current items directly and never submits a new list, so
     * notifyDataSetChanged is needed to redraw. For example, itemNum "3" selects only items whose
     * constantIndent is "3" and clears the flag on all others.
     */
    fun setItemPressed(itemNum: String) {
        differ.currentList.forEach {
            it.isSelected = itemNum == it.constantIndent
        }
        this.notifyDataSetChanged()
    }
}
