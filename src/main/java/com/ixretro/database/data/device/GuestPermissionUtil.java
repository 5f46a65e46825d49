/*
 * Tests one guest permission bit in a packed permission value, where a set bit means granted for
 * some kinds and denied for others.
 */
package com.ixretro.database.data.device;

public class GuestPermissionUtil {
    /**
     * 检测是否有某权限
     * @param permission 权限值
     * @param guestPermissionType 权限类型
     * @return
     */
    public static boolean checkPermission(Long permission,GuestPermissionType guestPermissionType){
        // A null kind counts as not granted.
        if (guestPermissionType == null) {
            return false;
        }
        // Permission must be non-null, since it is unboxed for the shift. For permission 36
        // (binary 100100): EVENT reads bit 2 = 1 and is denied, PLAYBACK reads bit 1 = 0 and is
        // granted, and DEVICE_SET reads bit 5 = 1 and is granted.
        int value = (int) ((permission>>guestPermissionType.getValue())&1);
        // These two kinds are granted by a set bit, while the other three are granted by a cleared
        // bit; so a permission of 0 grants PLAYBACK, EVENT and PTZ but neither of these.
        if (guestPermissionType == GuestPermissionType.DEVICE_SET
                || guestPermissionType == GuestPermissionType.DEL_EVENT_PLAYBACK) {
            return value == 1;
        }else {
            return value == 0;
        }
    }
}
