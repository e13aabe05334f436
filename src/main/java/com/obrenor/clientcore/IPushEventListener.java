package com.obrenor.clientcore;

import com.obrenor.clientcore.model.PushEventInfo;
import com.obrenor.clientcore.model.events.CustomEvent;
import com.obrenor.clientcore.model.events.MemberEvent;
import com.obrenor.clientcore.model.events.MessageEvent;

/**
 * Receives the event parsed from a push message, together with the push's conversation and users.
 */
public interface IPushEventListener {

    void onMessageEvent(MessageEvent event, PushEventInfo info);

    void onMemberEvent(MemberEvent event, PushEventInfo info);

    void onCustomEvent(CustomEvent event, PushEventInfo info);
}
