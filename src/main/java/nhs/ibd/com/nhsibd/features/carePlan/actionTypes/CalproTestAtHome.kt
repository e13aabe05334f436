/*
 * Builds the card model for an at-home calpro step. The base class supplies text, dates and ids
 * from the step, while this subclass fixes the card type, swaps in an upload-by due-date label and
 * picks which buttons to show. The button list is a getter, so it is rebuilt from the current
 * status on every read and follows any later change to the mutable status property.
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

class CalproTestAtHome(

    step: CarePlanStep,
    listener: CarePlanButtonsListener,
    status: CarePlanCardStatus?,
    previousStatus: CarePlanCardStatus?

) : CarePlanActionType(step, listener, status, previousStatus) {

    override val type = CarePlanCardType.CALPRO_TEST_AT_HOME.value

    /**
     * Replaces the base default of null, so the due date is labelled with the upload_by string
     * resource.
     */
    override val dueDateStringRes: Int = R.string.upload_by

    /**
     * Every button is built with the step's id and the shared listener, so a tap can be traced
     * back to this step. A start-test button is offered in all four handled statuses, while a null
     * or any other status falls to the else branch and yields an empty list.
     */
    override val buttons: List<CarePlanButtonModel>
        get() = when (status) {
            CarePlanCardStatus.INCOMPLETE -> arrayListOf(
                CarePlanButtonModelFactory.provideButtonModel(
                    CarePlanButtonModelType.START_CALPRO_TEST,
                    step.id,
                    listener
                ),
                CarePlanButtonModelFactory.provideButtonModel(
                    CarePlanButtonModelType.REMIND_TOMORROW,
                    step.id,
                    listener
                ),
                CarePlanButtonModelFactory.provideButtonModel(
                    CarePlanButtonModelType.HAVING_PROBLEMS,
                    step.id,
                    listener
                )
            )
            // Same as INCOMPLETE, except the remind-tomorrow button is replaced by
            // dismiss-reminder.
            CarePlanCardStatus.DELAYED -> arrayListOf(
                CarePlanButtonModelFactory.provideButtonModel(
                    CarePlanButtonModelType.START_CALPRO_TEST,
                    step.id,
                    listener
                ),
                CarePlanButtonModelFactory.provideButtonModel(
                    CarePlanButtonModelType.DISMISS_REMINDER,
                    step.id,
                    listener
                ),
                CarePlanButtonModelFactory.provideButtonModel(
                    CarePlanButtonModelType.HAVING_PROBLEMS,
                    step.id,
                    listener
                )
            )
            CarePlanCardStatus.OVERDUE -> arrayListOf(
                CarePlanButtonModelFactory.provideButtonModel(
                    CarePlanButtonModelType.START_CALPRO_TEST,
                    step.id,
                    listener
                ),
                CarePlanButtonModelFactory.provideButtonModel(
                    CarePlanButtonModelType.HAVING_PROBLEMS,
                    step.id,
                    listener
            ))
            // Only the start-test button is left here, with no having-problems option.
            CarePlanCardStatus.UNABLE_TO_COMPLETE -> {
                arrayListOf(
                    CarePlanButtonModelFactory.provideButtonModel(
                        CarePlanButtonModelType.START_CALPRO_TEST,
                        step.id,
                        listener
                    ),
                )
            }
            else -> emptyList()
        }

}
