package com.ixretro.common.config;

/**
 * Addresses of the shop pages that the mall (Weidian cloud mall, domestic flavor) opens. The shop
 * id comes from the server's shop configuration (SP APPCONFIGURE / SHOP_CONFIGS) or from the H5
 * page that asks for a shop.
 */
public class FlavorMallConfig {

    /** Shop page of a shop id. */
    static final String SHOP_URL = "https://weidian.com/?userid=";

    /** Shop shown when no shop id is given (placeholder, set per channel). */
    static final String DEFAULT_SHOP_ID = "YOUR_SHOP_ID";

    /** Page that logs the user in to the mall and then opens the page named in its parameter. */
    static final String REDIRECT_URL = "https://mall.app-vendor.example/redirect?param=";

    public static String defaultShopUrl() {
        return shopUrl(DEFAULT_SHOP_ID);
    }

    public static String shopUrl(String shopId) {
        return SHOP_URL + shopId;
    }

    /**
     * @param encodedParam the URL-encoded JSON {"redirect": "<page>"}
     */
    public static String redirectUrl(String encodedParam) {
        return REDIRECT_URL + encodedParam;
    }
}
