/*
 * Hands every received broadcast, with the intent unchanged, to MidnightService's queue, where the
 * work runs in the background.
 */
package nhs.ibd.com.nhsibd.shared.alarmReceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class AlarmReceiverMidnight extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        MidnightService.enqueueWork(context, intent);
    }
}
