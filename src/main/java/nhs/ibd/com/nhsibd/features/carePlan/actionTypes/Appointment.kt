/*
 * Models an appointment step of a care plan as a card with three parts: a type string, a due-date
 * label resource, and the buttons offered for the card's current status. The constructor hands the
 * step, listener and both statuses to CarePlanActionType, and buttons reads status and step back
 * from that superclass on every access.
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

class Appointment(step: CarePlanStep,
                  listener: CarePlanButtonsListener,
                  status: CarePlanCardStatus?,
                  previousStatus: CarePlanCardStatus?): CarePlanActionType(step, listener, status, previousStatus) {

    /**
     * Taken from the CarePlanCardType enum, so the string always matches that enum's APPOINTMENT
     * value.
     */
    override val type: String get() {
        return CarePlanCardType.APPOINTMENT.value
    }

    /**
     * Uses R.string.book_for, whereas the three test cards in this package use upload_by.
     */
    override val dueDateStringRes: Int get() {
        return R.string.book_for
    }

    /**
     * As a getter, this builds a new list on every read from whatever status holds at that moment.
     * Each button carries step.id and listener, so a tap can be tied back to this step, and the
     * list order follows the order of the factory calls.
     */
    override val buttons: List<CarePlanButtonModel> get() {
        // A null status, or any status not matched below, falls to else and yields an empty list,
        // so that card shows no buttons.
        return when(status) {
            CarePlanCardStatus.INCOMPLETE -> arrayListOf(
                    CarePlanButtonModelFactory.provideButtonModel(CarePlanButtonModelType.BOOKED_APPOINTMENT, step.id, listener),
                    CarePlanButtonModelFactory.provideButtonModel(CarePlanButtonModelType.REMIND_TOMORROW, step.id, listener),
                    CarePlanButtonModelFactory.provideButtonModel(CarePlanButtonModelType.HAVING_PROBLEMS, step.id, listener))
            // Delayed swaps REMIND_TOMORROW for DISMISS_REMINDER, giving BOOKED_APPOINTMENT,
            // DISMISS_REMINDER, HAVING_PROBLEMS, all bound to the same step.id.
            CarePlanCardStatus.DELAYED -> arrayListOf(
                    CarePlanButtonModelFactory.provideButtonModel(CarePlanButtonModelType.BOOKED_APPOINTMENT, step.id, listener),
                    CarePlanButtonModelFactory.provideButtonModel(CarePlanButtonModelType.DISMISS_REMINDER, step.id, listener),
                    CarePlanButtonModelFactory.provideButtonModel(CarePlanButtonModelType.HAVING_PROBLEMS, step.id, listener))
            // Only the booking button is left here.
            CarePlanCardStatus.UNABLE_TO_COMPLETE -> arrayListOf(
                    CarePlanButtonModelFactory.provideButtonModel(CarePlanButtonModelType.BOOKED_APPOINTMENT, step.id, listener))
            // Overdue offers no reminder choice, only booking or reporting problems.
            CarePlanCardStatus.OVERDUE -> arrayListOf(
                    CarePlanButtonModelFactory.provideButtonModel(CarePlanButtonModelType.BOOKED_APPOINTMENT, step.id, listener),
                    CarePlanButtonModelFactory.provideButtonModel(CarePlanButtonModelType.HAVING_PROBLEMS, step.id, listener))
            else -> listOf()
        }
    }
}
