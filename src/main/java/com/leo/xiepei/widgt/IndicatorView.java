/*
 * Draws count dots in a centred row sized from fixed dp values, and repaints whenever setCount or
 * setCurrentItem changes the state. setCount also requests a new layout because the measured width
 * grows with count.
 */
package com.leo.xiepei.widgt;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.leo.xiepei.R;

/**
 * Row of dots, one per banner page, with the current page's dot in the primary colour. Nothing is
 * drawn for fewer than two pages.
 */
public class IndicatorView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private final float gap;
    private final int colorSelect;
    private final int colorDefault = Color.parseColor("#B0B0B0");
    private int count;
    private int current;

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        // A 3 dp radius and a 6 dp gap, converted to pixels once using the screen density.
        radius = 3 * density;
        gap = 6 * density;
        colorSelect = ContextCompat.getColor(context, R.color.colorPrimary);
    }

    public void setCount(int count) {
        this.count = count;
        // Keeps current inside the new range, so a shrinking page count does not leave the
        // highlight past the last dot.
        if (current >= count) {
            current = 0;
        }
        requestLayout();
        invalidate();
    }

    /**
     * There is no bounds check, so an index outside 0..count-1 highlights no dot.
     */
    public void setCurrentItem(int index) {
        current = index;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // For example, count 5 at density 2 gives radius 6 and gap 12, so the width is 5*12 + 4*12
        // = 108 px plus padding; for count 1 the width still holds one dot, although none is
        // drawn.
        int width = (int) (count * 2 * radius + Math.max(count - 1, 0) * gap) + getPaddingLeft() + getPaddingRight();
        int height = (int) (2 * radius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (count < 2) {
            return;
        }
        float total = count * 2 * radius + (count - 1) * gap;
        float x = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - total) / 2 + radius;
        float y = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == current ? colorSelect : colorDefault);
            canvas.drawCircle(x, y, radius, paint);
            x += 2 * radius + gap;
        }
    }
}
