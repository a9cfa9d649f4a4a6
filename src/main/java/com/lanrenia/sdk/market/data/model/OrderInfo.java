/*
 * Carries one purchase order: the product, its price, count and amount, the currency, and order
 * IDs, a callback address, extra parameters and a raw payload. It is serializable so it can be
 * passed between components. The constructor presets every field so a fresh instance has no nulls:
 * text becomes "1" or "0", currencyCode becomes "CNY", count 1 and exchangeRate 1. The setters
 * store whatever they receive with no checks, so unlike GameRoleInfo, null or empty values can be
 * set here.
 */
package com.lanrenia.sdk.market.data.model;

import java.io.Serializable;

public class OrderInfo implements Serializable{

    private String CPOrderID;

    private String productID;

    private String productName;

    private String productDesc;

    private double price;

    private int count;

    private int amount;

    private String callbackUrl;

    /**
     * Boxed Integer, so setExchangeRate(null) is possible, and a caller unboxing getExchangeRate()
     * into an int would then throw NullPointerException.
     */
    private Integer exchangeRate;

    private String currencyCode;

    private String currencyName;

    private String extrasParams;
    private String sPOrderID;

    private String rawData;

    /**
     * Only price and amount start at 0, and count starts at 1.
     */
    public OrderInfo(){
        CPOrderID = "1";
        productID = "1";
        productName = "1";
        productDesc = "1";
        price = 0;
        count = 1;
        amount = 0;
        exchangeRate = 1;

        // Currency code defaults to "CNY" while currencyName defaults to "1".
        currencyCode = "CNY";
        currencyName = "1";

        // These four fields default to "0" while the product fields above default to "1".
        extrasParams = "0";
        sPOrderID = "0";
        rawData = "0";
        callbackUrl = "0";
    }

    public int getAmount() {
        return amount;
    }

    public String getCPOrderID() {
        return CPOrderID;
    }

    public String getCallbackUrl() {
        return callbackUrl;
    }

    public int getCount() {
        return count;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getCurrencyName() {
        return currencyName;
    }

    public Integer getExchangeRate() {
        return exchangeRate;
    }

    public String getExtrasParams() {
        return extrasParams;
    }

    public double getPrice() {
        return price;
    }

    public String getProductDesc() {
        return productDesc;
    }

    public String getProductID() {
        return productID;
    }

    public String getProductName() {
        return productName;
    }

    public String getRawData() {
        return rawData;
    }

    public String getSPOrderID() {
        return sPOrderID;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setCPOrderID(String CPOrderID) {
        this.CPOrderID = CPOrderID;
    }

    public void setCallbackUrl(String callbackUrl) {
        this.callbackUrl = callbackUrl;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public void setCurrencyName(String currencyName) {
        this.currencyName = currencyName;
    }

    public void setExchangeRate(Integer exchangeRate) {
        // Accepts null, unlike the int and double fields.
        this.exchangeRate = exchangeRate;
    }

    public void setExtrasParams(String extrasParams) {
        this.extrasParams = extrasParams;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setProductDesc(String productDesc) {
        this.productDesc = productDesc;
    }

    public void setProductID(String productID) {
        this.productID = productID;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setRawData(String rawData) {
        this.rawData = rawData;
    }

    public void setSPOrderID(String sPOrderID) {
        this.sPOrderID = sPOrderID;
    }
    
    @Override
    public String toString() {
        // Labels the field "cPOrderID", although the field and getter are named CPOrderID.
        return "OrderInfo{" +
                "cPOrderID='" + CPOrderID + '\'' +
                ", productID='" + productID + '\'' +
                ", productName='" + productName + '\'' +
                ", productDesc='" + productDesc + '\'' +
                ", price=" + price +
                ", count=" + count +
                ", amount=" + amount +
                ", exchangeRate=" + exchangeRate +
                ", currencyCode='" + currencyCode + '\'' +
                ", currencyName='" + currencyName + '\'' +
                ", extrasParams='" + extrasParams + '\'' +
                ", sPOrderID='" + sPOrderID + '\'' +
                ", rawData='" + rawData + '\'' +
                ", callbackUrl='" + callbackUrl + '\'' +
                '}';
    }
}
