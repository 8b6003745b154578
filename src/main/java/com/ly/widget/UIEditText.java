/*
 * Edit text that adds nothing to AppCompatEditText: each of its three constructors passes its
 * arguments straight to the matching superclass constructor, so it inflates and is styled exactly
 * like its parent.
 */
package com.ly.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Plain edit text used by the layouts for input fields.
 */
public class UIEditText extends AppCompatEditText {

    public UIEditText(Context context) {
        super(context);
    }

    public UIEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UIEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
