/*
 * Client contract: send messages to devices and expose the dispatcher and timeout manager.
 */
package com.ixretro.lib_tocolink;

public interface IMSClientInterface {

    void init(OnEventListener onEventListener);

    void sendMsg(int mesgid,byte[] msg,long toDeviceId);

    MsgDispatcher getMsgDispatcher();


    MsgTimeoutTimerManager getMsgTimeoutTimerManager();

}
