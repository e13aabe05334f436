/*
 * Models a plain reminder card whose buttons are rebuilt from the current status each time the
 * list is read.
 */
package nhs.ibd.com.nhsibd.features.carePlan.actionTypes

import nhs.ibd.com.nhsibd.DataTypes.carePlan.CarePlanCardStatus
import nhs.ibd.com.nhsibd.DataTypes.carePlan.CarePlanCardType
import nhs.ibd.com.nhsibd.DataTypes.carePlan.CarePlanStep
import nhs.ibd.com.nhsibd.features.carePlan.buttons.CarePlanButtonModel
import nhs.ibd.com.nhsibd.features.carePlan.buttons.CarePlanButtonModelFactory
import nhs.ibd.com.nhsibd.features.carePlan.buttons.CarePlanButtonModelType
import nhs.ibd.com.nhsibd.features.carePlan.buttons.CarePlanButtonsListener

class Reminder(

    step: CarePlanStep,
    listener: CarePlanButtonsListener,
    status: CarePlanCardStatus?,
    previousStatus: CarePlanCardStatus?

) : CarePlanActionType(step, listener, status, previousStatus) {

    override val type = CarePlanCardType.REMINDER.value

    /**
     * INCOMPLETE offers the OK button plus remind-tomorrow, and DELAYED offers only dismiss. A
     * null status, or any other status including OVERDUE, gives no buttons.
     */
    override val buttons: List<CarePlanButtonModel>
        get() = when (status) {
            // Both buttons carry only the step id and the listener, with no promId or deep link.
            CarePlanCardStatus.INCOMPLETE -> arrayListOf(
                CarePlanButtonModelFactory.provideButtonModel(
                    CarePlanButtonModelType.OK,
                    step.id,
                    listener
                ),
                CarePlanButtonModelFactory.provideButtonModel(
                    CarePlanButtonModelType.REMIND_TOMORROW,
                    step.id,
                    listener
                )
            )
            // Once the step is delayed, no remind-tomorrow option is offered again.
            CarePlanCardStatus.DELAYED -> arrayListOf(
                CarePlanButtonModelFactory.provideButtonModel(
                    CarePlanButtonModelType.DISMISS,
                    step.id,
                    listener
                )
            )
            else -> emptyList()
        }

}
