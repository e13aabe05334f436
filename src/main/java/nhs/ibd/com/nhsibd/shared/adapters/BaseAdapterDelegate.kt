/*
 * Base for a delegate that creates a RecyclerView holder and may bind a model of type M to it,
 * along with an item click listener.
 */
package nhs.ibd.com.nhsibd.shared.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class BaseAdapterDelegate<T, VH: BaseViewHolder, M> {
    abstract fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder
    open fun bindViewHolder(holder: VH, model: M, position: Int, listener: OnItemClickListener<M>) {
        //Default empty implementation
    }
}
