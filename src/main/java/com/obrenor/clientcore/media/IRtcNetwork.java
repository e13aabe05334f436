/*
 * Network operations that the RTC layer uses to create, offer, answer, mute and terminate an RTC
 * session within a conversation. Each operation reports its outcome asynchronously through the
 * given listener.
 */
package com.obrenor.clientcore.media;

import android.content.Context;

import com.obrenor.clientcore.ICoreAPIActionListener;
import com.obrenor.clientcore.model.enums.ESuspendState;
import com.obrenor.clientcore.model.events.Rtc;

public interface IRtcNetwork {

   /**
    * On success, the listener receives the created Rtc. MRtcManager.sendSdpOffer passes that Rtc's
    * id to the SDK's offer handler.
    */
   void rtcCreate(Context context, String sdp, String conversationId, String memberId, ICoreAPIActionListener<Rtc> apiActionListener);

   void rtcOffer(Context context, String conversationId, String memberId, String id, ICoreAPIActionListener<Void> apiActionListener);

   void rtcAnswer(Context context, String conversationId, String id, String sdp, ICoreAPIActionListener<Void> apiActionListener);

   void rtcTerminate(Context context, String conversationId, String memberId, String rtcId, ICoreAPIActionListener<Void> apiActionListener);

   void rtcMute(Context context, String conversationId, String rtcId, String memberId, ESuspendState state, ICoreAPIActionListener<Void> apiActionListener);
}
