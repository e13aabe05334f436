/*
 * Shows CalproResult rows in a RecyclerView, capped at five rows until displayAllItems lifts the
 * cap. The adapter owns a mutable list that updateCalproResults replaces wholesale and addResult
 * prepends to, and each change rebinds every row and recomputes whether the listener should show
 * its more button. The listener receives both that visibility and row taps. It is already called
 * from the constructor, so it must be ready for setMoreButtonVisibility before the adapter exists.
 */
@file:JvmName("CalproRecyclerAdapterKt")

package nhs.ibd.com.nhsibd.features.meAndMyTeam.calpro.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import java.util.Locale
import nhs.ibd.com.nhsibd.DataTypes.calpro.CalproResult
import nhs.ibd.com.nhsibd.R
import nhs.ibd.com.nhsibd.features.meAndMyTeam.calpro.interfaces.CalproEventListener
import nhs.ibd.com.nhsibd.shared.utils.beInvisible
import nhs.ibd.com.nhsibd.shared.utils.beVisible

/**
 * Row cap while displayAll is false: with 8 results only 5 rows bind and the more button is
 * VISIBLE.
 */
const val MAX_DISPLAYED_CALPRO_ITEMS = 5

class CalproRecyclerAdapter @JvmOverloads constructor(
    private val calproEventCLickListener: CalproEventListener,
    private var calpoResults: MutableList<CalproResult> = mutableListOf(),
    private var displayAll: Boolean = false
) : RecyclerView.Adapter<CalproRecyclerAdapter.CalproHolder>() {
    init {
        checkShouldShowMoreButton()
    }
    class CalproHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val rootView  = itemView.rootView
        val resultTitle: TextView = itemView.findViewById(R.id.item_calpro_result_title)
        val resultDate: TextView = itemView.findViewById(R.id.calpro_result_date)
        val resultLabel: TextView = itemView.findViewById(R.id.calpro_result_date_label)
        val concentration: TextView = itemView.findViewById(R.id.final_concentration_tv)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CalproHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.item_calpro_result, parent, false)
        return CalproHolder(view)
    }

    override fun onBindViewHolder(holder: CalproHolder, position: Int) {
        val result = calpoResults[position]
        // The lambda captures this position's result, so rebinding a recycled holder replaces it
        // with the new item.
        holder.rootView.setOnClickListener{
            calproEventCLickListener.onCalproItemClicked(result)
        }
        holder.resultDate.text = result.dateTaken
        holder.resultTitle.text = result.batch
        holder.resultLabel.text = result.overallResult

        // Only an overallResult equal to "severe" in any case gets buttonbg; null or any other
        // label gets medicationunitcolor.
        val color = when (result.overallResult?.lowercase(Locale.getDefault())) {
            "severe" -> {
                ContextCompat.getColor(holder.rootView.context, R.color.buttonbg)
            }
            else -> ContextCompat.getColor(holder.rootView.context, R.color.medicationunitcolor)

        }
        holder.resultLabel.setTextColor(color)

        // The text is always set, but the check below hides it when finalConcentration is null or
        // the literal string "null".
        holder.concentration.text = holder.rootView.context.getString(R.string.calpo_final_concentration, result.finalConcentration)
        if (result.finalConcentration != null && result.finalConcentration != "null") {
            holder.concentration.beVisible()
        } else {
            holder.concentration.beInvisible()
        }



    }

    /**
     * For example, 3 results give 3 rows and 12 results give 5, unless displayAll is set.
     */
    override fun getItemCount() = if (displayAll) {
        calpoResults.size
    } else {
        MAX_DISPLAYED_CALPRO_ITEMS.coerceAtMost(calpoResults.size)
    }

    fun updateCalproResults(results: List<CalproResult>) {
        calpoResults.clear()
        calpoResults.addAll(results)
        notifyDataSetChanged()
        checkShouldShowMoreButton()
    }

    private fun checkShouldShowMoreButton() {
        val showMoreButton = calcVisibility(calpoResults.size)
        calproEventCLickListener.setMoreButtonVisibility(showMoreButton)
    }

    private fun calcVisibility(size: Int): Int {
        // The button is shown only while capped and the results exceed the cap: 5 results give
        // GONE and 6 give VISIBLE.
        return if (!displayAll && size > MAX_DISPLAYED_CALPRO_ITEMS) {
             View.VISIBLE
        } else {
            View.GONE
        }
    }

    fun displayAllItems() {
        displayAll = true
        notifyItemRangeChanged(4, calpoResults.size - 1)
        calproEventCLickListener.setMoreButtonVisibility(View.GONE)
    }

    fun addResult(calproResult: CalproResult) {
        // Inserting at index 0 puts the newest result at the top, inside the first five rows
        // shown.
        calpoResults.add(0, calproResult)
        notifyDataSetChanged()
        checkShouldShowMoreButton()
    }

}
