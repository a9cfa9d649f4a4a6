/*
 * Plays a game's whole session against PaymentAdapter under Robolectric: it builds a role and an
 * order, initialises the adapter, signs in through the payment center, pushes the role info, shows
 * and hides the float, pays, logs out, then sends a GET through HttpRequest to a local HttpServer.
 * Each callback prints what it receives and nothing is asserted, so the run is read from standard
 * output. The steps must keep their order: the sign-in goes into the center before login, and the
 * main looper is idled before the server stops.
 */
package com.lanrenia.sdk.market;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.chuanqu.common.LoginCallback;
import com.chuanqu.common.PayCallback;
import com.chuanqu.common.SDKYXCallback;
import com.chuanqu.common.data.IPayInfo;
import com.chuanqu.common.data.IUserInfo;
import com.lanrenia.sdk.market.data.model.GameRoleInfo;
import com.lanrenia.sdk.market.data.model.OrderInfo;
import com.lanrenia.sdk.market.payment.HttpCallback;
import com.lanrenia.sdk.market.payment.HttpRequest;
import com.lanrenia.sdk.market.payment.PaymentAdapter;
import com.mumayi.paymentmain.ui.PaymentCenterInstance;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The game's part, as a game that embeds this library plays it, printing what each callback
 * receives. It asserts nothing. Run: mvn -B test -Dtest=MarketExample
 */
@RunWith(RobolectricTestRunner.class)
public class MarketExample {

    @Test
    public void run() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        GameRoleInfo role = new GameRoleInfo();
        role.setServerID("7");
        role.setServerName("Jade Hall");
        role.setGameRoleName("Lin");
        role.setGameRoleLevel(12);
        OrderInfo order = new OrderInfo();
        order.setCPOrderID("cp-1001");
        order.setProductName("60 gems");
        order.setPrice(6);
        order.setAmount(6);
        // Both lines go through toString, so they show every field, with defaults in the fields
        // not set above.
        System.out.println("role: " + role);
        System.out.println("order: " + order);

        // Registered on the process-wide SDKYXCallback before center.playLogout() further down, so
        // that logout has a listener to print.
        SDKYXCallback.getInstance().setChannelLogoutCallback(() -> System.out.println("channel logout"));
        PaymentAdapter adapter = new PaymentAdapter();
        adapter.init(activity, "app-1001", "key-1001", () -> System.out.println("init: success"));

        // getInstance returns one center per process, the same one the adapter talks to; putting
        // the sign-in before login makes go2Login answer with this JSON instead of failing with -1
        // "no account signed in".
        PaymentCenterInstance center = PaymentCenterInstance.getInstance(activity);
        center.putSignIn("{\"login_state\":\"success\",\"uname\":\"Lin\",\"uid\":\"u42\",\"token\":\"t-9\","
                + "\"session\":\"s-1\",\"isAuthenticated\":true,\"birthday\":\"2000-01-01\"}");
        adapter.login(activity, new LoginCallback() {
            @Override
            public void onSuccess(IUserInfo user) {
                System.out.println("login: uid=" + user.getUid() + " name=" + user.getUserName()
                        + " token=" + user.getToken());
            }

            @Override
            public void onFaild(int code, String message) {
                System.out.println("login failed: " + code + " " + message);
            }
        });

        adapter.setUserRoleInfo(activity, role.getServerName(), role.getGameRoleName(), role.getGameRoleLevel());
        System.out.println("role in the center: " + center.getUserArea() + ", " + center.getUserName()
                + ", level " + center.getUserLevel());
        // The float calls come after init; PaymentAdapterTest expects showFloat before init to
        // leave the float hidden.
        adapter.showFloat();
        System.out.println("float shown: " + center.getUsercenterApi(activity).isFloatShown());
        adapter.hideFloat();
        System.out.println("float shown: " + center.getUsercenterApi(activity).isFloatShown());

        // Nothing here marks cp-1001 paid, so the center's trade takes its unpaid branch;
        // PaymentAdapterTest expects that to reach onFaild as -1 with "unpaid: " and the order id.
        adapter.pay(activity, order.getCPOrderID(), "u42", order.getExtrasParams(), new IPayInfo(), new PayCallback() {
            @Override
            public void onSuccess(IPayInfo payInfo) {
                System.out.println("pay: success");
            }

            @Override
            public void onFaild(int code, String message) {
                System.out.println("pay failed: " + code + " " + message);
            }
        });
        // Drops the sign-in and fires the center's logout listener, which should print "channel
        // logout" through the callback registered above.
        center.playLogout();

        // Port 0 lets the system pick a free port; the URL below reads the real one back from
        // getAddress().
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/role", exchange -> {
            byte[] body = ("got " + exchange.getRequestURI().getRawQuery()).getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        // A LinkedHashMap keeps insertion order and UrlParams joins entries in map order, so the
        // query is server=Jade+Hall&level=12, with the space encoded as '+'.
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("server", role.getServerName());
        params.put("level", role.getGameRoleLevel());
        new HttpRequest().get("http://127.0.0.1:" + server.getAddress().getPort() + "/role", params, new HttpCallback() {
            @Override
            public void onSuccess(String url, Object response) {
                System.out.println("GET " + url + ": " + response);
            }

            @Override
            public void onFailure(String url, Throwable throwable) {
                System.out.println("GET " + url + " failed: " + throwable);
            }
        });
        // Results are posted to the main looper, so idling it is what runs onSuccess or onFailure;
        // the server is stopped only after that.
        shadowOf(Looper.getMainLooper()).idle();
        server.stop(0);
    }
}
