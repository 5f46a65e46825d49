// Stand-in for the ApsaraVideo (Aliyun) player SDK (com.aliyun.player), which no registry serves;
// written for this project from the call sites in AliyunPlayerView, backed by android.media.MediaPlayer.
package com.aliyun.player;

/**
 * Process-wide settings. MediaPlayer keeps no local cache, so the cache request is only recorded
 * here for whoever reads it back.
 */
public class AliPlayerGlobalSettings {
    static boolean localCacheEnabled;
    static int localCacheMaxBufferMemoryKB;
    static String localCacheDir;

    public static void enableLocalCache(boolean enable, int maxBufferMemoryKB, String localCacheDir) {
        localCacheEnabled = enable;
        localCacheMaxBufferMemoryKB = maxBufferMemoryKB;
        AliPlayerGlobalSettings.localCacheDir = localCacheDir;
    }

    public static boolean isLocalCacheEnabled() {
        return localCacheEnabled;
    }

    public static String getLocalCacheDir() {
        return localCacheDir;
    }
}
