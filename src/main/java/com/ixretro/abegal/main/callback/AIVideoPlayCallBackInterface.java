package com.ixretro.abegal.main.callback;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixretro.localplayer.TvdCloud;

/** Lets the host play an AI event's cloud clip in a row's player, and stop it. */
public interface AIVideoPlayCallBackInterface {
    void playVideo(BaseViewHolder helper, String cloudVideoPath, TvdCloud player);

    void stopVideo();
}
