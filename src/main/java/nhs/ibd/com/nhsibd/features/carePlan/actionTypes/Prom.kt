/*
 * Models a PROM questionnaire card, choosing its buttons from the current status each time the
 * list is read. The questionnaire button is the only one given the step's promId, and it appears
 * in every status that shows buttons. The secondary button changes or drops out as the status
 * moves from INCOMPLETE to DELAYED to OVERDUE.
 */
package nhs.ibd.com.nhsibd.features.carePlan.actionTypes

import nhs.ibd.com.nhsibd.DataTypes.carePlan.CarePlanCardStatus
import nhs.ibd.com.nhsibd.DataTypes.carePlan.CarePlanCardType
import nhs.ibd.com.nhsibd.DataTypes.carePlan.CarePlanStep
import nhs.ibd.com.nhsibd.features.carePlan.buttons.CarePlanButtonModel
import nhs.ibd.com.nhsibd.features.carePlan.buttons.CarePlanButtonModelFactory
import nhs.ibd.com.nhsibd.features.carePlan.buttons.CarePlanButtonModelType
import nhs.ibd.com.nhsibd.features.carePlan.buttons.CarePlanButtonsListener

class Prom(

    step: CarePlanStep,
    listener: CarePlanButtonsListener,
    status: CarePlanCardStatus?,
    previousStatus: CarePlanCardStatus?

) : CarePlanActionType(step, listener, status, previousStatus) {

    override val type = CarePlanCardType.PROM.value

    /**
     * A null status, UNABLE_TO_COMPLETE or any other unlisted status falls to the else branch and
     * shows no buttons.
     */
    override val buttons: List<CarePlanButtonModel>
        get() = when (status) {
            // For example, an INCOMPLETE step gives two buttons in this order: questionnaire
            // first, then remind-tomorrow.
            CarePlanCardStatus.INCOMPLETE -> arrayListOf(
                CarePlanButtonModelFactory.provideButtonModel(
                    CarePlanButtonModelType.GO_TO_QUESTIONAIRE,
                    step.id,
                    listener,
                    promId
                ),
                CarePlanButtonModelFactory.provideButtonModel(
                    CarePlanButtonModelType.REMIND_TOMORROW,
                    step.id,
                    listener
                )
            )
            CarePlanCardStatus.DELAYED -> arrayListOf(
                CarePlanButtonModelFactory.provideButtonModel(
                    CarePlanButtonModelType.GO_TO_QUESTIONAIRE,
                    step.id,
                    listener,
                    promId
                ),
                CarePlanButtonModelFactory.provideButtonModel(
                    CarePlanButtonModelType.DISMISS_REMINDER,
                    step.id,
                    listener
                )
            )
            // OVERDUE offers only the questionnaire, with no reminder option.
            CarePlanCardStatus.OVERDUE -> arrayListOf(
                CarePlanButtonModelFactory.provideButtonModel(
                    CarePlanButtonModelType.GO_TO_QUESTIONAIRE,
                    step.id,
                    listener,
                    promId
                )
            )
            else -> emptyList()
        }

}
