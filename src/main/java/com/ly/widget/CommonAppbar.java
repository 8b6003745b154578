package com.ly.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ly.framework.R;

/**
 * Title bar: a back arrow on the left and a centred title. The layout sets the title with
 * app:title and hides the arrow with app:ui_show_back="false". The arrow does nothing until
 * setBackListener is called; before that, taps on it reach the bar's own click listener.
 */
public class CommonAppbar extends FrameLayout {

    private final ImageView mIvBack;
    private final TextView mTvTitle;

    public CommonAppbar(Context context) {
        this(context, null);
    }

    public CommonAppbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonAppbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The bar height is reused as the arrow's width and the title's side margins, keeping the
        // arrow area square.
        int height = getResources().getDimensionPixelSize(R.dimen.ly_appbar_height);
        setMinimumHeight(height);

        mIvBack = new ImageView(context);
        mIvBack.setImageResource(R.drawable.ly_ic_back);
        mIvBack.setScaleType(ImageView.ScaleType.CENTER);
        // The arrow fills the bar's height and sits at the start edge.
        addView(mIvBack, new LayoutParams(height, LayoutParams.MATCH_PARENT, Gravity.START | Gravity.CENTER_VERTICAL));

        mTvTitle = new TextView(context);
        mTvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        mTvTitle.setTextColor(ContextCompat.getColor(context, R.color.ly_text_title));
        // One line, cut with an ellipsis, so a long title never wraps and grows the bar.
        mTvTitle.setSingleLine();
        mTvTitle.setEllipsize(TextUtils.TruncateAt.END);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        // Keeps a long title clear of the arrow on both sides.
        titleParams.leftMargin = titleParams.rightMargin = height;
        addView(mTvTitle, titleParams);

        // attrs is null from the one-argument constructor; the array then holds no values, so the
        // title is null and the arrow shows.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CommonAppbar);
        mTvTitle.setText(ta.getString(R.styleable.CommonAppbar_title));
        mIvBack.setVisibility(ta.getBoolean(R.styleable.CommonAppbar_ui_show_back, true) ? VISIBLE : GONE);
        // The array goes back to the system pool and must not be read after this.
        ta.recycle();
    }

    public void setTitle(String title) {
        mTvTitle.setText(title);
    }

    /**
     * Replaces any previous listener; the arrow calls onBack on each tap.
     */
    public void setBackListener(final OnBackListener listener) {
        // Even with a null listener this installs a click listener, so the arrow becomes clickable
        // and taps on it no longer reach the bar.
        mIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onBack();
                }
            }
        });
    }

    public interface OnBackListener {
        void onBack();
    }
}
