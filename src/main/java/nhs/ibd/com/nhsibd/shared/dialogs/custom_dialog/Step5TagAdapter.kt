/*
 * Shows toggleable tags in a RecyclerView, where the last tag is an exclusive choice that clears
 * all the others. Each row holds a selected card and an unselected card, and binding shows only
 * one of them. A click changes the TagItem objects in place, redraws every row and then calls
 * onSelectionChanged, so the owner can read getSelectedTags or hasAnySelection.
 */
package nhs.ibd.com.nhsibd.shared.dialogs.custom_dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import nhs.ibd.com.nhsibd.R

class Step5TagAdapter(
    private val tags: List<TagItem>,
    private val onSelectionChanged: () -> Unit
) : RecyclerView.Adapter<Step5TagAdapter.TagViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.tags_adapter, parent, false)
        return TagViewHolder(view)
    }

    inner class TagViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val unselectedCard: RelativeLayout = itemView.findViewById(R.id.unSelectedCard)
        private val selectedCard: RelativeLayout = itemView.findViewById(R.id.selectedCard)
        private val tvUnSelected: TextView = itemView.findViewById(R.id.tvUnSelected)
        private val tvSelected: TextView = itemView.findViewById(R.id.tvSelected)

        fun bind(tag: TagItem) {
            tvUnSelected.text = tag.text
            tvSelected.text = tag.text

            updateSelection(tag.isSelected)

            itemView.setOnClickListener {
                // The exclusive tag is found by its id equalling tags.size - 1, so ids must match
                // list positions. For example, with 5 tags only the tag with id 4 is exclusive.
                if (tag.id == tags.size - 1) {
                    // The last tag excludes all others
                    if (!tag.isSelected) {
                        // Selecting the last tag deselects all other tags
                        tags.forEach { it.isSelected = false }
                        tag.isSelected = true
                    } else {
                        tag.isSelected = false
                    }
                } else {
                    // A normal tag flips its state, and only turning it on clears the exclusive
                    // tag.
                    tag.isSelected = !tag.isSelected
                    if (tag.isSelected) {
                        // Selecting any other tag deselects the last one
                        tags.last().isSelected = false
                    }
                }
                // A full refresh is needed because one click can change rows other than the
                // clicked one.
                notifyDataSetChanged()
                onSelectionChanged()
            }
        }

        private fun updateSelection(isSelected: Boolean) {
            if (isSelected) {
                unselectedCard.visibility = View.GONE
                selectedCard.visibility = View.VISIBLE
            } else {
                unselectedCard.visibility = View.VISIBLE
                selectedCard.visibility = View.GONE
            }
        }

    }

    override fun onBindViewHolder(holder: TagViewHolder, position: Int) {
        holder.bind(tags[position])
    }

    override fun getItemCount(): Int = tags.size

    fun getSelectedTags(): List<TagItem> {
        // If only the exclusive tag is selected, this returns an empty list while hasAnySelection
        // returns true.
        return tags.filter { it.isSelected && it.id != tags.size - 1 } // Excludes the last, exclusive tag
    }

    /**
     * Unlike getSelectedTags, this also counts the exclusive last tag.
     */
    fun hasAnySelection(): Boolean {
        return tags.any { it.isSelected }
    }
}
