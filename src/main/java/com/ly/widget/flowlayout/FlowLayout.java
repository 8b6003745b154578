/*
 * Measures and places children in wrapped rows using one shared rule: a child starts a new row
 * when the current row is not empty and adding the gap plus the child's width with margins would
 * pass the available width. onMeasure runs this rule to find the widest row and the total height.
 * onLayout runs it again with the measured sizes to set positions, so both methods must keep the
 * same test. Children must carry MarginLayoutParams, which the layout-params overrides guarantee.
 */
package com.ly.widget.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.ly.framework.R;

/**
 * Lays its children out left to right in rows, starting a new row when the next child would not
 * fit the width. Children are spaced by ly_flow_space in both directions, plus any margins their
 * layout params carry; gone children take no room.
 */
public class FlowLayout extends ViewGroup {

    /**
     * Gap in pixels between neighbours on a row and between rows, read once from resources.
     */
    private final int mSpace;

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mSpace = getResources().getDimensionPixelSize(R.dimen.ly_flow_space);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // With no width limit no child ever wraps, so all visible children form a single row.
        int maxWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int x = 0, rowHeight = 0, usedWidth = 0, height = 0;
        boolean rowEmpty = true;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            int w = child.getMeasuredWidth() + horizontalMargins(child);
            int h = child.getMeasuredHeight() + verticalMargins(child);
            // The row-empty check keeps a child wider than the limit on a row of its own instead
            // of wrapping it again and again. Example: limit 100, gap 8, children 40 wide: 40
            // fits, then 40+8+40=88 fits, then 88+8+40=136 starts a new row.
            if (!rowEmpty && x + mSpace + w > maxWidth) {
                height += rowHeight + mSpace;
                x = 0;
                rowHeight = 0;
                rowEmpty = true;
            }
            x += rowEmpty ? w : mSpace + w;
            rowEmpty = false;
            rowHeight = Math.max(rowHeight, h);
            usedWidth = Math.max(usedWidth, x);
        }
        // The last row is added here, with no gap after it.
        height += rowHeight;
        setMeasuredDimension(resolveSize(usedWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Right edge inside the padding. x already includes the left padding, so this limit
        // matches the width limit used in onMeasure.
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft(), y = getPaddingTop(), rowHeight = 0;
        boolean rowEmpty = true;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth() + horizontalMargins(child);
            int h = child.getMeasuredHeight() + verticalMargins(child);
            if (!rowEmpty && x + mSpace + w > maxRight) {
                x = getPaddingLeft();
                y += rowHeight + mSpace;
                rowHeight = 0;
                rowEmpty = true;
            }
            if (!rowEmpty) {
                x += mSpace;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            // The slot width includes the margins, but the child itself is placed inside its left
            // and top margin at its measured size.
            child.layout(x + lp.leftMargin, y + lp.topMargin,
                    x + lp.leftMargin + child.getMeasuredWidth(), y + lp.topMargin + child.getMeasuredHeight());
            x += w;
            rowEmpty = false;
            rowHeight = Math.max(rowHeight, h);
        }
    }

    private static int horizontalMargins(View child) {
        MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
        return lp.leftMargin + lp.rightMargin;
    }

    private static int verticalMargins(View child) {
        MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
        return lp.topMargin + lp.bottomMargin;
    }

    /**
     * Only MarginLayoutParams are accepted, so the casts in the margin helpers and in onLayout
     * hold.
     */
    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }
}
