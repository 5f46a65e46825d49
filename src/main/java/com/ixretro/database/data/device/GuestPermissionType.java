/*
 * Lists guest permission kinds, each tied to the bit position that
 * GuestPermissionUtil.checkPermission reads; no kind uses bit 0.
 */
package com.ixretro.database.data.device;

/**
 * 权限类型
 */
public enum GuestPermissionType {

    /**
     * 回放查看权限
     */
    PLAYBACK(1),
    /**
     * 设备事件查看，消息加载权限
     */
    EVENT(2),
    /**
     * 删除事件与回放权限
     */
    DEL_EVENT_PLAYBACK(3),
    /**
     * 云台转动权限
     */
    PTZ(4),
    /**
     * 设备设置查看与修改权限
     */
    DEVICE_SET(5);


    /**
     * Holds a bit index from 1 to 5, not a mask; for example, PTZ with 4 reads bit 4, which is
     * worth 16.
     */
    private final int value;

    GuestPermissionType(int value){
        this.value = value;
    }

    /**
     * 获取某位实际值
     * @return
     */
    public int getValue(){
        return value;
    }

}
