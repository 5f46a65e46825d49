/*
 * Feeds a pager of local image paths into zoomable photo views. Clicks on the share and back
 * buttons are routed to the adapter's child click listener, and each page's zoom is reset to 1
 * when it leaves the window, so a revisited page starts unzoomed.
 */
package com.ixretro.abegal.local.album.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixretro.abegal.local.R;
import com.ixretro.abegal.utils.ABGlideUtil;
import com.ixretro.common.core.LibBaseAdapter;
import com.ixretro.core.widget.ABPhotoView;

import java.util.List;

public class LocalImagePreviewAdapter extends LibBaseAdapter<String, BaseViewHolder> {
    public LocalImagePreviewAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        super.convert(helper, item);
        ABPhotoView photoView = helper.getView(R.id.iv_image_preview);
        // The share and back buttons sit in each page, so their clicks reach whoever set the
        // adapter's child click listener, with the position.
        helper.addOnClickListener(R.id.iv_image_share);
        helper.addOnClickListener(R.id.iv_image_back);

        ABGlideUtil.loadLocal(photoView,item);
    }

    @Override
    public void onViewAttachedToWindow(BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);

    }

    @Override
    public void onViewDetachedFromWindow(BaseViewHolder holder) {
        super.onViewDetachedFromWindow(holder);

        ABPhotoView photoView = holder.getView(R.id.iv_image_preview);
        // Resetting the scale here means a recycled or revisited page never opens still zoomed.
        photoView.setScale(1);
    }
}
