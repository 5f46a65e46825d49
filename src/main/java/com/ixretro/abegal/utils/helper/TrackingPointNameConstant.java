/*
 * Tracking event names for ad requests and impressions, paired by placement as a REQUEST and a
 * SHOW value.
 */
package com.ixretro.abegal.utils.helper;

public class TrackingPointNameConstant {


    /**
     * The fields are static but not final, so any code can reassign them; each value repeats its
     * field name.
     */
    public static String EVENT_FEED_AD_REQUEST = "EVENT_FEED_AD_REQUEST"; //信息流广告请求
    public static String EVENT_FEED_AD_SHOW = "EVENT_FEED_AD_SHOW";//信息流广告展示

    public static String MINE_FEED_AD_REQUEST = "MINE_FEED_AD_REQUEST";//Mine页面信息流广告请求
    public static String MINE_FEED_AD_SHOW = "MINE_FEED_AD_SHOW";//Mine页面信息流广告展示

    public static String HOME_FEED_AD_REQUEST="HOME_FEED_AD_REQUEST";//Home页面信息流广告请求
    public static String HOME_FEED_AD_SHOW="HOME_FEED_AD_SHOW";//Home页面信息流广告展示

    public static String SPLASH_AD_REQUEST="SPLASH_AD_REQUEST";//开屏广告请求
    public static String SPLASH_AD_SHOW="SPLASH_AD_SHOW";//开屏广告展示

    /**
     * The interstitial pair follows the same REQUEST and SHOW naming as the feed and splash pairs
     * above.
     */
    public static String HOME_INTERSTITIAL_AD_REQUEST="HOME_INTERSTITIAL_AD_REQUEST"; //首页插屏广告请求
    public static String HOME_INTERSTITIAL_AD_SHOW="HOME_INTERSTITIAL_AD_SHOW";//首页插屏广告展示
}
