/*
 * Base for message-event processors keyed by message type and state. The event name is the type
 * description followed directly by the state description, with no separator. Subclasses read the
 * kept state and type when they parse. The helpers read common fields from an event body.
 */
package com.obrenor.clientcore.event_processor;

import com.obrenor.clientcore.ICoreEventListener;
import com.obrenor.clientcore.model.enums.EMessageState;
import com.obrenor.clientcore.model.enums.EMessageType;
import com.obrenor.clientcore.model.events.MessageEvent;
import com.obrenor.utils.logger.Log;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class MessageEventProcessor extends EventProcessor<MessageEvent> {
    private static final String TAG = MemberEventProcessor.class.getName();
    /**
     * These fields are package-visible so that subclasses can pass them to the parser.
     */
    final EMessageState state;
    final EMessageType type;

    MessageEventProcessor(ICoreEventListener<MessageEvent> eventListener, EMessageState state, EMessageType type) {
        super(type.getDescription() + state.getDescription(), eventListener);
        this.state = state;
        this.type = type;
        Log.d(TAG, "MessageEventProcessor:MessageEventProcessor() ");

    }

    /**
     * Each of these getters returns null, not an empty string, when its key is absent, because
     * null is given to optString as the fallback.
     */
    String getFromMemberId(JSONObject eventData) {
        return eventData.optString("from", null);
    }

    String getSequenceId(JSONObject eventData) {
        return eventData.optString("id", null);
    }

    String getTimestamp(JSONObject eventData) {
        return eventData.optString("timestamp", null);
    }

    String getConversationId(JSONObject eventData) {
        return eventData.optString("cid", null);
    }

    @Override
    abstract MessageEvent parseIncomingEvent(JSONArray eventData);
}
