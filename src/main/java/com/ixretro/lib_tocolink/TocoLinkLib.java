/*
 * Bridges a native link library to Java: the static block loads it, the native methods send
 * requests into it, and the static callback methods fan incoming events out to Java listeners.
 * Incoming messages are routed first by message ID through integerEventMsgInterfaceMap and
 * otherwise delivered to every listener in the mOnEventCallBacks set. Status and system events go
 * only to that set. Both registries are static, so every TocoLinkLib object shares them.
 */
package com.ixretro.lib_tocolink;

import android.util.Log;

import com.google.protobuf.InvalidProtocolBufferException;
import com.quamevia.iot.MesgCmdS;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * description: 调用c++接口
 */
public class TocoLinkLib {

    static TocoLinkLib instance;

    /**
     * 静态创建实例
     *
     * @return
     */
    public static TocoLinkLib getInstance() {
        // Each call builds a new object and overwrites instance, so two callers receive different
        // objects; the shared state lives in the static fields, not in the instance.
        synchronized (TocoLinkLib.class) {
            instance = new TocoLinkLib();
            return instance;
        }
    }

    static {
        // Runs once when the class is initialized, so the library is loaded before any native
        // method can be called; a load failure makes class initialization throw
        // UnsatisfiedLinkError.
        System.loadLibrary("lib_tocolink");
    }


    public native String stringFromJNI();

    public native long initLink(int pMode, long pid, int urlCount, int[] tcpPortsIntArray, int[] udpPortsIntArray, String host, String token, long[] ips, String[] urls);

    public native int registerDevice(long pid, long deviceId, String token);

    public native int wakeupDevice(long pid, long otherId);

    public native int unregisterDevice(long pid, long otherId);

    public native int sendMesg(long pid, long other_id, int priv_type, byte[] mesg_p, int len);

    public native int exit(long pid);

    /**
     * 接收到设备发送的消息将会回调此方法
     *
     * @param pid     设备ID
     * @param otherId 可能为对象ID
     * @param privT   消息类型
     * @param mesg_p  消息数据
     * @param len     消息长度
     */
    public static void onRecvMesg(long pid, long otherId, int privT, byte[] mesg_p, int len) {
        // The timeout entry keyed by privT is removed before parsing, so it is cleared even when
        // the payload fails to parse.
        TocoLinkUtils.getInstance().getMsgTimeoutTimerManager().remove(privT);
        try {
            // Parsing only feeds the log lines below; a parse failure is caught and printed, and
            // the dispatch below still runs with the raw bytes.
            MesgCmdS mesgCmdS = MesgCmdS.parseFrom(mesg_p);
            if (mesgCmdS == null) {
                return;
            }
            Log.e("TocoLinkLib", "onRecvMesg " + mesgCmdS.toString());
            Log.e("TocoLinkLib", "onRecvMesg " + privT + " " + mesgCmdS.getMsgid() + " " + (privT == mesgCmdS.getMsgid()));
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        // A listener mapped to this exact privT receives the message alone, and the broad
        // subscribers only see types that have no per-ID listener. For example, with a listener
        // mapped to 5, a message of type 5 skips every member of the set.
        if (integerEventMsgInterfaceMap.containsKey(privT)) {
            integerEventMsgInterfaceMap.get(privT).onRecvMsgCallBack(pid, otherId, privT, mesg_p, len);
        } else {
            if (mOnEventCallBacks != null && mOnEventCallBacks.size() > 0) {
                for (onEventMsgCallBackListener eventCallBack : mOnEventCallBacks) {
                    eventCallBack.onRecvMsgCallBack(pid, otherId, privT, mesg_p, len);
                }

            }
        }
    }

    /**
     * 设备状态
     *
     * @param pid
     * @param otherId
     * @param status  设备状态
     */
    public static synchronized void deviceStatusUpdate(long pid, long otherId, char status) {
        // status arrives as a char and is logged as its numeric value.
        Log.e("TocoLinkLib ", "deviceStatusUpdate " + pid + " " + otherId + " " + (int) status);
        if (mOnEventCallBacks != null && mOnEventCallBacks.size() > 0) {
            for (onEventMsgCallBackListener eventCallBack : mOnEventCallBacks) {
                eventCallBack.deviceStatusCallBack(pid, otherId, status);
            }
        }
    }

    /**
     * 订阅消息，不依赖于特定消息，收到任何消息都将会回调此方法
     */
    private static Set<onEventMsgCallBackListener> mOnEventCallBacks;

    /**
     * 按消息ID注册监听，同一消息ID只保留最后注册的监听
     *
     * @param msgId
     * @param listener
     */
    public static synchronized void subscribeListener(int msgId, onEventMsgCallBackListener listener) {
        // put replaces any earlier listener for msgId, and a null listener makes ConcurrentHashMap
        // throw NullPointerException.
        if (integerEventMsgInterfaceMap != null) {
            integerEventMsgInterfaceMap.put(msgId, listener);
        }
    }

    /**
     * 按消息ID移除监听
     *
     * @param msgId
     * @param listener
     */
    public static void unSubscribeListener(int msgId, onEventMsgCallBackListener listener) {
        if (integerEventMsgInterfaceMap == null) return;
        // The listener argument is not compared: whatever is mapped to msgId is removed, and msgId
        // 0 is never removed by this method.
        if (msgId != 0 && integerEventMsgInterfaceMap.containsKey(msgId)) {
            integerEventMsgInterfaceMap.remove(msgId);
        }

    }

    /**
     * 注册订阅消息事件
     *
     * @param listener
     */
    public static synchronized void subscribeListener(onEventMsgCallBackListener listener) {
        if (mOnEventCallBacks == null) {
            // The set is created lazily here, even when listener is null, so the dispatchers see
            // null and skip broad delivery until this method is first called. CopyOnWriteArraySet
            // lets callbacks iterate while others subscribe or unsubscribe, and it ignores a
            // listener that is added twice.
            mOnEventCallBacks = new CopyOnWriteArraySet<>();
        }
        if (listener == null) {
            return;
        }
        mOnEventCallBacks.add(listener);
    }

    /**
     * 注销订阅消息事件
     *
     * @param listener
     */
    public static synchronized void unSubscribeListener(onEventMsgCallBackListener listener) {
        if (mOnEventCallBacks == null) {
            return;
        }
        if (listener == null) {
            return;
        }
        if (mOnEventCallBacks.isEmpty()) {
            return;
        }
        mOnEventCallBacks.remove(listener);
    }

    /**
     * 外部获取消息订阅集合
     *
     * @return
     */
    public Set<onEventMsgCallBackListener> getListener() {
        // Returns the live shared set, not a copy, or null if this class never created it.
        return mOnEventCallBacks;
    }


    public static void sysCallback(long id, int status, int code) {
        Log.e("TocoLinkLib", "sysCallback " + id + " " + status + " " + code);
        // status is stored through TocoLinkUtils before any listener is notified.
        TocoLinkUtils.getInstance().setDeviceStatus(status);
        if (mOnEventCallBacks != null && mOnEventCallBacks.size() > 0) {
            for (onEventMsgCallBackListener eventCallBack : mOnEventCallBacks) {
                eventCallBack.onSysCallback(id, status, code);
            }
        }
    }

    /**
     * 消息ID与监听的映射
     */
    public static Map<Integer, onEventMsgCallBackListener> integerEventMsgInterfaceMap = new ConcurrentHashMap<>();

    /**
     * One object can be both mapped to a message ID and in the broad set; it then receives
     * onRecvMsgCallBack for that ID only through the map path.
     */
    public interface onEventMsgCallBackListener {
        void onRecvMsgCallBack(long pid, long otherId, int privT, byte[] mesg_p, int len);

        void deviceStatusCallBack(long pid, long otherId, char status);

        void onSysCallback(long did, int status, int code);
    }


}
