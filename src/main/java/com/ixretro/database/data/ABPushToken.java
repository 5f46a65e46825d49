/*
 * Holds one record id plus up to eight push tokens, one per delivery service, and numbers those
 * services with the int constants 1 to 8. Each token sits in its own field with a plain setter,
 * and every getter turns an unset or null value into an empty string, so callers can read any slot
 * without a null check.
 */
package com.ixretro.database.data;

public class ABPushToken {

    /**
     * The constants run 1 to 8 in the same order as the token fields below, so FCM pairs with
     * fcmPushToken and OTHER3 with other3PushToken.
     */
    public static final int FCM = 1;
    public static final int HMS = 2;
    public static final int DPS = 3;
    public static final int OPPO = 4;
    public static final int MI = 5;
    /**
     * The three OTHER slots carry no service name of their own.
     */
    public static final int OTHER1 = 6;
    public static final int OTHER2 = 7;
    public static final int OTHER3 = 8;

    /**
     * Setters store whatever they receive, null included; the null-to-empty mapping happens only
     * when a value is read.
     */
    private String id;
    private String fcmPushToken;
    private String hmsPushToken;
    private String dpsPushToken;
    private String oppoPushToken;
    private String miPushToken;
    private String other1PushToken;
    private String other2PushToken;
    private String other3PushToken;

    public String getDpsPushToken() {
        return dpsPushToken==null?"":dpsPushToken;
    }

    public String getFcmPushToken() {
        return fcmPushToken==null?"":fcmPushToken;
    }

    public String getHmsPushToken() {
        return hmsPushToken==null?"":hmsPushToken;
    }

    public String getId() {
        return id==null?"":id;
    }

    public String getMiPushToken() {
        return miPushToken==null?"":miPushToken;
    }

    public String getOppoPushToken() {
        return oppoPushToken==null?"":oppoPushToken;
    }

    public String getOther1PushToken() {
        return other1PushToken==null?"":other1PushToken;
    }

    public String getOther2PushToken() {
        return other2PushToken==null?"":other2PushToken;
    }

    public String getOther3PushToken() {
        return other3PushToken==null?"":other3PushToken;
    }

    public void setDpsPushToken(String dpsPushToken) {
        this.dpsPushToken = dpsPushToken;
    }

    public void setFcmPushToken(String fcmPushToken) {
        this.fcmPushToken = fcmPushToken;
    }

    public void setHmsPushToken(String hmsPushToken) {
        this.hmsPushToken = hmsPushToken;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMiPushToken(String miPushToken) {
        this.miPushToken = miPushToken;
    }

    public void setOppoPushToken(String oppoPushToken) {
        this.oppoPushToken = oppoPushToken;
    }

    public void setOther1PushToken(String other1PushToken) {
        this.other1PushToken = other1PushToken;
    }

    public void setOther2PushToken(String other2PushToken) {
        this.other2PushToken = other2PushToken;
    }

    public void setOther3PushToken(String other3PushToken) {
        this.other3PushToken = other3PushToken;
    }
}
