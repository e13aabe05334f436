/*
 * Shows care plan cards in a RecyclerView, choosing one of three card views by status and filling
 * it from a CarePlanActionType. getItemViewType maps the status to a view type, and
 * onCreateViewHolder builds the matching custom card. ItemHolder.bind then maps the status again,
 * to the setter that card class offers. The two mappings must stay in step, because each bind
 * helper casts the view to the card class it expects.
 */
package nhs.ibd.com.nhsibd.features.carePlan.adapters

import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT

import androidx.recyclerview.widget.RecyclerView

import nhs.ibd.com.nhsibd.DataTypes.carePlan.CarePlanCardStatus
import nhs.ibd.com.nhsibd.DataTypes.carePlan.CarePlanCardType
import nhs.ibd.com.nhsibd.features.carePlan.actionTypes.CarePlanActionType
import nhs.ibd.com.nhsibd.features.carePlan.buttons.CarePlanButtonsListener
import nhs.ibd.com.nhsibd.shared.custom_views.CustomCarePlanActionTypeCard
import nhs.ibd.com.nhsibd.shared.custom_views.CustomCarePlanCard
import nhs.ibd.com.nhsibd.shared.custom_views.CustomCarePlanCompletedCard
import nhs.ibd.com.nhsibd.shared.custom_views.CustomCarePlanHavingProblemsCard

/**
 * The listener is handed to each card at bind time, so replacing it affects only cards bound
 * afterwards.
 */
class CarePlanItemsAdapter(var listener: CarePlanButtonsListener) :
  RecyclerView.Adapter<CarePlanItemsAdapter.ItemHolder>() {

  var carePlanCards: List<CarePlanActionType> = ArrayList()

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
    val context = parent.context
    val card: CustomCarePlanCard = when (viewType) {
      FINISHED -> CustomCarePlanCompletedCard(context)
      CUSTOM_HAVING_PROBLEMS -> CustomCarePlanHavingProblemsCard(context)
      NOT_COMPLETED -> CustomCarePlanActionTypeCard(context)
      else -> CustomCarePlanActionTypeCard(context)
    }
    // Copies the RecyclerView's own layout params, then forces full width and content height so
    // each card fills one row.
    card.layoutParams = ViewGroup.LayoutParams(parent.layoutParams)
    card.layoutParams.width = MATCH_PARENT
    card.layoutParams.height = WRAP_CONTENT
    return ItemHolder(card)
  }

  override fun onBindViewHolder(holder: ItemHolder, position: Int) =
    holder.bind(carePlanCards[position], listener)

  override fun getItemViewType(position: Int): Int {
    // UNABLE_TO_COMPLETE counts as FINISHED, so it gets a completed card. bind still fills that
    // card with the having-problems content, not the completed content.
    return when (carePlanCards[position].status) {
      CarePlanCardStatus.DONE,
      CarePlanCardStatus.UNABLE_TO_COMPLETE,
      CarePlanCardStatus.DISMISSED -> FINISHED
      CarePlanCardStatus.CUSTOM_UNABLE_TO_COMPLETE -> CUSTOM_HAVING_PROBLEMS
      else -> NOT_COMPLETED
    }
  }

  override fun getItemCount() = carePlanCards.size

  /**
   * Replaces the whole list and redraws every row, with no per-item change tracking.
   */
  fun setItems(items: List<CarePlanActionType>) {
    carePlanCards = items
    notifyDataSetChanged()
  }

  class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Every holder is created by onCreateViewHolder around a CustomCarePlanCard subclass, so this
     * cast holds.
     */
    private val customView = itemView as CustomCarePlanCard

    private fun bindCompleted(item: CarePlanActionType) {
      // With no carePlanStatus the bind is skipped, and a recycled view keeps whatever it last
      // showed. The same applies in each helper below.
      val carePlanStatus = item.carePlanStatus ?: return
      (customView as CustomCarePlanCompletedCard).setCompletedCard(item.title, carePlanStatus)
    }

    /**
     * Only this card gets the listener, item id and previous status, so it can wire its own
     * actions.
     */
    private fun bindCustomHavingProblem(item: CarePlanActionType, listener: CarePlanButtonsListener) {
      val carePlanStatus = item.carePlanStatus ?: return
      (customView as CustomCarePlanHavingProblemsCard).setUp(item.title, item.previousStatus, item.dueDateStringRes,
        item.dueDate, carePlanStatus, item.id, listener)
    }

    /**
     * Used for UNABLE_TO_COMPLETE. It draws on the completed card class but adds the patient's
     * problem, its date and the item's buttons.
     */
    private fun bindHavingProblem(item: CarePlanActionType) {
      val carePlanStatus = item.carePlanStatus ?: return
      (customView as CustomCarePlanCompletedCard).setHavingProblemsCard(item.title, item.dueDateStringRes,
        item.dueDate, carePlanStatus, item.patientProblem, item.problemDate, item.buttons)
    }

    private fun bindNotCompleted(item: CarePlanActionType) {
      val carePlanStatus = item.carePlanStatus ?: return
      (customView as CustomCarePlanActionTypeCard).setUp(item.title,
        item.description,
        item.instructions,
        item.dueDateStringRes,
        item.dueDate,
        carePlanStatus.color,
        carePlanStatus.text,
        item.buttons)
    }

    private fun bindStartCarePlan(item: CarePlanActionType) {
      val carePlanStatus = item.carePlanStatus ?: return
      (customView as CustomCarePlanActionTypeCard).setUpStartCarePlan(item.title,
        item.description,
        item.instructions,
        item.dueDateStringRes,
        item.dueDate,
        carePlanStatus.color,
        carePlanStatus.text,
        item.buttons)
    }

    /**
     * Each branch must match the view type given in getItemViewType. For example, a DONE item gets
     * FINISHED and a CustomCarePlanCompletedCard, which bindCompleted then casts to.
     */
    fun bind(dataModel: CarePlanActionType, listener: CarePlanButtonsListener) {
      when (dataModel.status) {
        CarePlanCardStatus.DONE, CarePlanCardStatus.DISMISSED -> bindCompleted(dataModel)
        CarePlanCardStatus.CUSTOM_UNABLE_TO_COMPLETE -> bindCustomHavingProblem(dataModel,
          listener)
        CarePlanCardStatus.UNABLE_TO_COMPLETE -> bindHavingProblem(dataModel)
        else -> {
          // Start-care-plan cards share the action card class but use its separate start setup.
          // All other open statuses use the standard setup.
          if (dataModel.type == CarePlanCardType.START_CARE_PLAN.value) {
            bindStartCarePlan(dataModel)
          } else {
            bindNotCompleted(dataModel)
          }
        }
      }
    }
  }

  companion object {
    /**
     * View type codes shared by getItemViewType and onCreateViewHolder. NOT_COMPLETED and any
     * unknown code both build an action type card.
     */
    private const val FINISHED = 0
    private const val CUSTOM_HAVING_PROBLEMS = 1
    private const val NOT_COMPLETED = 2
  }
}
