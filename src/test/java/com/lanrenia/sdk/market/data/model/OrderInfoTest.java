/*
 * Checks OrderInfo's defaults through toString, then that four setters change only their own
 * fields.
 */
package com.lanrenia.sdk.market.data.model;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class OrderInfoTest {

    @Test
    public void defaultsThenSetValuesShowInToString() {
        OrderInfo order = new OrderInfo();
        assertEquals("OrderInfo{cPOrderID='1', productID='1', productName='1', productDesc='1', "
                + "price=0.0, count=1, amount=0, exchangeRate=1, currencyCode='CNY', currencyName='1', "
                + "extrasParams='0', sPOrderID='0', rawData='0', callbackUrl='0'}", order.toString());
        order.setCPOrderID("cp-5");
        // Price is a double and prints as 6.5, amount an int and prints as 13; every other field
        // keeps the default shown in the first string.
        order.setPrice(6.5);
        order.setAmount(13);
        order.setCurrencyCode("USD");
        assertEquals("OrderInfo{cPOrderID='cp-5', productID='1', productName='1', productDesc='1', "
                + "price=6.5, count=1, amount=13, exchangeRate=1, currencyCode='USD', currencyName='1', "
                + "extrasParams='0', sPOrderID='0', rawData='0', callbackUrl='0'}", order.toString());
    }
}
