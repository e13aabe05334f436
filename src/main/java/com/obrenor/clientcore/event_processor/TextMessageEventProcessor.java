/*
 * Turns an incoming text-message event array into a MessageEvent for its listener, using the
 * message state and type given to the constructor.
 */
package com.obrenor.clientcore.event_processor;

import com.obrenor.clientcore.ICoreEventListener;
import com.obrenor.clientcore.model.enums.EMessageState;
import com.obrenor.clientcore.model.enums.EMessageType;
import com.obrenor.clientcore.model.events.IncomingEventsParser;
import com.obrenor.clientcore.model.events.MessageEvent;
import com.obrenor.utils.logger.Log;

import org.json.JSONArray;

public class TextMessageEventProcessor extends MessageEventProcessor {
    private static final String TAG = MemberEventProcessor.class.getName();
    public TextMessageEventProcessor(ICoreEventListener<MessageEvent> eventUser, EMessageState messageState, EMessageType messageType) {
        super(eventUser, messageState, messageType);
        Log.d(TAG, "TextMessageEventProcessor:TextMessageEventProcessor() ");
    }

    @Override
    MessageEvent parseIncomingEvent(JSONArray eventData) {
        Log.d(TAG , "TextMessageEventProcessor:parseIncomingEvent(" + getEventName() + ") with eventData: " + eventData);
        // Only the second array element (index 1) is parsed. optJSONObject returns null when that
        // slot is missing or is not a JSON object, and that null is handed to the parser as is.
        return IncomingEventsParser.parseTextMessageEvent(eventData.optJSONObject(1), this.state, this.type);
    }


}
