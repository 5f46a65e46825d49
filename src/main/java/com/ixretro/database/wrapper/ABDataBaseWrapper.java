package com.ixretro.database.wrapper;

/**
 * Clears what belongs to the signed-in user, at log-out. Each wrapper queues its delete on the
 * database pool and resets its in-memory copy, so this returns before the rows are gone. Push
 * tokens (they belong to the phone), pending upload logs and the H5 storage (kept per user id)
 * are left in place.
 */
public class ABDataBaseWrapper {

    public static void clearAll() {
        ABUserWrapper.getInstance().clearAllUser();
        ABTokenWrapper.getInstance().clearToken();
        ABAddressWrapper.getInstance().clearAddress();
        ABDeviceWrapper.getInstance().clearAllDevice();
        ABDeviceNewWrapper.getInstance().clearAllDevice();
        ABSettingWrapper.getInstance().clearAll();
        ABCommandWrapper.getInstance().clearAllCommands();
        ABWebSocketWrapper.getInstance().clearAll();
        ABMessageWrapper.getInstance().clearAllMessage();
        ABPMWrapper.getInstance().clearAllPushMessage();
        ABGifUrlWrapper.getInstance().clearAddress();
        ABAIPersonWrapper.getInstance().clearAiPersonInfo();
        ABDevConfigsWrapper.getInstance().clearAllDeviceConfig();
        ABCustomDevConfigsWrapper.getInstance().clearAllDeviceConfig();
        ABOTAInfoWrapper.getInstance().clearAllOtaInfo();
    }
}
