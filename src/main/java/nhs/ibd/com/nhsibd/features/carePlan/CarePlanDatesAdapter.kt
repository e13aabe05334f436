/*
 * Adapts a list of CarePlanDate values to a RecyclerView, inflating item_care_plan_date for each
 * holder and copying the weekday and date strings into its two text views on bind. The list is
 * never changed here, so the item count is just its size.
 */
package nhs.ibd.com.nhsibd.features.carePlan

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import nhs.ibd.com.nhsibd.R

class CarePlanDatesAdapter(
    private var dates: MutableList<CarePlanDate> = mutableListOf()
) : RecyclerView.Adapter<CarePlanDatesAdapter.DateHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DateHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_care_plan_date, parent, false)
        return DateHolder(view)
    }

    override fun onBindViewHolder(holder: DateHolder, position: Int) {
        val currentData = dates[position]

        holder.dateOfWeek.text = currentData.dateOfWeek
        holder.date.text = currentData.date
    }

    override fun getItemCount(): Int {
        return dates.size
    }

    class DateHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Both views are looked up once when the holder is created, so binding only has to set
         * text.
         */
        var dateOfWeek: TextView = itemView.findViewById(R.id.date_of_the_week)
        var date: TextView = itemView.findViewById(R.id.date)
    }
}
