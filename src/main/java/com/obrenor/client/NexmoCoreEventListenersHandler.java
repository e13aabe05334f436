package com.obrenor.client;

import com.obrenor.clientcore.ICoreEventListener;

import java.util.concurrent.CopyOnWriteArraySet;
import java.util.Set;

/**
 * Holds the listeners for one event type. coreEventListener is the single object handed to the
 * core, and it forwards each event to onEvent.
 */
abstract class NexmoCoreEventListenersHandler<CoreEventListenerType, CoreEventType>
{
    /**
     * A copy-on-write set, so adding the same listener twice keeps only one copy and dispatch may
     * iterate while listeners are added or removed from another thread.
     */
    final Set<CoreEventListenerType> coreEventListenerSet = new CopyOnWriteArraySet<>();
    final ICoreEventListener<CoreEventType> coreEventListener = new ICoreEventListener<CoreEventType>() {
        @Override
        public void onEvent(CoreEventType coreEvent) {
            NexmoCoreEventListenersHandler.this.onEvent(coreEvent);
        }
    };

    public void addCoreEventListener(CoreEventListenerType listener)
    {
        coreEventListenerSet.add(listener);
    }

    public void removeCoreEventListener(CoreEventListenerType listener)
    {
        coreEventListenerSet.remove(listener);
    }

    public void clear()
    {
        coreEventListenerSet.clear();
    }

    protected abstract void onEvent(CoreEventType coreEvent);


}
