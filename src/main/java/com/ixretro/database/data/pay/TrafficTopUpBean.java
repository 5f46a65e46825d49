/*
 * Carries one payment order as plain text from the page to the payment code, with nothing computed
 * or validated in between. Each getter returns its field unchanged, so any field the page leaves
 * out reads null. Because the class is Serializable, any field added later must also be of a
 * serializable type, as String is.
 */
package com.ixretro.database.data.pay;

import java.io.Serializable;

/**
 * An order the top-up / settings H5 page hands to the app to pay: which way (wxpay, alipay,
 * braintree), the order, what it buys, and the fields of a WeChat pay request or an Alipay order
 * string.
 */
public class TrafficTopUpBean implements Serializable {
    private String orderId;
    /**
     * Nothing here ties payWay to the fields that are filled, so a wxpay order with a null
     * prepayId is held as is; the reader of payWay decides which group to use.
     */
    private String payWay;
    /**
     * price stays text, so no parsing or rounding happens here; it must be parsed where a number
     * is needed.
     */
    private String price;
    private String productName;
    private String token;
    /**
     * aliOrder is kept whole as one string; nothing here splits or checks it.
     */
    private String aliOrder;
    private String appId;
    private String partnerId;
    private String prepayId;
    /**
     * Named packageValue because package is a reserved word in Java and cannot be a field name.
     */
    private String packageValue;
    private String nonceStr;
    /**
     * timeStamp is text, so its unit and format are whatever the sender used; no conversion is
     * done here.
     */
    private String timeStamp;
    private String sign;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getPayWay() {
        return payWay;
    }

    public void setPayWay(String payWay) {
        this.payWay = payWay;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getAliOrder() {
        return aliOrder;
    }

    public void setAliOrder(String aliOrder) {
        this.aliOrder = aliOrder;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public void setPrepayId(String prepayId) {
        this.prepayId = prepayId;
    }

    public String getPackageValue() {
        return packageValue;
    }

    public void setPackageValue(String packageValue) {
        this.packageValue = packageValue;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public void setNonceStr(String nonceStr) {
        this.nonceStr = nonceStr;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
