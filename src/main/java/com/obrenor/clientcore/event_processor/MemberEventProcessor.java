/*
 * One instance serves each member state. The EMemberState description is the event name, and the
 * same state is passed to the parser with element 1 of the array, so one MemberEvent listener type
 * can serve several member events.
 */
package com.obrenor.clientcore.event_processor;

import com.obrenor.clientcore.ICoreEventListener;
import com.obrenor.clientcore.model.enums.EMemberState;
import com.obrenor.clientcore.model.events.IncomingEventsParser;
import com.obrenor.clientcore.model.events.MemberEvent;
import com.obrenor.utils.logger.Log;

import org.json.JSONArray;

public class MemberEventProcessor extends EventProcessor<MemberEvent>{
    private final static String TAG = MemberEventProcessor.class.getName();
    private final EMemberState state;

    public MemberEventProcessor(ICoreEventListener<MemberEvent> eventListener, EMemberState state) {
        super(state.getDescription(), eventListener);
        this.state = state;
        Log.d(TAG, "MemberEventProcessor:MemberEventProcessor() ");
    }

    @Override
    MemberEvent parseIncomingEvent(JSONArray eventData) {
        // The state description is logged so that output from different member-state instances can
        // be told apart.
        Log.d(TAG, "MemberEventProcessor:parseIncomingEvent(" + state.getDescription() + ") " +
                "with eventData: " + eventData);
        return IncomingEventsParser.parseMemberEvent(eventData.optJSONObject(1), state);
    }
}
