/*
 * Inflates the text-row layout and fills it from a StoolPropertyEntity. The row text comes from
 * StoolDataTransformer applied to constantIndent, the selected state comes from isSelected, and a
 * click on the row layout passes the clicked view and the item to the listener. The nested
 * ViewHolder looks up its two views once, when it is created.
 */
package nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Dashboard.Trackers.stool_tracker.ui.adpters.register

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import nhs.ibd.com.nhsibd.DataTypes.Trackers.stool_tracker.StoolPropertyEntity
import nhs.ibd.com.nhsibd.R
import nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Dashboard.Trackers.stool_tracker.utils.StoolDataTransformer
import nhs.ibd.com.nhsibd.shared.adapters.BaseAdapterDelegate
import nhs.ibd.com.nhsibd.shared.adapters.BaseViewHolder
import nhs.ibd.com.nhsibd.shared.adapters.OnItemClickListener

class StoolTextPropertyDelegate :
    BaseAdapterDelegate<StoolTextPropertyDelegate.ViewHolder, StoolTextPropertyDelegate.ViewHolder, StoolPropertyEntity>() {
    /**
     * A single transformer is reused by every bind call of this delegate.
     */
    private val stoolTransformer = StoolDataTransformer()
    class ViewHolder(parent: View) : BaseViewHolder(parent) {
        val stoolText: TextView = parent.findViewById(R.id.stool_text_tv)
        val stoolLayout: LinearLayout = parent.findViewById(R.id.stool_text_item_layout)
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_stool_text, parent, false)
        return ViewHolder(view)
    }

    override fun bindViewHolder(
        holder: ViewHolder,
        model: StoolPropertyEntity,
        position: Int,
        listener: OnItemClickListener<StoolPropertyEntity>
    ) {
        holder.stoolText.setText(stoolTransformer.transformTextValue(model.constantIndent))
        // The selected state is set on every bind, so a recycled row takes the state of the item
        // it now shows.
        holder.stoolLayout.isSelected = model.isSelected
        holder.stoolLayout.setOnClickListener {
            listener.onItemClick(it, model)
        }
        // The base delegate's binding runs last, after this row's text, state and click listener
        // are set.
        super.bindViewHolder(holder, model, position, listener)
    }
}
