/*
 * Keeps one MsgTimeoutTimer per message id so each tracked message is resent and timed out on its
 * own schedule. add creates a timer, which sends straight away, only when the id has no pending
 * timer; remove cancels and drops it, and the timer calls remove itself after its timeout.
 */
package com.ixretro.lib_tocolink;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class MsgTimeoutTimerManager {
    private Map<Integer, MsgTimeoutTimer> mMsgTimeoutMap = new ConcurrentHashMap<>();
    private IMSClientInterface imsClient;

    public MsgTimeoutTimerManager(IMSClientInterface client) {
        imsClient = client;
    }

    public void add(int mesgid, byte[] msg, long toDeviceId) {
        // A null message is neither tracked nor logged.
        if (msg == null)
            return;
        if (!mMsgTimeoutMap.containsKey(mesgid)) {
            MsgTimeoutTimer timer = new MsgTimeoutTimer(imsClient,mesgid, msg, toDeviceId);
            mMsgTimeoutMap.put(mesgid, timer);
        }

        System.out.println("添加消息超发送超时管理器，message=" + msg + "\t当前管理器消息数：" + mMsgTimeoutMap.size());
    }
    public void add(int mesgid, byte[] msg, long toDeviceId,int retryTime) {
        if (msg == null)
            return;
        // A repeated id keeps the first message and its retry count.
        if (!mMsgTimeoutMap.containsKey(mesgid)) {
            MsgTimeoutTimer timer = new MsgTimeoutTimer(imsClient,mesgid, msg, toDeviceId,retryTime);
            mMsgTimeoutMap.put(mesgid, timer);
        }

        System.out.println("添加消息超发送超时管理器，message=" + msg + "\t当前管理器消息数：" + mMsgTimeoutMap.size());
    }

    public void remove(Integer mesgid) {
        if (mesgid == null)
            return;
        MsgTimeoutTimer timer = mMsgTimeoutMap.remove(mesgid);
        if (timer != null) {
            timer.getMsg();
            timer.cancel();

        }
    }

    public void clearAllMessage() {
    }


}
