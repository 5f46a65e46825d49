/*
 * Shows each snapshot in a list item built from item_water_drop_grab. convert loads the entry's
 * gait JPG URL into the preview image through ABGlideUtil.loadLocal and registers the add-person
 * button as a clickable child. The list given to the constructor is passed to the base adapter,
 * which supplies the items to convert.
 */
package com.ixretro.abegal.main.ui.main.adapter;

import android.app.Activity;
import android.content.Context;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.utils.ABGlideUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.common.core.LibBaseAdapter;
import com.ixretro.core.widget.ABPhotoView;
import com.ixretro.database.data.ai.WaterDropUploadFileResult;

import java.util.List;

public class WaterDropPeopleAdapter extends LibBaseAdapter<WaterDropUploadFileResult.Snaps, BaseViewHolder> {
    Context mContext;

    public WaterDropPeopleAdapter(Activity context, List<WaterDropUploadFileResult.Snaps> list) {
        super(R.layout.item_water_drop_grab, list);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, WaterDropUploadFileResult.Snaps item) {
        super.convert(helper, item);
        ABPhotoView cardFrontImg = helper.getView(R.id.iv_image_preview);
        ABLogUtil.LOGI(TAG, "DSAFSFD=" + "===" + item.getGaitJpgUrl(), false);
        ABGlideUtil.loadLocal(cardFrontImg, item.getGaitJpgUrl());
        // Registering the id attaches no handler here. Taps on the add-person button arrive
        // through the adapter's child-click listener, which the owning screen has to set.
        helper.addOnClickListener(R.id.iv_add_people);
    }
}
