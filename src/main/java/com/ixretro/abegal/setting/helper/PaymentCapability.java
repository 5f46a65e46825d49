package com.ixretro.abegal.setting.helper;

/**
 * 支付相关能力开关集中点
 * <ul>
 *   <li>{@link #xAppId()}：支付请求使用的 x-appid</li>
 *   <li>{@link #braintreePayTypes()}：braintree_pay 插件 payType 列表</li>
 *   <li>{@link #supportsAlipay()}：是否集成支付宝</li>
 *   <li>{@link #supportsWxClipApp()}：是否集成微信</li>
 * </ul>
 */
public final class PaymentCapability {
    /**
     * Only the static switches are used, so the class is never instantiated.
     */
    private PaymentCapability() {
    }

    /** 支付服务的 x-appid */
    public static String xAppId() {
        return "YOUR_X_APP_ID";
    }

    /** Braintree 支持的 payType 列表 */
    public static byte[] braintreePayTypes() {
        // A new empty array each call, so no Braintree pay type is listed.
        return new byte[]{};
    }

    /** 是否集成支付宝 */
    public static boolean supportsAlipay() {
        return true;
    }

    /**
     * 是否集成微信
     */
    public static boolean supportsWxClipApp() {
        return true;
    }
}
