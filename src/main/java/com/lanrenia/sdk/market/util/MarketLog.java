package com.lanrenia.sdk.market.util;

import android.util.Log;

/**
 * The library's log, written to android.util.Log under one tag.
 */
public class MarketLog {

    private static final String TAG = "Market";

    public static void debug(String msg) {
        Log.d(TAG, msg);
    }

    public static void error(String msg) {
        Log.e(TAG, msg);
    }
}
