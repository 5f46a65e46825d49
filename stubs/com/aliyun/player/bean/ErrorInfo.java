// Stand-in for the ApsaraVideo (Aliyun) player SDK (com.aliyun.player), which no registry serves;
// written for this project from the call sites in AliyunPlayerView, backed by android.media.MediaPlayer.
package com.aliyun.player.bean;

/** A playback error: the MediaPlayer's what/extra codes as text. */
public class ErrorInfo {
    private final String extra;

    public ErrorInfo(String extra) {
        this.extra = extra;
    }

    public String getExtra() {
        return extra;
    }
}
