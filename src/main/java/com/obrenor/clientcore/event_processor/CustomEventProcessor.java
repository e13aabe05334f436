/*
 * Handles incoming events named "custom". The base class's notifyIncomingEvent calls
 * parseIncomingEvent and passes the resulting CustomEvent to the listener's onEvent.
 */
package com.obrenor.clientcore.event_processor;

import com.obrenor.clientcore.ICoreEventListener;
import com.obrenor.clientcore.model.events.CustomEvent;
import com.obrenor.clientcore.model.events.IncomingEventsParser;
import com.obrenor.utils.logger.Log;

import org.json.JSONArray;

public class CustomEventProcessor extends EventProcessor<CustomEvent>{
    public final static String customEventName = "custom";
    private final static String TAG = CustomEventProcessor.class.getName();

    public CustomEventProcessor(ICoreEventListener<CustomEvent> eventListener) {
        super(customEventName, eventListener);
    }

    @Override
    CustomEvent parseIncomingEvent(JSONArray eventData) {
        Log.d(TAG, "DTMFEventProcessor:parseIncomingEvent() " +
                "with eventData: " + eventData);
        // Element 0 of the array is passed to the parser as the event's name, or null if it is
        // absent. Element 1 is passed as its JSON body, or null if it is not an object.
        return IncomingEventsParser.parseCustomEvent(eventData.optJSONObject(1), eventData.optString(0, null));
    }
}
