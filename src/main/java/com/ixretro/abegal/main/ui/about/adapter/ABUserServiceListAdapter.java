/*
 * Binds one UserRegion per row, showing the country name and service name that ServiceRegionConfig
 * maps from the item's region code and region. The row whose region equals ServiceRegionConfig's
 * current region gets a visible check icon and theme-colored text, while every other row hides the
 * icon and uses black text.
 */
package com.ixretro.abegal.main.ui.about.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.utils.ABResourcesUtil;
import com.ixretro.common.config.ServiceRegionConfig;
import com.ixretro.common.core.LibBaseAdapter;
import com.ixretro.lib_grpcapi.UserRegion;

import java.util.List;

public class ABUserServiceListAdapter extends LibBaseAdapter <UserRegion, BaseViewHolder> {
    private Context mContext = null;

    public ABUserServiceListAdapter(Context mContext, int layoutResId, @Nullable List<UserRegion> data) {
        super(layoutResId, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, UserRegion item) {
        super.convert(helper, item);

        TextView tvCountryName = helper.getView(R.id.tv_country_name);
        TextView tvServiceName = helper.getView(R.id.tv_service_name);

        ImageView imgCheck = helper.getView(R.id.iv_check);

        tvCountryName.setText(ServiceRegionConfig.getInstance()
                .getCountryName(item.getRegionCode()));
        tvServiceName.setText(ServiceRegionConfig.getInstance()
                .getServiceName(item.getRegion()));

        // Both strings must be non-empty to match, so an empty current region leaves every row
        // unchecked, and two empty regions never count as equal.
        String nowRegion = ServiceRegionConfig.getInstance().getNowRegion();
        if (!TextUtils.isEmpty(item.getRegion())
                && !TextUtils.isEmpty(nowRegion)
                && item.getRegion().equals(nowRegion)) {
            imgCheck.setVisibility(View.VISIBLE);
            tvCountryName.setTextColor(ABResourcesUtil.getColor(R.color.colorTheme5));
            tvServiceName.setTextColor(ABResourcesUtil.getColor(R.color.colorTheme5));
        } else {
            // This branch resets the icon and both colors because a recycled row view may still
            // carry the checked look from an earlier item.
            imgCheck.setVisibility(View.GONE);
            tvCountryName.setTextColor(ABResourcesUtil.getColor(R.color.black_color));
            tvServiceName.setTextColor(ABResourcesUtil.getColor(R.color.black_color));
        }
    }
}
