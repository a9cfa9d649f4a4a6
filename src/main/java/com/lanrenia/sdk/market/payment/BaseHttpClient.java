package com.lanrenia.sdk.market.payment;

import android.os.Handler;
import android.os.Looper;

/**
 * Delivers request results on the main thread.
 */
public class BaseHttpClient {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    protected void handleRequest(Runnable runnable) {
        mainHandler.post(runnable);
    }
}
