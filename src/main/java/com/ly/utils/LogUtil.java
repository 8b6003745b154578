package com.ly.utils;

import android.util.Log;

/**
 * Logs under a fixed tag prefix; messages below the level set in init are dropped.
 */
public class LogUtil {

    private static String sTag = "LY";
    private static int sLevel = Log.WARN;

    public static void init(boolean debug, String tag, int level) {
        sTag = tag;
        // In debug builds every level is logged; otherwise only the given level and above are, so
        // Log.WARN keeps WARN and ERROR.
        sLevel = debug ? Log.VERBOSE : level;
    }

    public static void d(String tag, String msg) {
        log(Log.DEBUG, tag, msg);
    }


    private static void log(int level, String tag, String msg) {
        if (level >= sLevel) {
            // valueOf turns a null message into "null".
            Log.println(level, sTag + ":" + tag, String.valueOf(msg));
        }
    }
}
