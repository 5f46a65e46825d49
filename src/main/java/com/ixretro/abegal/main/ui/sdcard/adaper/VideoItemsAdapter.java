/*
 * Binds video entries into a list, loading each cover image with Glide and sizing the cover from
 * the width of the hosting RecyclerView. The cover size is measured lazily and cached in two
 * fields that all later binds share.
 */
package com.ixretro.abegal.main.ui.sdcard.adaper;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixretro.abegal.main.R;
import com.ixretro.common.core.LibBaseAdapter;
import com.ixretro.database.data.local.VideosItemDataBean;

import java.util.List;

public class VideoItemsAdapter extends LibBaseAdapter<VideosItemDataBean, BaseViewHolder> {
    /**
     * Both stay -1 until the first posted measurement runs, so -1 means the size has not been
     * measured yet.
     */
    int itemWidth = -1;
    int itemHeight = -1;

    public VideoItemsAdapter(int layoutRes, List<VideosItemDataBean> data) {
        super(layoutRes, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, VideosItemDataBean item) {
        CardView cardView = helper.getView(R.id.cv_sdcard_video_item);
        AppCompatImageView appCompatImageView = helper.getView(R.id.iv_sdcard_video_item_cover);

        Glide.with(appCompatImageView.getContext())     // 显示图片
                .load(item.getCover())
                .into(appCompatImageView);

        if (itemHeight == -1 || itemWidth == -1) {
            // Posted so the width is read after the RecyclerView has been laid out, since before
            // that it can report zero.
            getRecyclerView().post(() -> {
                // With a 1080 px wide list and 16 px card padding on each side, the cover becomes
                // 524 by 540 px.
                itemWidth = getRecyclerView().getWidth() / 2 - cardView.getPaddingLeft() - cardView.getPaddingRight();
                itemHeight = getRecyclerView().getWidth() / 2;
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(itemWidth, itemHeight);
                appCompatImageView.setLayoutParams(layoutParams);
            });
        } else {
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(itemWidth, itemHeight);
            appCompatImageView.setLayoutParams(layoutParams);
        }
    }
}
