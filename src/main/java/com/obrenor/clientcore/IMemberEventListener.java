package com.obrenor.clientcore;

import com.obrenor.clientcore.model.events.MemberEvent;

/**
 * Listener for incoming MemberEvent events of the core client.
 */
public interface IMemberEventListener {

    void onMemberEvent(MemberEvent event);
}
