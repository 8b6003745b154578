package com.ly.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.core.content.ContextCompat;

import com.ly.entity.Item;
import com.ly.framework.R;
import com.ly.utils.single.SpanUtils;

import java.util.List;

/**
 * Notice board that shows the items a page at a time (page size rows, one item per row: its
 * label in the accent colour, then its title) and rolls up to the next page every three seconds,
 * after the last page back to the first. With a single page nothing rolls. A tap on a row reports
 * that row's view, whose tag is the item.
 */
public class RollingView extends ViewAnimator {

    private static final int INTERVAL = 3000;

    private int mPageSize = 1;
    private onItemClickListener mListener;
    private final Runnable mRoll = new Runnable() {
        @Override
        public void run() {
            // ViewAnimator wraps from the last page back to the first.
            showNext();
            // The runnable reposts itself, so rolling goes on until pause removes it.
            postDelayed(this, INTERVAL);
        }
    };
    private final OnClickListener mRowClick = new OnClickListener() {
        @Override
        public void onClick(View v) {
            if (mListener != null) {
                mListener.onItemClick(v);
            }
        }
    };

    public RollingView(Context context) {
        this(context, null);
    }

    public RollingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The next page slides up from below while the current one slides up out of the top.
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
    }

    private static Animation slide(float fromY, float toY) {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        // Each slide takes 500 ms of the 3000 ms interval.
        animation.setDuration(500);
        return animation;
    }

    /**
     * Rows per page; applies to the next setRollingText.
     */
    public void setPageSize(int pageSize) {
        // Values below 1 become 1, which also keeps the modulo in setRollingText from dividing by
        // zero.
        mPageSize = Math.max(1, pageSize);
    }

    public void setOnItemClickListener(onItemClickListener listener) {
        mListener = listener;
    }

    /**
     * Replaces the pages with the given items, showing the first page; a null or empty list
     * clears the view.
     */
    public void setRollingText(List<? extends Item> items) {
        // Rolling stops here; resume must be called again after new items are set.
        pause();
        removeAllViews();
        if (items == null) {
            return;
        }
        LinearLayout page = null;
        for (int i = 0; i < items.size(); i++) {
            // A new page every mPageSize items: page size 2 with 5 items gives pages of 2, 2 and 1
            // rows.
            if (i % mPageSize == 0) {
                page = new LinearLayout(getContext());
                page.setOrientation(LinearLayout.VERTICAL);
                addView(page, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            }
            page.addView(createRow(items.get(i)), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        }
    }

    private TextView createRow(Item item) {
        TextView row = new TextView(getContext());
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        row.setTextColor(ContextCompat.getColor(getContext(), R.color.ly_text_body));
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setSingleLine();
        row.setEllipsize(TextUtils.TruncateAt.END);
        String label = item.label();
        // A null title shows as empty text instead of "null".
        String title = item.getTitle() == null ? "" : item.getTitle();
        if (TextUtils.isEmpty(label)) {
            row.setText(title);
        } else {
            // Label and title are separated by two spaces.
            row.setText(SpanUtils.getDifColorString(label + "  " + title, label,
                    ContextCompat.getColor(getContext(), R.color.ly_accent)));
        }
        // The tag is how the click listener gets back to the item.
        row.setTag(item);
        row.setOnClickListener(mRowClick);
        return row;
    }

    /**
     * Starts rolling, the next page three seconds from now, when there is more than one page.
     */
    public void resume() {
        // Clears any pending roll first, so repeated calls never stack timers.
        pause();
        // One page or none does not roll.
        if (getChildCount() > 1) {
            postDelayed(mRoll, INTERVAL);
        }
    }

    public void pause() {
        removeCallbacks(mRoll);
    }

    public interface onItemClickListener {
        void onItemClick(View v);
    }
}
