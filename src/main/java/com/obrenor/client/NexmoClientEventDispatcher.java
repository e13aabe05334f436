/*
 * Static helpers that turn client events into listener callbacks run on the Android main thread.
 * Each dispatch method picks the callback, in some cases by switching on a state or type, wraps
 * the call in a Runnable and hands it to runOnMainThread, which posts it to a Handler bound to the
 * main Looper. The dispatching thread returns as soon as the post is queued, so listeners run
 * later and on the main thread, even when dispatch is itself called from the main thread. States
 * or types that match no case post nothing.
 */
package com.obrenor.client;

import android.os.Handler;
import android.os.Looper;

import com.obrenor.utils.Log;

class NexmoClientEventDispatcher {
    private static final String TAG = NexmoClientEventDispatcher.class.getName();

    /**
     * Only JOINED, INVITED and LEFT produce a callback, mapped to onMemberAdded, onMemberInvited
     * and onMemberRemoved. A null state makes the switch throw NullPointerException on the
     * caller's thread before anything is posted.
     */
    static void dispatchMemberEvent(final NexmoMemberEvent event, NexmoMemberState state, final NexmoMemberEventListener listener) {
        switch (state) {
            case JOINED:
                runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        listener.onMemberAdded(event);
                    }
                });
                break;
            case INVITED:
                runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        listener.onMemberInvited(event);
                    }
                });
                break;
            case LEFT:
                runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        listener.onMemberRemoved(event);
                    }
                });
                break;
            default:
                //ignore
                break;
        }
    }

    static void dispatchMediaEvent(final NexmoMediaEvent event, final NexmoMediaEventListener listener) {
        // Switches on the event's own media state rather than on a separate argument: ENABLE calls
        // onMediaEnabled, DISABLE calls onMediaDisabled, and any other state is dropped without a
        // post.
        switch (event.getMediaState()) {
            case ENABLE:
                runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        listener.onMediaEnabled(event);
                    }
                });
                break;
            case DISABLE:
                runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        listener.onMediaDisabled(event);
                    }
                });
                break;
            default:
                //ignore
        }
    }

    static void dispatchMediaActionEventListener(final NexmoMediaActionEvent event, NexmoMediaActionType type, final NexmoMediaActionEventListener listener) {
        // A SUSPEND action is delivered as onMute and EARMUFF as onEarmuff; other action types are
        // ignored.
        switch (type) {
            case SUSPEND:
                runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        listener.onMute(event);
                    }
                });
                break;
            case EARMUFF:
                runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        listener.onEarmuff(event);
                    }
                });
                break;
            default:
                //ignore
                break;
        }
    }

    /**
     * This method and the forwarders that follow post every event they receive with no filtering,
     * so any filtering must happen in the caller.
     */
    static void dispatchTypingEventListener(final NexmoTypingEvent event, final NexmoTypingEventListener listener) {
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                listener.onTyping(event);
            }
        });
    }

    static void dispatchReceiveConversationListener(final NexmoConversation conversation, final NexmoReceiveConversationListener listener) {
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                listener.onReceiveConversation(conversation);
            }
        });
    }

    static void dispatchTextEvent(final NexmoTextEvent event, final NexmoMessageEventListener listener) {
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                listener.onTextEvent(event);
            }
        });
    }

    static void dispatchAttachmentEvent(final NexmoAttachmentEvent event, final NexmoMessageEventListener listener) {
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                listener.onAttachmentEvent(event);
            }
        });
    }

    static void dispatchEventDeleted(final NexmoDeletedEvent event, final NexmoMessageEventListener listener) {
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                listener.onEventDeleted(event);
            }
        });
    }

    static void dispatchDeliveredEvent(final NexmoDeliveredEvent event, final NexmoMessageEventListener listener) {
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                listener.onDeliveredReceipt(event);
            }
        });
    }

    static void dispatchSeenEvent(final NexmoSeenEvent event, final NexmoMessageEventListener listener) {
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                listener.onSeenReceipt(event);
            }
        });
    }

    static void dispatchDTMFEvent(final NexmoDTMFEvent event, final NexmoDTMFEventListener listener) {
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                listener.onDTMF(event);
            }
        });
    }

    static void dispatchLegStatusEvent(final NexmoLegStatusEvent event, final NexmoLegStatusEventListener listener) {
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                listener.onLegStatusEvent(event);
            }
        });
    }
    static void dispatchCustomEvent(final NexmoCustomEvent event, final NexmoCustomEventListener listener) {
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                listener.onCustomEvent(event);
            }
        });
    }
    static void dispatchIncomingCall(final NexmoCall call, final NexmoIncomingCallListener listener) {
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                listener.onIncomingCall(call);
            }
        });
    }
    static void dispatchConversationExpired(final NexmoConversationListener listener) {
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                listener.conversationExpired();
            }
        });
    }

    /**
     * The log line runs inside the Runnable, so it is written on the main thread when the update
     * is delivered, not when it is dispatched.
     */
    static void dispatchMemberUpdate(final NexmoMember member, final NexmoMemberUpdatedType nexmoMemberUpdatedType, final NexmoConversationListener listener) {
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                Log.d(TAG, TAG + ":dispatchMemberUpdate member: " + member.toString() + " nexmoMemberUpdatedType: " + nexmoMemberUpdatedType);
                listener.onMemberUpdated(member, nexmoMemberUpdatedType);
            }
        });
    }

    /**
     * A new Handler on the main Looper is created for each call. Posts without delay are queued in
     * order, so events dispatched one after another from the same thread reach their listeners in
     * that order.
     */
    private static void runOnMainThread(Runnable runnable) {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(runnable);
    }
}
