package com.obrenor.minirtcsdk.devicelayer;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;

/**
 * Remembers the last call state the telephony service reported, so it can be read at any time.
 */
public class TelephonyPhoneStateListener extends PhoneStateListener {
    private static final String TAG = TelephonyPhoneStateListener.class.getName();

    private volatile int state = TelephonyManager.CALL_STATE_IDLE;

    @Override
    public void onCallStateChanged(int state, String phoneNumber) {
        Log.d(TAG, "onCallStateChanged: " + state);
        this.state = state;
    }

    /**
     * One of TelephonyManager.CALL_STATE_IDLE, CALL_STATE_RINGING and CALL_STATE_OFFHOOK; IDLE
     * until the first report.
     */
    public int getState() {
        return state;
    }
}
