package com.ly.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view for the home notice label; it behaves as a plain text view.
 */
public class ADTextView extends AppCompatTextView {

    /**
     * The three standard constructors let the view be created in code and inflated from layouts,
     * styles included.
     */
    public ADTextView(Context context) {
        super(context);
    }

    public ADTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ADTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
