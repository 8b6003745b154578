package com.ly.utils.single;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

/**
 * 软键盘与剪贴板
 */
public class KeyboardUtil {

    /**
     * Hides the keyboard of the activity's window, whichever view has the focus.
     */
    public static void hideSoftInput(Activity activity) {
        View view = activity.getCurrentFocus();
        // With no focused view, the decor view's window token still identifies the window to close
        // the keyboard on.
        hideSoftInput(view != null ? view : activity.getWindow().getDecorView());
    }

    public static void hideSoftInput(View view) {
        // Uses the view's own context, so any attached view works.
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Focuses the view and opens the keyboard on it. Called before the window has focus (from
     * onCreate), it waits for the focus first, since the keyboard cannot open earlier.
     */
    public static void showSoftInput(final View view) {
        view.requestFocus();
        // Already focused windows open at once; the listener is only needed before that.
        if (view.hasWindowFocus()) {
            show(view);
            return;
        }
        view.getViewTreeObserver().addOnWindowFocusChangeListener(new ViewTreeObserver.OnWindowFocusChangeListener() {
            @Override
            public void onWindowFocusChanged(boolean hasFocus) {
                if (hasFocus) {
                    // Removed on the first gain of focus, so later focus changes do not reopen the
                    // keyboard.
                    view.getViewTreeObserver().removeOnWindowFocusChangeListener(this);
                    show(view);
                }
            }
        });
    }

    private static void show(final View view) {
        // Posted to the view's message queue, so the request runs after the current focus handling
        // returns.
        view.post(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(view, 0);
            }
        });
    }

    public static void copyToClipboard(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The label "text" is only the clip's description; text is the content pasted.
        cm.setPrimaryClip(ClipData.newPlainText("text", text));
    }
}
