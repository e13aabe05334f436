package nhs.ibd.com.nhsibd.shared.dialogs.text_list

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import nhs.ibd.com.nhsibd.R

/**
 * A class that handles view life cycle
 *
 * @param textsList a list that holds texts to be shown in a recycler view.
 * @param callback an interface that is notified when an item is clicked.
 */
class TextListAdapter(
    private val textsList: List<TextProvidable>,
    private val callback: OnTextListItemClickListener
) : RecyclerView.Adapter<TextListAdapter.TextListHolder>() {
    /**
     * Receives the row position and the exact text shown in that row.
     */
    interface OnTextListItemClickListener {
        fun onItemClicked(position: Int, text: String)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TextListHolder =
        TextListHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.tdl_list_item, parent, false)
        )

    override fun getItemCount(): Int =
        textsList.size

    override fun onBindViewHolder(holder: TextListHolder, position: Int) {
        val text = textsList[position].provideText()

        // The listener is replaced on every bind, so a recycled holder reports its current row.
        holder.textContentView.setOnClickListener {
            holder.textContentView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_ahs_tick, 0)
            // The callback runs 500 ms after the click so the tick drawn above is seen first;
            // position and text are the values captured at bind time.
            Handler(Looper.getMainLooper()).postDelayed({
                callback.onItemClicked(position, text)
            }, 500)
        }
        holder.textContentView.text = text
    }

    /**
     * A class that contains the view required to populate a row in the text list
     *
     * @param itemView view of an item.
     */
    class TextListHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var textContentView: TextView = itemView.findViewById(R.id.tld_item_content_text)
    }
}
