/*
 * Shows StoolPropertyEntity items as text rows: one StoolTextPropertyDelegate creates and binds
 * every row, items are read by position from the inherited differ's current list, and row clicks
 * reach the listener passed in.
 */
package nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Dashboard.Trackers.stool_tracker.ui.adpters.register

import android.view.ViewGroup

import nhs.ibd.com.nhsibd.DataTypes.Trackers.stool_tracker.StoolPropertyEntity
import nhs.ibd.com.nhsibd.shared.adapters.BaseViewHolder
import nhs.ibd.com.nhsibd.shared.adapters.OnItemClickListener

class StoolTextPropertyAdapter(private val listener: OnItemClickListener<StoolPropertyEntity>) :
    StoolTrackerBaseAdapter() {
    private val itemDelegate: StoolTextPropertyDelegate

    init {
        itemDelegate = StoolTextPropertyDelegate()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):
            BaseViewHolder {
        return itemDelegate.createViewHolder(parent) as BaseViewHolder
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val item: StoolPropertyEntity = differ.currentList[position]
        // The cast holds because onCreateViewHolder only ever returns this delegate's ViewHolder.
        itemDelegate.bindViewHolder(holder as StoolTextPropertyDelegate.ViewHolder, item, position,listener)
    }
}
