/*
 * Each instance handles one earmuff event name. The EEarmuffState id supplies that name, and the
 * same id is converted once into an EMediaActionState. Every event parsed by this processor is
 * tagged with the EARMUFF action type and that stored state before it reaches the listener through
 * the base class's notifyIncomingEvent.
 */
package com.obrenor.clientcore.event_processor;

import com.obrenor.clientcore.ICoreEventListener;
import com.obrenor.clientcore.model.enums.EEarmuffState;
import com.obrenor.clientcore.model.enums.EMediaActionEventType;
import com.obrenor.clientcore.model.enums.EMediaActionState;
import com.obrenor.clientcore.model.events.IncomingEventsParser;
import com.obrenor.clientcore.model.events.MediaActionEvent;
import com.obrenor.utils.logger.Log;

import org.json.JSONArray;

public class MediaEarmuffEventProcessor extends EventProcessor<MediaActionEvent> {
    private final static String TAG = MediaEarmuffEventProcessor.class.getName();
    private final EMediaActionState state;

    public MediaEarmuffEventProcessor(EEarmuffState state, ICoreEventListener<MediaActionEvent> eventListener) {
        super(state.getId(), eventListener);
        // The converted state is kept so that parseIncomingEvent does not repeat the mapping for
        // every incoming event.
        this.state = EEarmuffState.toEMediaActionState(state.getId());
    }

    @Override
    MediaActionEvent parseIncomingEvent(JSONArray eventData) {
        Log.d(TAG, "MediaEarmuffEventProcessor:parseIncomingEvent() " +
                "with eventData: " + eventData);
        return IncomingEventsParser.parseMediaEarmuffEvent(eventData.optJSONObject(1), EMediaActionEventType.EARMUFF, state);
    }
}
