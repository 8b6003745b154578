/*
 * Draws the 27 index letters in equal-height cells and maps each touch's y position to a cell
 * index. That index is stored in mChoose: onTouchEvent sets it and invalidates, and onDraw reads
 * it to draw the touched letter in the accent colour.
 */
package com.ly.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.ly.framework.R;

/**
 * Vertical letter index, "#" then A to Z, each letter an equal share of the height. Touching or
 * sliding over it reports each newly touched letter, highlighted while touched; lifting the
 * finger calls onCancel.
 */
public class MyLetterListView extends View {

    private static final String[] LETTERS = {"#", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K",
            "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnTouchingLetterChangedListener mListener;
    /**
     * Index of the highlighted letter, or -1 while untouched, so no cell matches in onDraw and the
     * first down always counts as a change.
     */
    private int mChoose = -1;

    public MyLetterListView(Context context) {
        this(context, null);
    }

    public MyLetterListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(getResources().getDimension(R.dimen.ly_letter_text));
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        mListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = (float) getHeight() / LETTERS.length;
        // Centres each glyph in its cell: ascent is negative, so subtracting half of descent plus
        // ascent moves the baseline below the cell's middle.
        float offset = cell / 2 - (mPaint.descent() + mPaint.ascent()) / 2;
        for (int i = 0; i < LETTERS.length; i++) {
            mPaint.setColor(ContextCompat.getColor(getContext(), i == mChoose ? R.color.ly_accent : R.color.ly_text_body));
            canvas.drawText(LETTERS[i], getWidth() / 2f, cell * i + offset, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Scales y to a cell: with a height of 540, y = 100 gives 100 / 540 * 27 = 5, which is
        // "E". A finger dragged above or below the view gives out-of-range values that the clamp
        // pins to "#" or "Z".
        int index = (int) (event.getY() / getHeight() * LETTERS.length);
        index = Math.max(0, Math.min(LETTERS.length - 1, index));
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Reports only a change of cell, so sliding within one letter does not repeat the
                // callback.
                if (index != mChoose) {
                    mChoose = index;
                    invalidate();
                    if (mListener != null) {
                        mListener.onTouchingLetterChanged(LETTERS[index]);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mChoose = -1;
                invalidate();
                if (mListener != null) {
                    mListener.onCancel();
                }
                return true;
            default:
                return true;
        }
    }

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);

        void onCancel();
    }
}
