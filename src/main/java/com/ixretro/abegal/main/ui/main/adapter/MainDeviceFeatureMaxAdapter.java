/*
 * Renders HomeDeviceFeatureBean items as item_device_feature_max tiles for feature ids 1 to 5.
 * Each id gets its own gradient background, icon, text colour and fixed string label; the item's
 * status and name are not read, and other ids leave the tile as super.convert set it.
 */
package com.ixretro.abegal.main.ui.main.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixretro.abegal.main.R;
import com.ixretro.common.core.LibBaseAdapter;
import com.ixretro.database.data.main.HomeDeviceFeatureBean;

import java.util.List;

public class MainDeviceFeatureMaxAdapter extends LibBaseAdapter<HomeDeviceFeatureBean, BaseViewHolder> {
    Context mContext;


    public MainDeviceFeatureMaxAdapter(Context mContext, List<HomeDeviceFeatureBean> data) {
        super(R.layout.item_device_feature_max, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder holder, HomeDeviceFeatureBean item) {
        super.convert(holder, item);

        // Every matched case sets all four properties, so a recycled tile is fully redrawn for ids
        // 1 to 5.
        switch (item.getFeatureId()) {
            case 1:
                holder.setBackgroundRes(R.id.cl_control_feature, R.drawable.bg_round_gradation_orange_15);
                holder.setImageResource(R.id.iv_feature_icon, R.drawable.ic_home_device_event_max);
                // Ids 1, 2 and 3 use white label text on their gradients, while ids 4 and 5 use
                // black.
                holder.setTextColor(R.id.tv_feature_name, mContext.getResources().getColor(R.color.colorWhite));
                holder.setText(R.id.tv_feature_name, mContext.getString(R.string.S0835));
                break;

            case 2:
                holder.setBackgroundRes(R.id.cl_control_feature, R.drawable.bg_round_gradation_purple_15);
                holder.setImageResource(R.id.iv_feature_icon, R.drawable.ic_home_device_record_max);
                holder.setTextColor(R.id.tv_feature_name, mContext.getResources().getColor(R.color.colorWhite));
                holder.setText(R.id.tv_feature_name, mContext.getString(R.string.S0833));
                break;

            case 3:
                holder.setBackgroundRes(R.id.cl_control_feature, R.drawable.bg_round_gradation_blue_15);
                holder.setImageResource(R.id.iv_feature_icon, R.drawable.ic_home_device_setting_max);
                holder.setTextColor(R.id.tv_feature_name, mContext.getResources().getColor(R.color.colorWhite));
                // All labels here come from string resources, so renaming a feature means changing
                // the strings, not the bean data.
                holder.setText(R.id.tv_feature_name, mContext.getString(R.string.setting));
                break;

            case 4:
                holder.setBackgroundRes(R.id.cl_control_feature, R.drawable.bg_round_gradation_yellow_15);
                holder.setImageResource(R.id.iv_feature_icon, R.drawable.ic_home_device_cloud_max);
                holder.setTextColor(R.id.tv_feature_name, mContext.getResources().getColor(R.color.black_color));
                holder.setText(R.id.tv_feature_name, mContext.getString(R.string.menu_cloud_storage));
                break;

            case 5:
                holder.setBackgroundRes(R.id.cl_control_feature, R.drawable.bg_round_gradation_dark_blue_15);
                holder.setImageResource(R.id.iv_feature_icon, R.drawable.ic_home_device_4g_max);
                holder.setTextColor(R.id.tv_feature_name, mContext.getResources().getColor(R.color.black_color));
                holder.setText(R.id.tv_feature_name, mContext.getString(R.string.S0834));
                break;
        }
    }
}
