/*
 * Turns "rtc:answer" events into RtcAnswerEvent objects. Like the other processors, it relies on
 * EventProcessor.notifyIncomingEvent to call parseIncomingEvent and forward the result to the
 * listener.
 */
package com.obrenor.clientcore.event_processor;

import com.obrenor.clientcore.ICoreEventListener;
import com.obrenor.clientcore.model.events.IncomingEventsParser;
import com.obrenor.clientcore.model.events.RtcAnswerEvent;
import com.obrenor.utils.logger.Log;

import org.json.JSONArray;

public class RtcAnswerEventProcessor extends EventProcessor<RtcAnswerEvent> {
    private final static String TAG = RtcAnswerEventProcessor.class.getName();
    private final static String eventName = "rtc:answer";

    public RtcAnswerEventProcessor(ICoreEventListener<RtcAnswerEvent> eventListener) {
        super(eventName, eventListener);
        Log.d(TAG, "RtcAnswerEventProcessor:RtcAnswerEventProcessor() ");
    }

    @Override
    RtcAnswerEvent parseIncomingEvent(JSONArray eventData) {
        Log.d(TAG, "RtcAnswerEventProcessor:parseIncomingEvent() " +
                "with eventData: " + eventData);
        // Only element 1 of the array, the answer body, is parsed. It is null when missing or not
        // a JSON object.
        return IncomingEventsParser.parseRtcAnswerEvent(eventData.optJSONObject(1));
    }
}
