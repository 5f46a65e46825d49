/*
 * Passes each received MesgCmdS to the one listener set through setOnEventListener; a later set
 * replaces it, and with none set messages are dropped.
 */
package com.ixretro.lib_tocolink;

import com.quamevia.iot.MesgCmdS;

/**
 * 适配器模式，由client接收服务器消息和状态返回消息，然后通过mDispatcher 分发到业务层
 */
public class MsgDispatcher {
    private OnEventListener mOnEventListener;

    public void receivedMsg(MesgCmdS msg) {
        if (mOnEventListener == null)
            return;
        mOnEventListener.dispatchMsg(msg);
    }

    public void setOnEventListener(OnEventListener onEventListener) {
        mOnEventListener = onEventListener;
    }
}
