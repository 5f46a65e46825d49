/*
 * Binds scanned Bluetooth device entries into rows that show a name, a device id and an image
 * loaded with a placeholder. It also registers the connect button so the adapter's child-click
 * listener receives its taps. Row width then depends on the list size: a lone item fills the
 * parent, while in a longer list the first two rows are sized from the screen width.
 */
package com.ixretro.abegal.main.ui.activity.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.utils.ABGlideUtil;
import com.ixretro.common.core.LibBaseAdapter;
import com.ixretro.database.data.configure.ScanBltInfoBean;

import java.util.List;

public class BluetoothScanAdapter extends LibBaseAdapter<ScanBltInfoBean, BaseViewHolder> {
    private final String TAG = BluetoothScanAdapter.class.getName();
    private Context mContext;

    public BluetoothScanAdapter(List<ScanBltInfoBean> list, Context context) {
        super(R.layout.configure_blt_read_item, list);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ScanBltInfoBean item) {
        // Registering the button here lets the owner tell a connect-button tap apart from a tap on
        // the rest of the row.
        helper.addOnClickListener(R.id.btn_to_connect);
        helper.setText(R.id.tv_scan_name, item.getName());
        helper.setText(R.id.tv_scan_device_id, item.getBltName());
        ABGlideUtil.loadWithPlaceholder((AppCompatImageView) helper.getView(R.id.iv_scan_image), item.getImage(), R.drawable.img_add_device_img_line);

        // A single item fills the row; with several, the first two take a fixed share of the screen width
        int num = getData().size();
        if (num == 1) {
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) helper.itemView.getLayoutParams();
            // The existing layout params object is changed in place, so a single entry gets a
            // 30-pixel right margin and the full parent width.
            params.setMargins(0, 0, 30, 0);
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        } else if (num > 1) {
            if (helper.getAdapterPosition() == 0) {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) helper.itemView.getLayoutParams();
                params.setMargins(0, 0, 0, 0);
                // On a 1080-pixel-wide screen, 1080 / 1.15 = 939.13, which the int cast truncates
                // to 939 pixels; position 1 gets the same width.
                params.width = (int) (mContext.getResources().getDisplayMetrics().widthPixels / 1.15);
            } else if (helper.getAdapterPosition() == 1) {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) helper.itemView.getLayoutParams();
                params.setMargins(0, 0, 0, 0);
                params.width = (int) (mContext.getResources().getDisplayMetrics().widthPixels / 1.15);
            }
        }
    }
}
