/*
 * Shows StoolPropertyEntity items as stool-type rows with text and an icon. One
 * StoolTypePropertyDelegate creates and binds every row, items are read by position from the
 * inherited differ's current list, and row clicks reach the listener given here.
 */
package nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Dashboard.Trackers.stool_tracker.ui.adpters.register

import android.view.ViewGroup

import nhs.ibd.com.nhsibd.DataTypes.Trackers.stool_tracker.StoolPropertyEntity
import nhs.ibd.com.nhsibd.shared.adapters.BaseViewHolder
import nhs.ibd.com.nhsibd.shared.adapters.OnItemClickListener

class StoolTypePropertyAdapter(private val listener:OnItemClickListener<StoolPropertyEntity>)
    : StoolTrackerBaseAdapter() {
    private val itemDelegate: StoolTypePropertyDelegate

    init {
        itemDelegate = StoolTypePropertyDelegate()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):
            BaseViewHolder {
        return itemDelegate.createViewHolder(parent) as BaseViewHolder
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val item: StoolPropertyEntity = differ.currentList[position]
        // The cast holds since every holder here comes from the same delegate.
        itemDelegate.bindViewHolder(holder as StoolTypePropertyDelegate.ViewHolder, item, position,listener)
    }
}
