/*
 * Shows tags as rows that each hold a selected and an unselected card, with only one of the two
 * visible, and keeps at most one tag id as the current selection. Binding shows a row as selected
 * when its id equals selectValue or its selectedToday flag is 1. Taps swap which card is visible.
 * Every change hands the shared selection list to callbackInterface.passResultCallback.
 */
package nhs.ibd.com.nhsibd.features.stats.ui

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import nhs.ibd.com.nhsibd.R
import nhs.ibd.com.nhsibd.features.stats.model.tags.Datum

class TagsRecyclerAdapter(
        private val context: Context?,
        private var listTag: ArrayList<Datum>?,
        private var selectValue: Int,
        private val callbackInterface: CallbackInterface
) : RecyclerView.Adapter<TagsRecyclerAdapter.ViewHolder>() {

    /**
     * Shared by all rows and cleared before each add, so it holds zero or one id; the same list
     * object is passed on every callback.
     */
    private val selectedItems = ArrayList<Int>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.tags_adapter, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        listTag!![position].let {
            val pos  = it.id
            val tags = it.tags
            val sToday = it.selectedToday

            holder.tvSelected.text = tags
            holder.tvUnSelected.text = tags

            Log.e("selectedToday", sToday.toString())
            // Example: with selectValue 3, the row with id 3 binds as selected even when its
            // selectedToday is 0.
            if (pos == selectValue || sToday == 1) {
                holder.selectedCard.visibility = View.VISIBLE
                holder.unSelectedCard.visibility = View.GONE

                selectedItems.clear()
                selectedItems.add(pos!!)
                callbackInterface.passResultCallback(selectedItems)

                // Clearing the flag means a later rebind of this row shows it selected only if its
                // id matches selectValue.
                it.selectedToday = 0
            } else {
                holder.selectedCard.visibility = View.GONE
                holder.unSelectedCard.visibility = View.VISIBLE
            }

            holder.selectedCard.setOnClickListener { _ ->
                holder.selectedCard.visibility = View.GONE
                holder.unSelectedCard.visibility = View.VISIBLE
                // The id is removed only if it is still the stored one, so tapping an old selected
                // card leaves a newer selection in place.
                if (selectedItems.contains(pos)) {
                    selectedItems.remove(pos!!)
                }
                callbackInterface.passResultCallback(selectedItems)
            }

            holder.unSelectedCard.setOnClickListener { _ ->
                holder.selectedCard.visibility = View.VISIBLE
                holder.unSelectedCard.visibility = View.GONE
                // Replaces any earlier selection in the list; other rows keep whichever card they
                // show until they are rebound.
                selectedItems.clear()
                selectedItems.add(pos!!)
                callbackInterface.passResultCallback(selectedItems)
            }
        }
    }

    /**
     * listTag must be non-null whenever the RecyclerView asks for a count.
     */
    override fun getItemCount(): Int  = this.listTag!!.size

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvUnSelected: TextView = itemView.findViewById(R.id.tvUnSelected)
        var tvSelected: TextView = itemView.findViewById(R.id.tvSelected)
        var unSelectedCard: RelativeLayout = itemView.findViewById(R.id.unSelectedCard)
        var selectedCard: RelativeLayout = itemView.findViewById(R.id.selectedCard)
    }
}
