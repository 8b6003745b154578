package com.ly.utils.single;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 数字文本
 */
public class TextUtil {

    /**
     * Always digits decimals, rounded half up, with no grouping: 12.5 and 2 give "12.50". The
     * text parses back with Double.parseDouble.
     */
    public static String formatePrice(double value, int digits) {
        // String.valueOf gives the shortest decimal form, so 2.675 rounds to 2.68 rather than from
        // its inexact binary value.
        return new BigDecimal(String.valueOf(value)).setScale(digits, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * At most digits decimals, rounded half up, trailing zeros dropped: 12.50 gives "12.5" and
     * 12.0 gives "12".
     */
    public static String formatDecimal(double value, int digits) {
        BigDecimal d = new BigDecimal(String.valueOf(value)).setScale(digits, RoundingMode.HALF_UP);
        // Anything that rounds to zero, such as 0.004 at 2 digits, gives "0".
        return d.signum() == 0 ? "0" : d.stripTrailingZeros().toPlainString();
    }
}
