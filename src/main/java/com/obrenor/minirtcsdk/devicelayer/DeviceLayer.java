/*
 * Keeps one process-wide object that ties an app's calling session to Android device services:
 * network connectivity, phone call state, audio focus and runtime permissions. Construction
 * happens once through getInstance. It registers a connectivity broadcast receiver, whose events
 * pass through a relay listener to whatever caller listener setNetworkListener installs, and it
 * starts listening for call state. Queries such as getCurrentNetworkState and hasPermissions read
 * the system on each call. release undoes the registrations and clears the singleton, so a later
 * getInstance builds a new one.
 */
package com.obrenor.minirtcsdk.devicelayer;

import android.content.Context;
import android.content.IntentFilter;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;

import androidx.annotation.NonNull;

public class DeviceLayer {
    private static final String TAG = DeviceLayer.class.getName();

    /**
     * Single shared instance; null until the first getInstance and again after release.
     */
    private static DeviceLayer deviceLayerInstance = null;

    /**
     * One listener object is reused for both requesting and abandoning focus; the pre-O
     * abandonAudioFocus call identifies the request by this listener.
     */
    private final AudioFocusListener focusListener;

    /**
     * Created with the object, so call state is tracked from construction until release stops
     * listening.
     */
    private final TelephonyPhoneStateListener telephonyPhoneStateListener = new TelephonyPhoneStateListener();
    private DeviceLayerPermissionManager deviceLayerPermissionManager;
    private ConnectivityManager connectivityManager;
    private INetworkConnectionChangedStatusListener callerNetworkListener;
    /**
     * Relay between the broadcast receiver and the caller listener; stays null when no
     * ConnectivityManager is available.
     */
    private OnNetworkConnectionStateChangedListener innerNetworkListener;
    private NetworkReceiver networkReceiver;
    private NetworkInfo currentNetworkInfo = null;
    private AudioManager audioManager;
    private TelephonyManager telephonyManager;

    private DeviceLayer(@NonNull Context context) {
        focusListener = new AudioFocusListener();
        connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            final IntentFilter networkChangesFilter = new IntentFilter();
            networkChangesFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            // callerNetworkListener is still null here, so connectivity changes are only logged
            // until setNetworkListener hands the relay a caller.
            innerNetworkListener = new OnNetworkConnectionStateChangedListener(callerNetworkListener);
            networkReceiver = new NetworkReceiver(currentNetworkInfo, innerNetworkListener);
            // Registered on the context given to the constructor, which getInstance supplies as
            // the application context; release unregisters from the application context to match.
            context.registerReceiver(networkReceiver, networkChangesFilter);
        }
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        deviceLayerPermissionManager = new DeviceLayerPermissionManager(context);

        telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager != null) {
            // LISTEN_CALL_STATE makes the telephony service report ringing, off-hook and idle
            // transitions to the listener.
            telephonyManager.listen(telephonyPhoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        }
    }

    /**
     * Lazily creates the instance on first use with the application context, so the singleton does
     * not keep the caller's activity or service alive; later calls ignore the context argument.
     */
    public static DeviceLayer getInstance(@NonNull Context context) {
        if (deviceLayerInstance == null) {
            deviceLayerInstance = new DeviceLayer(context.getApplicationContext());
        }
        return deviceLayerInstance;
    }

    /**
     * Static so permissions can be checked before any instance exists; delegates to
     * DeviceLayerPermissionManager.
     */
    public static DeviceLayerPermissionResult checkEssentialPermissions(@NonNull Context context) {
        return DeviceLayerPermissionManager.checkEssentialPermissions(context);
    }

    /**
     * Replaces any earlier caller listener; the relay forwards every later connectivity event to
     * it.
     */
    public void setNetworkListener(@NonNull INetworkConnectionChangedStatusListener listener){
        this.callerNetworkListener = listener;
        innerNetworkListener.setCallerNetworkListener(callerNetworkListener);
    }

    /**
     * Asks ConnectivityManager at call time rather than using broadcast state; a missing manager,
     * no active network, or any state other than CONNECTED (such as CONNECTING) yields
     * "disconnected".
     */
    public String getCurrentNetworkState(){
        if (connectivityManager == null) {
            return "disconnected";
        }

        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if(networkInfo == null){
            return "disconnected";
        }

        NetworkInfo.State state = connectivityManager.getActiveNetworkInfo().getState();
        if (state == NetworkInfo.State.CONNECTED) {
            return "connected";
        } else {
            return "disconnected";
        }
    }

    /**
     * Delegates to the telephony listener registered for call state in the constructor.
     */
    public int getCurrentCallState() {
        return telephonyPhoneStateListener.getState();
    }

    /**
     * Starts from a fresh result and combines it through and() with the audio check and then the
     * video check; with both flags false no permission is queried and the fresh result is returned
     * as is.
     */
    public DeviceLayerPermissionResult hasPermissions(boolean audioRequested, boolean videoRequested) {
        DeviceLayerPermissionResult result = new DeviceLayerPermissionResult();
        if (audioRequested) {
            result = result.and(deviceLayerPermissionManager.hasPermissions(EPermissionType.AUDIO_PERMISSION));
        }
        if (videoRequested) {
            result = result.and(deviceLayerPermissionManager.hasPermissions(EPermissionType.VIDEO_PERMISSION));
        }
        return result;
    }

    /**
     * On API level O and later, builds an AudioFocusRequest for voice communication speech with
     * permanent gain and no delayed gain, delivering focus changes to focusListener on
     * focusChangeHandler. Older releases use the stream-based call on STREAM_VOICE_CALL, where the
     * handler is not used. The request result is only logged, not returned.
     */
    public void requestAudioFocus(Handler focusChangeHandler) {
        int result;
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_VOICE_COMMUNICATION)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                    .build();
            AudioFocusRequest focusRequest =
                    new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                            .setAudioAttributes(audioAttributes)
                            .setAcceptsDelayedFocusGain(false)
                            .setOnAudioFocusChangeListener(focusListener, focusChangeHandler)
                            .build();

            result = audioManager.requestAudioFocus(focusRequest);
        } else {
            result = audioManager.requestAudioFocus(focusListener, AudioManager.STREAM_VOICE_CALL,
                    AudioManager.AUDIOFOCUS_GAIN);
        }
        Log.d(TAG, "requestAudioFocus: " + result);
    }

    /**
     * Follows requestAudioFocus: on O and later it abandons focus with a request built from the
     * same attributes and listener, otherwise through abandonAudioFocus with focusListener.
     */
    public void releaseAudioFocus(Handler focusChangeHandler) {
        int result;
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_VOICE_COMMUNICATION)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                    .build();
            AudioFocusRequest focusRequest =
                    new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                            .setAudioAttributes(audioAttributes)
                            .setAcceptsDelayedFocusGain(false)
                            .setOnAudioFocusChangeListener(focusListener, focusChangeHandler)
                            .build();

            result = audioManager.abandonAudioFocusRequest(focusRequest);
        } else {
            result = audioManager.abandonAudioFocus(focusListener);
        }
        Log.d(TAG, "requestAudioFocus: " + result);
    }

    /**
     * Unregisters from the application context, matching registration; nulling networkReceiver
     * makes a second call skip unregistering, which would otherwise throw IllegalArgumentException
     * for an unknown receiver.
     */
    public void release(Context context) {
        if (networkReceiver != null) {
            context.getApplicationContext().unregisterReceiver(networkReceiver);
            networkReceiver = null;
        }
        if (telephonyPhoneStateListener != null && telephonyManager != null) {
            // LISTEN_NONE stops call state callbacks to the listener.
            telephonyManager.listen(telephonyPhoneStateListener, PhoneStateListener.LISTEN_NONE);
        }
        // Only clears the singleton if it still refers to this object, so releasing an older
        // instance does not drop a newer one.
        if (deviceLayerInstance == this) {
            deviceLayerInstance = null;
        }
    }
}
