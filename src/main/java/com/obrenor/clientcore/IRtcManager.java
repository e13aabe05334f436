/*
 * Declares the contract for the media manager. It is initialized with a network handle, an Android
 * context and logging settings, and then answers with an SDP. It also enables, disables, suspends
 * or resumes media toward a peer and sends DTMF digits with on and off durations. Through
 * MRTCMediaCallback it also receives media callbacks.
 */
package com.obrenor.clientcore;

import android.content.Context;

import com.obrenor.clientcore.media.IRtcNetwork;
import com.obrenor.clientcore.media.enums.ERtcStreamType;
import com.obrenor.clientcore.model.enums.EMediaType;
import com.obrenor.minirtcsdk.MRTCMediaCallback;
import com.obrenor.minirtcsdk.MediaInfo;
import com.obrenor.utils.logger.ILogger;

import java.util.EnumSet;

public interface IRtcManager extends MRTCMediaCallback {

    void init(IRtcNetwork data, final Context context, final ILogger.eLogLevel logLevel, long logExpiry, final String[] extraLogTags, final boolean isFabricLogEnabled);

    void answer(String from, String to, String sdp);

    void enableMedia(MediaInfo account, ERtcStreamType audioStreamTo, ERtcStreamType videoStreamTo);

    void disableMedia(final String to);

    boolean suspendMedia(final String to, final EnumSet<EMediaType> mediaType);

    boolean resumeMedia(final String to, final EnumSet<EMediaType> mediaType);

    void sendDTMFDigits(MediaInfo mediaInfo, String digits, int durationOnMs, int durationOffMs);

}
