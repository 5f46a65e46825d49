/*
 * Fills each row of the Bluetooth scan list from a ScanBltInfoBean, showing its name, Bluetooth
 * name and image loaded through ABGlideUtil.
 */
package com.ixretro.abegal.configure.ui.fragment.bluetooth.adapter;

import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixretro.abegal.configure.R;
import com.ixretro.abegal.utils.ABGlideUtil;
import com.ixretro.common.core.LibBaseAdapter;
import com.ixretro.database.data.configure.ScanBltInfoBean;

import java.util.List;

public class BluetoothScanAdapter extends LibBaseAdapter<ScanBltInfoBean, BaseViewHolder> {
    private final String TAG = BluetoothScanAdapter.class.getName();
    
    public BluetoothScanAdapter(List<ScanBltInfoBean> listBeans) {
        super(R.layout.configure_blt_read2_item, listBeans);
    }
    
    @Override
    protected void convert(BaseViewHolder helper, ScanBltInfoBean item) {
        // ll_scan is registered as a child click, so taps on it go to the adapter's child-click
        // listener rather than the item click listener.
        helper.addOnClickListener(R.id.ll_scan);
        helper.setText(R.id.tv_scan_name, item.getName());
        helper.setText(R.id.tv_scan_device_id, item.getBltName());
        // The line image is given as the placeholder while item.getImage() loads into the row's
        // image view.
        ABGlideUtil.loadWithPlaceholder((AppCompatImageView) helper.getView(R.id.iv_scan_image), item.getImage(), R.drawable.img_add_device_img_line);
    }
}
