// Stand-in for the ApsaraVideo (Aliyun) player SDK (com.aliyun.player), which no registry serves;
// written for this project from the call sites in AliyunPlayerView, backed by android.media.MediaPlayer.
package com.aliyun.player;

import android.content.Context;

/** Makes players. */
public class AliPlayerFactory {
    public static AliPlayer createAliPlayer(Context context) {
        return new AliPlayer(context);
    }
}
