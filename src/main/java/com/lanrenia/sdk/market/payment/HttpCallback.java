package com.lanrenia.sdk.market.payment;

/**
 * Receives the result of an HttpRequest on the main thread.
 */
public interface HttpCallback {

    void onSuccess(String url, Object response);

    void onFailure(String url, Throwable throwable);
}
