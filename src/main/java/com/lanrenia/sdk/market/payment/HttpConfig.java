package com.lanrenia.sdk.market.payment;

/**
 * Timeouts of an HttpRequest, in milliseconds.
 */
public class HttpConfig {

    public static final int CONNECT_TIMEOUT = 10000;

    public static final int READ_TIMEOUT = 10000;
}
