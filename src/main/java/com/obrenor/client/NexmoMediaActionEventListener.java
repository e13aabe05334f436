package com.obrenor.client;

/**
 * Interface used for an object to receive media action (mute, earmuff) events of a conversation.
 */
public interface NexmoMediaActionEventListener {
    /**
     * Method called when a member was muted or unmuted.
     *
     * @param event The media action event.
     */
    void onMute(NexmoMediaActionEvent event);

    /**
     * Method called when a member was earmuffed or unearmuffed.
     *
     * @param event The media action event.
     */
    void onEarmuff(NexmoMediaActionEvent event);
}
