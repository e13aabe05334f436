/*
 * Gives the argument-free NavDirections for the conversation-to-chat action; the private
 * constructor leaves only the companion factory usable.
 */
package nhs.ibd.com.nhsibd.features.messaging

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import nhs.ibd.com.nhsibd.R

class ConversationFragmentDirections private constructor() {
    companion object {
        fun actionConversationFragmentToChatFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_conversationFragment_to_chatFragment)
    }
}
