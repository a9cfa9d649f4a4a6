/*
 * Stand-in for the payment center (a sign-in and billing service) that no registry serves: it lets
 * the adapter run and answers its listeners, with only the members the adapter, its tests and its
 * example call.
 */
package com.mumayi.paymentmain.ui;

import android.content.Context;

/**
 * The user center: the float window's state, and the trades it starts.
 */
public class PaymentUsercenterContro {

    private final PaymentCenterInstance center;
    private boolean floatShown;
    private boolean finished;

    PaymentUsercenterContro(PaymentCenterInstance center) {
        this.center = center;
    }

    public void showFloat() {
        floatShown = true;
    }

    public void closeFloat() {
        floatShown = false;
    }

    public void finish() {
        floatShown = false;
        finished = true;
    }

    public boolean isFloatShown() {
        return floatShown;
    }

    public boolean isFinished() {
        return finished;
    }

    public void pay(Context context, String orderId, String uid, String extra) {
        center.trade(orderId);
    }
}
