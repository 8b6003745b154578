package com.tendcloud.tenddata;

import android.content.Context;

/**
 * Stand-in for TalkingData's TCAgent (analytics service, not available here): the calls the app
 * makes are accepted and nothing is reported.
 */
public class TCAgent {

    /**
     * Nothing here reads this flag; in the TalkingData SDK it switches the SDK's logging.
     */
    public static boolean LOG_ON;

    public static void init(Context context) {
    }

    public static void setReportUncaughtExceptions(boolean report) {
    }
}
