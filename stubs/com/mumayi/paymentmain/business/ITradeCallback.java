/*
 * Stand-in for the payment center (a sign-in and billing service) that no registry serves: it lets
 * the adapter run and answers its listeners, with only the members the adapter, its tests and its
 * example call.
 */
package com.mumayi.paymentmain.business;

import android.content.Intent;

public interface ITradeCallback {

    void onTradeFail(String message, int code, Intent intent);

    void onTradeSuccess(String message, int code, Intent intent);
}
