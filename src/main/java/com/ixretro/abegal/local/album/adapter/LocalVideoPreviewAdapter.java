/*
 * Feeds a pager of local video paths into player views. Each bind picks the player's aspect ratio
 * from the number of commas in the path, prepares the player and loads a cover frame. Attaching a
 * page resets its player and clicks its start button, so the visible page starts playing.
 * Detaching a page resets its player.
 */
package com.ixretro.abegal.local.album.adapter;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixretro.abegal.local.R;
import com.ixretro.abegal.utils.ABGlideUtil;
import com.ixretro.common.core.LibBaseAdapter;
import com.ixretro.localplayer.TvdStd;

import java.util.List;

public class LocalVideoPreviewAdapter extends LibBaseAdapter<String, BaseViewHolder> {
    public LocalVideoPreviewAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        super.convert(helper, item);
        TvdStd tvdStd = helper.getView(R.id.v_video_preview);
        // 根据路径中逗号的数量选择播放器宽高比
        long commaNum = item.length() - item.replaceAll(",", "").length();
        if (item.contains(",") && commaNum == 1){
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) tvdStd.getLayoutParams();
            params.dimensionRatio = "w,18:16";
            tvdStd.setLayoutParams(params);
        }else if (item.contains(",") && commaNum == 2){
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) tvdStd.getLayoutParams();
            params.dimensionRatio = "w,27:16";
            tvdStd.setLayoutParams(params);
        }else if (item.contains(",") && commaNum == 3){
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) tvdStd.getLayoutParams();
            params.dimensionRatio = "h,16:36";
            tvdStd.setLayoutParams(params);
        }else {
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) tvdStd.getLayoutParams();
            params.dimensionRatio = "w,9:16";
            tvdStd.setLayoutParams(params);
        }

        // The path is the only real input; the title is empty and the last argument is fixed at 0.
        tvdStd.setUp(item, "", 0);
        // Click listeners are registered by the ids of the player's own share and back buttons, so
        // those clicks reach the adapter's child click listener.
        helper.addOnClickListener(tvdStd.mShareBtn.getId());
        helper.addOnClickListener(tvdStd.normalBackButton.getId());

        ABGlideUtil.loadVideoCover(tvdStd.thumbImageView,item);
    }

    @Override
    public void onViewAttachedToWindow(BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        TvdStd tvdStd = holder.getView(R.id.v_video_preview);

        // On attach the player is reset, and the start button is then clicked, so playback starts
        // without a tap. When the player reports "onPrepared", actionUp is called on it.
        if (tvdStd!=null && tvdStd.startButton!=null){
            tvdStd.reset();
            tvdStd.setOnStateCallback(state -> {
                if (state.equals("onPrepared")){
                    tvdStd.actionUp();
                }
            });
            tvdStd.startButton.performClick();
        }
    }

    @Override
    public void onViewDetachedFromWindow(BaseViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        if (holder==null){
            return;
        }

        TvdStd tvdStd = holder.getView(R.id.v_video_preview);
        // Resetting on detach stops playback of a page that has scrolled out of view.
        if (tvdStd!=null && tvdStd.startButton!=null){
            tvdStd.reset();
        }
    }
}
