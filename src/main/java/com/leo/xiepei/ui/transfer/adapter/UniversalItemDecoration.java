/*
 * Asks the subclass for a Decoration for each adapter position and uses it both to size each
 * item's offsets and, for a ColorDecoration, to paint those offsets in onDraw. Both callbacks call
 * getItemOffsets(int) again, so it should return the same result for a position every time.
 */
package com.leo.xiepei.ui.transfer.adapter;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Item spacing given per position: subclasses return the offsets of each item, and a
 * ColorDecoration also fills those offsets with its colour.
 */
public abstract class UniversalItemDecoration extends RecyclerView.ItemDecoration {
    private final Paint mPaint = new Paint();

    /**
     * May return null, which means no offsets and no painting; the position can be
     * RecyclerView.NO_POSITION (-1) for a view that is being removed.
     */
    public abstract Decoration getItemOffsets(int position);

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
            @NonNull RecyclerView.State state) {
        Decoration decoration = getItemOffsets(parent.getChildAdapterPosition(view));
        if (decoration != null) {
            outRect.set(decoration.left, decoration.top, decoration.right, decoration.bottom);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            Decoration decoration = getItemOffsets(parent.getChildAdapterPosition(child));
            if (!(decoration instanceof ColorDecoration)) {
                continue;
            }
            mPaint.setColor(((ColorDecoration) decoration).decorationColor);
            int l = child.getLeft(), t = child.getTop(), r = child.getRight(), b = child.getBottom();
            // The side strips span the full height including the top and bottom offsets, while the
            // top and bottom strips cover only l to r, so each corner is painted once; for
            // example, l=100, t=50, b=150 and offsets of 10 px give a left strip from (90,40) to
            // (100,160).
            c.drawRect(l - decoration.left, t - decoration.top, l, b + decoration.bottom, mPaint);
            c.drawRect(r, t - decoration.top, r + decoration.right, b + decoration.bottom, mPaint);
            c.drawRect(l, t - decoration.top, r, t, mPaint);
            c.drawRect(l, b, r, b + decoration.bottom, mPaint);
        }
    }

    public static class Decoration {
        public int left;
        public int top;
        public int right;
        public int bottom;
    }

    public static class ColorDecoration extends Decoration {
        public int decorationColor;
    }
}
