/*
 * Models a calprotectin test step of a care plan as a card with three parts: a type string, a
 * due-date label resource, and the buttons for its current status. The step, listener and statuses
 * go to CarePlanActionType, and buttons reads status and step back from it. Every status with
 * buttons offers COMPLETED_CALPRO_TEST_NO_RESULTS first, followed by reminder and problem options
 * that vary by status.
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

class CalproTest(step: CarePlanStep,
                 listener: CarePlanButtonsListener,
                 status: CarePlanCardStatus?,
                 previousStatus: CarePlanCardStatus?): CarePlanActionType(step, listener, status, previousStatus) {

    /**
     * Always equals CarePlanCardType.CALPRO_TEST.value.
     */
    override val type: String get() {
        return CarePlanCardType.CALPRO_TEST.value
    }

    /**
     * Uses the same upload_by label as the two blood test cards.
     */
    override val dueDateStringRes: Int get() {
        return R.string.upload_by
    }

    /**
     * A new list is built on every read from the status held at that moment, and each button is
     * bound to step.id and listener.
     */
    override val buttons: List<CarePlanButtonModel> get() {
        // A null status or an unmatched one reaches else and yields no buttons.
        return when(status) {
            // Incomplete gives three buttons: completion, REMIND_TOMORROW, then HAVING_PROBLEMS.
            CarePlanCardStatus.INCOMPLETE -> arrayListOf(
                    CarePlanButtonModelFactory.provideButtonModel(CarePlanButtonModelType.COMPLETED_CALPRO_TEST_NO_RESULTS, step.id, listener),
                    CarePlanButtonModelFactory.provideButtonModel(CarePlanButtonModelType.REMIND_TOMORROW, step.id, listener),
                    CarePlanButtonModelFactory.provideButtonModel(CarePlanButtonModelType.HAVING_PROBLEMS, step.id, listener))
            // Same order as incomplete, with DISMISS_REMINDER in the middle slot.
            CarePlanCardStatus.DELAYED -> arrayListOf(
                    CarePlanButtonModelFactory.provideButtonModel(CarePlanButtonModelType.COMPLETED_CALPRO_TEST_NO_RESULTS, step.id, listener),
                    CarePlanButtonModelFactory.provideButtonModel(CarePlanButtonModelType.DISMISS_REMINDER, step.id, listener),
                    CarePlanButtonModelFactory.provideButtonModel(CarePlanButtonModelType.HAVING_PROBLEMS, step.id, listener))
            // Only the completion button remains.
            CarePlanCardStatus.UNABLE_TO_COMPLETE -> arrayListOf(
                    CarePlanButtonModelFactory.provideButtonModel(CarePlanButtonModelType.COMPLETED_CALPRO_TEST_NO_RESULTS, step.id, listener))
            // Overdue offers completion and HAVING_PROBLEMS, with no reminder.
            CarePlanCardStatus.OVERDUE -> arrayListOf(
                    CarePlanButtonModelFactory.provideButtonModel(CarePlanButtonModelType.COMPLETED_CALPRO_TEST_NO_RESULTS, step.id, listener),
                    CarePlanButtonModelFactory.provideButtonModel(CarePlanButtonModelType.HAVING_PROBLEMS, step.id, listener))
            else -> listOf()
        }
    }
}
