/*
 * Parses delete events for messages of one state and type. The event name comes from
 * MessageEventProcessor as the type description followed directly by the state description. The
 * state and type fields inherited from that class are passed to the parser together with the event
 * body, so one listener can receive deletes for each configured pair.
 */
package com.obrenor.clientcore.event_processor;

import com.obrenor.clientcore.ICoreEventListener;
import com.obrenor.clientcore.model.enums.EMessageState;
import com.obrenor.clientcore.model.enums.EMessageType;
import com.obrenor.clientcore.model.events.IncomingEventsParser;
import com.obrenor.clientcore.model.events.MessageEvent;
import com.obrenor.utils.logger.Log;

import org.json.JSONArray;

public class DeleteEventProcessor extends MessageEventProcessor {
    private final static String TAG = DeleteEventProcessor.class.getName();


    public DeleteEventProcessor(ICoreEventListener<MessageEvent> eventListener, EMessageState state, EMessageType type) {
        super(eventListener, state, type);
        Log.d(TAG, "DeleteEventProcessor:DeleteEventProcessor() ");
    }

    @Override
    MessageEvent parseIncomingEvent(JSONArray eventData) {
        Log.d(TAG, "DeleteEventProcessor:parseIncomingEvent(" + getEventName() + ") " +
                "with eventData: " + eventData);
        // Element 1 of the array is the body, while element 0 is not read here. A missing or
        // non-object body reaches the parser as null.
        return IncomingEventsParser.parseDeleteEvent( eventData.optJSONObject(1), state, type);
    }
}
