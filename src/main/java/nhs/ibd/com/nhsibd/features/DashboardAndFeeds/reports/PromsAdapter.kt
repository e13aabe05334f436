/*
 * Shows each ReportsProms entry as a card holding one symptoms bar chart. setSymptomsList replaces
 * the list contents in place and triggers a full rebind. Each bind builds a new WellnessHandler
 * for the card's BarChart, tagged "symptoms", and draws that entry's data.
 */
package nhs.ibd.com.nhsibd.features.DashboardAndFeeds.reports

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.github.mikephil.charting.charts.BarChart
import nhs.ibd.com.nhsibd.DataTypes.reports.proms.ReportsProms
import nhs.ibd.com.nhsibd.R
import nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Dashboard.Wellness.WellnessHandler

internal class PromsAdapter(private val context: Context) : androidx.recyclerview.widget.RecyclerView.Adapter<PromsAdapter.PromsHolderView>() {

    /**
     * Starts empty and is filled in place by setSymptomsList; getItemCount treats null as zero
     * items, while the other members use !!.
     */
    internal var promslist: MutableList<ReportsProms>? = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PromsHolderView {

        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.programmes_my_reports_proms_item_layout, parent, false)
        return PromsAdapter.PromsHolderView(view)
    }

    override fun onBindViewHolder(holder: PromsHolderView, position: Int) {
        val proms = promslist!![position]
        holder.bindItems(context, proms)
    }

    override fun getItemCount(): Int {
        return if (promslist != null) promslist!!.size else 0
    }

    /**
     * Copies the elements into the existing list, so later changes to the caller's list are not
     * seen until the next call.
     */
    fun setSymptomsList(promslist: List<ReportsProms>) {
        this.promslist!!.clear()
        this.promslist!!.addAll(promslist)
        notifyDataSetChanged()
    }

    class PromsHolderView(itemView: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(itemView) {

        /**
         * The chart is redrawn from proms.data on every bind, so a recycled card shows the new
         * entry's data.
         */
        fun bindItems(context: Context, proms: ReportsProms) {

            // Symptom charts pass a threshold of 0f, and maxScore is passed to the chart as Float.
            val wellnessHandler = WellnessHandler(context, itemView.findViewById<BarChart>(R.id.chartsymptoms), "symptoms", 0f, proms.maxScore.toFloat())
            wellnessHandler.drawBarChart(proms.data)

        }

    }
}
