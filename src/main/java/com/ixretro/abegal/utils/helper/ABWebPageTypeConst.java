/*
 * String constants naming web page types, grouped by app area; some are bare page names and some
 * carry a query string.
 */
package com.ixretro.abegal.utils.helper;

public class ABWebPageTypeConst {
    //common
    public static final String NETWORK_ERROR = "networkError";//网络错误页
    //mine
    public static final String PERSONAL_COLLECT = "personalCollect";//个人中心"关于"页

    //cloud html
    public static final String CLOUD_AD_MEMBER = "cloudStorageOrder?active=ADMember";//购买云存储页面-活动页面
    /**
     * This and CLOUD_AD_MEMBER are the CLOUD_STORAGE_PURCHASE and CLOUD_STORAGE_ORDER names with a
     * query parameter appended, so a change to a base name must be repeated in the matching query
     * variant.
     */
    public static final String CLOUD_BIND_END = "cloudStoragePurchase?scene=bindEnd";//购买云存储页面-bindEnd场景

    //share html
    public static final String MY_PET = "myPet";//宠物小程序(关于猫和狗）

    //alarm html
    public static final String AD_MEMBER_SHOP = "ADMemberShop";

    //mine html
    public static final String WECHAT_CONTACT = "wechatContact";//联系客服页
    public static final String WHATS_WRONG_LIVE = "whatsWrongLive";//直播出现异常时方案
    //补充页面
    public static final String CVR = "cvr";
    public static final String SD_CARD = "sdCard";
    public static final String LIGHT = "light";
    public static final String GRAPHICS = "graphics";
    public static final String  SMART_DETECTION = "intelligentDetection";
    public static final String CLOUD_STORAGE_ORDER = "cloudStorageOrder";
    public static final String CLOUD_STORAGE_PACKAGE = "cloudStoragePackage";
    public static final String CLOUD_STORAGE_PURCHASE = "cloudStoragePurchase";
    /**
     * The value is used exactly as spelled, so any lookup that matches it must use the same
     * spelling.
     */
    public static final String CLOUD_STORAGE_AGREEMENT = "cloldStorageAgreement";
    public static final String OFF_LINE_REMIND = "offlineRemind";
    public static final String PAYMENT_RESULT = "paymentResult";
    public static final String SHARE_DEVICE = "shareDevice";
    public static final String THIRD_PARTY_SHARES = "thirdPartyShares";
    public static final String BLUE_PREPARE = "bluePrepare";
    public static final String BLUE_WIFI_HELP = "blueWiFiHelp";
    public static final String BLUE_WIFI_5G_HELP = "blueWiFi5GHelp";
}
