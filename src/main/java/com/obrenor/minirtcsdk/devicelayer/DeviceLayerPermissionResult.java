package com.obrenor.minirtcsdk.devicelayer;

import java.util.ArrayList;
import java.util.List;

/**
 * The outcome of a permission check: whether it passed and which permissions are missing. A fresh
 * result has passed and misses nothing.
 */
public class DeviceLayerPermissionResult {
    private boolean success = true;
    private final List<String> missingPermissions = new ArrayList<>();

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * The list itself, so checks can add to it.
     */
    public List<String> getMissingPermissions() {
        return missingPermissions;
    }

    /**
     * A new result that passed only if both passed, missing the permissions of both.
     */
    public DeviceLayerPermissionResult and(DeviceLayerPermissionResult other) {
        DeviceLayerPermissionResult combined = new DeviceLayerPermissionResult();
        combined.setSuccess(success && other.isSuccess());
        combined.getMissingPermissions().addAll(missingPermissions);
        for (String permission : other.getMissingPermissions()) {
            if (!combined.getMissingPermissions().contains(permission)) {
                combined.getMissingPermissions().add(permission);
            }
        }
        return combined;
    }

    @Override
    public String toString() {
        return "DeviceLayerPermissionResult{" +
                "success=" + success +
                ", missingPermissions=" + missingPermissions +
                '}';
    }
}
