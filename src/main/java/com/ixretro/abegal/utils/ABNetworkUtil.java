/*
 * Reads the device's network and Wi-Fi state from Android system services. The band check first
 * uses the frequency reported for the connection, then matches its BSSID or SSID against the
 * latest scan results. The same scan results supply a network's ScanResult and security label,
 * preferring the 2.4 GHz entry when one name is on several bands. Other methods return the active
 * network type as a small integer code, the Wi-Fi name through two fallback routes, and open/WEP
 * checks that work only from Android 12. Many failed lookups end in null, "", "WPA" or the UNKNOWN
 * band rather than an exception.
 */
package com.ixretro.abegal.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.text.TextUtils;

import java.util.List;

/**
 * MissingPermission is suppressed for the whole class; refused scan access is handled at runtime,
 * where getScanResultsSafely catches SecurityException.
 */
@SuppressLint("MissingPermission")
public class ABNetworkUtil {

    private static final String TAG = ABNetworkUtil.class.getName();
    /**
     * unquoteSsid treats this value like an empty name, so it never matches a scan entry.
     */
    private static final String UNKNOWN_SSID = "<unknown ssid>";

    /**
     * getIs24HZ returns this string in place of the SSID when the band is 5G or 6G.
     */
    public static final String BAND_5G_FLAG = "5GHz";
    public static final int WIFI_BAND_UNKNOWN = 0;
    public static final int WIFI_BAND_24G = 1;
    public static final int WIFI_BAND_5G = 2;
    public static final int WIFI_BAND_6G = 3;

    private static WifiManager getWifiManager(Context c) {
        if (c == null) return null;
        // Uses the application context so the system service is not tied to an activity's
        // lifetime.
        Context appContext = c.getApplicationContext();
        if (appContext == null) return null;
        return (WifiManager) appContext.getSystemService(Context.WIFI_SERVICE);
    }

    private static WifiInfo getConnectedWifiInfo(Context c) {
        try {
            WifiManager wm = getWifiManager(c);
            if (wm == null) return null;
            // Any exception is logged and turned into null, so callers need only a null check.
            return wm.getConnectionInfo();
        } catch (Exception e) {
            ABLogUtil.LOGE(TAG, "getConnectedWifiInfo exception : " + e.getMessage(), false, false);
            return null;
        }
    }

    private static String unquoteSsid(String ssid) {
        if (TextUtils.isEmpty(ssid)) return "";
        // Strips one pair of surrounding quotes: "\"Home\"" becomes Home, a bare Home is kept, and
        // "\"\"" becomes empty.
        if (ssid.length() >= 2 && ssid.startsWith("\"") && ssid.endsWith("\"")) {
            ssid = ssid.substring(1, ssid.length() - 1);
        }
        // Empty names and the unknown placeholder both map to "", so callers can use one isEmpty
        // check for "no name".
        if (TextUtils.isEmpty(ssid) || UNKNOWN_SSID.equals(ssid)) return "";
        return ssid;
    }

    private static List<ScanResult> getScanResultsSafely(WifiManager wm) {
        if (wm == null) return null;
        try {
            // Returning null on any exception lets callers treat refused access the same as having
            // no results.
            return wm.getScanResults();
        } catch (SecurityException se) {
            ABLogUtil.LOGE(TAG, "getScanResults denied : " + se.getMessage(), false, false);
            return null;
        } catch (Exception e) {
            ABLogUtil.LOGE(TAG, "getScanResults exception : " + e.getMessage(), false, false);
            return null;
        }
    }

    private static int bandFromFrequency(int frequency) {
        // Ranges are in MHz: 2400–2500 inclusive is 2.4G, strictly between 4900 and 5900 is 5G,
        // and 5925–7125 inclusive is 6G. For example 2437 gives 2.4G, 5180 gives 5G, 5955 gives
        // 6G, and 0 or a negative value gives UNKNOWN.
        if (frequency >= 2400 && frequency <= 2500) return WIFI_BAND_24G;
        if (frequency > 4900 && frequency < 5900) return WIFI_BAND_5G;
        if (frequency >= 5925 && frequency <= 7125) return WIFI_BAND_6G;
        return WIFI_BAND_UNKNOWN;
    }

    /**
     * Used only to make log text readable.
     */
    private static String bandName(int band) {
        switch (band) {
            case WIFI_BAND_24G:
                return "2.4G";
            case WIFI_BAND_5G:
                return "5G";
            case WIFI_BAND_6G:
                return "6G";
            default:
                return "UNKNOWN";
        }
    }

    /**
     * 判断当前连接的 Wi-Fi 是 2.4G / 5G / 6G / 未知。
     *
     * 策略：
     * 1. 首选通过 WifiInfo.getFrequency() 判断；
     * 2. 当拿不到有效频率值时，再通过 scanResults 用 BSSID / SSID 反查；
     * 3. 都无法判断时返回 WIFI_BAND_UNKNOWN。
     */
    public static int getConnectedWifiBand(Context context) {
        WifiInfo wifiInfo = getConnectedWifiInfo(context);
        if (wifiInfo == null) {
            ABLogUtil.LOGI(TAG, "getConnectedWifiBand : wifiInfo is null", false);
            return WIFI_BAND_UNKNOWN;
        }
        // A usable frequency ends the lookup here, without reading scan results.
        int band = bandFromFrequency(wifiInfo.getFrequency());
        if (band != WIFI_BAND_UNKNOWN) return band;

        List<ScanResult> scanResults = getScanResultsSafely(getWifiManager(context));
        if (scanResults == null || scanResults.isEmpty()) {
            ABLogUtil.LOGI(TAG, "getConnectedWifiBand : frequency = "
                    + wifiInfo.getFrequency() + " invalid, and scanResults is empty", false);
            return WIFI_BAND_UNKNOWN;
        }
        // BSSID is tried first because it picks out one access point, while a name can appear on
        // several bands.
        String bssid = wifiInfo.getBSSID();
        if (!TextUtils.isEmpty(bssid)) {
            for (ScanResult r : scanResults) {
                // Case is ignored in the match. An entry whose frequency falls outside every range
                // does not stop the loop, so later entries with the same BSSID are still tried.
                if (r != null && bssid.equalsIgnoreCase(r.BSSID)) {
                    band = bandFromFrequency(r.frequency);
                    if (band != WIFI_BAND_UNKNOWN) return band;
                }
            }
        }

        // Falls back to the network name. The first same-name entry with a known band wins, so a
        // dual-band name returns whichever band is listed first.
        String ssid = unquoteSsid(wifiInfo.getSSID());
        if (!TextUtils.isEmpty(ssid)) {
            for (ScanResult r : scanResults) {
                if (r != null && ssid.equals(unquoteSsid(r.SSID))) {
                    band = bandFromFrequency(r.frequency);
                    if (band != WIFI_BAND_UNKNOWN) return band;
                }
            }
        }

        ABLogUtil.LOGI(TAG, "getConnectedWifiBand : UNKNOWN, frequency = "
                + wifiInfo.getFrequency(), false);
        return WIFI_BAND_UNKNOWN;
    }

    /**
     * mContext must be non-null. Result codes: 0 no active network, 1 not connected, 2 Ethernet, 3
     * Wi-Fi, 4 mobile, -1 any other type.
     */
    public static int getNetWorkType(Context mContext) {
        ConnectivityManager manager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        return getNetworkType(mContext, networkInfo);
    }

    private static int getNetworkType(Context mContext, NetworkInfo networkInfo) {
        if (null == networkInfo) {
            return 0;
        }
        // A network that is still connecting also returns 1, because isConnected must be true as
        // well.
        if (!networkInfo.isConnected() || !networkInfo.isConnectedOrConnecting()) {
            return 1;
        }
        if (networkInfo.getType() == ConnectivityManager.TYPE_ETHERNET) {
            return 2;//有线网络
        }
        if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {

            return 3;//WiFi
        }
        if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
            return 4;//移动网络
        }
        return -1;//出现意外
    }

    public static String getConnectedWifiName(Context ctx) {
        // Tries the quoted SSID from WifiInfo first and asks for ConnectivityManager's extra info
        // only when that gives null. Both steps are saved to xlog.
        String wifiName = getWifiName_1(ctx);
        ABLogUtil.LOGI(TAG,"getWifiName_1 : " + (wifiName == null ? "null" : wifiName),true);
        if(wifiName == null){
            wifiName = getWifiName_2(ctx);
            ABLogUtil.LOGI(TAG,"getWifiName_2 : " + (wifiName == null ? "null" : wifiName),true);
        }
        return wifiName;
    }

    public static String getIs24HZ(Context context) {
        // The result is "" when there is no usable connection, BAND_5G_FLAG for 5G or 6G, and the
        // unquoted SSID for 2.4G or an unknown band. Callers must check for "" and "5GHz" before
        // treating the result as a name.
        WifiInfo wifiInfo = getConnectedWifiInfo(context);
        if (wifiInfo == null) {
            ABLogUtil.LOGI(TAG, "getIs24HZ : no connected wifi", false);
            return "";
        }

        String ssid = unquoteSsid(wifiInfo.getSSID());
        if (TextUtils.isEmpty(ssid)) {
            ABLogUtil.LOGI(TAG, "getIs24HZ : no connected wifi", false);
            return "";
        }

        // getConnectedWifiBand looks up the connection again and may read scan results when the
        // frequency is not usable.
        int band = getConnectedWifiBand(context);
        ABLogUtil.LOGI(TAG, "getIs24HZ ssid = " + ssid + " , band = " + bandName(band)
                + " , frequency = " + wifiInfo.getFrequency(), false);

        if (band == WIFI_BAND_5G || band == WIFI_BAND_6G) {
            return BAND_5G_FLAG;
        }
        return ssid;
    }

    public static String getWifiName(Context context){
        // Unlike getConnectedWifiName this has no fallback: it returns null whenever the SSID is
        // missing or unquoted.
        return getWifiName_1(context);
    }

    private static String getWifiName_1(Context context){
        String name = null;
        WifiInfo localWifiInfo = getConnectedWifiInfo(context);
        if(localWifiInfo == null){
            ABLogUtil.LOGE(TAG,"getWifiName_1  localWifiInfo is null !", false, true);
            return null;
        }else{
            String str = localWifiInfo.getSSID();
            if(str == null){
                ABLogUtil.LOGE(TAG,"getWifiName_1  str is null !", false, true);
                return null;
            }else{
                ABLogUtil.LOGE(TAG,"getWifiName_1 str : " + str, false, true);
                // Only a quoted SSID is accepted. An unquoted value such as the unknown-SSID
                // placeholder returns null, so getConnectedWifiName moves on to the second route.
                if((!str.endsWith("\"")) || (!str.startsWith("\""))){
                    return null;
                }else{
                    // Removes exactly the first and last character, e.g. "\"Cafe\"" gives Cafe.
                    name = str.substring(1, str.length() - 1);
                }
            }
        }
        return name;
    }

    public static String getWifiName_2(Context context) {
        // 1.获取到连接管理器
        ConnectivityManager manager = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // 2.获取NetworkInfo对象
        NetworkInfo networkInfo = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        // 3.判断NetworkInfo对象是否为空
        if (networkInfo == null){
            ABLogUtil.LOGE(TAG,"getWifiName_2  localWifiInfo is null !", false, true);
            return null;
        }else {
            String str = networkInfo.getExtraInfo();
            if(str == null){
                ABLogUtil.LOGE(TAG,"getWifiName_2  str is null !", false, true);
                return null;
            }else{
                // Each quote is stripped on its own, so a value quoted on one side still loses
                // that quote, and a lone "\"" becomes empty.
                if(str.startsWith("\"")){
                    str = str.substring(1,str.length());
                }
                if(str.endsWith("\"")){
                    str = str.substring(0,str.length()-1);
                }
                ABLogUtil.LOGE(TAG,"getWifiName_2 str : " + str, false, true);
            }
            return str;
        }
    }

    public static boolean isOpenWifi(Context context){
        WifiInfo info = getConnectedWifiInfo(context);
        if(info == null){
            return false;
        }else{
            // getCurrentSecurityType exists only from Android 12 (API level S), so older systems
            // always get false here.
            if(Build.VERSION.SDK_INT < Build.VERSION_CODES.S){
                return false;
            }
            int currentSecurityType = info.getCurrentSecurityType();
            int capability = currentSecurityType;
            // 0 is the open, no-security type, the same value as SECURITY_NONE below.
            if(capability == 0){
                return true;
            }else{
                return false;
            }
        }
    }

    public static boolean isWepWifi(Context context){
        WifiInfo info = getConnectedWifiInfo(context);
        if(info == null){
            return false;
        }else{
            if(Build.VERSION.SDK_INT < Build.VERSION_CODES.S){
                return false;
            }
            int currentSecurityType = info.getCurrentSecurityType();
            int capability = currentSecurityType;
            // 1 is the WEP type, matching SECURITY_WEP.
            if(capability == 1){
                return true;
            }else{
                return false;
            }
        }
    }

    /**
     * These mirror the security type numbers compared in isOpenWifi and isWepWifi.
     */
    private static final int SECURITY_NONE = 0;
    private static final int SECURITY_WEP = 1;
    private static final int SECURITY_PSK = 2;
    private static final int SECURITY_EAP = 3;


    /**
     * 同名 SSID 可能出现 2.4G / 5G 两条 ScanResult。
     * 这里遍历所有同名结果，优先返回 2.4G 那条的安全类型，拿不到再回退到第一条。
     */
    public static String getSecurity(Context context, String ssid){
        List<ScanResult> scanResults = getScanResultsSafely(getWifiManager(context));
        // With no scan results or no name the answer defaults to "WPA", the same as when no entry
        // matches.
        if(scanResults == null || TextUtils.isEmpty(ssid)){
            return "WPA";
        }
        ScanResult fallback = null;
        for(ScanResult result : scanResults){
            if(result == null) continue;
            if(!ssid.equals(unquoteSsid(result.SSID))) continue;
            // This 2.4G test leaves out 2400 and 2500 themselves, unlike bandFromFrequency. For
            // entries at 5180 then 2437 under one name, the security of the 2437 entry is
            // returned.
            if(result.frequency > 2400 && result.frequency < 2500){
                return parseSecurity(result.capabilities);
            }
            if(fallback == null) fallback = result;
        }
        if(fallback != null){
            return parseSecurity(fallback.capabilities);
        }
        return "WPA";
    }

    private static String parseSecurity(String capabilities){
        if(TextUtils.isEmpty(capabilities)){
            return "OPEN";
        }
        // WPA2 is tested before WPA because "WPA" is also a substring of "WPA2".
        // "[WPA2-PSK-CCMP][ESS]" gives WPA2, while "[RSN-SAE-CCMP][ESS]" reaches SAE only because
        // it contains neither WPA nor WEP.
        if(capabilities.contains("WPA2")){
            return "WPA2";
        } else if(capabilities.contains("WPA")){
            return "WPA";
        } else if(capabilities.contains("WEP")){
            return "WEP";
        } else if(capabilities.contains("SAE")){
            return "SAE";
        }
        // Capabilities with none of these markers are labelled OPEN, just like empty ones.
        return "OPEN";
    }

    /**
     * 同名 SSID (2.4G/5G 双频) 优先取频率在 2.4G 频段的那条结果，否则回退到第一条同名结果。
     */
    public static ScanResult getScanResult(Context context,String ssid){
        List<ScanResult> scanResults = getScanResultsSafely(getWifiManager(context));
        if(scanResults == null || TextUtils.isEmpty(ssid)){
            return null;
        }
        ScanResult fallback = null;
        for(ScanResult result : scanResults){
            if(result == null) continue;
            if(!ssid.equals(unquoteSsid(result.SSID))) continue;
            if(result.frequency > 2400 && result.frequency < 2500){
                return result;
            }
            if(fallback == null) fallback = result;
        }
        // Null when scanning failed, the name is empty, or no entry matches.
        return fallback;
    }

}
