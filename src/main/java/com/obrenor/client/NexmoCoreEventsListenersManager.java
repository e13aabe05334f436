/*
 * Bridges core conversation events to the app's own listeners, with one dispatcher for each event
 * kind: message, member, media, media action, typing, DTMF, leg status and custom. The constructor
 * registers each dispatcher's core-facing listener with the core conversation client. From then
 * on, every incoming event is fanned out to all listeners currently held in that dispatcher's set.
 * Dispatch for every kind runs under one static lock, so events of different kinds, even from
 * different manager instances, never reach listeners at the same time. The add, remove and clear
 * methods only change the listener sets and take no lock, and unregisterCoreListeners detaches the
 * core side.
 */
package com.obrenor.client;

import com.obrenor.clientcore.ICustomEventListener;
import com.obrenor.clientcore.IDTMFEventListener;
import com.obrenor.clientcore.ILegStatusEventListener;
import com.obrenor.clientcore.IMediaActionEventListener;
import com.obrenor.clientcore.IMediaEventListener;
import com.obrenor.clientcore.IMemberEventListener;
import com.obrenor.clientcore.IMessageEventListener;
import com.obrenor.clientcore.ITypingEventListener;
import com.obrenor.clientcore.model.events.CustomEvent;
import com.obrenor.clientcore.model.events.DTMFEvent;
import com.obrenor.clientcore.model.events.LegStatusEvent;
import com.obrenor.clientcore.model.events.MediaActionEvent;
import com.obrenor.clientcore.model.events.MediaEvent;
import com.obrenor.clientcore.model.events.MemberEvent;
import com.obrenor.clientcore.model.events.MessageEvent;
import com.obrenor.clientcore.model.events.TypingEvent;

import java.util.ArrayList;

public class NexmoCoreEventsListenersManager {
    /**
     * Static, so it is one lock for the whole process: a listener that blocks inside a callback
     * delays delivery of every event kind for every manager, while adding or removing listeners
     * does not wait on it.
     */
    private static final Object sync = new Object();

    /**
     * The core client reaches this onEvent through the handler's coreEventListener, which forwards
     * each event here.
     */
    private final NexmoCoreEventListenersHandler<IMessageEventListener, MessageEvent> messageEventListenersHandler = new NexmoCoreEventListenersHandler<IMessageEventListener, MessageEvent>(){
        @Override
        public void onEvent(MessageEvent coreEvent) {
            // Listeners run while the lock is held, over a copy of the set, so a listener that
            // adds or removes a listener of the same type inside its callback does not disturb
            // the iteration.
            synchronized (sync) {
                // Listeners are called in the order they were first added; an exception thrown by
                // one propagates out and the rest do not receive this event.
                for (IMessageEventListener listener : new ArrayList<IMessageEventListener>(messageEventListenersHandler.coreEventListenerSet)) {
                    listener.onMessageEvent(coreEvent);
                }
            }
        }
    };

    private final NexmoCoreEventListenersHandler<IMemberEventListener, MemberEvent> memberEventListenersHandler = new NexmoCoreEventListenersHandler<IMemberEventListener, MemberEvent>() {
        @Override
        public void onEvent(MemberEvent coreEvent) {
            synchronized (sync) {
                // Iterates the set directly; a CopyOnWriteArraySet iterator walks a snapshot taken
                // when the loop starts, so a listener added or removed during a callback takes
                // effect only from the next event.
                for (IMemberEventListener listener : memberEventListenersHandler.coreEventListenerSet) {
                    listener.onMemberEvent(coreEvent);
                }
            }
        }
    };

    /**
     * The media and media action dispatchers are wired by a single registration call in the
     * constructor but keep separate listener sets.
     */
    private final NexmoCoreEventListenersHandler<IMediaEventListener, MediaEvent> mediaEventListenersHandler = new NexmoCoreEventListenersHandler<IMediaEventListener, MediaEvent>() {
        @Override
        public void onEvent(MediaEvent coreEvent) {
            synchronized (sync) {
                for (IMediaEventListener listener : mediaEventListenersHandler.coreEventListenerSet) {
                    listener.onMediaEvent(coreEvent);
                }
            }
        }
    };

    private final NexmoCoreEventListenersHandler<IMediaActionEventListener, MediaActionEvent> mediaActionEventListenersHandler = new NexmoCoreEventListenersHandler<IMediaActionEventListener, MediaActionEvent>() {
        @Override
        public void onEvent(MediaActionEvent coreEvent) {
            synchronized (sync) {
                for (IMediaActionEventListener listener : mediaActionEventListenersHandler.coreEventListenerSet) {
                    listener.onMediaActionEvent(coreEvent);
                }
            }
        }
    };

    private final NexmoCoreEventListenersHandler<ITypingEventListener, TypingEvent> typingEventListenersHandler = new NexmoCoreEventListenersHandler<ITypingEventListener, TypingEvent>() {
        @Override
        public void onEvent(TypingEvent coreEvent) {
            synchronized (sync) {
                for (ITypingEventListener listener : typingEventListenersHandler.coreEventListenerSet) {
                    listener.onTypingEvent(coreEvent);
                }
            }
        }
    };

    private final NexmoCoreEventListenersHandler<IDTMFEventListener, DTMFEvent> dtmfEventListenerHandler = new NexmoCoreEventListenersHandler<IDTMFEventListener, DTMFEvent>() {
        @Override
        public void onEvent(DTMFEvent coreEvent) {
            synchronized (sync) {
                for (IDTMFEventListener listener : dtmfEventListenerHandler.coreEventListenerSet) {
                    listener.onDTMfEvent(coreEvent);
                }
            }
        }
    };

    private final NexmoCoreEventListenersHandler<ILegStatusEventListener, LegStatusEvent> legStatusEventListenerHandler = new NexmoCoreEventListenersHandler<ILegStatusEventListener, LegStatusEvent>() {
        @Override
        public void onEvent(LegStatusEvent coreEvent) {
            synchronized (sync) {
                for (ILegStatusEventListener listener : legStatusEventListenerHandler.coreEventListenerSet) {
                    listener.onLegStatusEvent(coreEvent);
                }
            }
        }
    };

    /**
     * Custom events follow the same lock-then-loop dispatch; with no listeners added, the event is
     * simply dropped.
     */
    private final NexmoCoreEventListenersHandler<ICustomEventListener, CustomEvent> customEventListenerHandler = new NexmoCoreEventListenersHandler<ICustomEventListener, CustomEvent>() {
        @Override
        public void onEvent(CustomEvent coreEvent) {
            synchronized (sync) {
                for (ICustomEventListener listener : customEventListenerHandler.coreEventListenerSet) {
                    listener.onCustomEvent(coreEvent);
                }
            }
        }
    };

    /**
     * Registration happens once, here, so listeners added at any later time receive events without
     * further calls; the given client must already expose its core conversation client.
     */
    public NexmoCoreEventsListenersManager(NexmoClient client) {

        client.getCoreConversationClient().registerToMessageEvents(messageEventListenersHandler.coreEventListener);
        client.getCoreConversationClient().registerToMemberEvents(memberEventListenersHandler.coreEventListener);
        // One call wires both media-related dispatchers, which is why no separate media action
        // registration follows.
        client.getCoreConversationClient().registerToMediaEvents(mediaEventListenersHandler.coreEventListener, mediaActionEventListenersHandler.coreEventListener);
        client.getCoreConversationClient().registerToTypingEvents(typingEventListenersHandler.coreEventListener);
        client.getCoreConversationClient().registerToDTMFEvents(dtmfEventListenerHandler.coreEventListener);
        client.getCoreConversationClient().registerToLegStatusEvents(legStatusEventListenerHandler.coreEventListener);
        client.getCoreConversationClient().registerToCustomEvents(customEventListenerHandler.coreEventListener);
    }

    /**
     * Detaches every core event kind through the client returned by NexmoClient.get(). The local
     * listener sets are left as they are, so listeners added earlier remain in them.
     */
    public void unregisterCoreListeners() {
        NexmoClient.get().getCoreConversationClient().unregisterToMessageEvents();
        NexmoClient.get().getCoreConversationClient().unregisterToMemberEvents();
        NexmoClient.get().getCoreConversationClient().unregisterToMediaEvents();
        NexmoClient.get().getCoreConversationClient().unregisterToTypingEvents();
        NexmoClient.get().getCoreConversationClient().unregisterToDTMFEvents();
        NexmoClient.get().getCoreConversationClient().unregisterToLegStatusEvents();
        NexmoClient.get().getCoreConversationClient().unregisterToCustomEvents();
    }

    /**
     * Adding a listener that is already present has no effect, because the handler stores
     * listeners in a set.
     */
    public void addNexmoMediaActionEventListener(IMediaActionEventListener listener) {
        mediaActionEventListenersHandler.addCoreEventListener(listener);
    }

    public void removeNexmoMediaActionEventListener(IMediaActionEventListener listener) {
        mediaActionEventListenersHandler.removeCoreEventListener(listener);
    }

    /**
     * Clears only the local set; the core registration stays, so later media action events still
     * arrive and are passed to nobody.
     */
    public void clearNexmoMediaActionEventListener() {
        mediaActionEventListenersHandler.clear();
    }

    public void addNexmoMediaEventListener(IMediaEventListener listener){
        mediaEventListenersHandler.addCoreEventListener(listener);
    }

    /**
     * Removing a listener that was never added leaves the set unchanged.
     */
    public void removeNexmoMediaEventListener(IMediaEventListener listener) {
        mediaEventListenersHandler.removeCoreEventListener(listener);
    }

    public void clearNexmoMediaEventListener() {
        mediaEventListenersHandler.clear();
    }

    public void addNexmoTypingEventListener(ITypingEventListener listener) {
        typingEventListenersHandler.addCoreEventListener(listener);
    }

    public void removeNexmoTypingEventListener(ITypingEventListener listener) {
        typingEventListenersHandler.removeCoreEventListener(listener);
    }

    public void clearNexmoTypingEventListener() {
        typingEventListenersHandler.clear();
    }

    public void addNexmoDTMFEventListener(IDTMFEventListener listener) {
        dtmfEventListenerHandler.addCoreEventListener(listener);
    }

    public void removeNexmoDTMFEventListener(IDTMFEventListener listener) {
        dtmfEventListenerHandler.removeCoreEventListener(listener);
    }

    public void clearNexmoDTMFEventListener() {
        dtmfEventListenerHandler.clear();
    }

    public void addNexmoMemberEventListener(IMemberEventListener listener) {
        memberEventListenersHandler.addCoreEventListener(listener);
    }

    public void removeNexmoMemberEventListener(IMemberEventListener listener) {
        memberEventListenersHandler.removeCoreEventListener(listener);
    }

    public void clearNexmoMemberEventListener() {
        memberEventListenersHandler.clear();
    }

    /**
     * Message listeners live in the same set that the message dispatcher copies before each
     * dispatch.
     */
    public void addNexmoMessageEventListener(IMessageEventListener listener) {
        messageEventListenersHandler.addCoreEventListener(listener);
    }

    public void removeNexmoMessageEventListener(IMessageEventListener listener) {
        messageEventListenersHandler.removeCoreEventListener(listener);
    }

    public void clearNexmoMessageEventListener() {
        messageEventListenersHandler.clear();
    }

    public void addNexmoLegStatusEventListener(ILegStatusEventListener listener) {
        legStatusEventListenerHandler.addCoreEventListener(listener);
    }

    public void removeNexmoLegStatusEventListener(ILegStatusEventListener listener) {
        legStatusEventListenerHandler.removeCoreEventListener(listener);
    }

    public void clearNexmoLegStatusEventListener() {
        legStatusEventListenerHandler.clear();
    }

    public void addNexmoCustomEventListener(ICustomEventListener listener) {
        customEventListenerHandler.addCoreEventListener(listener);
    }

    public void removeNexmoCustomEventListener(ICustomEventListener listener) {
        customEventListenerHandler.removeCoreEventListener(listener);
    }

    /**
     * Like the other clear methods, this empties one listener set and leaves the core registration
     * in place.
     */
    public void clearNexmoCustomEventListener() {
        customEventListenerHandler.clear();
    }
}
