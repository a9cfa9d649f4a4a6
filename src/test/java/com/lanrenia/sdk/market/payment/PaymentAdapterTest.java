/*
 * Drives PaymentAdapter against the payment center and records each callback as a string in heard,
 * comparing the whole list per test. The center and SDKYXCallback are single per process, so their
 * state survives between tests: setUp clears the sign-in, the float test closes the float first,
 * and paid orders are never cleared, so each test uses its own order id. JUnit builds a new test
 * object per method, so heard and adapter start fresh each time.
 */
package com.lanrenia.sdk.market.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.chuanqu.common.LoginCallback;
import com.chuanqu.common.PayCallback;
import com.chuanqu.common.SDKYXCallback;
import com.chuanqu.common.data.IPayInfo;
import com.chuanqu.common.data.IUserInfo;
import com.mumayi.paymentmain.ui.PaymentCenterInstance;
import com.mumayi.paymentmain.ui.PaymentUsercenterContro;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PaymentAdapterTest {

    /**
     * A sign-in the adapter accepts; tests derive failing variants by removing the birthday key or
     * changing login_state.
     */
    private static final String SIGN_IN = "{\"login_state\":\"success\",\"uname\":\"Lin\",\"uid\":\"u42\","
            + "\"token\":\"t-9\",\"session\":\"s-1\",\"isAuthenticated\":true,\"birthday\":\"2000-01-01\"}";

    private final List<String> heard = new ArrayList<>();
    private final PaymentAdapter adapter = new PaymentAdapter();
    private Activity activity;
    private PaymentCenterInstance center;

    private final LoginCallback loginCallback = new LoginCallback() {
        @Override
        public void onSuccess(IUserInfo user) {
            heard.add("login " + user.getUid() + " " + user.getUserName() + " " + user.getToken());
        }

        @Override
        public void onFaild(int code, String message) {
            heard.add("login failed " + code + " " + message);
        }
    };

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        center = PaymentCenterInstance.getInstance(activity);
        // Clears a sign-in left by an earlier test, so go2Login fails with -1 unless a test puts
        // one in.
        center.putSignIn(null);
    }

    private void init() {
        adapter.init(activity, "app-1", "key-1", () -> heard.add("init"));
    }

    /**
     * putSignIn has to come before adapter.login, since the center answers the login from whatever
     * sign-in it holds at that moment.
     */
    private void login(String signIn) {
        center.putSignIn(signIn);
        adapter.login(activity, loginCallback);
    }

    private PayCallback payCallback(IPayInfo expected) {
        return new PayCallback() {
            @Override
            public void onSuccess(IPayInfo payInfo) {
                // Only called on success; passing the expected instance checks that the adapter
                // hands back the very IPayInfo given to pay.
                assertSame(expected, payInfo);
                heard.add("paid");
            }

            @Override
            public void onFaild(int code, String message) {
                heard.add("pay failed " + code + " " + message);
            }
        };
    }

    @Test
    public void initReportsSuccess() {
        init();
        assertEquals(Collections.singletonList("init"), heard);
    }

    @Test
    public void loginHandsOverUidUserNameAndToken() {
        init();
        login(SIGN_IN);
        assertEquals(Arrays.asList("init", "login u42 Lin t-9"), heard);
    }

    @Test
    public void missingKeyGivesMinusTwoAndTheCentersFailureMinusOne() {
        init();
        heard.clear();
        // Without birthday the adapter is expected to report -2 with its own message; with null
        // the center calls onLoginFail("-1", ...), which is expected to arrive as code -1 with the
        // center's text.
        login(SIGN_IN.replace(",\"birthday\":\"2000-01-01\"", ""));
        login(null);
        assertEquals(Arrays.asList("login failed -2 登录错误", "login failed -1 no account signed in"), heard);
    }

    @Test
    public void emptyOrUnsuccessfulLoginResultReachesNoCallback() {
        init();
        heard.clear();
        // An empty string is not null, so the center calls onLoginSuccess with ""; neither that
        // nor a "pending" login_state is expected to reach either callback.
        login("");
        login(SIGN_IN.replace("\"success\"", "\"pending\""));
        assertTrue(heard.isEmpty());
    }

    @Test
    public void logoutInTheCenterReachesTheChannelLogoutCallback() {
        // This callback stays registered on the singleton after the test ends.
        SDKYXCallback.getInstance().setChannelLogoutCallback(() -> heard.add("channel logout"));
        init();
        center.playLogout();
        assertEquals(Arrays.asList("init", "channel logout"), heard);
    }

    @Test
    public void floatReachesTheUsercenterOnlyAfterInit() {
        PaymentUsercenterContro usercenter = center.getUsercenterApi(activity);
        // Resets float state that earlier tests may have left on the shared usercenter, which the
        // center creates once and then reuses.
        usercenter.closeFloat();
        adapter.showFloat();
        assertFalse(usercenter.isFloatShown());
        init();
        adapter.showFloat();
        assertTrue(usercenter.isFloatShown());
        adapter.hideFloat();
        assertFalse(usercenter.isFloatShown());
        adapter.showFloat();
        // finish clears floatShown and sets finished, which nothing resets.
        adapter.closeUsercenter();
        assertTrue(usercenter.isFinished());
        assertFalse(usercenter.isFloatShown());
    }

    @Test
    public void unpaidOrderFails() {
        init();
        // The order was never marked paid, so the center's trade reports "unpaid: order-open" with
        // code 1, expected to arrive here as -1.
        adapter.pay(activity, "order-open", "u42", "extra", new IPayInfo(), payCallback(null));
        assertEquals(Arrays.asList("init", "pay failed -1 unpaid: order-open"), heard);
    }

    @Test
    public void paidOrderHandsBackItsPayInfo() {
        init();
        center.markPaid("order-paid");
        IPayInfo payInfo = new IPayInfo();
        adapter.pay(activity, "order-paid", "u42", "extra", payInfo, payCallback(payInfo));
        assertEquals(Arrays.asList("init", "paid"), heard);
    }

    @Test
    public void roleInfoReachesTheCenter() {
        // Called without init; the role is still expected to land in the center.
        adapter.setUserRoleInfo(activity, "s-3", "Lin", 12);
        assertEquals("s-3", center.getUserArea());
        assertEquals("Lin", center.getUserName());
        assertEquals(12, center.getUserLevel());
    }
}
