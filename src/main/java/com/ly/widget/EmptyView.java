package com.ly.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.ly.framework.R;

/**
 * What a list shows while it has no rows (see EmptyRecyclerView). Without its own text it says
 * "暂无数据", centred and grey.
 */
public class EmptyView extends AppCompatTextView {

    public EmptyView(Context context) {
        // Goes through the two-argument constructor, so views made in code get the default text
        // too.
        this(context, null);
    }

    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Text set in the layout wins, and then the layout's colour and gravity are left alone as
        // well.
        if (TextUtils.isEmpty(getText())) {
            setText(R.string.ly_empty);
            setTextColor(ContextCompat.getColor(context, R.color.ly_text_hint));
            setGravity(Gravity.CENTER);
        }
    }
}
