/*
 * Posts each non-empty message to the main looper, where a short toast is built on the application
 * context from Utils.getInstance().getApp().
 */
package com.ly.utils.single;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.ly.Utils;

/**
 * Short toasts from any thread; empty messages show nothing.
 */
public class ToastUtil {

    public static void showToast(final String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        // Always queued, even on the main thread, so the toast appears on a later loop turn.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(Utils.getInstance().getApp(), msg, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
