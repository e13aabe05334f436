package com.obrenor.minirtcsdk.devicelayer;

/**
 * Groups of runtime permissions that DeviceLayerPermissionManager checks: the microphone for
 * audio, the camera for video.
 */
public enum EPermissionType {
    AUDIO_PERMISSION,
    VIDEO_PERMISSION
}
