/*
 * Lists purchased service packages with their product name and a status badge. Each of the three
 * known statuses sets the badge text, text colour and background; any other status leaves the
 * badge as it was last bound.
 */
package com.ixretro.abegal.cloud.ui.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixretro.abegal.cloud.R;
import com.ixretro.abegal.cloud.data.ManageServiceBean;
import com.ixretro.abegal.utils.ABTimeUtil;
import com.ixretro.common.core.LibBaseAdapter;

import java.util.List;

public class CloudManageServiceAdapter extends LibBaseAdapter<ManageServiceBean, BaseViewHolder> {

    public CloudManageServiceAdapter(List<ManageServiceBean> data) {
        super(R.layout.cloud_bind_manage_service_rc_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ManageServiceBean item) {
        super.convert(helper, item);

        helper.setText(R.id.tv_service_name, item.getProductName());

        String strDate = ABTimeUtil.millis2String(item.getCreateDate(), "yyyy-MM-dd") + "-" +
                ABTimeUtil.millis2String(item.getEndDate(),  "yyyy-MM-dd");

        // VALID and NOT_EFFECTIVE both get white text on different backgrounds. INVALID gets light
        // grey text on the expired background.
        switch (item.getServicePackageStatus()) {
            case "VALID":
                helper.setText(R.id.tv_service_state, "生效中");
                helper.setTextColor(R.id.tv_service_state, Color.parseColor("#FFFFFF"));
                helper.setBackgroundRes(R.id.tv_service_state, R.drawable.bg_round_valid);
                break;
            case "NOT_EFFECTIVE":
                helper.setText(R.id.tv_service_state, "未生效");
                helper.setTextColor(R.id.tv_service_state, Color.parseColor("#FFFFFF"));
                helper.setBackgroundRes(R.id.tv_service_state, R.drawable.bg_round_invalid);
                break;
            case "INVALID":
                helper.setText(R.id.tv_service_state, "已失效");
                helper.setTextColor(R.id.tv_service_state, Color.parseColor("#EBEBEB"));
                helper.setBackgroundRes(R.id.tv_service_state, R.drawable.bg_round_valid_not_effective);
                break;
        }

    }
}
