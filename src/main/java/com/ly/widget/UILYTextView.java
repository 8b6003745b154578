/*
 * Builds a text view whose background and text colour come from styled XML attributes and switch
 * between a normal, a pressed and a disabled look. Every constructor leads to init. Init reads
 * each colour, border and corner value into fields once and derives any missing disabled and
 * pressed values from the ripple, text and background colours. It then calls updateBgGround and
 * updateTextColor, which turn those fields into a StateListDrawable background and a
 * ColorStateList text colour. Both state tables treat a view that is not enabled or not selected
 * as disabled, so init marks the view selected at the end.
 */
package com.ly.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.graphics.ColorUtils;

import com.ly.framework.R;
import com.ly.utils.single.ColorUtil;

import java.util.ArrayList;
import java.util.List;

public class UILYTextView extends AppCompatTextView {

    /**
     * Sizes are pixels from getDimensionPixelSize; colours are packed ARGB ints, and 0 is read as
     * "not set" by formate and by the ripple check.
     */
    private int mBorderWidth, mBorderRadius, mBorderColor;
    private int mTextColor, mTextColorDisabled, mTextColorPressed;
    private int mBorderColorDisabled;
    /**
     * Start, center and end stops of the enabled and disabled gradients; zero stops are dropped by
     * formate, so a single non-zero stop gives a flat fill.
     */
    private int mBgColorStart,mBgColorCenter,mBgColorEnd,mBgColorPressed, mBgColorDisabledStart, mBgColorDisabledCenter, mBgColorDisabledEnd;
    /**
     * Per-corner radii; when all four are zero, updateBgGround overwrites them with mBorderRadius.
     */
    private int mRadius_tr, mRadius_tl, mRadius_bl, mRadius_br;


    public UILYTextView(Context context) {
        this(context, null);
    }

    public UILYTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UILYTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs, defStyleAttr);
    }

    /**
     * 渐变方向
     */
    private int mOrientation = 0;

    /**
     * Attributes are read in dependency order, since each fallback uses a value read earlier: the
     * disabled center and end stops default to the disabled start, and that defaults to the
     * ColorUtil.reverse result of the ripple colour composited over mBgColorStart.
     */
    private void init(AttributeSet attrs, int defStyleAttr) {
        // A defStyleRes of 0 means values come only from the XML attributes and the theme style
        // named by defStyleAttr.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.UILYTextView, defStyleAttr, 0);
        int rippleColor = typedArray.getColor(R.styleable.UILYTextView_uily_ripple_color, 0);
        int reversedRipple=ColorUtil.reverse(rippleColor);
        mBorderWidth = typedArray.getDimensionPixelSize(R.styleable.UILYTextView_uily_border_width, 0);
        mBorderRadius = typedArray.getDimensionPixelSize(R.styleable.UILYTextView_uily_radius, 0);
        mRadius_tr = typedArray.getDimensionPixelSize(R.styleable.UILYTextView_uily_radius_tr, 0);
        mRadius_tl = typedArray.getDimensionPixelSize(R.styleable.UILYTextView_uily_radius_tl, 0);
        mRadius_bl = typedArray.getDimensionPixelSize(R.styleable.UILYTextView_uily_radius_bl, 0);
        mRadius_br = typedArray.getDimensionPixelSize(R.styleable.UILYTextView_uily_radius_br, 0);
        mBgColorStart = typedArray.getColor(R.styleable.UILYTextView_uily_background_color, 0);
        mBgColorCenter = typedArray.getColor(R.styleable.UILYTextView_uily_background_color_center, 0);
        mBgColorEnd = typedArray.getColor(R.styleable.UILYTextView_uily_background_color_end, 0);
        mBgColorDisabledStart = typedArray.getColor(R.styleable.UILYTextView_uily_background_color_disabled, ColorUtils.compositeColors(reversedRipple, mBgColorStart));
        mBgColorDisabledCenter = typedArray.getColor(R.styleable.UILYTextView_uily_background_color_disabled_center, mBgColorDisabledStart);
        mBgColorDisabledEnd = typedArray.getColor(R.styleable.UILYTextView_uily_background_color_disabled_end, mBgColorDisabledStart);
        mOrientation = typedArray.getInt(R.styleable.UILYTextView_uily_orirentation, 0);
        mBorderColor = typedArray.getColor(R.styleable.UILYTextView_uily_border_color, 0);
        mBorderColorDisabled = typedArray.getColor(R.styleable.UILYTextView_uily_border_color_disabled, ColorUtils.compositeColors(reversedRipple, mBorderColor));
        // The pressed background falls back to the ripple colour; if both are 0, updateBgGround
        // adds no ripple.
        mBgColorPressed = typedArray.getColor(R.styleable.UILYTextView_uily_background_color_pressed, rippleColor);
        mTextColor = typedArray.getColor(R.styleable.UILYTextView_uily_text_color, 0);
        mTextColorPressed = typedArray.getColor(R.styleable.UILYTextView_uily_text_color_pressed, ColorUtil.setRelativeAlphaComponent(mTextColor, 0.8f));
        mTextColorDisabled = typedArray.getColor(R.styleable.UILYTextView_uily_text_color_disabled, ColorUtils.compositeColors(reversedRipple, mTextColor));
        // Recycling must come after the last read; the update calls below use only the fields.
        typedArray.recycle();
        //设置背景
        updateBgGround();
        //设置文本颜色
        updateTextColor();

        // Both state tables map a view that is not selected to the disabled colours, so without
        // this an enabled view would show its disabled look; a later setSelected(false) switches
        // to that look.
        setSelected(true);

    }

    /**
     * Keeps the non-zero colours in order, e.g. {red, 0, blue} becomes {red, blue}. If every entry
     * is zero it returns {colors[0]}, so the result always holds at least one colour. A
     * one-element result makes createGradientDrawable use a solid fill. The input must be
     * non-empty.
     */
    private int[] formate(int[] colors) {
        List<Integer> nonZero = new ArrayList<>();
        for (int i = 0; i < colors.length; i++) {
            if (colors[i] == 0) {
                continue;
            }
            nonZero.add(colors[i]);
        }
        if (nonZero.size() == 0) {
            nonZero.add(colors[0]);
        }
        int[] result = new int[nonZero.size()];
        for (int i = 0; i < nonZero.size(); i++) {
            result[i] = nonZero.get(i);
        }
        return result;
    }


    /**
     * StateListDrawable uses the first entry whose state set matches, so the not-enabled and
     * not-selected entries must come before the empty catch-all set, which matches any state.
     */
    private void updateBgGround() {
        int[] bgColorsDisabled = formate(new int[]{mBgColorDisabledStart, mBgColorDisabledCenter, mBgColorDisabledEnd});
        int[] bgColorsEnabled = formate(new int[]{mBgColorStart, mBgColorCenter, mBgColorEnd});
        // Individual corner radii win over the shared one, which is copied in only when no corner
        // is set; e.g. a radius of 8 with no corner values puts 8 on all four corners.
        if(this.mRadius_tr == 0 && this.mRadius_tl == 0 && this.mRadius_br == 0 && this.mRadius_bl == 0) {
            this.mRadius_tl = this.mRadius_tr = this.mRadius_br = this.mRadius_bl = this.mBorderRadius;
        }

        // GradientDrawable.setCornerRadii takes x and y pairs in the order top-left, top-right,
        // bottom-right, bottom-left.
        float[] cornerRadius = new float[8];
        cornerRadius[0] = this.mRadius_tl;//左上角
        cornerRadius[1] = this.mRadius_tl;
        cornerRadius[2] = this.mRadius_tr;//右上角
        cornerRadius[3] = this.mRadius_tr;
        cornerRadius[4] = this.mRadius_br;//右下角
        cornerRadius[5] = this.mRadius_br;
        cornerRadius[6] = this.mRadius_bl;//左下角
        cornerRadius[7] = this.mRadius_bl;
        StateListDrawable bgGroundDrawable = new StateListDrawable();
        bgGroundDrawable.addState(new int[]{-android.R.attr.state_enabled}, createGradientDrawable(bgColorsDisabled, cornerRadius, mBorderWidth, mBorderColorDisabled,mOrientation));
        bgGroundDrawable.addState(new int[]{-android.R.attr.state_selected}, createGradientDrawable(bgColorsDisabled, cornerRadius, mBorderWidth, mBorderColorDisabled,mOrientation));

        GradientDrawable gradientDrawable = createGradientDrawable(bgColorsEnabled,
                cornerRadius, mBorderWidth, mBorderColor,mOrientation);
        // A non-zero pressed colour wraps the enabled shape in a RippleDrawable with no mask
        // layer, so touches show a ripple in that colour over the gradient; otherwise the enabled
        // entry has no pressed feedback.
        if (mBgColorPressed != 0) {
            RippleDrawable drawable = new RippleDrawable(ColorStateList.valueOf(mBgColorPressed), gradientDrawable, null);
            bgGroundDrawable.addState(new int[]{},
                    drawable);
        } else {
            bgGroundDrawable.addState(new int[]{},
                    gradientDrawable);
        }
        setBackgroundDrawable(bgGroundDrawable);
    }

    private void updateTextColor() {
        setTextColor(createColorStateList(mTextColor, mTextColorPressed, mTextColorDisabled));
    }

    /**
     * 颜色变换
     */
    private ColorStateList createColorStateList(int normal, int pressed, int disabled) {
        // Colours line up with the state sets below by index; the first matching set wins, so a
        // view that is not enabled or not selected gets the disabled colour even while pressed.
        int[] colors = new int[]{disabled, disabled, pressed, normal};
        int[][] states = new int[4][];
        states[0] = new int[]{-android.R.attr.state_enabled};
        states[1] = new int[]{-android.R.attr.state_selected};
        states[2] = new int[]{android.R.attr.state_pressed};
        states[3] = new int[]{};
        return new ColorStateList(states, colors);
    }

    private GradientDrawable createGradientDrawable(int bgColor, float radius, int strokeWidth, int strokeColor) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadius(radius);
        gradientDrawable.setStroke(strokeWidth, strokeColor);
        gradientDrawable.setColor(bgColor);
        return gradientDrawable;
    }

    /**
     * Gradient with the given corners, no stroke and orientation 0, which is left to right.
     */
    private GradientDrawable createGradientDrawable(int[] bgColor, float[] radius) {
       return createGradientDrawable(bgColor,radius,0,0,0);
    }

    /**
     * A one-colour array gives a solid fill, and any longer array gives a gradient; an 8-value
     * radius array sets per-corner radii.
     */
    private GradientDrawable createGradientDrawable(int[] bgColor, float[] radius, int strokeWidth, int strokeColor, int orientation) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        if (bgColor != null && bgColor.length == 1) {
            gradientDrawable.setColor(bgColor[0]);
        } else {
            gradientDrawable.setColors(bgColor);
        }
        if (radius != null) {
            if (radius.length == 0) {
                gradientDrawable.setCornerRadius(radius[0]);
            } else if (radius.length == 8) {
                //不同角可设置单独
                gradientDrawable.setCornerRadii(radius);
            }
        }

        gradientDrawable.setStroke(strokeWidth, strokeColor);// 描边
        GradientDrawable.Orientation orientationNew = GradientDrawable.Orientation.LEFT_RIGHT;
        // Codes 0 to 7 turn the gradient direction clockwise in 45-degree steps, starting from
        // left-to-right; e.g. 2 runs top to bottom. Any other code keeps LEFT_RIGHT.
        switch (orientation) {
            case 0:
                orientationNew = GradientDrawable.Orientation.LEFT_RIGHT;
                break;
            case 1:
                orientationNew = GradientDrawable.Orientation.TL_BR;
                break;
            case 2:
                orientationNew = GradientDrawable.Orientation.TOP_BOTTOM;
                break;
            case 3:
                orientationNew = GradientDrawable.Orientation.TR_BL;
                break;
            case 4:
                orientationNew = GradientDrawable.Orientation.RIGHT_LEFT;
                break;
            case 5:
                orientationNew = GradientDrawable.Orientation.BR_TL;
                break;
            case 6:
                orientationNew = GradientDrawable.Orientation.BOTTOM_TOP;
                break;
            case 7:
                orientationNew = GradientDrawable.Orientation.BL_TR;
                break;
            default:
        }
        gradientDrawable.setOrientation(orientationNew);
        return gradientDrawable;
    }


}
