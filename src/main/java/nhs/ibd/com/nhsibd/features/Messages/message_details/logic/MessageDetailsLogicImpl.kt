/*
 * Decides which optional parts of the message details screen the view shows. checkCondition asks
 * the repository for the user's medical condition through a callback, then tells the view whether
 * one exists with a non-null condition. checkProms and checkUrl show their buttons when the given
 * string is non-empty. They hide them on null or empty input, so "" and null act the same.
 */
package nhs.ibd.com.nhsibd.features.Messages.message_details.logic

import nhs.ibd.com.nhsibd.features.Messages.message_details.view.MessageDetailsViewInterface
import nhs.ibd.com.nhsibd.shared.Storage.MedicalConditionHistory.UsersMedicalCondition.UserMedicalConditionRepository

class MessageDetailsLogicImpl(private val view: MessageDetailsViewInterface, private val usersMedicalConditionStorage: UserMedicalConditionRepository): MessageDetailsLogicInterface {

    override fun checkCondition() {
        usersMedicalConditionStorage.getUsersMedicalCondition { usersMedicalCondition ->
            view.manageConditionAvailable(usersMedicalCondition != null && usersMedicalCondition.condition != null)
        }
    }

    override fun checkProms(promIds: String?) {
        if (!promIds.isNullOrEmpty())
            view.showPromsBtn()
        else
            view.hidePromsBtn()
    }

    override fun checkUrl(url: String?) {
        if (!url.isNullOrEmpty())
            view.showUrlBtn()
        else
            view.hideUrlBtn()
    }
}
