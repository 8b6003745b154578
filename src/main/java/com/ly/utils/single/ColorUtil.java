package com.ly.utils.single;

import android.graphics.Color;

import androidx.core.graphics.ColorUtils;

/**
 * 颜色操作
 */
public class ColorUtil {

    /**
     * Inverts the red, green and blue channels and keeps the alpha, so a translucent white gives
     * the same translucent black.
     */
    public static int reverse(int color) {
        // Only the colour bits are flipped and alpha is kept, e.g. 0x80FFFFFF gives 0x80000000.
        return (color & 0xFF000000) | (~color & 0x00FFFFFF);
    }

    /**
     * Scales the colour's own alpha by factor (0..1).
     */
    public static int setRelativeAlphaComponent(int color, float factor) {
        // The cast truncates: alpha 255 with factor 0.5 gives 127.
        return ColorUtils.setAlphaComponent(color, (int) (Color.alpha(color) * factor));
    }
}
