/*
 * Handles suspend events the same way the earmuff processor handles earmuff events. The
 * ESuspendState id gives the event name and is mapped once to an EMediaActionState in the
 * constructor, and each parsed event is tagged SUSPEND with that state. The constructor takes the
 * listener first and the state second, the reverse of the earmuff processor.
 */
package com.obrenor.clientcore.event_processor;

import com.obrenor.clientcore.ICoreEventListener;
import com.obrenor.clientcore.model.enums.EMediaActionEventType;
import com.obrenor.clientcore.model.enums.EMediaActionState;
import com.obrenor.clientcore.model.enums.ESuspendState;
import com.obrenor.clientcore.model.events.IncomingEventsParser;
import com.obrenor.clientcore.model.events.MediaActionEvent;
import com.obrenor.utils.logger.Log;

import org.json.JSONArray;

public class MediaSuspendEventProcessor extends EventProcessor<MediaActionEvent> {
    private final static String TAG = MediaSuspendEventProcessor.class.getName();
    private final EMediaActionState state;

    public MediaSuspendEventProcessor(final ICoreEventListener<MediaActionEvent> eventListener, final ESuspendState state) {
        super(state.getId(), eventListener);
        // The mapping runs once per instance. Each event then reuses the stored state.
        this.state = ESuspendState.toEMediaActionState(state.getId());
    }

    @Override
    MediaActionEvent parseIncomingEvent(JSONArray eventData) {
        Log.d(TAG, "MediaSuspendEventProcessor:parseIncomingEvent() " +
                "with eventData: " + eventData);
        return IncomingEventsParser.parseMediaSuspendEvent(eventData.optJSONObject(1), EMediaActionEventType.SUSPEND, state);
    }

}
