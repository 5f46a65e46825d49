/*
 * Lists devices to bind a cloud service to, each with a name and a round-cropped image. Clicks on
 * a row's background go to the base adapter's child-click listener. The row at selectPosition is
 * drawn as selected.
 */
package com.ixretro.abegal.cloud.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixretro.abegal.cloud.R;
import com.ixretro.abegal.utils.ABGlideUtil;
import com.ixretro.common.core.LibBaseAdapter;
import com.ixretro.database.data.main.DeviceBean;

import java.util.List;

public class CloudBindDeviceAdapter extends LibBaseAdapter<DeviceBean, BaseViewHolder> {
    /**
     * -1 marks no selection, since no adapter position is negative.
     */
    private int selectPosition = -1;

    public CloudBindDeviceAdapter(List<DeviceBean> data) {
        super(R.layout.cloud_bind_device_rc_item, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceBean item) {
        super.convert(helper, item);

        helper.addOnClickListener(R.id.cl_bind_device_bg);
        helper.setText(R.id.tv_device_name, item.getMetadata().getDeviceName());

        ImageView ivDeviceImag = helper.getView(R.id.iv_device_img);
        ABGlideUtil.loadCircleCrop(ivDeviceImag, item.getAsset().getAsseImageUrl(), 0, 10);

        // Both branches set the selected state, so a recycled row never keeps the highlight of a
        // previous row.
        if (helper.getAdapterPosition() == selectPosition) {
            helper.getView(R.id.cl_bind_device_bg).setSelected(true);
        } else {
            helper.getView(R.id.cl_bind_device_bg).setSelected(false);
        }
    }

    /**
     * Does not refresh the list; the caller must notify for the highlight to move.
     */
    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }
}
