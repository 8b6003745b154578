package com.ly.permission;

/**
 * Answer to PermissionUtil.requestPermissions: all granted, or at least one refused.
 */
public interface PermissionCallback {

    /**
     * Called when every requested permission is held.
     */
    void onPermissionGranted();

    /**
     * Also called when the request ends with no results.
     */
    void onCancel();
}
