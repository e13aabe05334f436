/*
 * Describes the card that asks a patient to start a care plan. The card type, due-date label,
 * description and instructions are fixed when the object is built. Buttons, status badge and title
 * are worked out again from the current status each time they are read. Every button comes from
 * CarePlanButtonModelFactory and is tied to the step id and the shared listener.
 */
package nhs.ibd.com.nhsibd.features.carePlan.actionTypes

import nhs.ibd.com.nhsibd.DataTypes.carePlan.CarePlanCardStatus
import nhs.ibd.com.nhsibd.DataTypes.carePlan.CarePlanCardType
import nhs.ibd.com.nhsibd.DataTypes.carePlan.CarePlanStep
import nhs.ibd.com.nhsibd.R
import nhs.ibd.com.nhsibd.features.carePlan.buttons.CarePlanButtonModel
import nhs.ibd.com.nhsibd.features.carePlan.buttons.CarePlanButtonModelFactory
import nhs.ibd.com.nhsibd.features.carePlan.buttons.CarePlanButtonModelType
import nhs.ibd.com.nhsibd.features.carePlan.buttons.CarePlanButtonsListener
import nhs.ibd.com.nhsibd.features.carePlan.status.CarePlanStatus
import nhs.ibd.com.nhsibd.shared.NhsApplication

class StartCarePlan(
  step: CarePlanStep,
  listener: CarePlanButtonsListener,
  status: CarePlanCardStatus?,
  previousStatus: CarePlanCardStatus?
) : CarePlanActionType(step, listener, status, previousStatus) {
  override val type = CarePlanCardType.START_CARE_PLAN.value
  override val dueDateStringRes = R.string.start_before
  /**
   * Built once at construction, not on each read; a null taskLabel is passed to the format string
   * as an empty string.
   */
  override val description = NhsApplication.getInstance().getString(R.string.clinical_team_have_added_you, properties.taskLabel ?: "")
  override val instructions: String = properties.description ?: ""

  override val buttons: List<CarePlanButtonModel>
    get() {
      // For example, OVERDUE gives three buttons in the order ready to start, watch video, having
      // problems. DONE, CUSTOM_UNABLE_TO_COMPLETE, any other status and a null status all fall to
      // else and give no buttons.
      return when (status) {
        CarePlanCardStatus.INCOMPLETE, CarePlanCardStatus.OVERDUE -> arrayListOf(
          CarePlanButtonModelFactory.provideButtonModel(CarePlanButtonModelType.READY_TO_START, step.id, listener),
          CarePlanButtonModelFactory.provideButtonModel(CarePlanButtonModelType.WATCH_VIDEO, step.id, listener),
          CarePlanButtonModelFactory.provideButtonModel(CarePlanButtonModelType.HAVING_PROBLEMS, step.id, listener)
        )
        // After a plain problem report, the card offers only the ready-to-start button.
        CarePlanCardStatus.UNABLE_TO_COMPLETE -> arrayListOf(
          CarePlanButtonModelFactory.provideButtonModel(CarePlanButtonModelType.READY_TO_START, step.id, listener)
        )
        else -> emptyList()
      }
    }

  override val carePlanStatus: CarePlanStatus?
    get() {
      // Only INCOMPLETE gets this sky-coloured badge; OVERDUE and every other status use the base
      // class value.
      return if(status == CarePlanCardStatus.INCOMPLETE) {
        CarePlanStatus(R.string.careplan_here, R.color.sky)
      } else {
        super.carePlanStatus
      }
    }

  /**
   * Both unable-to-complete statuses share the problems title; every other status, null included,
   * gets the new care plan title.
   */
  override val title: String
    get() = if (status == CarePlanCardStatus.UNABLE_TO_COMPLETE ||
        status == CarePlanCardStatus.CUSTOM_UNABLE_TO_COMPLETE
    ) {
      NhsApplication.getInstance().getString(R.string.problems_starting_care_plan)
    } else {
      NhsApplication.getInstance().getString(R.string.new_careplan)
    }
}
