/*
 * Reads and builds a permission bitmask in which bits 0 to 5 stand for base, sound alert,
 * recording, push, device messages and online messages.
 */
package com.ixretro.abegal.utils;

public class ABPermissionUtil {
    // 是否允许权限
    public boolean getIsBase(int permissions) {
        // Each getter masks one bit and compares the result with that bit's value. Permissions 11
        // (binary 1011) give base, voice and push true and record false.
        return (permissions & 1 << 0) == 1;
    }
    // 是否允许声音提醒
    public boolean getIsVoice(int permissions) {
        return (permissions & 1 << 1) == 2;
    }
    // 是否允许录像
    public boolean getIsRecord(int permissions) {
        return (permissions & 1 << 2) == 4;
    }
    // 是否允许推送
    public boolean getIsPush(int permissions) {
        return (permissions & 1 << 3) == 8;
    }
    // 是否允许接收设备消息
    public boolean getIsDeviceMessage(int permissions) {
        return (permissions & 1 << 4) == 16;
    }
    // 是否允许接收在线消息
    public boolean getIsOnlineMessge(int permissions) {
        return (permissions & 1 << 5) == 32;
    }

    /**
     * 获取权限总和
     * BECAUSE    是否允许权限
     * VIOCD      是否允许声音提醒
     * RECORD     是否允许录像
     * PUSH       是否允许推送
     * DEVICE_MSG 是否允许接收设备消息
     * OLINE_MSG  是否允许接收在线消息
     */
    public int permissionSum(boolean BECAUSE,boolean VIOCD,boolean RECORD,boolean PUSH,boolean DEVICE_MSG,boolean OLINE_MSG){
       //默认允许权限
        int permissions = BECAUSE ? 1 : (1 << 0);
        // Bit 0 is set in both branches above, so every sum includes the base permission. With
        // voice and push true the result is 1|2|8 = 11.
        int record = (1 << 2);
        int push = (1 << 3);
        int deviceMsg = (1 << 4);
        int onlineMsg = (1 << 5);
        int voiceSum = 1 << 1;
        if(VIOCD)
            permissions =  permissions | voiceSum;
        if(RECORD)
           permissions =  permissions | record;
        if(PUSH)
            permissions =  permissions | push;
        if(DEVICE_MSG)
           permissions =  permissions | deviceMsg ;
        if(OLINE_MSG)
            permissions = permissions | onlineMsg;
        return permissions;
    }

}
