/*
 * Binds pet filter entries. Each row loads the bean's avatar URL through Glide as a circle-cropped
 * image, shows the pet name, and sets the row view's selected state from the bean's flag.
 */
package com.ixretro.abegal.main.ui.long_video.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.ui.long_video.bean.PetFilterItemBean;
import com.ixretro.common.core.LibBaseAdapter;

import java.util.List;

public class PetFilterAdapter extends LibBaseAdapter<PetFilterItemBean, BaseViewHolder> {
    public PetFilterAdapter(List<PetFilterItemBean> list) {
        super(R.layout.item_pet_filter, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, PetFilterItemBean petFilterItemBean) {
        super.convert(helper, petFilterItemBean);
        ImageView view = helper.getView(R.id.iv_pet_avatar);
        // Glide.with(itemView) ties the request to the view's host lifecycle, and into(view)
        // cancels any earlier load still pending on a recycled ImageView.
        Glide.with(helper.itemView)
                .load(petFilterItemBean.avatarUrl)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(view);
        helper.setText(R.id.tv_pet_name, petFilterItemBean.petName);
        // Selected state is set on every bind so recycled rows never keep an earlier row's
        // selection.
        helper.itemView.setSelected(petFilterItemBean.selected);
    }
}
