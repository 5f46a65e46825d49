// Stand-in for the ApsaraVideo (Aliyun) player SDK (com.aliyun.player), which no registry serves;
// written for this project from the call sites in AliyunPlayerView, backed by android.media.MediaPlayer.
package com.aliyun.player.nativeclass;

/** Player settings; mPositionTimerIntervalMs is how often CurrentPosition info events come (ms). */
public class PlayerConfig {
    public int mPositionTimerIntervalMs = 500;
}
