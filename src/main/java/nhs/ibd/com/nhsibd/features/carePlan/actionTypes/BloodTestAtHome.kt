/*
 * Models an at-home blood test step of a care plan as a card with three parts: a type string, a
 * due-date label resource, and the buttons for its current status. The step, listener and statuses
 * go to CarePlanActionType, and buttons reads status and step back from it. Unlike BloodTest, each
 * status offers a single GO_TO_ADD_BLOOD_TEST action in place of two completion choices.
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

class BloodTestAtHome(step: CarePlanStep,
                      listener: CarePlanButtonsListener,
                      status: CarePlanCardStatus?,
                      previousStatus: CarePlanCardStatus?): CarePlanActionType(step, listener, status, previousStatus) {

    /**
     * Always equals CarePlanCardType.BLOOD_TEST_AT_HOME.value.
     */
    override val type: String get() {
        return CarePlanCardType.BLOOD_TEST_AT_HOME.value
    }

    /**
     * Shares upload_by with BloodTest and CalproTest.
     */
    override val dueDateStringRes: Int get() {
        return R.string.upload_by
    }

    /**
     * Computed anew on every read from the current status, with step.id and listener passed to
     * each factory call, so all buttons refer to this one step.
     */
    override val buttons: List<CarePlanButtonModel> get() {
        // Null or any other status falls to else, giving an empty list.
        return when(status) {
            // For example, an incomplete card gets GO_TO_ADD_BLOOD_TEST, REMIND_TOMORROW,
            // HAVING_PROBLEMS, in that order.
            CarePlanCardStatus.INCOMPLETE -> arrayListOf(
                    CarePlanButtonModelFactory.provideButtonModel(CarePlanButtonModelType.GO_TO_ADD_BLOOD_TEST, step.id, listener),
                    CarePlanButtonModelFactory.provideButtonModel(CarePlanButtonModelType.REMIND_TOMORROW, step.id, listener),
                    CarePlanButtonModelFactory.provideButtonModel(CarePlanButtonModelType.HAVING_PROBLEMS, step.id, listener))
            // Delayed replaces REMIND_TOMORROW with DISMISS_REMINDER and keeps the other two
            // buttons.
            CarePlanCardStatus.DELAYED -> arrayListOf(
                    CarePlanButtonModelFactory.provideButtonModel(CarePlanButtonModelType.GO_TO_ADD_BLOOD_TEST, step.id, listener),
                    CarePlanButtonModelFactory.provideButtonModel(CarePlanButtonModelType.DISMISS_REMINDER, step.id, listener),
                    CarePlanButtonModelFactory.provideButtonModel(CarePlanButtonModelType.HAVING_PROBLEMS, step.id, listener))
            // Only the add-result button stays.
            CarePlanCardStatus.UNABLE_TO_COMPLETE -> arrayListOf(
                    CarePlanButtonModelFactory.provideButtonModel(CarePlanButtonModelType.GO_TO_ADD_BLOOD_TEST, step.id, listener))
            // Overdue drops the reminder slot and keeps the add-result and problem buttons.
            CarePlanCardStatus.OVERDUE -> arrayListOf(
                    CarePlanButtonModelFactory.provideButtonModel(CarePlanButtonModelType.GO_TO_ADD_BLOOD_TEST, step.id, listener),
                    CarePlanButtonModelFactory.provideButtonModel(CarePlanButtonModelType.HAVING_PROBLEMS, step.id, listener))

            else -> listOf()
        }
    }
}
