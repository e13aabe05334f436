/*
 * Callback contract for the buttons on a care plan card. Every action except watchVideo carries
 * the card's carePlanActionId, so the implementer can tell which card's button was pressed.
 */
package nhs.ibd.com.nhsibd.features.carePlan.buttons

import android.view.View
import nhs.ibd.com.nhsibd.DataTypes.carePlan.CarePlanCardStatus

interface CarePlanButtonsListener {
    fun watchVideo()
    fun dismiss(carePlanActionId: Int)
    fun startCalproTest(carePlanActionId: Int)
    fun done(carePlanActionId: Int)
    fun havingProblems(carePlanActionId: Int)
    /**
     * The status is nullable, so implementers must handle a card whose status is not known.
     */
    fun closeHavingProblems(carePlanActionId: Int, status: CarePlanCardStatus?)
    fun submitProblem(carePlanActionId: Int, problem: String)
    fun dismissReminder(carePlanActionId: Int)
    fun goToDeepLink(carePlanActionId: Int, deepLink: String)
    fun goToAddBloodTest(carePlanActionId: Int)
    fun goToQuestionnaire(carePlanActionId: Int, promId: List<Int>?)
    fun onEditTextFocus(carePlanActionId: Int, hasFocus: View)
}
