package com.ly.utils.single;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间格式化
 */
public class DateUtil {

    /**
     * Epoch milliseconds as local time, e.g. "2023年11月14日 22:13:20".
     */
    public static String formatyMdHmsCh(long time) {
        // A new formatter on every call, since SimpleDateFormat is not thread-safe; the device
        // time zone applies.
        return new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss", Locale.CHINA).format(new Date(time));
    }
}
