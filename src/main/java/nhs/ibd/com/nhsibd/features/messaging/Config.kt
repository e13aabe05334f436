package nhs.ibd.com.nhsibd.features.messaging

/**
 * Settings of the conversation sample screen. ConversationFragment leaves the screen while
 * CONVERSATION_ID is blank.
 */
object Config {
    const val CONVERSATION_ID = ""
}
