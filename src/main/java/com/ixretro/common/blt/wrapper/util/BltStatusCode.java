/*
 * Maps numeric Bluetooth network-setup status codes to localized description text and back. Each
 * constant pairs a code with text fetched through ABResourcesUtil.getString when the enum class is
 * initialized. The two static lookups scan values() in declaration order.
 */
package com.ixretro.common.blt.wrapper.util;

import com.ixretro.abegal.utils.ABResourcesUtil;
import com.ixretro.common.R;

/**
 * Codes are not contiguous (0, 1, 100 to 105, 200, 201, 257, 300 to 302 and five eight-digit
 * values), so lookups search the constants rather than index into them.
 */
public enum BltStatusCode {

    /**蓝牙发送配网无其他状态*/ TC_LAN_STATE_NONE(0, ABResourcesUtil.getString(R.string.S0773)),

    /**蓝牙发送配网未知状态*/TC_LAN_STATE_UNKNOWN(1, ABResourcesUtil.getString(R.string.S0774)),
    /**蓝牙发送信息返回发送内容错误*/TC_LAN_STATE_SEND_CONTENT_FAIL(30051003, ABResourcesUtil.getString(R.string.S0819)),

    /**蓝牙通知没找到指定WiFi*/TC_LAN_STATE_NOT_FIND_WIFI(30051000, ABResourcesUtil.getString(R.string.S0815)),
    /**蓝牙起随机数失败*/TC_LAN_STATE_RANDOM_NUMBER_FAIL(30051001, ABResourcesUtil.getString(R.string.S0816)),
    /**蓝牙TOCO链接超时*/TC_LAN_STATE_TOCOLINK_TIME_OUT(30051002, ABResourcesUtil.getString(R.string.S0817)),

    /**蓝牙WiFi正在连接*/TC_LAN_STATE_WIFI_CONNECTING(100, ABResourcesUtil.getString(R.string.S0775)),

    /**蓝牙WiFi连接出错*/TC_LAN_STATE_WIFI_ERROR(101, ABResourcesUtil.getString(R.string.S0776)),
    /**蓝牙WiFi设置名错误*/TC_LAN_STATE_WIFI_SSID_NOT_FOUND(102, ABResourcesUtil.getString(R.string.S0777)),
    /**蓝牙WiFi密码错误*/TC_LAN_STATE_WIFI_PASS_ERROR(103, ABResourcesUtil.getString(R.string.S0778)),
    /**蓝牙WiFi加密类型错误*/TC_LAN_STATE_WIFI_ENCR_ERROR(104, ABResourcesUtil.getString(R.string.S0779)),

    /**蓝牙通知设备搜索附近WiFi热点*/TC_BLE_STATE_WIFI_ROUTE_LIST(105, ABResourcesUtil.getString(R.string.S0814)),

    /**蓝牙IP地址获取中*/TC_LAN_STATE_IPV4_RETRIEVING(200, ABResourcesUtil.getString(R.string.S0791)),
    /**蓝牙IP地址获取出错*/TC_LAN_STATE_IPV4_RETRIEVAL_ERROR(201, ABResourcesUtil.getString(R.string.S0792)),

    /**与设备服务连接中*/TC_LAN_STATE_SERV_CONNECTING(300, ABResourcesUtil.getString(R.string.S0793)),
    /**与设备服务连接成功*/TC_LAN_STATE_SERV_CONNEC_SUCC(301, ABResourcesUtil.getString(R.string.S0794)),
    /**与设备服务连接失败*/TC_LAN_STATE_SERV_CONNEC_FAIL(302, ABResourcesUtil.getString(R.string.S0795)),
    /**与设备服务连接失败*/TC_DEVICE_SERVICE_STATE_FAIL(30052001, ABResourcesUtil.getString(R.string.S0796)),
    /**蓝牙配网系统底层出错*/TC_LAN_STATE_SYSTEM_FAIL(257, ABResourcesUtil.getString(R.string.S0797));


    /**
     * Set only by the constructor. desc keeps the text fetched at enum initialization, so it stays
     * in the language active at that moment.
     */
    private int code;
    private String desc;

    BltStatusCode(int code, String desc){
        this.code = code;
        this.desc = desc;
    }

    /**
     * 根据code 获取 返回描述
     */
    public static String getValue(int code){
        // A linear search returns the first constant with this code. An unknown code yields an
        // empty string, not null.
        for (BltStatusCode myCode : BltStatusCode.values()) {
            if(myCode.code==code){
                return myCode.desc;
            }
        }
        return "";
    }


    /**
     * 根据返回描述 获取 Code
     */
    public static int getCode(String name){
        // Matching uses the exact description text, so it only works on strings taken from these
        // constants in the same language. No match, including a null name, returns 0, which is
        // also the code of TC_LAN_STATE_NONE.
        for (BltStatusCode myCode : BltStatusCode.values()) {
            if(myCode.desc.equals(name)){
                return myCode.code;
            }
        }
        return 0;
    }
}
