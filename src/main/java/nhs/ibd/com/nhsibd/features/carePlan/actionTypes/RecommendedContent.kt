/*
 * Models a recommended-content card whose first button opens the step's deep link and whose second
 * button declines it. Unlike the status-driven cards, its two buttons are built once when the
 * object is constructed, so they do not change if status is later reassigned.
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

class RecommendedContent(

    step: CarePlanStep,
    listener: CarePlanButtonsListener,
    status: CarePlanCardStatus?,
    previousStatus: CarePlanCardStatus?

) : CarePlanActionType(step, listener, status, previousStatus) {

    override val type = CarePlanCardType.DEEP_LINK.value

    /**
     * A null deepLink is passed on as an empty string.
     */
    override val buttons: List<CarePlanButtonModel> = arrayListOf(
        CarePlanButtonModelFactory.provideButtonModel(
            CarePlanButtonModelType.HAVE_LOOK,
            step.id,
            listener,
            deepLink = deepLink ?: ""
        ),
        CarePlanButtonModelFactory.provideButtonModel(
            CarePlanButtonModelType.NO_THANKS,
            step.id,
            listener
        )
    )

    /**
     * For INCOMPLETE, the base status object is kept but its text is replaced with the
     * you_might_like resource. A null result from the base stays null, and other statuses return
     * the base value unchanged.
     */
    override val carePlanStatus: CarePlanStatus?
        get() {
            return if (status == CarePlanCardStatus.INCOMPLETE) {
                val carePlanStatus = super.carePlanStatus
                carePlanStatus?.text = R.string.you_might_like
                carePlanStatus
            } else {
                super.carePlanStatus
            }
        }


}
