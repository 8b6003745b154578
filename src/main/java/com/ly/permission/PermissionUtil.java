/*
 * Serves one Activity or one Fragment, depending on the constructor, and answers through a
 * PermissionCallback. requestPermissions either answers at once or stores the callback and asks
 * the system. The host must then pass its onRequestPermissionsResult here, where the stored
 * callback is used once and cleared. showTipsDialog offers the app's system settings page.
 */
package com.ly.permission;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

/**
 * Asks Android for permissions on behalf of a screen and answers through a PermissionCallback.
 * The screen hands its onRequestPermissionsResult to this helper.
 */
public class PermissionUtil {

    /**
     * Results with any other code are ignored, so the host's other permission requests need
     * different codes.
     */
    private static final int REQUEST_CODE = 0x5e;

    private final Activity mActivity;
    private final Fragment mFragment;
    private PermissionCallback mCallback;

    public PermissionUtil(Activity activity) {
        mActivity = activity;
        mFragment = null;
    }

    public PermissionUtil(Fragment fragment) {
        mActivity = null;
        mFragment = fragment;
    }

    /**
     * Answers at once when every permission is held; otherwise asks for them when request is
     * true, and refuses when it is false.
     */
    public void requestPermissions(String[] permissions, boolean request, PermissionCallback callback) {
        // When built with the fragment constructor, the fragment must be attached, or
        // requireContext throws.
        Context context = mActivity != null ? mActivity : mFragment.requireContext();
        boolean granted = true;
        // An empty array leaves granted true, so the callback gets onPermissionGranted without any
        // request.
        for (String permission : permissions) {
            granted &= ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            callback.onPermissionGranted();
        } else if (!request) {
            callback.onCancel();
        } else {
            // Only one callback is held, so a second request before the answer replaces the first,
            // and the first then gets no answer.
            mCallback = callback;
            if (mActivity != null) {
                mActivity.requestPermissions(permissions, REQUEST_CODE);
            } else {
                mFragment.requestPermissions(permissions, REQUEST_CODE);
            }
        }
    }

    public void onRequestPermissionsResult(int requestCode, int[] grantResults) {
        if (requestCode != REQUEST_CODE || mCallback == null) {
            return;
        }
        // Cleared before calling out, so a repeated result is ignored and a callback that starts a
        // new request keeps the new callback.
        PermissionCallback callback = mCallback;
        mCallback = null;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                callback.onCancel();
                return;
            }
        }
        // An empty result array, as Android gives for a cancelled request, counts as refusal.
        if (grantResults.length == 0) {
            callback.onCancel();
        } else {
            callback.onPermissionGranted();
        }
    }

    public void showTipsDialog(Context context) {
        showTipsDialog(context, "当前应用缺少必要权限，请前往设置中开启");
    }

    /**
     * Tells why the permission is needed and offers the app's settings page.
     */
    public void showTipsDialog(final Context context, String message) {
        new AlertDialog.Builder(context)
                .setTitle("提示")
                .setMessage(message)
                .setNegativeButton("取消", null)
                .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        // The package: URI opens the settings screen on this app's own details
                        // page.
                        intent.setData(Uri.parse("package:" + context.getPackageName()));
                        context.startActivity(intent);
                    }
                })
                .show();
    }
}
