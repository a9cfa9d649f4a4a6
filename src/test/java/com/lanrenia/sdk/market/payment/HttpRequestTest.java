/*
 * Runs HttpRequest.get against a local HttpServer with two routes: /echo answers 200 with the raw
 * query it received, /gone answers 404 with no body. Each callback outcome is recorded as one
 * string in heard, so a test compares the whole sequence, order included. A fresh server on a free
 * port is started before every test and stopped after it.
 */
package com.lanrenia.sdk.market.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class HttpRequestTest {

    private final List<String> heard = new ArrayList<>();
    private final HttpCallback callback = new HttpCallback() {
        @Override
        public void onSuccess(String url, Object response) {
            heard.add(url + " -> " + response);
        }

        @Override
        public void onFailure(String url, Throwable throwable) {
            heard.add(url + " failed " + throwable.getClass().getSimpleName());
        }
    };
    private HttpServer server;
    private String base;

    @Before
    public void startServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/echo", exchange -> {
            byte[] body = ("query " + exchange.getRequestURI().getRawQuery()).getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.createContext("/gone", exchange -> {
            // A length of -1 tells HttpServer to send no response body.
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stopServer() {
        // stop(0) closes the server without waiting for open exchanges.
        server.stop(0);
    }

    @Test
    public void getWithParamsDeliversTheBodyOnTheMainThread() {
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("name", "Lin Yu");
        params.put("tag", "a&b=c");
        params.put("level", 12);
        new HttpRequest().get(base + "/echo", params, callback);
        // Nothing is expected in heard until the main looper runs the posted delivery.
        assertTrue(heard.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        // URLEncoder turns the space into '+', '&' into %26 and '=' into %3D, and 12 goes through
        // String.valueOf; the callback's url carries the query, and getRawQuery echoes it still
        // encoded.
        String url = base + "/echo?name=Lin+Yu&tag=a%26b%3Dc&level=12";
        assertEquals(Collections.singletonList(url + " -> query name=Lin+Yu&tag=a%26b%3Dc&level=12"), heard);
    }

    @Test
    public void otherStatusAndBadUrlReachOnFailure() {
        HttpRequest request = new HttpRequest();
        request.get(base + "/gone", callback);
        request.get("no-scheme/path", callback);
        shadowOf(Looper.getMainLooper()).idle();
        // Both failures are expected in call order: a 404 as NetworkErrorException, and a URL
        // without a scheme as MalformedURLException.
        assertEquals(Arrays.asList(base + "/gone failed NetworkErrorException",
                "no-scheme/path failed MalformedURLException"), heard);
    }
}
