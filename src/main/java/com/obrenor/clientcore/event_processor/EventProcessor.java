package com.obrenor.clientcore.event_processor;

import com.obrenor.clientcore.ICoreEventListener;
import com.obrenor.utils.logger.Log;

import org.json.JSONArray;

/**
 * Base for processors that turn one named incoming event, delivered as a JSONArray, into a typed
 * event for a single listener.
 */
public abstract class EventProcessor<T> {
    private static final String TAG = EventProcessor.class.getName();
    private final String                eventName;
    private final ICoreEventListener<T> eventListener;

    /**
     * Creates a new EventProcessor with a given eventName and eventListener.
     *
     * @param eventName     the specific event that needs to be processed.
     * @param eventListener the listener for the specific event that will be notified on an incoming event.
     */
    EventProcessor(String eventName, ICoreEventListener<T> eventListener) {
        this.eventName = eventName;
        this.eventListener = eventListener;
    }

    /**
     * Parses the data from an incoming event (represented by a JSONArray) and notifies its listener on an incoming event.
     *
     * @param eventData JSON Array containing the (unparsed) event data
     */
    public void notifyIncomingEvent(JSONArray eventData) {
        Log.d(TAG, "EventProcessor:notifyIncomingEvent() " +
                "eventData: " + eventData);
        // Parsing runs first, on the caller's thread. If it throws, the listener is not called and
        // the exception reaches the caller.
        T parsedEvent = parseIncomingEvent(eventData);
        eventListener.onEvent(parsedEvent);
    }

    public String getEventName() {
        return eventName;
    }

    abstract T parseIncomingEvent(JSONArray eventData);
}
