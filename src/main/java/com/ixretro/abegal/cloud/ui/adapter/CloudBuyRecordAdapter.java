/*
 * Shows purchase records for cloud service packages, using the same row layout as
 * CloudHistoryAdapter with the history fields hidden. Each row's status badge, text colours,
 * background and visible fields depend on the package status. Clicks on the action button and the
 * row background are registered as child clicks for the screen to handle.
 */
package com.ixretro.abegal.cloud.ui.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixretro.abegal.cloud.R;
import com.ixretro.abegal.utils.ABTimeUtil;
import com.ixretro.common.core.LibBaseAdapter;
import com.ixretro.common.databinding.EmptyViewBinding;
import com.ixretro.database.data.cloud.BuyPackageBean;

import java.util.List;

public class CloudBuyRecordAdapter extends LibBaseAdapter<BuyPackageBean, BaseViewHolder> {
    private final String TAG = CloudBuyRecordAdapter.class.getName();

    public CloudBuyRecordAdapter(List<BuyPackageBean> data) {
        super(R.layout.cloud_history_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BuyPackageBean item) {
        // These views belong to the shared history layout and are hidden here. The helper's
        // setGone shows a view on true and hides it on false.
        helper.setGone(R.id.cloud_history_item_time, false);
        helper.setGone(R.id.cloud_history_item_device, false);
        helper.setGone(R.id.cloud_history_item_name, false);
        helper.setGone(R.id.tv_line, false);
        // Shows the start day followed by "payment succeeded"; the INVALID branch below overrides
        // the suffix.
        helper.setText(R.id.tv_buy_date, ABTimeUtil.millis2String(item.getStartTime(), "yyyy-MM-dd") + "支付成功");
        // Each case sets every status-dependent view. A status other than these three leaves those
        // views as a recycled holder last set them.
        switch (item.getServicePackageStatus()) {
            case "VALID":
                helper.setText(R.id.tv_pack_state, "生效中");
                helper.setTextColor(R.id.tv_pack_state, Color.parseColor("#FFFFFF"));
                helper.setGone(R.id.tv_btn, false);
                // Only an active package shows the bound-device name and the right-hand end-day
                // field.
                helper.setGone(R.id.tv_binded_device_name, true);
                helper.setGone(R.id.tv_end_day_left, false);
                helper.setGone(R.id.tv_end_day_right, true);
                helper.setBackgroundColor(R.id.cl_bg_record, Color.parseColor("#FFFFFF"));
                helper.setBackgroundRes(R.id.tv_pack_state, R.drawable.bg_round_valid);
                break;
            case "NOT_EFFECTIVE":
                helper.setText(R.id.tv_pack_state, "未生效");
                helper.setTextColor(R.id.tv_pack_state, Color.parseColor("#FFFFFF"));
                // The action button appears only for a package that has not yet taken effect.
                helper.setGone(R.id.tv_btn, true);
                helper.setGone(R.id.tv_binded_device_name, false);
                helper.setGone(R.id.tv_end_day_left, false);
                helper.setGone(R.id.tv_end_day_right, false);
                helper.setBackgroundColor(R.id.cl_bg_record, Color.parseColor("#FFFFFF"));
                helper.setBackgroundRes(R.id.tv_pack_state, R.drawable.bg_round_invalid);
                break;
            case "INVALID":
                helper.setText(R.id.tv_pack_state, "已失效");
                helper.setTextColor(R.id.tv_pack_state, Color.parseColor("#EBEBEB"));
                helper.setGone(R.id.tv_btn, false);
                helper.setGone(R.id.tv_binded_device_name, false);
                helper.setGone(R.id.tv_end_day_left, true);
                helper.setGone(R.id.tv_end_day_right, false);
                // An expired package instead shows the start day followed by "activated", with the
                // left-hand end-day field and a grey row.
                helper.setText(R.id.tv_buy_date, ABTimeUtil.millis2String(item.getStartTime(), "yyyy-MM-dd") + "开通");
                helper.setBackgroundColor(R.id.cl_bg_record, Color.parseColor("#E1E1E1"));
                helper.setBackgroundRes(R.id.tv_pack_state, R.drawable.bg_round_valid_not_effective);
                break;
        }
        helper.setText(R.id.tv_pack_name, item.getProduct().getName());
        // The payment total is turned into text by string concatenation.
        helper.setText(R.id.tv_price, "" + item.getTotalPayment());

        helper.addOnClickListener(R.id.tv_btn);
        helper.addOnClickListener(R.id.cl_bg_record);
    }

    @Override
    public int getItemCount() {
        return getData() == null ? 0 : getData().size();
    }
    /**
     * Replaces the default empty view; the first string passed in, if any, becomes its
     * description.
     */
    @Override
    public void setEmptyView(String... empty) {
        View emptyView = LayoutInflater.from(Utils.getApp()).inflate(com.ixretro.common.R.layout.empty_view, null);
        if (empty.length > 0) {
            EmptyViewBinding binding = DataBindingUtil.bind(emptyView);
            binding.tvEmptyDescription.setText(empty[0]);
        }
        setEmptyView(emptyView);
    }
}
