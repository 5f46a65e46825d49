/*
 * Resends one message on a fixed 2500 ms schedule and, once the attempts run out, reports a
 * timeout through the client's dispatcher. The first run is immediate; each run counts an attempt
 * and sends while the count is at most retryTime. With the default retryTime of 1, it sends at 0
 * ms, then at 2500 ms finds the count at 2, dispatches a MesgCmdS holding only the message id, and
 * removes itself from the client's timeout manager.
 */
package com.ixretro.lib_tocolink;

import com.quamevia.iot.MesgCmdS;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 消息延迟超时的时候取消线程，超时后通过返回超时消息，业务层接收到超时消息后，表明该消息已经发送失败，可做相关逻辑处理及消息重新发送
 */

public class MsgTimeoutTimer extends Timer {
    private IMSClientInterface imsClient;
    private MsgTimeoutTask task;
    private byte[] msg;
    private int mesgid;
    private int currentResendCount = 0;
    private int retryTime = 1;
    private long toDeviceId;



    public MsgTimeoutTimer(IMSClientInterface client, int mesgid, byte[] msg, long toDeviceId) {
        this.msg = msg;
        this.task = new MsgTimeoutTask();
        this.imsClient = client;
        this.mesgid = mesgid;
        this.toDeviceId = toDeviceId;
        schedule(task, 0, 2500);
    }
    public MsgTimeoutTimer(IMSClientInterface client, int mesgid, byte[] msg, long toDeviceId,int retryTime) {
        this.msg = msg;
        this.task = new MsgTimeoutTask();
        this.imsClient = client;
        this.mesgid = mesgid;
        this.toDeviceId = toDeviceId;
        this.retryTime = retryTime;
        schedule(task, 0, 2500);
    }


    private class MsgTimeoutTask extends TimerTask {


        @Override
        public void run() {
                currentResendCount++;
                if (currentResendCount > retryTime) {
                    try {
                        MesgCmdS.Builder mesgCmd = MesgCmdS.newBuilder();
                        mesgCmd.setMsgid(mesgid);
                        MesgCmdS msgCmd = mesgCmd.build();
                        imsClient.getMsgDispatcher().receivedMsg(msgCmd);
                    } finally {
                        imsClient.getMsgTimeoutTimerManager().remove(mesgid);
                        currentResendCount = 0;
                    }

                } else {
                    sendMsg();

                }

        }
    }

    public void sendMsg() {
        System.out.println("正在重发消息，message=" + msg);
        imsClient.sendMsg(mesgid, msg, toDeviceId);
    }

    @Override
    public void cancel() {
        if (task != null) {
            task.cancel();
            task = null;
        }
        super.cancel();
    }

    public byte[] getMsg() {
        return msg;
    }
}
