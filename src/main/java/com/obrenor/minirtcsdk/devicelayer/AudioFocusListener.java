/*
 * Receives audio focus changes for requests made through DeviceLayer and only logs the focus
 * change code under its class name.
 */
package com.obrenor.minirtcsdk.devicelayer;

import android.media.AudioManager;
import android.util.Log;

public class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener{

    private final static String TAG = AudioFocusListener.class.getName();

    @Override
    public void onAudioFocusChange(int focusChange) {
        Log.d(TAG, "onAudioFocusChange: " + focusChange);
    }

}
