package com.ly.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Plain text view used by the layouts for labels and small buttons.
 */
public class UITextView extends AppCompatTextView {

    public UITextView(Context context) {
        super(context);
    }

    /**
     * Inflating from layout XML calls this constructor; the other two serve code and styled
     * subclasses.
     */
    public UITextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UITextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
