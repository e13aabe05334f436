/*
 * Callback given the clicked view and the selected item of type T.
 */
package nhs.ibd.com.nhsibd.shared.adapters

import android.view.View

interface OnItemClickListener<T> {
    fun onItemClick(view: View, selectedItem: T)
}
