/*
 * Parses incoming image-message events of one message state and type into MessageEvent objects.
 * The event name is built by MessageEventProcessor from the type and state descriptions. The base
 * class's notifyIncomingEvent calls parseIncomingEvent and forwards each result to the listener.
 */
package com.obrenor.clientcore.event_processor;

import com.obrenor.clientcore.ICoreEventListener;
import com.obrenor.clientcore.model.enums.EMessageState;
import com.obrenor.clientcore.model.enums.EMessageType;
import com.obrenor.clientcore.model.events.IncomingEventsParser;
import com.obrenor.clientcore.model.events.MessageEvent;
import com.obrenor.utils.logger.Log;

import org.json.JSONArray;

public class ImageMessageEventProcessor extends MessageEventProcessor {
    private final static String TAG = ImageMessageEventProcessor.class.getName();

    public ImageMessageEventProcessor(ICoreEventListener<MessageEvent> eventListener, EMessageState state, EMessageType type) {
        super(eventListener, state, type);
        Log.d(TAG, "ImageMessageEventProcessor:ImageMessageEventProcessor() ");
    }

    @Override
    MessageEvent parseIncomingEvent(JSONArray eventData) {
        Log.d(TAG, "ImageMessageEventProcessor:parseIncomingEvent(" + getEventName() + ") " +
                "with eventData: " + eventData);
        // The inherited state and type tag the parsed event. Only element 1 of the raw array is
        // used, and it is null if absent or not a JSON object.
        return IncomingEventsParser.parseImageMessageEvent(eventData.optJSONObject(1), state, type);
    }
}
