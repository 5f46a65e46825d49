/*
 * Shows each white-list snapshot in an item_water_drop_white_list row with its image and name, and
 * exposes three buttons per row as clickable children. convert picks the image source for each
 * entry, so entries carrying a raw id and entries carrying only a URL can share one adapter.
 */
package com.ixretro.abegal.main.ui.main.adapter;

import android.app.Activity;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.utils.ABGlideUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.common.core.LibBaseAdapter;
import com.ixretro.core.widget.ABPhotoView;
import com.ixretro.database.data.ai.WaterDropAiBean;

import java.util.List;

public class WaterDropWhiteListAdapter extends LibBaseAdapter<WaterDropAiBean.Snaps, BaseViewHolder> {
    Activity mContext;

    public WaterDropWhiteListAdapter(Activity context, List<WaterDropAiBean.Snaps> list) {
        super(R.layout.item_water_drop_white_list, list);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, WaterDropAiBean.Snaps item) {
        super.convert(helper, item);
        ABPhotoView cardFrontImg = helper.getView(R.id.iv_image_preview);
        ABLogUtil.LOGI(TAG, "FDSAFDSFSD=" + "====" + item.getGaitJpgUrl(), false);
        // A non-zero raw id wins over the URL. Only entries whose raw id is 0 load the gait JPG
        // URL, so an entry with both set shows the raw-id image.
        if (item.getRawId() != 0) {
            ABGlideUtil.loadLocal(cardFrontImg, item.getRawId());
        } else {
            ABGlideUtil.loadLocal(cardFrontImg, item.getGaitJpgUrl());
        }
        helper.setText(R.id.tv_tag_name, item.getName());
        // The edit, delete and AI-setting buttons all report through the same child-click
        // callback, so its handler must tell them apart by view id.
        helper.addOnClickListener(R.id.iv_edit_tag_name, R.id.btn_delete_tag_name, R.id.btn_ai_setting);

    }
}
