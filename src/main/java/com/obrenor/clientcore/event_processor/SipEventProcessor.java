/*
 * Handles events whose name is "sip:" followed by the ESipState description, with one instance per
 * state. That state is kept and passed to the parser together with element 1 of the raw array, and
 * the result goes to the listener through the base class.
 */
package com.obrenor.clientcore.event_processor;

import com.obrenor.clientcore.ICoreEventListener;
import com.obrenor.clientcore.model.enums.ESipState;
import com.obrenor.clientcore.model.events.IncomingEventsParser;
import com.obrenor.clientcore.model.events.SipEvent;
import com.obrenor.utils.logger.Log;

import org.json.JSONArray;

public class SipEventProcessor extends EventProcessor<SipEvent>{
    private final static String TAG = SipEventProcessor.class.getName();
    private static final String EventInitialName = "sip:";
    private final ESipState state;

    public SipEventProcessor(ESipState state, ICoreEventListener<SipEvent> eventListener) {
        super(EventInitialName + state.getDescription(), eventListener);
        // The state is stored so that parseIncomingEvent can both log which SIP state it handles
        // and tag the parsed event with it.
        this.state = state;
        Log.d(TAG, "SipEventProcessor:SipEventProcessor() ");

    }

    @Override
    SipEvent parseIncomingEvent(JSONArray eventData) {
        Log.d(TAG, "SipEventProcessor:parseIncomingEvent(" + state.getDescription() + ") " +
                "with eventData: " + eventData);
        return IncomingEventsParser.parseSipEvent(eventData.optJSONObject(1), state);
    }

}
