/*
 * Bridges the game's common callbacks to the PaymentCenterInstance payment SDK. init configures
 * that SDK, registers the login and logout listeners, caches the user-center API and then reports
 * success. login stores the callback that the listener from init later uses, and pay registers a
 * trade listener before calling the cached user center. init must therefore run before login and
 * pay. The float-window and role-info methods pass straight through to the same SDK.
 */
package com.lanrenia.sdk.market.payment;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.chuanqu.common.InitCallback;
import com.chuanqu.common.LoginCallback;
import com.chuanqu.common.PayCallback;
import com.chuanqu.common.SDKYXCallback;
import com.chuanqu.common.data.IPayInfo;
import com.chuanqu.common.data.IUserInfo;
import com.mumayi.paymentmain.business.ILoginCallback;
import com.mumayi.paymentmain.business.ILogoutCallback;
import com.mumayi.paymentmain.business.ITradeCallback;
import com.mumayi.paymentmain.ui.PaymentCenterInstance;
import com.mumayi.paymentmain.ui.PaymentUsercenterContro;

import org.json.JSONException;
import org.json.JSONObject;

public class PaymentAdapter {

    private PaymentUsercenterContro usercenter;


    /**
     * Null until login is called. The login listener registered in init checks for null, so login
     * results that arrive before any login call are dropped.
     */
    private LoginCallback loginCallback;

    /**
     * initCallback.onSuccess is called synchronously at the end without waiting for any result
     * from initial. Only an exception thrown by an earlier call keeps it from running.
     */
    public void init(final Activity activity, String appid, final String appkey, final InitCallback initCallback) {
        PaymentCenterInstance.getInstance(activity).initial(appid, appkey);
        PaymentCenterInstance.getInstance(activity).setTestMode(false);
        PaymentCenterInstance.getInstance(activity).setLoginCallBack(new ILoginCallback() {

            @Override
            public void onLoginFail(String status,String message) {
                Log.d("MMYApi", "onLoginFail() called with: status = [" + status + "], s1 = [" + message + "]");
                if(loginCallback != null){
                    // Failures from the SDK are passed on with code -1 and the SDK's message.
                    loginCallback.onFaild(-1,message);
                }
            }

            @Override
            public void onLoginSuccess(String loginSuccess) {


                JSONObject loginObj;
                // An empty payload, or a login_state other than "success", produces no callback at
                // all.
                if (!TextUtils.isEmpty(loginSuccess)){
                    try {
                        loginObj = new JSONObject(loginSuccess);
                        // getString and getBoolean throw JSONException when a key is missing,
                        // which reports code -2. So uname, uid, token, session, isAuthenticated
                        // and birthday are all required even though only three of them are used.
                        String loginState = loginObj.getString("login_state");
                        if(loginState.equals("success")){
                            String userName = loginObj.getString("uname");
                            String uid = loginObj.getString("uid");
                            String token = loginObj.getString("token");
                            String session = loginObj.getString("session");
                            boolean isAuth = loginObj.getBoolean("isAuthenticated");
                            String birthday = loginObj.getString("birthday");
                            // optString and optBoolean fall back to an empty string or false, so
                            // these keys may be absent.
                            String realName = loginObj.optString("real_name");
                            String cardId = loginObj.optString("id_card");
                            boolean isTourist = loginObj.optBoolean("is_tourist");
                            String pi = loginObj.optString("pi");
                            String authState = loginObj.optString("auth_state");

                                if(loginCallback != null){
                                    // Only uid, uname and token are passed on; the other parsed
                                    // values are discarded.
                                    loginCallback.onSuccess(new IUserInfo(uid,userName,token));
                                }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Log.d("MMYApi", "onLoginSuccess() called with: loginSuccess = [" + loginSuccess + "]");
                        if(loginCallback != null){
                            loginCallback.onFaild(-2, "登录错误");
                        }
                    }
                }

            }
        });
        PaymentCenterInstance.getInstance(activity).setChangeAccountAutoToLogin(false);
        PaymentCenterInstance.getInstance(activity).checkFloatPermission();

        // Cached for showFloat, hideFloat, closeUsercenter and pay, which all depend on init
        // having run.
        usercenter = PaymentCenterInstance.getInstance(activity).getUsercenterApi(activity);

        PaymentCenterInstance.getInstance(activity).setLogoutCallback(new ILogoutCallback() {
            @Override
            public void onLogoutSuccess(String message) {
                //成功退出登录
                SDKYXCallback.getInstance().getChannelLogoutCallback().channelLogout();
            }
            @Override
            public void onLogoutFail(String message) {
            }
        });

        initCallback.onSuccess();
    }

    public void login(Activity activity, LoginCallback loginCallback){
        // Stored before go2Login so the listener from init can deliver the result to this
        // callback.
        this.loginCallback = loginCallback;
        PaymentCenterInstance.getInstance(activity).findUserInfo();
        PaymentCenterInstance.getInstance(activity).go2Login(activity);
    }

    public void closeUsercenter(){
        // Does nothing if init has not set usercenter yet.
        if(null != usercenter){
            usercenter.finish();
        }
    }

    public void showFloat(){
        if(null != usercenter){
            usercenter.showFloat();
        }
    }

    public void hideFloat(){
        if(null != usercenter){
            usercenter.closeFloat();
        }
    }

    public void pay(Activity activity, String orderID,String uid, String extra, final IPayInfo payInfo, final PayCallback payCallback){
        // A new trade listener is registered on every call, and it captures this call's payInfo
        // and payCallback.
        PaymentCenterInstance.getInstance(activity).setTradeCallback(
                new ITradeCallback() {
                    @Override
                    public void onTradeFail(String message, int code, Intent intent) {
                        Log.d("MMYApi", "onTradeFail() called with: s = [" + message + "], i = [" + code + "], intent = [" + intent + "]");
                        payCallback.onFaild(-1,message);
                    }

                    @Override
                    public void onTradeSuccess(String message, int code, Intent intent) {
                        // Success returns the payInfo the caller passed in, not anything taken
                        // from the message, code or intent.
                        payCallback.onSuccess(payInfo);
                    }
                }
        );
        // usercenter is not null-checked here, so init must have run before pay.
        usercenter.pay(activity, orderID, uid, extra);
    }

    /**
     * Passes the server, name and level on to the payment SDK one by one.
     */
    public void setUserRoleInfo(Activity activity,String userServer,String userName,int userLevel){
        PaymentCenterInstance.getInstance(activity).setUserArea(userServer);
        PaymentCenterInstance.getInstance(activity).setUserName(userName);
        PaymentCenterInstance.getInstance(activity).setUserLevel(userLevel);
    }
}
