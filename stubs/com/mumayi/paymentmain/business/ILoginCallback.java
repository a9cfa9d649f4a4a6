/*
 * Stand-in for the payment center (a sign-in and billing service) that no registry serves: it lets
 * the adapter run and answers its listeners, with only the members the adapter, its tests and its
 * example call.
 */
package com.mumayi.paymentmain.business;

public interface ILoginCallback {

    void onLoginFail(String status, String message);

    void onLoginSuccess(String loginResult);
}
