/*
 * Renders DeviceControlFeatureBean items as the larger item_control_feature_max tiles, handling
 * only five feature ids. For ids 1, 7 and 5 the on/off status picks the icon and switches the
 * label between the theme colour and black, with a fixed string resource as the label. Ids 10 and
 * 11 show a fixed icon and the item's own name, with no status check.
 */
package com.ixretro.abegal.main.ui.main.adapter;

import android.app.Activity;
import android.content.Context;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixretro.abegal.main.R;
import com.ixretro.common.core.LibBaseAdapter;
import com.ixretro.database.data.main.DeviceControlFeatureBean;

import java.util.List;

public class MainControlFeatureMaxAdapter extends LibBaseAdapter<DeviceControlFeatureBean, BaseViewHolder> {
    /**
     * Stored as a Context although the constructor takes an Activity; only resource and string
     * lookups use it.
     */
    Context mContext;

    public MainControlFeatureMaxAdapter(Activity mContext, List<DeviceControlFeatureBean> data) {
        super(R.layout.item_control_feature_max, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder holder, DeviceControlFeatureBean item) {
        super.convert(holder, item);

        // Any id other than 1, 5, 7, 10 or 11 leaves the holder as super.convert and the previous
        // bind left it.
        switch (item.getFeatureId()) {
            case 1:
                // Both branches set the text colour, so a recycled tile never keeps the previous
                // item's highlight colour for ids 1, 7 and 5.
                if (item.isFeatureStatus()) {
                    holder.setImageResource(R.id.aiv_feature, R.drawable.ic_care_whitelight_on_max);
                    holder.setTextColor(R.id.tv_feature_name, mContext.getResources().getColor(R.color.colorTheme));
                } else {
                    holder.setImageResource(R.id.aiv_feature, R.drawable.ic_care_whitelight_max);
                    holder.setTextColor(R.id.tv_feature_name, mContext.getResources().getColor(R.color.black_color));
                }
                holder.setText(R.id.tv_feature_name, mContext.getString(R.string.configure_content9));
                break;
            case 7:
                if (item.isFeatureStatus()) {
                    holder.setImageResource(R.id.aiv_feature, R.drawable.ic_care_overturn_on_max);
                    holder.setTextColor(R.id.tv_feature_name, mContext.getResources().getColor(R.color.colorTheme));
                } else {
                    holder.setImageResource(R.id.aiv_feature, R.drawable.ic_care_overturn_off_max);
                    holder.setTextColor(R.id.tv_feature_name, mContext.getResources().getColor(R.color.black_color));
                }
                holder.setText(R.id.tv_feature_name, mContext.getString(R.string.setting_video_flip));
                break;
            case 5:
                if (item.isFeatureStatus()) {
                    holder.setImageResource(R.id.aiv_feature, R.drawable.ic_care_pet_on_max);
                    holder.setTextColor(R.id.tv_feature_name, mContext.getResources().getColor(R.color.colorTheme));
                } else {
                    holder.setImageResource(R.id.aiv_feature, R.drawable.ic_care_pet_off_max);
                    holder.setTextColor(R.id.tv_feature_name, mContext.getResources().getColor(R.color.black_color));
                }
                holder.setText(R.id.tv_feature_name, mContext.getString(R.string.S0650));
                break;
            // Ids 10 and 11 do not set a text colour, and their label is whatever name the item
            // carries.
            case 10:
                holder.setImageResource(R.id.aiv_feature, R.drawable.ic_care_record_max);
                holder.setText(R.id.tv_feature_name, item.getFeatureName());
                break;
            case 11:
                holder.setImageResource(R.id.aiv_feature, R.drawable.ic_care_screenshot_max);
                holder.setText(R.id.tv_feature_name, item.getFeatureName());
                break;
        }
    }
}
