/*
 * Draws an edit text as a rounded box split into six cells, with one filled dot for each entered
 * character painted over the field. onTextChanged records the trimmed text length and invalidates,
 * and onDraw paints the box, the dividers and that many dots. The finish listener receives the
 * trimmed text whenever a change leaves exactly six characters.
 */
package com.ly.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.ly.utils.single.DisplayUtil;

/**
 * Title: PassWordInputView
 */
public class PassWordInputView extends AppCompatEditText {

    private Context context;

    /**
     * Black fill for the entry dots.
     */
    private Paint mPwdPaint;
    /**
     * Stroke paint for the border and dividers; its width is reset to 1 dp on each draw.
     */
    private Paint mRectPaint;

    private OnInputFinishListener mOnInputFinishListener;

    /**
     * PWD_DIVIDER is the stroke width in dp, PWD_SIZE the dot radius in dp and PWD_LENGTH the
     * number of cells.
     */
    private final int PWD_DIVIDER = 1;
    private final int PWD_SIZE = 5;
    private final int PWD_LENGTH = 6;

    /**
     * Trimmed text length, set in onTextChanged and read by onDraw as the dot count.
     */
    private int mInputLength;

    private Rect mRect;
    private Paint paint;

    private RectF rectF;
    private int mWidth;
    private int mHeight;

    public PassWordInputView(Context context) {
        this(context, null);
    }

    public PassWordInputView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.context = context;

        //初始化原点画笔未黑色
        mPwdPaint = new Paint();
        mPwdPaint.setColor(Color.BLACK);
        mPwdPaint.setStyle(Paint.Style.FILL);
        mPwdPaint.setAntiAlias(true);

        //初始绘制文本框画笔
        mRectPaint = new Paint();
        mRectPaint.setStyle(Paint.Style.STROKE);
        mRectPaint.setColor(Color.LTGRAY);
        mRectPaint.setAntiAlias(true);

        //初始化长按复制即编辑按钮失效
        setLongClickable(false);

        paint = new Paint();
        rectF = new RectF();


    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        mHeight = getHeight();
        mWidth = getWidth();

        // White fill painted over the whole view before the border, covering what super.onDraw
        // drew.
        paint.setColor(Color.WHITE);

        // Integer cell width, e.g. a 605 px wide view gives 100 px cells.
        int paintWidth = mWidth / PWD_LENGTH;

        rectF.top = 0;
        rectF.left = 0;
        rectF.right = mWidth;
        rectF.bottom = mHeight;

        mRectPaint.setStrokeWidth(DisplayUtil.dp2px(context, PWD_DIVIDER / 1));

        canvas.drawRoundRect(rectF, DisplayUtil.dp2px(context, 6), DisplayUtil.dp2px(context, 6), paint);
        canvas.drawRoundRect(rectF, DisplayUtil.dp2px(context, 6), DisplayUtil.dp2px(context, 6), mRectPaint);


        // Insets the second border by half the stroke, so the stroke, centred on its path, stays
        // inside the view.
        rectF.top = DisplayUtil.dp2px(context, PWD_DIVIDER) / 2.0F;
        rectF.left = DisplayUtil.dp2px(context, PWD_DIVIDER) / 2.0F;
        rectF.bottom = mHeight - DisplayUtil.dp2px(context, PWD_DIVIDER) / 2.0F;
        rectF.right = mWidth - DisplayUtil.dp2px(context, PWD_DIVIDER) / 2.0F;

        canvas.drawRoundRect(rectF, DisplayUtil.dp2px(context, 6), DisplayUtil.dp2px(context, 6), mRectPaint);

        mRectPaint.setStrokeWidth(DisplayUtil.dp2px(context, PWD_DIVIDER / 1));
        //画分割线
        for (int i = 1; i < PWD_LENGTH; i++) {
            // Five lines separate the six cells.
            canvas.drawLine(paintWidth * i, 0, paintWidth * i, mHeight, mRectPaint);
        }

        for (int i = 0; i < mInputLength; i++) {
            // Each dot sits in the centre of its cell, e.g. width 600 gives cell 100 and dot 2 at
            // 50 + 2 * 100 = 250.
            canvas.drawCircle((paintWidth / 2 + i * paintWidth), mHeight / 2, DisplayUtil.dp2px(context, PWD_SIZE), mPwdPaint);
        }
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Trimmed, so leading and trailing spaces are not counted; "12 " gives two dots.
        mInputLength = text.toString().trim().length();
        invalidate();

        // Fires on every change that leaves six characters, including an edit that keeps a full
        // entry at six.
        if (mInputLength == PWD_LENGTH && mOnInputFinishListener != null) {
            mOnInputFinishListener.onInputFinish(text.toString().trim());
        }
    }


    public void setOnInputFinishListener(OnInputFinishListener onInputFinishListener) {
        this.mOnInputFinishListener = onInputFinishListener;
    }


    //始终视为已获得焦点
    @Override
    public boolean isFocused() {
        // Reports focus regardless of the real focus state, so every isFocused check on this view
        // returns true.
        return true;
    }

    public interface OnInputFinishListener {
        void onInputFinish(String text);
    }

}
