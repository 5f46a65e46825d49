/*
 * Holds the settings page state in four parts: app info, page info, an "other" block and a raw
 * openInfo map, each reached through its own getter and setter. OpenInfoBean and Pay4GInWindowBean
 * are nested here as standalone types; no field of the outer class uses them. Every class is a
 * plain holder with no logic. References are stored as given: the byte arrays and maps that are
 * passed in are the ones later returned.
 */
package com.ixretro.abegal.setting.ui.model;

import com.google.gson.internal.LinkedTreeMap;

public class SettingPageInfoBean {
    private AppInfoBean appInfo;
    private PageInfoBean pageInfo;
    /**
     * A raw LinkedTreeMap with no type parameters, so values read from it come back as Object and
     * callers must cast them. OpenInfoBean's openInfo, by contrast, is typed String to String.
     */
    private LinkedTreeMap openInfo;

    public OtherBean getOther() {
        return other;
    }

    public void setOther(OtherBean other) {
        this.other = other;
    }

    /**
     * Null until setOther is called, so callers of getOther must handle a missing block.
     */
    private OtherBean  other;

    /**
     * Groups a device id with three strings. deviceid is a primitive long and reads 0 when never
     * set, while the strings read null.
     */
    public static class OtherBean{
        private long deviceid;
        private String QRString;
        private String webPageData;
        private String webPageName;

        public long getDeviceid() {
            return deviceid;
        }

        public void setDeviceid(long deviceid) {
            this.deviceid = deviceid;
        }

        public String getQRString() {
            return QRString;
        }

        public void setQRString(String QRString) {
            this.QRString = QRString;
        }

        public String getWebPageData() {
            return webPageData;
        }

        public void setWebPageData(String webPageData) {
            this.webPageData = webPageData;
        }

        public String getWebPageName() {
            return webPageName;
        }

        public void setWebPageName(String webPageName) {
            this.webPageName = webPageName;
        }
    }

    public LinkedTreeMap getOpenInfo() {
        return openInfo;
    }

    public void setOpenInfo(LinkedTreeMap openInfo) {
        this.openInfo = openInfo;
    }

    public AppInfoBean getAppInfo() {
        return appInfo;
    }

    public void setAppInfo(AppInfoBean appInfo) {
        this.appInfo = appInfo;
    }

    public PageInfoBean getPageInfo() {
        return pageInfo;
    }

    public void setPageInfo(PageInfoBean pageInfo) {
        this.pageInfo = pageInfo;
    }

    /**
     * msgid and webAppType default to 0 and animated to false, so an unset value cannot be told
     * apart from an explicit 0 or false.
     */
    public static class OpenInfoBean {
        private int msgid;
        private String url;
        private int webAppType;
        /**
         * Typed String to String, so reading an entry needs no cast, unlike the outer class's raw
         * openInfo map.
         */
        private LinkedTreeMap<String,String> openInfo;
        private boolean animated;

        public int getMsgid() {
            return msgid;
        }

        public void setMsgid(int msgid) {
            this.msgid = msgid;
        }

        public boolean isAnimated() {
            return animated;
        }

        public void setAnimated(boolean animated) {
            this.animated = animated;
        }

        public int getWebAppType() {
            return webAppType;
        }

        public void setWebAppType(int webAppType) {
            this.webAppType = webAppType;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
        public LinkedTreeMap<String,String> getOpenInfo() {
            return openInfo;
        }

        public void setOpenInfo(LinkedTreeMap<String,String> openInfo) {
            this.openInfo = openInfo;
        }
    }
    /**
     * Shares msgid, animated and url with OpenInfoBean but has redirect where that class has
     * webAppType and the map. The two classes have no common supertype, so code that handles both
     * must treat each one separately.
     */
    public static class Pay4GInWindowBean {

        private int msgid;
        private boolean animated;
        private String url;
        private String redirect;

        public int getMsgid() {
            return msgid;
        }

        public void setMsgid(int msgid) {
            this.msgid = msgid;
        }

        public boolean isAnimated() {
            return animated;
        }

        public void setAnimated(boolean animated) {
            this.animated = animated;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getRedirect() {
            return redirect;
        }

        public void setRedirect(String redirect) {
            this.redirect = redirect;
        }
    }

    /**
     * The byte-array fields are not copied. Each setter keeps the caller's array and each getter
     * returns that same array, so a change made on either side shows up in the bean. Any of them
     * may be null until it is set.
     */
    public static class AppInfoBean {

        private String bundleId;

        private byte[] support_enterIndexs;

        private byte[] support_refreshIndexs;

        private byte[] support_pids;

        private byte[] support_cids;

        private byte[] braintree_pay_types;

        private byte[]support_grpcSendKeys;

        private byte[] support_pageInfoKeys;
        private byte[]support_functions;


        public boolean isIs_beta_server() {
            return is_beta_server;
        }

        public void setIs_beta_server(boolean is_beta_server) {
            this.is_beta_server = is_beta_server;
        }

        /**
         * False unless set. The accessors keep the field's underscore form, which gives the getter
         * the name isIs_beta_server.
         */
        private boolean is_beta_server;

        public String getBundleId() {
            return bundleId;
        }

        public void setBundleId(String bundleId) {
            this.bundleId = bundleId;
        }

        public byte[] getSupport_enterIndexs() {
            return support_enterIndexs;
        }

        public void setSupport_enterIndexs(byte[] support_enterIndexs) {
            this.support_enterIndexs = support_enterIndexs;
        }

        public byte[] getSupport_refreshIndexs() {
            return support_refreshIndexs;
        }

        public void setSupport_refreshIndexs(byte[] support_refreshIndexs) {
            this.support_refreshIndexs = support_refreshIndexs;
        }

        public byte[] getSupport_pids() {
            return support_pids;
        }

        public void setSupport_pids(byte[] support_pids) {
            this.support_pids = support_pids;
        }

        public byte[] getSupport_cids() {
            return support_cids;
        }

        public void setSupport_cids(byte[] support_cids) {
            this.support_cids = support_cids;
        }

        public byte[] getBraintree_pay_types() {
            return braintree_pay_types;
        }

        public void setBraintree_pay_types(byte[] braintree_pay_types) {
            this.braintree_pay_types = braintree_pay_types;
        }

        public byte[] getSupport_grpcSendKeys() {
            return support_grpcSendKeys;
        }

        public void setSupport_grpcSendKeys(byte[] support_grpcSendKeys) {
            this.support_grpcSendKeys = support_grpcSendKeys;
        }

        public byte[] getSupport_pageInfoKeys() {
            return support_pageInfoKeys;
        }

        public void setSupport_pageInfoKeys(byte[] support_pageInfoKeys) {
            this.support_pageInfoKeys = support_pageInfoKeys;
        }

        public byte[] getSupport_functions() {
            return support_functions;
        }

        public void setSupport_functions(byte[] support_functions) {
            this.support_functions = support_functions;
        }
    }

    /**
     * language stays null until set, and rtl and dark default to false, so an unset bean means
     * left-to-right and not dark.
     */
    public static class PageInfoBean {

        private String language;
        private boolean rtl;
        private boolean dark;

        public String getLanguage() {
            return language;
        }

        public void setLanguage(String language) {
            this.language = language;
        }

        public boolean isRtl() {
            return rtl;
        }

        public void setRtl(boolean rtl) {
            this.rtl = rtl;
        }

        public boolean isDark() {
            return dark;
        }

        public void setDark(boolean dark) {
            this.dark = dark;
        }
    }
}
