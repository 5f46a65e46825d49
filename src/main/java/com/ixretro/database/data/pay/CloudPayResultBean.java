/*
 * Carries one cloud payment result as nine string fields. It has a no-argument constructor and one
 * setter per field, so a caller can fill it in one step at a time. Being Serializable, it can be
 * written with standard Java serialization. Every getter turns a null field into an empty string,
 * so readers get "" rather than null.
 */
package com.ixretro.database.data.pay;

import java.io.Serializable;

public class CloudPayResultBean implements Serializable {

    private String deviceToken;
    private String language;
    private String orderId;
    private String payWay;
    private String price;
    private String productId;
    private String productName;
    /**
     * Unlike the other fields, token never holds null once setToken has run, because that setter
     * itself swaps null for "".
     */
    private String token;
    private String unit;

    public CloudPayResultBean() {
    }

    public String getDeviceToken() {
        return deviceToken == null ? "" : deviceToken;
    }

    public String getLanguage() {
        return language == null ? "" : language;
    }

    public String getOrderId() {
        return orderId == null ? "" : orderId;
    }

    public String getPayWay() {
        return payWay == null ? "" : payWay;
    }

    /**
     * price stays a string, so no number parsing or rounding happens here: "9.99" comes back
     * exactly as set, and an unset price comes back as "".
     */
    public String getPrice() {
        return price == null ? "" : price;
    }

    public String getProductId() {
        return productId == null ? "" : productId;
    }

    public String getProductName() {
        return productName == null ? "" : productName;
    }

    public String getToken() {
        return token == null ? "" : token;
    }

    public String getUnit() {
        return unit == null ? "" : unit;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPayWay(String payWay) {
        this.payWay = payWay;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setToken(String token) {
        // Here null becomes "" when written, while the other setters store null and leave the swap
        // to their getters; both routes give callers "" for a missing value.
        this.token = token == null ? "" : token;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
