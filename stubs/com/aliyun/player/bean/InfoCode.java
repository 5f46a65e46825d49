// Stand-in for the ApsaraVideo (Aliyun) player SDK (com.aliyun.player), which no registry serves;
// written for this project from the call sites in AliyunPlayerView, backed by android.media.MediaPlayer.
package com.aliyun.player.bean;

/** Kinds of info events: the playing position (every PlayerConfig interval) and the first frame drawn. */
public enum InfoCode {
    Unknown(-1), CurrentPosition(2), RenderingStart(4);

    private final int value;

    InfoCode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
