/*
 * Turns "audio:dtmf" events into DTMFEvent objects. The base class's notifyIncomingEvent calls
 * parseIncomingEvent and hands the result to the listener's onEvent.
 */
package com.obrenor.clientcore.event_processor;

import com.obrenor.clientcore.ICoreEventListener;
import com.obrenor.clientcore.model.events.DTMFEvent;
import com.obrenor.clientcore.model.events.IncomingEventsParser;
import com.obrenor.utils.logger.Log;

import org.json.JSONArray;

public class DTMFEventProcessor extends EventProcessor<DTMFEvent>{
    private final static String TAG = DTMFEventProcessor.class.getName();
    private static final String EVENT_NAME = "audio:dtmf";


    public DTMFEventProcessor(ICoreEventListener<DTMFEvent> eventListener) {
        super(EVENT_NAME, eventListener);
    }

    @Override
    DTMFEvent parseIncomingEvent(JSONArray eventData) {
        Log.d(TAG, "DTMFEventProcessor:parseIncomingEvent() " +
                "with eventData: " + eventData);
        // Only element 1 of the array, the event body, is parsed. optJSONObject yields null if
        // that slot is missing or is not an object.
        return IncomingEventsParser.parseDTMFEvent(eventData.optJSONObject(1));
    }
}
