/*
 * Checks runtime permissions with ContextCompat.checkSelfPermission and gathers the outcome into a
 * DeviceLayerPermissionResult: a success flag plus a list of denied permission names. Both the
 * instance check for one media permission and the static check of four essential permissions go
 * through updateResultForPermission.
 */
package com.obrenor.minirtcsdk.devicelayer;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

public class DeviceLayerPermissionManager {
    private static String TAG = DeviceLayerPermissionManager.class.getName();
    private final Context context;

    /**
     * Keeps the application context so the manager does not hold an activity.
     */
    DeviceLayerPermissionManager(@NonNull Context context){
        this.context = context.getApplicationContext();
    }

    /**
     * AUDIO_PERMISSION maps to RECORD_AUDIO and VIDEO_PERMISSION to CAMERA; any other type is
     * logged and the fresh result comes back unchanged.
     */
    public DeviceLayerPermissionResult hasPermissions(EPermissionType permissionType) {
        DeviceLayerPermissionResult result = new DeviceLayerPermissionResult();
        switch (permissionType) {
            case AUDIO_PERMISSION:
                updateResultForPermission(context, result, Manifest.permission.RECORD_AUDIO);
                break;
            case VIDEO_PERMISSION:
                updateResultForPermission(context, result, Manifest.permission.CAMERA);
                break;
            default:
                Log.d(TAG, "hasPermissions " + permissionType + " unknown");
        }

        return result;
    }

    /**
     * Overwrites the success flag with this permission's outcome and appends the name when denied,
     * so after several calls the flag reflects only the last permission.
     */
    public static void updateResultForPermission(@NonNull Context context, @NonNull DeviceLayerPermissionResult result, String permission){
        boolean hasPermission = ContextCompat.checkSelfPermission(context, permission)== PackageManager.PERMISSION_GRANTED;
        result.setSuccess(hasPermission);
        if(!hasPermission){
            result.getMissingPermissions().add(permission);
        }
    }

    public static DeviceLayerPermissionResult checkEssentialPermissions(@NonNull Context context) {
        DeviceLayerPermissionResult result = new DeviceLayerPermissionResult();
        updateResultForPermission(context, result, Manifest.permission.MODIFY_AUDIO_SETTINGS);
        updateResultForPermission(context, result, Manifest.permission.ACCESS_NETWORK_STATE);
        updateResultForPermission(context, result, Manifest.permission.ACCESS_WIFI_STATE);
        updateResultForPermission(context, result, Manifest.permission.CHANGE_WIFI_STATE);
        // Recomputes success from the missing list: if ACCESS_WIFI_STATE were denied but
        // CHANGE_WIFI_STATE granted, the last update would leave success true, yet the list holds
        // one entry, so this sets false.
        result.setSuccess(result.getMissingPermissions().isEmpty());
        return result;
    }
}
