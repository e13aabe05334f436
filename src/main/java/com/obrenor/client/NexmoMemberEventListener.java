package com.obrenor.client;

/**
 * Interface used for an object to receive events when a member is added, invited or removed to a conversation
 */
public interface NexmoMemberEventListener {

    /**
     * Method called when a member has been added successfully to the conversation.
     *
     * @param event Event containing information about the added member.
     *
     * @see NexmoMemberEvent
     */
    void onMemberAdded(NexmoMemberEvent event);

    /**
     * Method called when a user is invited successfully to the conversation.
     *
     * @param event Event containing information about the invited member.
     *
     * @see NexmoMemberEvent
     */
    void onMemberInvited(NexmoMemberEvent event);

    /**
     * Method called when a member is removed successfully from the conversation.
     *
     * @param event Event containing information about the removed member.
     *
     * @see NexmoMemberEvent
     */
    void onMemberRemoved(NexmoMemberEvent event);

}
