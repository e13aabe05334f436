/*
 * Shows a list of ProfileItem rows in a RecyclerView. setData hands a new list to an
 * AsyncListDiffer, which diffs it against the current list and dispatches the row changes to this
 * adapter. Each row's view type comes from the item's class, and ProfileItemDelegate inflates and
 * binds the matching layout. Clicks go to the listener given at construction.
 */
package nhs.ibd.com.nhsibd.features.more.ui.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import nhs.ibd.com.nhsibd.features.more.ui.data_models.ProfileHeader
import nhs.ibd.com.nhsibd.features.more.ui.data_models.ProfileItem
import nhs.ibd.com.nhsibd.features.more.ui.data_models.ProfileOptionButton
import nhs.ibd.com.nhsibd.shared.adapters.BaseViewHolder
import nhs.ibd.com.nhsibd.shared.adapters.OnItemClickListener

class ProfileItemAdapter(private val listener: OnItemClickListener<ProfileItem>) :
    RecyclerView.Adapter<BaseViewHolder>() {

    private val differ: AsyncListDiffer<ProfileItem> = createAdapterDiffer()

    private val itemDelegate: ProfileItemDelegate = ProfileItemDelegate()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // The delegate either throws or returns its own ViewHolder subclass, so this cast and the
        // one in onBindViewHolder hold.
        return itemDelegate.createViewTypedHolder(parent, viewType) as BaseViewHolder
    }

    override fun getItemCount(): Int {
        // Counts the differ's current list, which may still lag behind a list just passed to
        // setData.
        return differ.currentList.count()
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder, position: Int
    ) {
        itemDelegate.bindViewHolder(
            holder as ProfileItemDelegate.ViewHolder,
            differ.currentList[position],
            position,
            listener
        )
    }

    override fun getItemViewType(position: Int): Int {
        // The view type is the hash code of the item's class name
        val obj = differ.currentList[position]
        // ProfileItemDelegate.createViewTypedHolder matches these same hash values, so a
        // ProfileItem subclass absent from its when makes view creation throw.
        return obj.javaClass.simpleName.hashCode()
    }

    fun setData(data: List<ProfileItem>) {
        // Diffing runs off the main thread, and the changes reach this adapter only when it
        // finishes.
        differ.submitList(data)
    }

    private fun createAdapterDiffer(): AsyncListDiffer<ProfileItem> {
        return AsyncListDiffer(this, object : DiffUtil.ItemCallback<ProfileItem>() {
            override fun areItemsTheSame(oldItem: ProfileItem, newItem: ProfileItem): Boolean {
                // Rows are matched by their string resource id, so items sharing a stringId count
                // as the same row.
                return oldItem.stringId == newItem.stringId
            }

            override fun areContentsTheSame(oldItem: ProfileItem, newItem: ProfileItem): Boolean {

                // Only the fields each type displays decide whether a row is rebound: details and
                // icon for option buttons, user name for headers.
                if (oldItem is ProfileOptionButton && newItem is ProfileOptionButton) {
                    return oldItem.details == newItem.details &&
                            oldItem.iconId == newItem.iconId
                } else if (oldItem is ProfileHeader && newItem is ProfileHeader) {
                    return oldItem.userName == newItem.userName
                } else {
                    // For other types, matched items are treated as unchanged whenever their
                    // classes share a simple name.
                    return oldItem.javaClass.simpleName == newItem.javaClass.simpleName
                }
            }
        })
    }
}
