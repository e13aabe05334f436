/*
 * Routes lifecycle events to the fragment: calls flagged onAny return with no action, and an
 * ON_RESUME event calls the fragment's onCreated method.
 */
package nhs.ibd.com.nhsibd.features.dtx_reminder.ui;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class DtxReminderFragment_LifecycleAdapter implements GeneratedAdapter {
  final DtxReminderFragment mReceiver;

  DtxReminderFragment_LifecycleAdapter(DtxReminderFragment receiver) {
    this.mReceiver = receiver;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
      MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_RESUME) {
      // Without a logger the call always runs; with one, approveCall decides, which lets the
      // logger suppress a repeated dispatch of the same method.
      if (!hasLogger || logger.approveCall("onCreated", 1)) {
        mReceiver.onCreated();
      }
      return;
    }
  }
}
