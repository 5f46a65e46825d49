/*
 * Reads Wi-Fi state through the WifiManager obtained from the context held by an instance, and
 * offers static helpers that need only a WifiManager or a frequency. getAroundWifiDeviceInfo turns
 * the last scan results into one WifiChooseItemBean per non-empty SSID. It keeps the strongest
 * reading for each name and the order in which names first appear. getCurrentChannel finds the
 * scan entry for the current connection and maps its frequency to a channel through
 * getChannelByFrequency, while is24GOr5GHz classifies a frequency by band.
 */
package com.ixretro.abegal.configure.util;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import com.ixretro.database.data.configure.WifiChooseItemBean;

import java.util.ArrayList;
import java.util.List;

public class WifiUtil {

    /**
     * Used only for getSystemService lookups; the static methods do not need it.
     */
    private Context context;

    public WifiUtil(Context context) {
        this.context = context;
    }

    /**
     * 获取当前连接wifi的详细信息
     */
    public void getDetailsWifiInfo() {
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        int i = wifiInfo.getIpAddress();
        // getIpAddress packs the IPv4 octets lowest byte first, so each shift-and-mask yields the
        // next octet in dotted order; for example 0x0100A8C0 gives 192.168.0.1.
        String ip = (i & 0xFF) + "." +
                ((i >> 8) & 0xFF) + "." +
                ((i >> 16) & 0xFF) +
                "." + (i >> 24 & 0xFF);

        String wifiInfoDetail = "\n--BSSID : " + wifiInfo.getBSSID()
                + "\n--SSID : " + wifiInfo.getSSID()
                + "\n--nIpAddress : " + ip
                + "\n--MacAddress : " + wifiInfo.getMacAddress()
                + "\n--NetworkId : " + wifiInfo.getNetworkId()
                + "\n--LinkSpeed : " + wifiInfo.getLinkSpeed() + "Mbps"
                + "\n--Rssi : " + wifiInfo.getRssi()
                + "\n--SupplicantState : " + wifiInfo.getSupplicantState() + wifiInfo;
    }

    /**
     * 获取附近的Wi-Fi信息
     */
    public List<WifiChooseItemBean> getAroundWifiDeviceInfo() {
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        wifiManager.getConnectionInfo();
        List<ScanResult> list = wifiManager.getScanResults();
        List<ScanResult> scanResultList = new ArrayList<>();
        // Collapses entries that share an SSID. When a later entry has a higher level (a less
        // negative dBm value), it replaces the stored one at the same index, which keeps the
        // first-seen order. For example, "Home" at -70 followed by "Home" at -50 leaves one "Home"
        // entry at -50.
        for (ScanResult result : list) {
            int position = getItemPosition(scanResultList, result);
            if (position != -1) {
                if (scanResultList.get(position).level < result.level) {
                    scanResultList.remove(position);
                    scanResultList.add(position, result);
                }
            } else {
                scanResultList.add(result);
            }
        }
        List<WifiChooseItemBean> listOut = new ArrayList<>();
        for (int i = 0; i < scanResultList.size(); i++) {
            // Empty SSIDs are dropped only here, after de-duplication, so all nameless networks
            // first merge into one entry and then vanish.
            if (!TextUtils.isEmpty(scanResultList.get(i).SSID)) {
                WifiChooseItemBean itemBean = new WifiChooseItemBean();
                itemBean.setWifiName(scanResultList.get(i).SSID);
                listOut.add(itemBean);
            }
        }
        return listOut;
    }

    /**
     * 查找已添加的同名wifi的位置，未找到返回-1
     */
    private int getItemPosition(List<ScanResult> scanResultList, ScanResult result) {
        // Linear scan with exact, case-sensitive comparison, so "home" and "Home" stay separate
        // entries.
        for (int i = 0; i < scanResultList.size(); i++) {
            ScanResult item = scanResultList.get(i);
            if (result.SSID.equals(item.SSID)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 获取当前连接的Wi-Fi的信道
     *
     * @param wm WifiManager对象
     * @return 当前连接的Wi-Fi的信道
     */
    public static int getCurrentChannel(WifiManager wm) {
        WifiInfo info = wm.getConnectionInfo();
        List<ScanResult> scanResults = wm.getScanResults();
        for (ScanResult result : scanResults) {
            // WifiInfo reports the SSID wrapped in double quotes, and the substring strips them
            // before a case-insensitive comparison, so "\"Home\"" becomes "Home". Both BSSID and
            // SSID must match, and -1 is returned when no scan entry does.
            if (result.BSSID.equalsIgnoreCase(info.getBSSID())
                    && result.SSID.equalsIgnoreCase(info.getSSID().substring(1, info.getSSID().length() - 1))) {
                return WifiUtil.getChannelByFrequency(result.frequency);
            }
        }
        return -1;
    }


    /**
     * 根据频率得到信道
     *
     * @param frequency 频率
     * @return 信道
     */
    public static int getChannelByFrequency(int frequency) {
        // Only the listed frequencies map. The 2.4 GHz channels 1 to 13 sit 5 MHz apart from 2412,
        // and channel 14 is at 2484. The 5 GHz channels 149 to 165 are 20 MHz apart from 5745. Any
        // other value, such as 5180, stays -1.
        int channel = -1;
        switch (frequency) {
            case 2412: // 2.4GHz
                channel = 1;
                break;
            case 2417: // 2.4GHz
                channel = 2;
                break;
            case 2422: // 2.4GHz
                channel = 3;
                break;
            case 2427: // 2.4GHz
                channel = 4;
                break;
            case 2432: // 2.4GHz
                channel = 5;
                break;
            case 2437: // 2.4GHz
                channel = 6;
                break;
            case 2442: // 2.4GHz
                channel = 7;
                break;
            case 2447: // 2.4GHz
                channel = 8;
                break;
            case 2452: // 2.4GHz
                channel = 9;
                break;
            case 2457: // 2.4GHz
                channel = 10;
                break;
            case 2462: // 2.4GHz
                channel = 11;
                break;
            case 2467: // 2.4GHz
                channel = 12;
                break;
            case 2472: // 2.4GHz
                channel = 13;
                break;
            case 2484: // 2.4GHz
                channel = 14;
                break;
            case 5745: // 5GHz
                channel = 149;
                break;
            case 5765: // 5GHz
                channel = 153;
                break;
            case 5785: // 5GHz
                channel = 157;
                break;
            case 5805: // 5GHz
                channel = 161;
                break;
            case 5825: // 5GHz
                channel = 165;
                break;
        }
        return channel;
    }

    /**
     * 判断是Wi-Fi是2.4GHz还是5GHz
     *
     * @param frequency 频率
     * @return "1" 表示2.4GHz，"2" 表示5GHz，否则为无法判断
     */
    public static String is24GOr5GHz(int frequency) {
        // Both bounds are exclusive, so 2400 and 2500 fall to the last branch; 5180 returns "2"
        // here even though getChannelByFrequency maps it to -1.
        if (frequency > 2400 && frequency < 2500) {
            return "1";
        } else if (frequency > 4900 && frequency < 5900) {
            return "2";
        } else {
            return "无法判断";
        }
    }

}
