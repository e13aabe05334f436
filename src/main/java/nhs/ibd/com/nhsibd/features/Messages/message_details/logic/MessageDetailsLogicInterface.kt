/*
 * Contract for logic that toggles message-details view elements from condition, PROM-id and URL
 * data.
 */
package nhs.ibd.com.nhsibd.features.Messages.message_details.logic

interface MessageDetailsLogicInterface {

    fun checkCondition()

    fun checkProms(promIds: String?)

    fun checkUrl(url: String?)

}
