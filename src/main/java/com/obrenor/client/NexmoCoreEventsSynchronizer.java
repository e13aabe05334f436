/*
 * Delivers the core conversation events of one conversation to the app's per-type listeners in
 * sequence-id order, fetching any gap from the server before going on. The eight forwarding core
 * listeners call handleCoreEvent. It drops events of other conversations and hands the rest to a
 * single-thread executor, which appends them to a deque that processNextEvent drains from its
 * head. A counter of open requests controls draining: while a server query is outstanding,
 * arriving events are only queued, and the call that brings the counter back to zero restarts
 * processing. Instances come only from the Builder, and queryEventsFromServerUpToLastEvent pulls
 * the newest event so that its gap check catches up on anything missed.
 */
package com.obrenor.client;

import com.obrenor.clientcore.CoreConversationClient;
import com.obrenor.clientcore.ICoreAPIActionListener;
import com.obrenor.clientcore.ICustomEventListener;
import com.obrenor.clientcore.IDTMFEventListener;
import com.obrenor.clientcore.ILegStatusEventListener;
import com.obrenor.clientcore.IMediaActionEventListener;
import com.obrenor.clientcore.IMediaEventListener;
import com.obrenor.clientcore.IMemberEventListener;
import com.obrenor.clientcore.IMessageEventListener;
import com.obrenor.clientcore.ITypingEventListener;
import com.obrenor.clientcore.action_listener.CoreConversationApiError;
import com.obrenor.clientcore.model.PageResponse;
import com.obrenor.clientcore.model.events.CustomEvent;
import com.obrenor.clientcore.model.events.DTMFEvent;
import com.obrenor.clientcore.model.events.Event;
import com.obrenor.clientcore.model.events.LegStatusEvent;
import com.obrenor.clientcore.model.events.MediaActionEvent;
import com.obrenor.clientcore.model.events.MediaEvent;
import com.obrenor.clientcore.model.events.MemberEvent;
import com.obrenor.clientcore.model.events.MessageEvent;
import com.obrenor.clientcore.model.events.TypingEvent;
import com.obrenor.utils.logger.Log;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Synchronizes to core events, holds state (e.g. of current sid), and passes event to the respective
 * internal listeners.
 */

class NexmoCoreEventsSynchronizer {

    // Logging
    private static final String TAG = NexmoCoreEventsSynchronizer.class.getName();
    /**
     * Class name plus this instance's hash in hex, so that log lines from several synchronizers
     * can be told apart.
     */
    private final String instanceTag;

    // event querying
    private static final Integer MAX_EVENT_PAGE = 60;

    // event listeners
    private final NexmoCoreEventsSynchronizerListener synchronizerListener;
    /**
     * App listeners assigned by the Builder; notifyOnEvent calls the one matching the event's
     * type.
     */
    private IMemberEventListener memberEventListener;
    private IMessageEventListener messageEventListener;
    private ITypingEventListener typingEventListener;
    private IMediaEventListener mediaEventListener;
    private IMediaActionEventListener mediaActionEventListener;
    private IDTMFEventListener dtmfEventListener;
    private ILegStatusEventListener legStatusEventListener;
    private ICustomEventListener customEventListener;

    // core
    private final NexmoCoreEventsListenersManager coreEventsListenersManager;
    private final CoreConversationClient coreClient;
    private final String conversationId;

    // multithreading
    private final ArrayDeque<Event> eventsQueue;
    private final ThreadPoolExecutor executor;
    private static final int numOfExecutorThreads = 1;
    private static final int executorKeepAliveTime = 1;
    /**
     * Work in progress on the executor: each queued event adds and removes one, and each server
     * query holds one until its callback runs. Draining starts only when the count returns to
     * zero.
     */
    private Integer numOfProcessingRequests;

    // sequence-ids
    private final Integer sequenceIdSyncingFrom;
    /**
     * Highest id delivered or passed over so far; a later event at or below it is not notified
     * again, except a message.
     */
    private Integer currentHandledSequenceId;
    /**
     * Upper end of the last successful page query. It stops an event just above an already queried
     * range from starting another query, even when that page came back short.
     */
    private Integer highestQueriedSequenceId;

    /**
     * The Builder sets the app listeners after this constructor returns, and only then registers
     * with the core manager.
     */
    private NexmoCoreEventsSynchronizer(NexmoCoreEventsListenersManager coreEventsListenersManager,
                                        CoreConversationClient coreClient, String cid, Integer sequenceIdToSyncFrom,
                                        NexmoCoreEventsSynchronizerListener synchronizerListener) {
        this.conversationId = cid;
        this.coreEventsListenersManager = coreEventsListenersManager;
        this.coreClient = coreClient;
        // A single worker thread with an unbounded queue runs every state change in sequence, so
        // the deque, counters and sequence ids need no locking. The core thread may time out
        // after the keep-alive, so an idle synchronizer holds no thread.
        this.executor = new ThreadPoolExecutor(numOfExecutorThreads, numOfExecutorThreads,
                executorKeepAliveTime, TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>());
        this.executor.allowCoreThreadTimeOut(true);
        this.eventsQueue = new ArrayDeque<>();
        this.currentHandledSequenceId = sequenceIdToSyncFrom;
        this.sequenceIdSyncingFrom = sequenceIdToSyncFrom;
        this.highestQueriedSequenceId = sequenceIdToSyncFrom;
        this.numOfProcessingRequests = 0;
        this.synchronizerListener = synchronizerListener;
        this.instanceTag = TAG + "@" + Integer.toHexString(this.hashCode());
    }

    // Core events listeners //

    // member event
    private final IMemberEventListener coreMemberEventListener = new IMemberEventListener() {
        @Override
        public void onMemberEvent(MemberEvent memberEvent) {
            Log.d(instanceTag, "received onMemberEvent");
            handleCoreEvent(memberEvent);
        }
    };

    // message event
    private final IMessageEventListener coreMessageEventListener = new IMessageEventListener() {
        @Override
        public void onMessageEvent(MessageEvent messageEvent) {
            Log.d(instanceTag, "received onMessageEvent");
            handleCoreEvent(messageEvent);
        }
    };

    // typing event
    private final ITypingEventListener coreTypingEventListener = new ITypingEventListener() {
        @Override
        public void onTypingEvent(TypingEvent typingEvent) {
            Log.d(instanceTag, "received onTypingEvent");
            handleCoreEvent(typingEvent);
        }
    };

    // media event
    private final IMediaEventListener coreMediaEventListener = new IMediaEventListener() {
        @Override
        public void onMediaEvent(MediaEvent mediaEvent) {
            Log.d(instanceTag, "received onMediaEvent");
            handleCoreEvent(mediaEvent);
        }
    };

    // media-action event
    private final IMediaActionEventListener coreMediaActionEventsListener = new IMediaActionEventListener() {
        @Override
        public void onMediaActionEvent(MediaActionEvent mediaActionEvent) {
            Log.d(instanceTag, "received onMediaActionEvent");
            handleCoreEvent(mediaActionEvent);
        }
    };

    // dtmf event
    private final IDTMFEventListener coreDTMFEventListener = new IDTMFEventListener() {
        @Override
        public void onDTMfEvent(DTMFEvent dtmfEvent) {
            Log.d(instanceTag, "received onDTMFEvent");
            handleCoreEvent(dtmfEvent);
        }
    };

    // leg-status event
    private final ILegStatusEventListener coreLegStatusEventListener = new ILegStatusEventListener() {
        @Override
        public void onLegStatusEvent(LegStatusEvent legStatusEvent) {
            Log.d(instanceTag, "received onLegStatusEvent");
            handleCoreEvent(legStatusEvent);
        }
    };

    // custom event
    private final ICustomEventListener coreCustomEventListener = new ICustomEventListener() {
        @Override
        public void onCustomEvent(CustomEvent customEvent) {
            Log.d(instanceTag, "received onCustomEvent");
            handleCoreEvent(customEvent);
        }
    };

    /**
     * Subscribes all eight forwarding listeners declared above, each of which logs and passes its
     * event to handleCoreEvent. build calls this once, after the app listeners are assigned.
     */
    private void registerCoreEvents() {
        Log.d(instanceTag, "registerCoreEvents");

        coreEventsListenersManager.addNexmoMemberEventListener(this.coreMemberEventListener);
        coreEventsListenersManager.addNexmoMessageEventListener(this.coreMessageEventListener);
        coreEventsListenersManager.addNexmoTypingEventListener(this.coreTypingEventListener);
        coreEventsListenersManager.addNexmoMediaEventListener(this.coreMediaEventListener);
        coreEventsListenersManager.addNexmoMediaActionEventListener(this.coreMediaActionEventsListener);
        coreEventsListenersManager.addNexmoDTMFEventListener(this.coreDTMFEventListener);
        coreEventsListenersManager.addNexmoLegStatusEventListener(this.coreLegStatusEventListener);
        coreEventsListenersManager.addNexmoCustomEventListener(this.coreCustomEventListener);
    }

    /**
     * Removes the same listener objects that registerCoreEvents added; this works because they are
     * final fields of this instance. Tasks already handed to the executor still run.
     */
    void unregisterCoreEvents() {
        Log.d(instanceTag, "unregisterCoreEvents");

        coreEventsListenersManager.removeNexmoMemberEventListener(this.coreMemberEventListener);
        coreEventsListenersManager.removeNexmoMessageEventListener(this.coreMessageEventListener);
        coreEventsListenersManager.removeNexmoTypingEventListener(this.coreTypingEventListener);
        coreEventsListenersManager.removeNexmoMediaEventListener(this.coreMediaEventListener);
        coreEventsListenersManager.removeNexmoMediaActionEventListener(this.coreMediaActionEventsListener);
        coreEventsListenersManager.removeNexmoDTMFEventListener(this.coreDTMFEventListener);
        coreEventsListenersManager.removeNexmoLegStatusEventListener(this.coreLegStatusEventListener);
        coreEventsListenersManager.removeNexmoCustomEventListener(this.coreCustomEventListener);
    }

    /**
     * Any event whose conversation id differs from this synchronizer's is ignored before it
     * reaches the executor.
     */
    private boolean isCoreEventRelevant(Event event) {
        return this.conversationId.equals(event.getConversationId());
    }

    /**
     * Runs on whatever thread the core calls back on, so it only posts a task. That task appends
     * the event and, through the start/end pair, starts draining if no query is open.
     */
    private void handleCoreEvent(final Event event) {
        if (!isCoreEventRelevant(event)) return;

        executor.execute(new Runnable() {
            @Override
            public void run() {
                startProcessingRequest();
                eventsQueue.addLast(event);
                endProcessingRequest();
            }
        });
    }

    ///                     //

    // Multithreading management //
    private void startProcessingRequest() {
        this.numOfProcessingRequests += 1;
    }

    /**
     * Only the call that brings the count to zero starts draining. For example, an event arriving
     * during a query takes the count from 1 to 2 and back to 1, so it waits in the deque until the
     * query's callback ends its request.
     */
    private void endProcessingRequest() {
        this.numOfProcessingRequests -= 1;
        if (this.numOfProcessingRequests == 0) processNextEvent();
    }

    // Events processing //
    private void processNextEvent() {
        // this method should always be called from the internal executor thread of this class
        Event event = eventsQueue.peekFirst();  // returns head of queue, or null if queue is empty
        if (event == null) return;  // no event to process

        Log.d(instanceTag, "Processing " + event.getSequenceId().toString() + " of type " +
                event.getClass().getSimpleName() + ", syncingFrom: " + sequenceIdSyncingFrom.toString() +
                ", currentHandled: " + currentHandledSequenceId.toString()
                + ", maxQueried: " + highestQueriedSequenceId.toString());

        // Example: when syncing from 40, a head event with id 35 is removed here without reaching
        // any listener.
        if (event.getSequenceId() < sequenceIdSyncingFrom) {
            // irrelevant event, not synced from
            doneProcessingEvent(event);
            return;
        }

        // check integrity
        if (isMissingEventsFromEvent(event)) {
            // The head event stays queued; the page callback prepends the missing events in front
            // of it and restarts draining. Example: with handled 50, highest queried 50 and head
            // 120, this asks for 51 up to 110, because the page cap limits the end to 50 + 60.
            queryEventsFromServerUpToEndId(event.getSequenceId() - 1);
            return;
        }

        // handle event
        handleEvent(event);
    }

    /**
     * Runs on the executor thread from processNextEvent once the head event has no gap before it;
     * the final call to doneProcessingEvent continues the drain.
     */
    private void handleEvent(Event event) {
        Log.d(instanceTag, "handleEvent");

        // new events are notified; message events are notified even when already passed
        boolean couldHandleEventOnCurrentState = event.getSequenceId() > currentHandledSequenceId ||
                event instanceof MessageEvent;

        if (couldHandleEventOnCurrentState) {
            Log.d(instanceTag, "Handling " + event.getSequenceId().toString() + " of type " + event.getClass().getSimpleName());
            notifyOnEvent(event);
        }

        // The handled id only moves forward, so a re-delivered older message does not roll it
        // back. Example: with handled 90, message 85 is notified and the id stays 90.
        if (event.getSequenceId() > currentHandledSequenceId) {
            // changing state of synchronizer
            currentHandledSequenceId = event.getSequenceId();
        }

        doneProcessingEvent(event);
    }

    private void notifyOnEvent(Event event) {
        Log.d(instanceTag, "notifyOnEvent, id: " + event.getSequenceId().toString() + " ,type: " + event.getClass().getSimpleName());
        // Dispatches on the event's declared type and casts to the matching class; a type with no
        // case is skipped without notice.
        switch (event.getType()) {
            case MEMBER:
                this.memberEventListener.onMemberEvent((MemberEvent) event);
                break;
            case MESSAGE:
                this.messageEventListener.onMessageEvent((MessageEvent) event);
                break;
            case TYPING:
                this.typingEventListener.onTypingEvent((TypingEvent) event);
                break;
            case MEDIA:
                this.mediaEventListener.onMediaEvent((MediaEvent) event);
                break;
            case MEDIA_ACTION:
                this.mediaActionEventListener.onMediaActionEvent((MediaActionEvent) event);
                break;
            case DTMF:
                this.dtmfEventListener.onDTMfEvent((DTMFEvent) event);
                break;
            case LEG_STATUS_UPDATE:
                this.legStatusEventListener.onLegStatusEvent((LegStatusEvent) event);
                break;
            case CUSTOM:
                this.customEventListener.onCustomEvent((CustomEvent) event);
                break;
            default:
                break;
        }
    }

    /**
     * Removes the event and carries on with the new head, so one call drains the deque until it
     * empties or a gap query stops it, each step one call deeper.
     */
    private void doneProcessingEvent(Event event) {
        Log.d(instanceTag, "doneProcessingEvent");
        // remove(Object) drops the first equal element, which is the head that processNextEvent
        // just peeked.
        eventsQueue.remove(event);
        processNextEvent();
    }
    ///                     //

    private boolean isMissingEventsFromEvent(Event event) {
        Log.d(instanceTag, "isMissingEventsFromEvent");
        Integer eventSequenceId = event.getSequenceId();
        // A gap counts only when the id skips past both the handled id and the highest queried id.
        // Example: with handled 79 and highest queried 110, event 81 is handled although 80 is
        // missing, since 51 to 110 was already requested; with highest queried 50 it would start a
        // query.
        return eventSequenceId > currentHandledSequenceId + 1
                && eventSequenceId > highestQueriedSequenceId + 1;
    }

    // Events querying //
    void queryEventsFromServerUpToLastEvent() {
        // Asks the server for the newest event of the conversation and feeds it in like a live
        // one, so that its gap check pulls everything missed since the handled id.
        Log.d(instanceTag, "queryEventsFromServerUpToLastEvent");
        // The request is counted on the executor before the call. Until its callback ends it on
        // the executor, queued events are held back.
        executor.execute(new Runnable() {
            @Override
            public void run() {
                startProcessingRequest();
            }
        });
        // The executor runs tasks in order, so the start posted above always runs before any end
        // posted from this callback.
        coreClient.getLatestEvent(this.conversationId, new ICoreAPIActionListener<Event>() {
            @Override
            public void onError(CoreConversationApiError coreConversationApiError) {
                Log.w(instanceTag, "queryEventsFromServerUpToEndId - Failed " +
                        "querying for events. Error: type: " + coreConversationApiError.getType() +
                        ", message " + coreConversationApiError.getMessage());

                // check if got conversation expired error
                if (coreConversationApiError.getMessage() != null && coreConversationApiError.getMessage().contains("conversation:error:not-found")) {
                    // On not-found the request is never ended, so the counter stays above zero and
                    // queued events are no longer processed; the listener is told that the
                    // conversation expired.
                    Log.w(instanceTag, "Conversation not found, stopping sync");
                    if (synchronizerListener != null) {
                        synchronizerListener.conversationExpired();
                    }
                    return;
                }

                // Any other error ends the request, letting draining resume without the latest
                // event.
                executor.execute(new Runnable() {
                    @Override
                    public void run() {
                        endProcessingRequest();
                    }
                });
            }

            @Override
            public void onSuccess(final Event latestEvent) {
                if (latestEvent != null) {
                    executor.execute(new Runnable() {
                        @Override
                        public void run() {
                            // handleCoreEvent posts its own task behind this one, so
                            // endProcessingRequest here may first drain the current deque; the
                            // latest event is added and processed just after.
                            handleCoreEvent(latestEvent);
                            endProcessingRequest();
                        }
                    });
                } else {
                    // A conversation with no events just ends the request.
                    Log.w(instanceTag, "No event at conversation");
                    executor.execute(new Runnable() {
                        @Override
                        public void run() {
                            endProcessingRequest();
                        }
                    });
                }
            }
        });
    }

    /**
     * Called on the executor thread from processNextEvent, so it raises the counter directly
     * instead of posting a task.
     */
    private void queryEventsFromServerUpToEndId(Integer endId) {
        Log.d(instanceTag, "queryEventsFromServerUpToEndId");
        this.startProcessingRequest();
        // Example: handled 50 with endId 119 gives 110; handled 100 with endId 119 gives 119. A
        // null endId uses the cap.
        Integer maxEndId = currentHandledSequenceId + MAX_EVENT_PAGE;
        final Integer endIdToUse;
        if (endId == null) {
            endIdToUse = maxEndId;
        } else {
            endIdToUse = Math.min(endId, maxEndId);
        }

        // Requests ids from handled + 1 up to the capped end, at most MAX_EVENT_PAGE of them.
        coreClient.getEventsPage(this.conversationId, currentHandledSequenceId + 1,
                endIdToUse, MAX_EVENT_PAGE, null, null, null,
                new ICoreAPIActionListener<PageResponse<Event>>() {
            @Override
            public void onError(CoreConversationApiError coreConversationApiError) {
                Log.w(instanceTag, "queryEventsFromServerUpToEndId - Failed " +
                        "querying for events. Error: type: " + coreConversationApiError.getType() +
                        ", message " + coreConversationApiError.getMessage());

                // check if got conversation expired error
                if (coreConversationApiError.getMessage() != null && coreConversationApiError.getMessage().contains("conversation:error:not-found"))  {
                    // As with the latest-event query, the request is left open here, so queued
                    // events stay unprocessed.
                    Log.w(instanceTag, "Conversation not found, stopping sync");
                    if (synchronizerListener != null) {
                        synchronizerListener.conversationExpired();
                    }
                    return;
                }

                executor.execute(new Runnable() {
                    @Override
                    public void run() {
                        // The queue resumes with the next event or request, not at once.
                        numOfProcessingRequests -= 1;
                    }
                });
            }

            @Override
            public void onSuccess(final PageResponse<Event> eventsPage) {
                // The callback may arrive on another thread, so the result is applied on the
                // executor. The page is prepended, the highest queried id is raised to the
                // requested end even if the page was short, and the request is ended to restart
                // draining.
                executor.execute(new Runnable() {
                    @Override
                    public void run() {
                        handleEventsFromQuery(eventsPage.getData());
                        updateHighestQueried(endIdToUse);
                        endProcessingRequest();
                    }
                });
            }
        });
    }

    /**
     * Returns the highest id in the page, or null when the page is null or empty, in which case
     * the deque is left unchanged.
     */
    private Integer handleEventsFromQuery(Collection<Event> events) {
        Log.d(instanceTag, "handleEventsFromQuery");
        if (events == null || events.isEmpty()) return null;
        List<Event> sortedEvents = sortEvents(events);
        addSortedQueryEvents(sortedEvents);
        return sortedEvents.get(sortedEvents.size() - 1).getSequenceId();
    }

    /**
     * Copies the page and orders it by ascending sequence id; equal ids keep their page order
     * because Collections.sort is stable.
     */
    private List<Event> sortEvents(Collection<Event> queriedEvents) {
        List<Event> sorted = new ArrayList<Event>(queriedEvents);
        Collections.sort(sorted, new Comparator<Event>() {
            @Override
            public int compare(Event first, Event second) {
                return first.getSequenceId().compareTo(second.getSequenceId());
            }
        });
        return sorted;
    }

    private void addSortedQueryEvents(List<Event> sortedQueriedEvents) {
        Log.d(instanceTag, "addSortedQueryEvents");
        // Walks the sorted list from its end and adds each event at the front, so the lowest id
        // lands at the head, ahead of the event that started the query. Example: deque [120] with
        // page [51, 52, 53] becomes [51, 52, 53, 120].
        for (int i = sortedQueriedEvents.size() - 1; i >= 0; i--) {
            eventsQueue.addFirst(sortedQueriedEvents.get(i));
        }
    }

    private void updateHighestQueried(Integer endIdQueried) {
        Log.d(instanceTag, "updateHighestQueried");
        // Never lowers the value and ignores a null end.
        if (endIdQueried == null || endIdQueried <= highestQueriedSequenceId) return;
        highestQueriedSequenceId = endIdQueried;
    }
    ///                     //

    static class Builder {
        private static final String BUILDER_TAG = Builder.class.getName();

        private final NexmoCoreEventsListenersManager coreEventsManager;
        final CoreConversationClient coreClient;
        private final String conversationId;
        private final NexmoCoreEventsSynchronizerListener synchronizerListener;

        private Integer sequenceIdToSyncFrom;
        private IMemberEventListener memberEventListener;
        private IMessageEventListener messageEventListener;
        private ITypingEventListener typingEventListener;
        private IMediaEventListener mediaEventListener;
        private IMediaActionEventListener mediaActionEventListener;
        private IDTMFEventListener dtmfEventListener;
        private ILegStatusEventListener legStatusEventListener;
        private ICustomEventListener customEventListener;

        /**
         * Takes the fixed dependencies; the start id and the eight app listeners come from chained
         * setters called before build.
         */
        Builder(NexmoCoreEventsListenersManager coreEventsManager, CoreConversationClient coreClient,
                String conversationId, NexmoCoreEventsSynchronizerListener synchronizerListener) {
            this.coreEventsManager = coreEventsManager;
            this.coreClient = coreClient;
            this.conversationId = conversationId;
            this.synchronizerListener = synchronizerListener;
        }

        NexmoCoreEventsSynchronizer build() {
            Log.d(BUILDER_TAG, "build");
            // A start id that was never set defaults to 0, so only events with negative ids are
            // dropped as too old.
            NexmoCoreEventsSynchronizer synchronizer = new NexmoCoreEventsSynchronizer(coreEventsManager,
                    coreClient, conversationId, sequenceIdToSyncFrom != null ? sequenceIdToSyncFrom : 0, synchronizerListener);

            synchronizer.memberEventListener = this.memberEventListener;
            synchronizer.messageEventListener = this.messageEventListener;
            synchronizer.typingEventListener = this.typingEventListener;
            synchronizer.mediaEventListener = this.mediaEventListener;
            synchronizer.mediaActionEventListener = this.mediaActionEventListener;
            synchronizer.dtmfEventListener = this.dtmfEventListener;
            synchronizer.legStatusEventListener = this.legStatusEventListener;
            synchronizer.customEventListener = this.customEventListener;

            // Registering last means no core event can reach the executor before the app listeners
            // are assigned. Submitting to the executor also makes these assignments visible to its
            // worker thread.
            synchronizer.registerCoreEvents();

            return synchronizer;
        }

        /**
         * Events with lower ids are dropped; null falls back to 0 at build.
         */
        Builder setSequenceIdToSyncFrom(Integer sequenceId) {
            Log.d(BUILDER_TAG, "setSequenceIdToSyncFrom");
            this.sequenceIdToSyncFrom = sequenceId;
            return this;
        }

        Builder setMemberEventListener(IMemberEventListener listener) {
            Log.d(BUILDER_TAG, "setMemberListener");
            this.memberEventListener = listener;
            return this;
        }

        Builder setMessageEventListener(IMessageEventListener listener) {
            Log.d(BUILDER_TAG, "setMessageListener");
            this.messageEventListener = listener;
            return this;
        }

        Builder setTypingEventListener(ITypingEventListener listener) {
            Log.d(BUILDER_TAG, "setTypingListener");
            this.typingEventListener = listener;
            return this;
        }

        Builder setMediaEventListener(IMediaEventListener listener) {
            Log.d(BUILDER_TAG, "setMediaListener");
            this.mediaEventListener = listener;
            return this;
        }

        Builder setMediaActionEventListener(IMediaActionEventListener listener) {
            Log.d(BUILDER_TAG, "setMediaActionListener");
            this.mediaActionEventListener = listener;
            return this;
        }

        Builder setDTMFEventListener(IDTMFEventListener listener) {
            Log.d(BUILDER_TAG, "setDTMFListener");
            this.dtmfEventListener = listener;
            return this;
        }

        Builder setLegStatusEventListener(ILegStatusEventListener listener) {
            Log.d(BUILDER_TAG, "setLegStatusListener");
            this.legStatusEventListener = listener;
            return this;
        }

        Builder setCustomEventListener(ICustomEventListener listener) {
            Log.d(BUILDER_TAG, "setLegStatusListener");
            this.customEventListener = listener;
            return this;
        }
    }
}
