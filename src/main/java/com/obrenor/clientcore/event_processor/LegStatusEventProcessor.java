/*
 * Turns leg-status events into LegStatusEvent objects. The event name is taken from
 * LegStatusEvent.getEventName() instead of a local constant, and only element 1 of the raw array
 * is parsed.
 */
package com.obrenor.clientcore.event_processor;

import com.obrenor.clientcore.ICoreEventListener;
import com.obrenor.clientcore.model.events.IncomingEventsParser;
import com.obrenor.clientcore.model.events.LegStatusEvent;

import org.json.JSONArray;

public class LegStatusEventProcessor extends EventProcessor<LegStatusEvent> {
    public LegStatusEventProcessor(ICoreEventListener<LegStatusEvent> eventListener) {
        super(LegStatusEvent.getEventName(), eventListener);
    }

    @Override
    LegStatusEvent parseIncomingEvent(JSONArray eventData) {
        return IncomingEventsParser.parseLegStatusEvent(eventData.optJSONObject(1));
    }
}
