/*
 * Defines the common card model that every care plan action type extends. It pulls display text,
 * ids and formatted dates out of a CarePlanStep once, at construction, and leaves the card type
 * string and the button list to subclasses. The status badge is looked up from the current status
 * through CarePlanStatusFactory each time it is read.
 */
package nhs.ibd.com.nhsibd.features.carePlan.actionTypes

import nhs.ibd.com.nhsibd.DataTypes.carePlan.CarePlanCardStatus
import nhs.ibd.com.nhsibd.DataTypes.carePlan.CarePlanStep
import nhs.ibd.com.nhsibd.DataTypes.carePlan.StepActionProperties
import nhs.ibd.com.nhsibd.features.carePlan.buttons.CarePlanButtonModel
import nhs.ibd.com.nhsibd.features.carePlan.buttons.CarePlanButtonsListener
import nhs.ibd.com.nhsibd.features.carePlan.status.CarePlanStatus
import nhs.ibd.com.nhsibd.features.carePlan.status.CarePlanStatusFactory
import nhs.ibd.com.nhsibd.shared.Utils

abstract class CarePlanActionType

(
    step: CarePlanStep,
    listener: CarePlanButtonsListener,
    status: CarePlanCardStatus?,
    previousStatus: CarePlanCardStatus?
) {

    // The step, listener and status properties are mutable, but the values below are computed from
    // the constructor step only once, so reassigning step later does not refresh them.
    var step = step
    var listener = listener
    var status = status
    var previousStatus = previousStatus

    val id = step.id

    val properties: StepActionProperties = step.stepActions.properties

    open val title = properties.taskLabel ?: ""

    open val dueDateStringRes: Int? = null

    open val description = properties.description ?: ""

    open val instructions = properties.helperText ?: ""

    val dueDate: String = Utils.changeDateFormatFromExistingString(
            step.dueDate,
            Utils.DEFAULT_BACKEND_FORMAT,
            Utils.CARE_PLAN_FORMAT
    )

    val patientProblem = step.data?.message ?: ""

    val problemDate: String = Utils.getCarePlanProblemDateFormatted(step.data?.date)

    val promId = properties.promId

    val deepLink = properties.deepLink

    abstract val type: String

    abstract val buttons: List<CarePlanButtonModel>

    open val carePlanStatus: CarePlanStatus?
        get() = CarePlanStatusFactory.provideStatus(status)

}
