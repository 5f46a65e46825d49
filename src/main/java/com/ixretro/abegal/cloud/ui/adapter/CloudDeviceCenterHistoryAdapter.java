/*
 * Lists cloud devices with their service end day and name. The end day is drawn grey once it has
 * passed and black otherwise. An empty list shows the shared empty view with an optional
 * description.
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
import com.ixretro.database.data.cloud.CloudDeveiceBean;

import java.util.List;

public class CloudDeviceCenterHistoryAdapter extends LibBaseAdapter<CloudDeveiceBean, BaseViewHolder> {
    private final String TAG = CloudDeviceCenterHistoryAdapter.class.getName();

    public CloudDeviceCenterHistoryAdapter(List<CloudDeveiceBean> data) {
        super(R.layout.cloud_device_center_history_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CloudDeveiceBean item) {
        // The end date is compared in epoch milliseconds with the current time, so a row only
        // changes colour when it is rebound.
        if (System.currentTimeMillis() > item.getEndDate()) {
            helper.setTextColor(R.id.tv_cloud_device_center_history_item_time, Color.parseColor("#CCCCCC"));
            helper.setText(R.id.tv_cloud_device_center_history_item_time, ABTimeUtil.millis2String(item.getEndDate(), "yyyy-MM-dd"));
        } else {
            helper.setTextColor(R.id.tv_cloud_device_center_history_item_time, Color.parseColor("#000000"));
            helper.setText(R.id.tv_cloud_device_center_history_item_time, ABTimeUtil.millis2String(item.getEndDate(), "yyyy-MM-dd"));
        }
        // The name comes from the item's metadata.
        helper.setText(R.id.tv_cloud_device_center_history_item_name, item.getMetadata().getName());
    }

    @Override
    public int getItemCount() {
        return getData() == null ? 0 : getData().size();
    }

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
