/*
 * Turns a list of SleepKPI report entries into RecyclerView cards, and one category id shared by
 * the whole list decides how every card formats its scores. setSleepList replaces the list
 * contents and stores that id, then asks the RecyclerView to rebind. onBindViewHolder hands each
 * item and the id to KPIHolderView.bindItems. bindItems loads two images with Picasso, reading
 * only from cache when the application reports no network, then fills texts and two progress bars.
 * Last, it shows either a seven-column medication day grid or a bar chart drawn by
 * WellnessHandler, and it sets container visibility on every path because card views are recycled.
 */
package nhs.ibd.com.nhsibd.features.DashboardAndFeeds.reports

import android.animation.ObjectAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.charts.BarChart
import com.squareup.picasso.NetworkPolicy
import com.squareup.picasso.Picasso
import nhs.ibd.com.nhsibd.DataTypes.programmes.kpi.SleepKPI
import nhs.ibd.com.nhsibd.R
import nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Dashboard.Wellness.WellnessHandler
import nhs.ibd.com.nhsibd.shared.Constants.PROGRAMMES
import nhs.ibd.com.nhsibd.shared.NhsApplication
import nhs.ibd.com.nhsibd.shared.Utils

internal class KPIAdapter(private val context: Context) : androidx.recyclerview.widget.RecyclerView.Adapter<KPIAdapter.KPIHolderView>() {

    /**
     * Starts as an empty list that setSleepList fills in place; getItemCount treats null as zero
     * items, while onBindViewHolder and setSleepList dereference it with !!.
     */
    internal var sleepkpilist: MutableList<SleepKPI>? = mutableListOf()
    /**
     * A single category id for the whole list, 0 until setSleepList is called; each bind compares
     * it with the PROGRAMMES category ids to pick the layout and formatting.
     */
    private var categoryId = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KPIHolderView {

        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.programmes_my_reports_kpi_item_layout, parent, false)
        return KPIAdapter.KPIHolderView(view)
    }

    override fun onBindViewHolder(holder: KPIHolderView, position: Int) {
        // position indexes the list as it stood at the last notifyDataSetChanged, so the list must
        // not be changed without notifying.
        val kpi = sleepkpilist!![position]
        holder.bindItems(context, kpi, categoryId)
    }

    override fun getItemCount(): Int {
        return if (sleepkpilist != null) sleepkpilist!!.size else 0
    }

    /**
     * Copies the caller's elements into the existing list rather than keeping the caller's list,
     * so later changes to that list do not alter the cards until this is called again.
     */
    fun setSleepList(sleepkpilist: List<SleepKPI>, categoryId: Int) {
        this.categoryId = categoryId
        this.sleepkpilist!!.clear()
        this.sleepkpilist!!.addAll(sleepkpilist)
        // A full rebind is needed because a new categoryId changes how every card is formatted,
        // not just the changed rows.
        notifyDataSetChanged()
    }

    class KPIHolderView(itemView: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(itemView) {

        /**
         * Holds the last animator started by this holder, so a rebind of the recycled view can
         * cancel it before new progress values are set.
         */
        private var progressAnimator: ObjectAnimator? = null

        fun bindItems(context: Context, sleepkpi: SleepKPI, categoryId: Int) {

            // A failure to build either Picasso request is caught and printed, so the card still
            // gets its texts, bars and chart below.
            try {

                // With NetworkPolicy.OFFLINE, Picasso serves the image only from its cache; if it
                // is not cached, the placeholder drawable stays in the view.
                if (!NhsApplication.getInstance().getNetworkState()) {
                    val drawable = AppCompatResources.getDrawable(context, R.drawable.ahs_programme_placeholder_header)
                    drawable?.let {
                        Picasso.get()
                                .load(sleepkpi.cardMedia.url)
                                .networkPolicy(NetworkPolicy.OFFLINE)
                                .placeholder(it)
                                .into(itemView.findViewById<ImageView>(R.id.ivcardimage))
                    }
                } else {
                    val drawable = AppCompatResources.getDrawable(context, R.drawable.ahs_programme_placeholder_header)
                    drawable?.let {
                        Picasso.get()
                                .load(sleepkpi.cardMedia.url)
                                .placeholder(it)
                                .into(itemView.findViewById<ImageView>(R.id.ivcardimage))
                    }
                }

            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }

            // Same cache-or-network choice as above, but for the recommended entry's image in
            // ivexpertimage.
            try {
                if (!NhsApplication.getInstance().getNetworkState()) {
                    val drawable = AppCompatResources.getDrawable(context, R.drawable.ahs_programme_placeholder_header)
                    drawable?.let {
                        Picasso.get()
                                .load(sleepkpi.recommended.cardMedia.url)
                                .networkPolicy(NetworkPolicy.OFFLINE)
                                .placeholder(it)
                                .into(itemView.findViewById<ImageView>(R.id.ivexpertimage))
                    }
                } else {
                    val drawable = AppCompatResources.getDrawable(context, R.drawable.ahs_programme_placeholder_header)
                    drawable?.let {
                        Picasso.get()
                                .load(sleepkpi.recommended.cardMedia.url)
                                .placeholder(it)
                                .into(itemView.findViewById<ImageView>(R.id.ivexpertimage))
                    }
                }
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }

            itemView.findViewById<TextView>(R.id.tv_title).text = sleepkpi.title
            itemView.findViewById<TextView>(R.id.tv_subtitle).text = sleepkpi.subtitle

            // Cancel first, otherwise an animation from the previous bind could keep writing its
            // old progress values into this recycled bar.
            progressAnimator?.cancel()

            // In the Physical category both bars are drawn full, 100 out of 100, with no
            // animation, and minutes are shown as text instead.
            if (PROGRAMMES.PhysicalCategoryId != null && categoryId == PROGRAMMES.PhysicalCategoryId) {
                itemView.findViewById<ProgressBar>(R.id.progressBar2).max = 100
                itemView.findViewById<ProgressBar>(R.id.progressBar2).progress = 100

                itemView.findViewById<ProgressBar>(R.id.progressBar3).max = 100
                itemView.findViewById<ProgressBar>(R.id.progressBar3).progress = 100
            } else {
                // The bar's scale is maxScore and avgScore is truncated by toInt, so avgScore 7.8
                // with maxScore 10 fills 7 of 10.
                itemView.findViewById<ProgressBar>(R.id.progressBar2).max = sleepkpi.maxScore
                itemView.findViewById<ProgressBar>(R.id.progressBar2).progress = sleepkpi.avgScore.toInt()
                // Reads the progress just set and animates from 0 up to it over 1000 ms; the
                // recommended bar below is set without animation.
                setProgressBarAnimation(itemView.findViewById(R.id.progressBar2), true)

                itemView.findViewById<ProgressBar>(R.id.progressBar3).max = sleepkpi.maxScore
                itemView.findViewById<ProgressBar>(R.id.progressBar3).progress = sleepkpi.recommended.score
            }

            itemView.findViewById<TextView>(R.id.tvoverviewtitle).text = sleepkpi.overview.title
            itemView.findViewById<TextView>(R.id.tvoverviewdescription).text = sleepkpi.overview.body

            itemView.findViewById<TextView>(R.id.tvexperttitle).text = sleepkpi.recommended.title
            itemView.findViewById<TextView>(R.id.tvexpertdescription).text = sleepkpi.recommended.body

            // Reset on every bind so a recycled card does not keep the "mins" label; only the
            // Physical branch shows it again.
            itemView.findViewById<TextView>(R.id.tvtargetscore3).visibility = View.GONE
            itemView.findViewById<TextView>(R.id.tvtargetscore3).text = ""

            // Wellbeing shows the raw threshold and scores with no percent sign and hides
            // bartoppercentage, so avgScore appears untruncated, for example "72.6".
            if (PROGRAMMES.WellbeingCategoryId != null && categoryId == PROGRAMMES.WellbeingCategoryId) {

                itemView.findViewById<TextView>(R.id.tvtarget).text = "TARGET: " + sleepkpi.scoreThreshold
                itemView.findViewById<TextView>(R.id.tvtargetscore).text = "" + sleepkpi.scoreThreshold
                itemView.findViewById<TextView>(R.id.tvprogressscore2).text = "" + sleepkpi.avgScore
                itemView.findViewById<TextView>(R.id.tvprogressscore3).text = ""+sleepkpi.recommended.score
                itemView.findViewById<TextView>(R.id.bartoppercentage).visibility=View.GONE

            } else if (PROGRAMMES.PhysicalCategoryId != null && categoryId == PROGRAMMES.PhysicalCategoryId) {
                itemView.findViewById<TextView>(R.id.tvtarget).text = ""
                itemView.findViewById<TextView>(R.id.tvtargetscore).text = "mins"
                itemView.findViewById<TextView>(R.id.tvprogressscore2).text = "" + sleepkpi.avgScore
                itemView.findViewById<TextView>(R.id.tvprogressscore3).text = "" + sleepkpi.recommended.score
                itemView.findViewById<TextView>(R.id.bartoppercentage).visibility=View.VISIBLE
                itemView.findViewById<TextView>(R.id.tvtargetscore3).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.tvtargetscore3).text = "mins"


            } else {
                // Other categories show percentages, with avgScore truncated first, so 72.6 shows
                // as "72%" and a threshold of 80 as "TARGET: 80%".
                itemView.findViewById<TextView>(R.id.tvtarget).text = "TARGET: " + sleepkpi.scoreThreshold + "%"
                itemView.findViewById<TextView>(R.id.tvtargetscore).text = "" + sleepkpi.scoreThreshold + "%"
                itemView.findViewById<TextView>(R.id.tvprogressscore2).text = "" + sleepkpi.avgScore.toInt() + "%"
                itemView.findViewById<TextView>(R.id.tvprogressscore3).text = "" + sleepkpi.recommended.score.toInt() + "%"
                itemView.findViewById<TextView>(R.id.bartoppercentage).visibility=View.VISIBLE
            }

            // Only the Medication category uses the weekday grid; every other category draws a bar
            // chart from the same scores list.
            if (PROGRAMMES.MedicationCategoryId != null && categoryId == PROGRAMMES.MedicationCategoryId) {
                when {
                    // When scores is empty, both containers are hidden, so the card does not show
                    // whatever its recycled view last had.
                    sleepkpi.scores.size != 0 -> {
                        itemView.findViewById<LinearLayout>(R.id.horizontalWeekdayReportView).visibility = View.VISIBLE
                        itemView.findViewById<RelativeLayout>(R.id.rvsleepscores).visibility = View.GONE

                        // A span count of 7 puts seven entries on each row, so 10 scores wrap onto
                        // a second row of 3.
                        itemView.findViewById<RecyclerView>(R.id.rvdays).layoutManager = GridLayoutManager(context, 7)
                        itemView.findViewById<RecyclerView>(R.id.rvdaysselected).layoutManager = GridLayoutManager(context, 7)

                        // Fresh adapters are created on each bind, so a recycled card never shows
                        // the previous item's days.
                        val adapterMedications = ReportMedicationDaysAdapter(context)
                        val adapterMedicationsDays = ReportMedicationDaysSelectionAdapter(context)

                        itemView.findViewById<RecyclerView>(R.id.rvdays).adapter = adapterMedications
                        itemView.findViewById<RecyclerView>(R.id.rvdaysselected).adapter = adapterMedicationsDays

                        // Titles and values are built over the same indices, so cell i in rvdays
                        // labels cell i in rvdaysselected; "EEE" is the abbreviated weekday
                        // pattern.
                        val dateList = ArrayList<String>()
                        for (i in sleepkpi.scores.indices) {
                            val `val` = Utils.changeDateFormatDate(sleepkpi.scores[i].date, "EEE", true)
                            dateList.add(`val`)
                        }
                        adapterMedications.setDateTitles(dateList)

                        val dateListValues = ArrayList<Int>()
                        for (i in sleepkpi.scores.indices) {
                            dateListValues.add(sleepkpi.scores[i].score)
                        }
                        adapterMedicationsDays.setDateTitles(dateListValues)
                    }
                    else -> {
                        itemView.findViewById<LinearLayout>(R.id.horizontalWeekdayReportView).visibility = View.GONE
                        itemView.findViewById<RelativeLayout>(R.id.rvsleepscores).visibility = View.GONE
                    }
                }
            } else {
                // Non-medication categories with scores show only the chart container and hide the
                // day grid.
                if (sleepkpi.scores.size != 0) {
                    itemView.findViewById<LinearLayout>(R.id.horizontalWeekdayReportView).visibility = View.GONE
                    itemView.findViewById<RelativeLayout>(R.id.rvsleepscores).visibility = View.VISIBLE

                    // Threshold and max are passed to the chart as Float.
                    val wellnessHandler = WellnessHandler(context, itemView.findViewById<BarChart>(R.id.chartkpi), "kpi", sleepkpi.scoreThreshold.toFloat(), sleepkpi.maxScore.toFloat())
                    wellnessHandler.drawBarChart(sleepkpi.scores)
                } else {
                    // With no scores, neither container is shown.
                    itemView.findViewById<LinearLayout>(R.id.horizontalWeekdayReportView).visibility = View.GONE
                    itemView.findViewById<RelativeLayout>(R.id.rvsleepscores).visibility = View.GONE
                }
            }
        }

        /**
         * Animates the bar's "progress" property from 0 to its current value when isIncrement is
         * true, or from it down to 0 otherwise; this file only passes true, and the bar must not
         * be null.
         */
        private fun setProgressBarAnimation(progressBar: ProgressBar?, isIncrement: Boolean) {
            val animation: ObjectAnimator
            if (isIncrement) {
                animation = ObjectAnimator.ofInt(progressBar, "progress", 0, progressBar!!.progress)
            } else {
                animation = ObjectAnimator.ofInt(progressBar, "progress", progressBar!!.progress, 0)
            }
            animation.duration = 1000
            // Stored before start so the next bindItems can cancel it.
            progressAnimator = animation
            animation.start()
        }
    }
}
