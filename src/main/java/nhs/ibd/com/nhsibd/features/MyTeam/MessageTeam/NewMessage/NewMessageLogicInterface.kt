/*
 * Contract for the logic that posts a composed message for sending.
 */
package nhs.ibd.com.nhsibd.features.MyTeam.MessageTeam.NewMessage

import nhs.ibd.com.nhsibd.DataTypes.Message.MessagePost

interface NewMessageLogicInterface {
    fun postMessage(messagePost: MessagePost)
}
