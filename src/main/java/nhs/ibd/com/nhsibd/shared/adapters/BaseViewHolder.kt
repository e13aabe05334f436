/*
 * Open RecyclerView holder over the given view, with no added behaviour.
 */
package nhs.ibd.com.nhsibd.shared.adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view)
