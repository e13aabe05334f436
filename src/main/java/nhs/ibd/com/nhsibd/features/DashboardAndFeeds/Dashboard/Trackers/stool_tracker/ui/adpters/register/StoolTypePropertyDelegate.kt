/*
 * Inflates the stool-type row layout and fills it from a StoolPropertyEntity. StoolDataTransformer
 * turns constantIndent into both the row text and its icon drawable, the row layout shows the
 * item's isSelected state, and a click on the layout sends the view and item to the listener. The
 * nested ViewHolder finds the text, icon and layout views once, when it is made.
 */
package nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Dashboard.Trackers.stool_tracker.ui.adpters.register

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import nhs.ibd.com.nhsibd.DataTypes.Trackers.stool_tracker.StoolPropertyEntity
import nhs.ibd.com.nhsibd.R
import nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Dashboard.Trackers.stool_tracker.utils.StoolDataTransformer
import nhs.ibd.com.nhsibd.shared.adapters.BaseAdapterDelegate
import nhs.ibd.com.nhsibd.shared.adapters.BaseViewHolder
import nhs.ibd.com.nhsibd.shared.adapters.OnItemClickListener

class StoolTypePropertyDelegate :
    BaseAdapterDelegate<StoolTypePropertyDelegate.ViewHolder, StoolTypePropertyDelegate.ViewHolder, StoolPropertyEntity>() {
    /**
     * One transformer instance serves every bind call of this delegate.
     */
    private val stoolTransformer = StoolDataTransformer()
    class ViewHolder(parent: View) : BaseViewHolder(parent) {
        val stoolText: TextView = parent.findViewById(R.id.stool_type_tv)
        val stoolIcon: ImageView = parent.findViewById(R.id.stool_item_icon_iv)
        val stoolLayout: LinearLayout = parent.findViewById(R.id.stool_add_item_layout)
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_stool_add, parent, false)
        return ViewHolder(view)
    }

    override fun bindViewHolder(
        holder: ViewHolder,
        model: StoolPropertyEntity,
        position: Int,
        listener: OnItemClickListener<StoolPropertyEntity>
    ) {

        holder.stoolText.setText(stoolTransformer.parseStoolType(model.constantIndent))
        holder.stoolIcon.setImageResource(stoolTransformer.getDrawableId(model.constantIndent))
        // The selected state is set on every bind, so a recycled row does not keep the state of
        // its previous item.
        holder.stoolLayout.isSelected = model.isSelected
        holder.stoolLayout.setOnClickListener {
            listener.onItemClick(it, model)
        }

        // The base delegate's bind runs after this row's views and click listener are set.
        super.bindViewHolder(holder, model, position, listener)
    }
}
