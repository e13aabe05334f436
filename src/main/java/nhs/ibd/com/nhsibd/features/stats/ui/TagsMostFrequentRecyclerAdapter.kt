/*
 * Binds each most-frequent tag to a row holding a selected and an unselected card, only one of
 * them visible, and keeps the ids picked so far in one list shared by all rows. Rows whose item
 * has selectedToday == 1 start selected and add their id while being bound; taps on either card
 * move the id out or in. After each change the adapter passes that same list to the callback,
 * whose implementer copies it.
 */
package nhs.ibd.com.nhsibd.features.stats.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import nhs.ibd.com.nhsibd.R
import nhs.ibd.com.nhsibd.features.stats.model.tags.Datum

class TagsMostFrequentRecyclerAdapter(
    private val context: Context?,
    private val listTag: ArrayList<Datum>?,
    private val callbackInterface: CallbackInterfaceMostFrequent,
) :
    RecyclerView.Adapter<TagsMostFrequentRecyclerAdapter.ViewHolder>() {

    /**
     * One list for the whole adapter, not one per row; the callback receives this reference rather
     * than a copy.
     */
    private val selectedItems = ArrayList<Int>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.tags_most_frequesnt_adapter, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // selectedToday is read from the item on every bind, so a row rebound after the user
        // deselected it is shown selected again and its id is added back.
        val item: Datum = listTag!![position]
        val id: Int? = item.id
        val tags: String? = item.tags
        val selectedToday: Int? = item.selectedToday

        with(holder) {
            tvSelected.text = tags
            tvUnSelected.text = tags
            if (selectedToday == 1) {
                selectedCard.visibility = View.VISIBLE
                unSelectedCard.visibility = View.GONE
                // Preselected rows add their id on bind only when it is not already in the list.
                if (!selectedItems.contains(id!!)) {
                    selectedItems.add(id)
                }
                callbackInterface.passResultCallbackMostFrequent(selectedItems)
            } else {
                unSelectedCard.visibility = View.VISIBLE
                selectedCard.visibility = View.GONE
            }
        }

        // Listeners are set again on every bind, so a recycled holder acts on the id of the
        // position it now shows.
        holder.selectedCard.setOnClickListener {
            holder.selectedCard.visibility = View.GONE
            holder.unSelectedCard.visibility = View.VISIBLE
            // Removal is by value: with an Int element type, Kotlin's remove(id) removes the
            // element, not the entry at that index.
            if (id != null && selectedItems.contains(id)) {
                selectedItems.remove(id)
            }
            callbackInterface.passResultCallbackMostFrequent(selectedItems)
        }

        holder.unSelectedCard.setOnClickListener {
            holder.selectedCard.visibility = View.VISIBLE
            holder.unSelectedCard.visibility = View.GONE
            // Unlike the bind path, this add has no contains check.
            selectedItems.add(id!!)
            callbackInterface.passResultCallbackMostFrequent(selectedItems)
        }
    }

    override fun getItemCount(): Int {
        return listTag!!.size
    }

    /**
     * Both TextViews carry the same tag text; which card is visible is what marks the row as
     * selected.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvUnSelected: TextView = itemView.findViewById(R.id.tvUnSelected)
        var tvSelected: TextView = itemView.findViewById(R.id.tvSelected)
        var unSelectedCard: RelativeLayout = itemView.findViewById(R.id.unSelectedCard)
        var selectedCard: RelativeLayout = itemView.findViewById(R.id.selectedCard)
    }
}
