/*
 * Routes ON_START, ON_RESUME, ON_PAUSE and ON_STOP to the listener's start, resume, pause and stop
 * methods, one per event; any other event falls through and calls nothing.
 */
package nhs.ibd.com.nhsibd.shared;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

// Forwards lifecycle events to the matching ForegroundBackgroundListener methods.
public class ForegroundBackgroundListener_LifecycleAdapter implements GeneratedAdapter {

    final ForegroundBackgroundListener mReceiver;


    ForegroundBackgroundListener_LifecycleAdapter(ForegroundBackgroundListener receiver) {

        mReceiver = receiver;

    }


    @Override

    public void callMethods(LifecycleOwner owner, Lifecycle.Event event,

                            boolean onAny, MethodCallsLogger logger) {

        boolean hasLogger = logger != null;

        // Nothing is dispatched on the onAny pass; each event is handled only in its own call with
        // onAny false.
        if (onAny) {

            return;

        }

        if (event == Lifecycle.Event.ON_START) {

            // With a logger, the method runs only if approveCall allows it; with none, it always
            // runs.
            if (!hasLogger || logger.approveCall("startSomething", 1)) {

                mReceiver.startSomething();
            }

            return;
        }

        if (event == Lifecycle.Event.ON_PAUSE) {

            if (!hasLogger || logger.approveCall("pauseSomething", 1)) {

                mReceiver.pauseSomething();
            }

            return;

        }

        if (event == Lifecycle.Event.ON_RESUME) {

            if (!hasLogger || logger.approveCall("resumeSomething", 1)) {

                mReceiver.resumeSomething();

            }

            return;
        }

        if (event == Lifecycle.Event.ON_STOP) {

            if (!hasLogger || logger.approveCall("stopSomething", 1)) {

                mReceiver.stopSomething();
            }
        }
    }
}
