package com.ixretro.pay.wxpay;

/**
 * The server's WeChat Pay order, copied field by field into PayReq by WXPayUtil.doPay.
 */
public class WeChatPayRequest {
    public String appId;
    public String partnerId;
    public String prepayId;
    public String packageValue;
    public String nonceStr;
    public String timeStamp;
    public String sign;
}
