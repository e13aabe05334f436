/*
 * Models a blood test step of a care plan as a card with three parts: a type string, a due-date
 * label resource, and the buttons for its current status. The step, listener and statuses go to
 * CarePlanActionType, and buttons reads status and step back from it. Unlike BloodTestAtHome,
 * every status with buttons offers two completion choices here: COMPLETED_GO_TO_ADD_BLOOD_TEST and
 * COMPLETED_BLOOD_TEST_NO_RESULTS.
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

class BloodTest(step: CarePlanStep,
                listener: CarePlanButtonsListener,
                status: CarePlanCardStatus?,
                previousStatus: CarePlanCardStatus?): CarePlanActionType(step, listener, status, previousStatus) {

    /**
     * Read from the CarePlanCardType enum, so it always equals BLOOD_TEST.value.
     */
    override val type: String get() {
        return CarePlanCardType.BLOOD_TEST.value
    }

    /**
     * Same label resource as BloodTestAtHome and CalproTest, while Appointment uses book_for.
     */
    override val dueDateStringRes: Int get() {
        return R.string.upload_by
    }

    /**
     * Rebuilt on each read from the current status. Every button gets step.id and listener, and
     * the two completion buttons always come first, in the same order.
     */
    override val buttons: List<CarePlanButtonModel> get() {
        // A null status or any unlisted status reaches else and gives an empty list.
        return when(status) {
            // Incomplete gives four buttons: the two completion choices, then REMIND_TOMORROW,
            // then HAVING_PROBLEMS.
            CarePlanCardStatus.INCOMPLETE -> arrayListOf(
                    CarePlanButtonModelFactory.provideButtonModel(CarePlanButtonModelType.COMPLETED_GO_TO_ADD_BLOOD_TEST, step.id, listener),
                    CarePlanButtonModelFactory.provideButtonModel(CarePlanButtonModelType.COMPLETED_BLOOD_TEST_NO_RESULTS, step.id, listener),
                    CarePlanButtonModelFactory.provideButtonModel(CarePlanButtonModelType.REMIND_TOMORROW, step.id, listener),
                    CarePlanButtonModelFactory.provideButtonModel(CarePlanButtonModelType.HAVING_PROBLEMS, step.id, listener))

            // Same shape as incomplete, but with DISMISS_REMINDER in the third slot instead of
            // REMIND_TOMORROW.
            CarePlanCardStatus.DELAYED -> arrayListOf(
                    CarePlanButtonModelFactory.provideButtonModel(CarePlanButtonModelType.COMPLETED_GO_TO_ADD_BLOOD_TEST, step.id, listener),
                    CarePlanButtonModelFactory.provideButtonModel(CarePlanButtonModelType.COMPLETED_BLOOD_TEST_NO_RESULTS, step.id, listener),
                    CarePlanButtonModelFactory.provideButtonModel(CarePlanButtonModelType.DISMISS_REMINDER, step.id, listener),
                    CarePlanButtonModelFactory.provideButtonModel(CarePlanButtonModelType.HAVING_PROBLEMS, step.id, listener))

            // Only the two completion choices remain, with no reminder or problem option.
            CarePlanCardStatus.UNABLE_TO_COMPLETE -> arrayListOf(
                    CarePlanButtonModelFactory.provideButtonModel(CarePlanButtonModelType.COMPLETED_GO_TO_ADD_BLOOD_TEST, step.id, listener),
                    CarePlanButtonModelFactory.provideButtonModel(CarePlanButtonModelType.COMPLETED_BLOOD_TEST_NO_RESULTS, step.id, listener))

            // Three buttons: both completion choices plus HAVING_PROBLEMS, and no reminder.
            CarePlanCardStatus.OVERDUE -> arrayListOf(
                    CarePlanButtonModelFactory.provideButtonModel(CarePlanButtonModelType.COMPLETED_GO_TO_ADD_BLOOD_TEST, step.id, listener),
                    CarePlanButtonModelFactory.provideButtonModel(CarePlanButtonModelType.COMPLETED_BLOOD_TEST_NO_RESULTS, step.id, listener),
                    CarePlanButtonModelFactory.provideButtonModel(CarePlanButtonModelType.HAVING_PROBLEMS, step.id, listener))

            else -> listOf()
        }
    }
}
