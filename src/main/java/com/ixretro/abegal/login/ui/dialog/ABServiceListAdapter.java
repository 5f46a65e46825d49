/*
 * Binds each ServiceInfo to a fixed-height row with its region name, a check icon, a "default"
 * status label and a background based on the selection. convert sets both the row's look and the
 * item's select flag, so binding also normalises the flags that the choose dialog reads on submit.
 * isDefaultChoose decides whether an item marked as default counts as selected.
 */
package com.ixretro.abegal.login.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixretro.abegal.login.R;
import com.ixretro.abegal.utils.ABResourcesUtil;
import com.ixretro.abegal.utils.ABUtil;
import com.ixretro.common.core.LibBaseAdapter;
import com.ixretro.database.data.login.ServiceListInfoBean;

import java.util.List;

public class ABServiceListAdapter extends LibBaseAdapter<ServiceListInfoBean.ServiceInfo, BaseViewHolder> {
    private static final String TAG = "ABWiFiListAdapter";

    Context mContext;
    int itemHeight = -1;

    public ABServiceListAdapter(Context context, int layoutResId, @Nullable List<ServiceListInfoBean.ServiceInfo> data,
                                boolean isDefaultChoose) {
        super(layoutResId, data);
        // Integer division of the screen height; for example 2100 px gives rows 150 px tall.
        itemHeight = ScreenUtils.getScreenHeight() / 14;
        this.isDefaultChoose = isDefaultChoose;
        mContext = context;
    }

    private boolean isDefaultChoose;

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ServiceListInfoBean.ServiceInfo item) {
        ViewGroup.LayoutParams layoutParams = helper.itemView.getLayoutParams();
        layoutParams.height = itemHeight;
        helper.itemView.setLayoutParams(layoutParams);


        AppCompatImageView serviceStateView = helper.getView(R.id.iv_dialog_configure_service_state);
        TextView TvView = helper.getView(R.id.tv_dialog_configure_service_name);
        ConstraintLayout clServiceItem = helper.getView(R.id.cl_service_item);
        TextView tvServiceStatus = helper.getView(R.id.tv_service_status);

        // Shows the region name keyed by the S0000 string resource, falling back to the "en" entry
        // when that name is missing or empty.
        String fName = item.getRegionNames().get(ABResourcesUtil.getString(R.string.S0000));
        TvView.setText(TextUtils.isEmpty(fName) ? item.getRegionNames().get("en") : fName);

        SPUtils.getInstance("APPCONFIGURE").getString("SERVICE_REGION");
        ABUtil.getCountryCode();

        // When isDefaultChoose is true, only the select flag decides. When it is false, an
        // unselected default item takes the else branch and is marked selected during binding, so
        // submit has a choice without any click. Unselected non-default rows are grey and have
        // their flag cleared.
        if (!item.isSelect() && (isDefaultChoose || !item.isDefault())) {
            TvView.setTextColor(ABResourcesUtil.getColor(R.color.black_color));
            serviceStateView.setVisibility(View.GONE);
            item.setSelect(false);
            clServiceItem.setBackground(ABResourcesUtil.getDrawable(R.drawable.bg_gray_radius_10));
        } else {
            TvView.setTextColor(ABResourcesUtil.getColor(R.color.colorTheme));
            serviceStateView.setVisibility(View.VISIBLE);
            item.setSelect(true);
            clServiceItem.setBackground(ABResourcesUtil.getDrawable(R.drawable.bg_blue_radius_stroke_10));
        }

        // The default label always shows on the default item. Without plain selection mode, that
        // row is also forced into the highlighted look.
        if (item.isDefault()) {
            tvServiceStatus.setVisibility(View.VISIBLE);
            if (!isDefaultChoose) {
                TvView.setTextColor(ABResourcesUtil.getColor(R.color.colorTheme));
                serviceStateView.setVisibility(View.VISIBLE);
                clServiceItem.setBackground(ABResourcesUtil.getDrawable(R.drawable.bg_blue_radius_stroke_10));
            }
        } else {
            tvServiceStatus.setVisibility(View.GONE);
        }
    }


    /**
     * The dialog sets this to true on the first click, which stops the default item from selecting
     * itself on the next rebind.
     */
    public void setDefaultChoose(boolean defaultChoose) {
        isDefaultChoose = defaultChoose;
    }
}
