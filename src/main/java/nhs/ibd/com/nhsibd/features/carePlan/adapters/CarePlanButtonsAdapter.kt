/*
 * Shows a list of care plan button models in a RecyclerView, each drawn as a blue or white button.
 * getItemViewType picks the kind from isBlue, onCreateViewHolder inflates the matching layout, and
 * ItemHolder sets the text and click action. The list is set only through the constructor.
 */
package nhs.ibd.com.nhsibd.features.carePlan.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import nhs.ibd.com.nhsibd.R
import nhs.ibd.com.nhsibd.features.carePlan.buttons.CarePlanButtonModel

class CarePlanButtonsAdapter(
  private var buttons: List<CarePlanButtonModel> = emptyList()
) : RecyclerView.Adapter<CarePlanButtonsAdapter.ItemHolder>() {
  companion object {
    /**
     * These codes pass from getItemViewType to onCreateViewHolder and never leave this adapter.
     */
    private const val BLUE_BUTTON = 0
    private const val WHITE_BUTTON = 1
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
    // Any view type other than BLUE_BUTTON gets the white layout.
    val i = if (viewType == BLUE_BUTTON) R.layout.blue_button_item else R.layout.white_button_item
    val view = LayoutInflater.from(parent.context).inflate(i, parent, false)
    return ItemHolder(view)
  }

  override fun onBindViewHolder(holder: ItemHolder, position: Int) {
    holder.bind(buttons[position])
  }

  override fun getItemViewType(position: Int): Int {
    return if (buttons[position].isBlue) BLUE_BUTTON else WHITE_BUTTON
  }

  override fun getItemCount(): Int = buttons.size

  class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bind(button: CarePlanButtonModel) {
      // Both layouts must hold a TextView with id button, or findViewById returns null here.
      itemView.findViewById<TextView>(R.id.button).setText(button.textId)
      // Rebinding a recycled holder replaces the click listener, so a tap always runs the action
      // of the model now shown.
      itemView.findViewById<TextView>(R.id.button).setOnClickListener { button.action.invoke() }
    }

  }
}
