/*
 * Creates and binds the rows of the stool results list: each row inflates item_bowel_report, and
 * binding fills in the entry's date, a Bristol-type icon and urgency text through
 * StoolDataTransformer. A click anywhere on the row layout reports that entry to the listener.
 */
package nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Dashboard.Trackers.stool_tracker.ui.adpters.results

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import nhs.ibd.com.nhsibd.DataTypes.Trackers.stool_tracker.StoolEntity
import nhs.ibd.com.nhsibd.R
import nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Dashboard.Trackers.stool_tracker.utils.StoolDataTransformer
import nhs.ibd.com.nhsibd.shared.adapters.BaseAdapterDelegate
import nhs.ibd.com.nhsibd.shared.adapters.BaseViewHolder
import nhs.ibd.com.nhsibd.shared.adapters.OnItemClickListener

class StoolResultsDelegate :
    BaseAdapterDelegate<StoolResultsDelegate.ViewModel, StoolResultsDelegate.ViewModel, StoolEntity>() {

    /**
     * One transformer is shared by every row bound through this delegate.
     */
    private val stoolTransformer = StoolDataTransformer()

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_bowel_report, parent, false)
        return ViewModel(view)
    }

    override fun bindViewHolder(
        holder: ViewModel,
        model: StoolEntity,
        position: Int,
        listener: OnItemClickListener<StoolEntity>
    ) {
        // Set on every bind, replacing the listener for the entry the recycled row showed before.
        holder.stoolLayout.setOnClickListener {
            listener.onItemClick(it, model)
        }

        holder.stoolDate.text = stoolTransformer.transformDate(model.created_at)
        holder.stoolImage.setImageResource(stoolTransformer.getDrawableId(model.bristol_type))
        // When urgency_level is null, the urgency text is cleared.
        model.urgency_level?.let {
            holder.stoolUrgency.setText(stoolTransformer.transformUrgency(it))
        } ?: run { holder.stoolUrgency.text = "" }

        // The base delegate's binding runs after the row fields are set.
        super.bindViewHolder(holder, model, position, listener)
    }


    /**
     * Holds the row's views, looked up once when the row is inflated so binding does not search
     * the layout again.
     */
    class ViewModel(parent: View) : BaseViewHolder(parent) {
        val stoolLayout: LinearLayout = parent.findViewById(R.id.bowel_report_item_layout)
        val stoolDate: TextView = parent.findViewById(R.id.bowel_report_item_date_tv)
        val stoolImage: ImageView = parent.findViewById(R.id.bowel_report_item_icon_iv)
        val stoolUrgency: TextView = parent.findViewById(R.id.bowel_report_item_urgency_tv)
    }
}
