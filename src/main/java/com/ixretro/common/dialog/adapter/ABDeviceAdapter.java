/*
 * Binds device items into a dialog list using BaseQuickAdapter, one row per DeviceItemBean. Every
 * row shows the device name and its checked state, and the first row is laid out differently from
 * the rest for the time text and divider.
 */
package com.ixretro.common.dialog.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixretro.common.R;
import com.ixretro.database.data.local.DeviceItemBean;

import java.util.List;

public class ABDeviceAdapter extends BaseQuickAdapter<DeviceItemBean, BaseViewHolder> {

    private int mType = 0;

    public ABDeviceAdapter(int layoutResId, List<DeviceItemBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceItemBean item) {
        // Position 0 keeps the time view visible but blanks its text and hides the divider. The
        // icon is hidden on every row.
        if (helper.getAdapterPosition() == 0) {
            helper.getView(R.id.iv_dialog_device_icon).setVisibility(View.INVISIBLE);
            helper.getView(R.id.tv_dialog_device_choose_time).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_dialog_device_choose_time, "");
            helper.getView(R.id.v_dialog_device_line).setVisibility(View.INVISIBLE);

        } else {
            helper.getView(R.id.iv_dialog_device_icon).setVisibility(View.INVISIBLE);
            // Other rows take the time view and divider out of the layout, so the binding time set
            // below does not appear.
            helper.setGone(R.id.tv_dialog_device_choose_time, true);
            helper.setGone(R.id.v_dialog_device_line, true);
            helper.setText(R.id.tv_dialog_device_choose_time, item.getDeviceBindingTime());
        }

        // Checked state and name are set on every row, whatever its position.
        helper.setChecked(R.id.cb_local_dialog_device_checked, item.getIsChecked());
        helper.setText(R.id.tv_dialog_device_choose_name, item.getDeviceName());
    }

    public void setType(int type) {
        mType = type;
    }
}
