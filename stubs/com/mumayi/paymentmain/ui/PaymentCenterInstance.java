/*
 * Stand-in for the payment center (a sign-in and billing service) that no registry serves: it lets
 * the adapter run and answers its listeners, with only the members the adapter, its tests and its
 * example call.
 */
package com.mumayi.paymentmain.ui;

import android.content.Context;

import com.mumayi.paymentmain.business.ILoginCallback;
import com.mumayi.paymentmain.business.ILogoutCallback;
import com.mumayi.paymentmain.business.ITradeCallback;

import java.util.HashSet;
import java.util.Set;

/**
 * One per process. Keeps what it is given. A login answers with the sign-in that was put in for
 * the user (putSignIn), or fails when there is none; a trade is unpaid unless a test marked its
 * order paid (markPaid); playLogout plays the user logging out.
 */
public class PaymentCenterInstance {

    private static PaymentCenterInstance instance;

    private String appId;
    private String appKey;
    private boolean testMode;
    private boolean changeAccountAutoToLogin;
    private ILoginCallback loginCallback;
    private ILogoutCallback logoutCallback;
    private ITradeCallback tradeCallback;
    private PaymentUsercenterContro usercenter;
    private String userArea;
    private String userName;
    private int userLevel;
    private String signIn;
    private final Set<String> paidOrders = new HashSet<>();

    public static synchronized PaymentCenterInstance getInstance(Context context) {
        if (instance == null) {
            instance = new PaymentCenterInstance();
        }
        return instance;
    }

    public void initial(String appId, String appKey) {
        this.appId = appId;
        this.appKey = appKey;
    }

    public void setTestMode(boolean testMode) {
        this.testMode = testMode;
    }

    public void setChangeAccountAutoToLogin(boolean changeAccountAutoToLogin) {
        this.changeAccountAutoToLogin = changeAccountAutoToLogin;
    }

    /** The stand-in draws no float over other apps, so there is no permission to ask for. */
    public void checkFloatPermission() {
    }

    public void setLoginCallBack(ILoginCallback loginCallback) {
        this.loginCallback = loginCallback;
    }

    public void setLogoutCallback(ILogoutCallback logoutCallback) {
        this.logoutCallback = logoutCallback;
    }

    public void setTradeCallback(ITradeCallback tradeCallback) {
        this.tradeCallback = tradeCallback;
    }

    public synchronized PaymentUsercenterContro getUsercenterApi(Context context) {
        if (usercenter == null) {
            usercenter = new PaymentUsercenterContro(this);
        }
        return usercenter;
    }

    /** The user's sign-in, as the login result the center hands over; null when there is none. */
    public void putSignIn(String loginResult) {
        signIn = loginResult;
    }

    public String findUserInfo() {
        return signIn;
    }

    public void go2Login(Context context) {
        if (loginCallback == null) {
            return;
        }
        if (signIn == null) {
            loginCallback.onLoginFail("-1", "no account signed in");
        } else {
            loginCallback.onLoginSuccess(signIn);
        }
    }

    /** Plays the user logging out in the center: the sign-in is dropped. */
    public void playLogout() {
        signIn = null;
        if (logoutCallback != null) {
            logoutCallback.onLogoutSuccess("logout");
        }
    }

    /** Only a test's own call marks an order paid. */
    public void markPaid(String orderId) {
        paidOrders.add(orderId);
    }

    void trade(String orderId) {
        if (tradeCallback == null) {
            return;
        }
        if (paidOrders.contains(orderId)) {
            tradeCallback.onTradeSuccess(orderId, 0, null);
        } else {
            tradeCallback.onTradeFail("unpaid: " + orderId, 1, null);
        }
    }

    public void setUserArea(String userArea) {
        this.userArea = userArea;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserLevel(int userLevel) {
        this.userLevel = userLevel;
    }

    public String getUserArea() {
        return userArea;
    }

    public String getUserName() {
        return userName;
    }

    public int getUserLevel() {
        return userLevel;
    }
}
