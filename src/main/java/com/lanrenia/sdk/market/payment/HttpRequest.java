/*
 * Sends a blocking HTTP GET through HttpURLConnection and reports the result through an
 * HttpCallback. Both success and failure are handed to handleRequest from BaseHttpClient. A
 * non-200 status is turned into an exception so it takes the same failure path as I/O errors. The
 * overload with a map encodes the parameters into a query string and then calls the plain get.
 */
package com.lanrenia.sdk.market.payment;

import android.accounts.NetworkErrorException;

import com.lanrenia.sdk.market.util.MarketLog;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

public class HttpRequest extends BaseHttpClient {

    /**
     * Reads until end of stream in 1 KB chunks and closes the input. The bytes are decoded with
     * the platform default charset.
     */
    private String readStream(InputStream is) throws IOException {
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int len = -1;
        while ((len = is.read(buffer)) != -1) {
            bo.write(buffer, 0, len);
        }
        is.close();
        String response = bo.toString();
        bo.close();
        return response;
    }

    public void get(final String url, final HttpCallback callback) {
        HttpURLConnection conn = null;
        try {
            // A status error is stored here and thrown after the if/else, so the catch block
            // reports it through handleFailure just like connection or read exceptions.
            final Exception[] statusError = new Exception[1];
            final URL requestUrl = new URL(url);
            conn = (HttpURLConnection) requestUrl.openConnection();
            conn.setRequestMethod("GET");
            conn.setConnectTimeout(HttpConfig.CONNECT_TIMEOUT);
            conn.setReadTimeout(HttpConfig.READ_TIMEOUT);
            // This call sends the request and blocks for up to the connect and read timeouts from
            // HttpConfig.
            int responseCode = conn.getResponseCode();
            if (responseCode == HttpURLConnection.HTTP_OK) {
                String response = readStream(conn.getInputStream());
                MarketLog.debug("responseCode:" + responseCode + ", response:" + response);
                handleSuccess(url, response, callback);
            } else {
                statusError[0] = new NetworkErrorException(conn.getURL() + " response status is " + responseCode);
            }
            if (null != statusError[0]) {
                MarketLog.error("error, responseCode:" + responseCode);
                throw statusError[0];
            }
        } catch (Exception e) {
            MarketLog.error("exception:" + e.getMessage());
            e.printStackTrace();
            handleFailure(url, e, callback);
        } finally {
            // Runs on success, error status and exception alike, so the connection is always
            // released.
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    public void handleSuccess(final String url, final Object response, final HttpCallback callback) {
        handleRequest(new Runnable() {
            @Override
            public void run() {
                // response is the body string from get, so toString just returns it.
                MarketLog.debug("request end \n" + url + "\n" + response.toString());
                callback.onSuccess(url, response);
            }
        });
    }

    public void handleFailure(final String url, final Throwable throwable, final HttpCallback callback) {
        handleRequest(new Runnable() {
            @Override
            public void run() {
                // Only the message is logged here; the stack trace was already printed in get.
                MarketLog.error("request end : \n" + throwable.getMessage());
                callback.onFailure(url, throwable);
            }
        });
    }

    public void get(String url, Map<String, Object> params, HttpCallback callback) {
        // A "?" is appended unconditionally, so url must not already carry a query string.
        url = url + "?" + UrlParams.encode(params);
        MarketLog.debug("request begin \n" + url);
        get(url, callback);
    }

}
