/*
 * Gives empty bodies for the system, device-status and received-message callbacks of TocoLinkLib's
 * event listener, so a subclass overrides only those it handles.
 */
package com.ixretro.lib_tocolink;

public abstract class EventMsgInterface implements TocoLinkLib.onEventMsgCallBackListener {
    @Override
    public void onSysCallback(long DeviceDID, int ResultCode, int handleType) {

    }

    @Override
    public void deviceStatusCallBack(long DeviceDID, long OwnerDeviceDID, char status) {

    }

    @Override
    public void onRecvMsgCallBack(long PublishDeviceDID, long deviceDIDTo, int subMsgId, byte[] data, int length) {

    }
}
