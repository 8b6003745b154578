/*
 * Replaces the edit text's own drawing: onDraw paints six stroked rounded boxes, sharing out the
 * width left after five gaps, and draws each typed character centred in its box. The length filter
 * caps the text at six digits. onTextChanged keeps the previous length in mLastLength, so onSucess
 * fires only on the step from fewer than six characters to six.
 */
package com.ly.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.ly.framework.R;

/**
 * Entry for a six-digit verification code, drawn as six boxes with one digit each; the box that
 * takes the next digit has the accent border. onInput is called on every change, and onSucess
 * once each time the sixth digit goes in.
 */
public class PhoneCodeSix extends AppCompatEditText {

    private static final int LENGTH = 6;

    private final Paint mBoxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private final float mGap;
    private OnInputListener mListener;
    /**
     * Length after the previous change, so six digits that are already present do not report
     * again.
     */
    private int mLastLength;

    public PhoneCodeSix(Context context) {
        this(context, null);
    }

    public PhoneCodeSix(Context context, AttributeSet attrs) {
        super(context, attrs);
        mGap = getResources().getDimension(R.dimen.ly_code_gap);
        mBoxPaint.setStyle(Paint.Style.STROKE);
        mBoxPaint.setStrokeWidth(getResources().getDimension(R.dimen.ly_code_stroke));
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setColor(ContextCompat.getColor(context, R.color.ly_text_title));
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        setCursorVisible(false);
        setLongClickable(false);
        setBackground(null);
    }

    public void setOnInputListener(OnInputListener listener) {
        mListener = listener;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Called from the super constructor too, before the paints and the listener exist.
        if (mTextPaint == null) {
            return;
        }
        int length = text.length();
        invalidate();
        if (mListener == null) {
            // Tracked even without a listener, so a listener set later does not compare against a
            // stale length.
            mLastLength = length;
            return;
        }
        mListener.onInput();
        // Typing the sixth digit goes from 5 to 6 and reports. Pasting six digits into an empty
        // box goes from 0 to 6 and also reports. Replacing six characters with six others keeps
        // mLastLength at 6 and does not report.
        if (length == LENGTH && mLastLength < LENGTH) {
            mListener.onSucess(text.toString());
        }
        mLastLength = length;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        CharSequence text = getText();
        int length = text == null ? 0 : text.length();
        // With a width of 610 and a gap of 10, each box is (610 - 50) / 6 ≈ 93.3 wide.
        float box = (getWidth() - mGap * (LENGTH - 1)) / LENGTH;
        float half = mBoxPaint.getStrokeWidth() / 2;
        mTextPaint.setTextSize(getTextSize());
        float baseline = getHeight() / 2f - (mTextPaint.descent() + mTextPaint.ascent()) / 2;
        for (int i = 0; i < LENGTH; i++) {
            float left = i * (box + mGap);
            mRect.set(left + half, half, left + box - half, getHeight() - half);
            // The box at index length, the next empty one, gets the accent; with six digits no box
            // matches.
            mBoxPaint.setColor(ContextCompat.getColor(getContext(), i == length ? R.color.ly_accent : R.color.ly_line));
            canvas.drawRoundRect(mRect, half * 4, half * 4, mBoxPaint);
            if (i < length) {
                canvas.drawText(text, i, i + 1, mRect.centerX(), baseline, mTextPaint);
            }
        }
    }

    public interface OnInputListener {
        void onSucess(String code);

        void onInput();
    }
}
