/*
 * Shows cloud service history rows: the start day, the device name looked up from the item's auid,
 * and the service name. It fills the history fields of the layout that CloudBuyRecordAdapter also
 * uses. An optional text can be placed in the shared empty view.
 */
package com.ixretro.abegal.cloud.ui.adapter;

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
import com.ixretro.database.wrapper.ABDeviceWrapper;

import java.util.List;

public class CloudHistoryAdapter extends LibBaseAdapter<CloudDeveiceBean, BaseViewHolder> {
    private final String TAG = CloudHistoryAdapter.class.getName();

    public CloudHistoryAdapter(List<CloudDeveiceBean> data) {
        super(R.layout.cloud_history_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CloudDeveiceBean item) {


        helper.setText(R.id.cloud_history_item_time, ABTimeUtil.millis2String(item.getStartDate(), "yyyy-MM-dd"));
        // The device name is looked up on each bind through the ABDeviceWrapper singleton, using
        // the item's auid.
        helper.setText(R.id.cloud_history_item_device, ABDeviceWrapper.getInstance().obtainDeviceNameByTokenNoSub(item.getAuid()));

        helper.setText(R.id.cloud_history_item_name, item.getMetadata().getName());
    }

    @Override
    public int getItemCount() {
        return getData() == null ? 0 : getData().size();
    }

    /**
     * The first string passed in, if any, becomes the empty view's description.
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
