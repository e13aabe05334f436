/*
 * Callbacks a NexmoCall uses to report member status, mute, earmuff and DTMF changes for a call
 * member.
 */
package com.obrenor.client;

public interface NexmoCallEventListener {
    void onMemberStatusUpdated(NexmoCallMemberStatus callMemberStatus, NexmoCallMember member);
    void onMuteChanged(NexmoMediaActionState mediaActionState, NexmoCallMember member);
    void onEarmuffChanged(NexmoMediaActionState mediaActionState, NexmoCallMember member);
    void onDTMF(String digit, NexmoCallMember member);
}
