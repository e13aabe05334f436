/*
 * Turns "member:media" events into MediaEvent objects. The base class's notifyIncomingEvent calls
 * parseIncomingEvent, which parses element 1 of the raw array, and passes the result to the
 * listener.
 */
package com.obrenor.clientcore.event_processor;

import com.obrenor.clientcore.ICoreEventListener;
import com.obrenor.clientcore.model.events.IncomingEventsParser;
import com.obrenor.clientcore.model.events.MediaEvent;
import com.obrenor.utils.logger.Log;

import org.json.JSONArray;

public class MediaEventProcessor extends EventProcessor<MediaEvent> {
    private final static String TAG = MediaEventProcessor.class.getName();
    private final static String eventName = "member:media";

    public MediaEventProcessor(ICoreEventListener<MediaEvent> eventListener) {
        super(eventName, eventListener);
        Log.d(TAG, "MediaEventProcessor:MediaEventProcessor() ");

    }

    @Override
    MediaEvent parseIncomingEvent(JSONArray eventData) {
        Log.d(TAG, "MediaEventProcessor:parseIncomingEvent() " +
                "with eventData: " + eventData);
        // A body that is missing or is not a JSON object reaches the parser as null.
        return IncomingEventsParser.parseMediaEvent(eventData.optJSONObject(1));
    }
}
