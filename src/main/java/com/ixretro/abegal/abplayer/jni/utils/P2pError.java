/*
 * Pairs each P2P connection failure code with a readable description and converts in either
 * direction by scanning values() linearly. Codes 0 to 13 and the descriptions are each unique, so
 * the first match is the only match.
 */
package com.ixretro.abegal.abplayer.jni.utils;

public enum P2pError {

    ERROR_UNKNOW(0, "系统错误"),
    ERROR_TCP_CONN_FAIL(1, "TCP连接所有服务器都连接失败"),
    ERROR_LOGIN_FAIL(2, "登录失败"),
    ERROR_SERVER_CHECKSUME_FAIL(3, "服务器校验错误"),
    ERROR_LOGIN_TIMEOUT(4, "登录超时"),
    ERROR_PAIR_TIMEOUT(5, "等待配对超时"),
    ERROR_SOCKET_DISCONNECTED(6, "配对后socket意外断掉"),
    ERROR_NO_DATA_TIMEOUT(7, "超过8秒都没有收到数据或者心跳"),
    ERROR_REMOTE_FAIL(8, "对端断开"),
    ERROR_REMOTE_CLOSE(9, "对端主动结束"),
    ERRPR_P2P_FAIL(10, "P2P打洞失败"),
    ERRPR_OUT_OF_MEMORY(11, "内存不足"),
    ERRPR_NOT_RECEIVER_SUCCESS(12, "没有收到P2P库的连接状态"),
    ERRPR_NOT_RECEIVER(13, "未获取到websocket");

    private int code;
    private String desc;

    private P2pError(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * An unknown code, such as 99, returns the same text as ERROR_UNKNOW.
     */
    public static String getValue(int code) {
        for (P2pError e : P2pError.values()) {
            if (e.code == code) {
                return e.desc;
            }
        }
        return "系统错误";
    }

    /**
     * Matching is exact and case-sensitive; a null or unmatched description returns 0, which
     * cannot be told apart from ERROR_UNKNOW.
     */
    public static int getCode(String desc) {
        for (P2pError e : P2pError.values()) {
            if (e.desc.equals(desc)) {
                return e.code;
            }
        }
        return 0;
    }
}
