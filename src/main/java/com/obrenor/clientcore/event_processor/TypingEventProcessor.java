/*
 * Turns an incoming typing event array into a TypingEvent. Each instance is bound to a single
 * typing state, and that state also decides which event name the processor is registered under.
 */
package com.obrenor.clientcore.event_processor;

import com.obrenor.clientcore.ICoreEventListener;
import com.obrenor.clientcore.model.enums.ETypingState;
import com.obrenor.clientcore.model.events.IncomingEventsParser;
import com.obrenor.clientcore.model.events.TypingEvent;
import com.obrenor.utils.logger.Log;

import org.json.JSONArray;

public class TypingEventProcessor extends EventProcessor<TypingEvent> {
    private static final String TAG = TypingEventProcessor.class.getName();

    private final ETypingState state;

    public TypingEventProcessor(ICoreEventListener<TypingEvent> eventUser, ETypingState state) {
        // The event name comes from the state, so each typing state needs its own processor
        // instance.
        super(TypingEvent.getTypeDescription(state), eventUser);
        this.state = state;
    }

    @Override
    TypingEvent parseIncomingEvent(JSONArray eventData) {
        Log.d(TAG , "TypingEventProcessor:parseIncomingEvent(" + TypingEvent.getTypeDescription(state) + ") with eventData: " + eventData);
        // Only element 1 of the array is read. The parser is given the fixed state from
        // construction rather than one read from the payload.
        return IncomingEventsParser.parseTypingEvent(eventData.optJSONObject(1), state);
    }
}
