/*
 * Binds WifiChooseItemBean rows for the Wi-Fi choice list. Each row gets a fixed height and the
 * network name. A checked item also gets a black name and a visible check icon. A static helper
 * turns a hex string into UTF-8 text.
 */
package com.ixretro.abegal.configure.widget.dialog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixretro.abegal.configure.R;
import com.ixretro.abegal.utils.ABResourcesUtil;
import com.ixretro.common.core.LibBaseAdapter;
import com.ixretro.database.data.configure.WifiChooseItemBean;

import java.nio.charset.StandardCharsets;
import java.util.List;

public class ABWiFiListAdapter extends LibBaseAdapter<WifiChooseItemBean, BaseViewHolder> {
    private static final String TAG = "ABWiFiListAdapter";
    int itemHeight = -1;

    public ABWiFiListAdapter(int layoutResId, List<WifiChooseItemBean> data) {
        super(layoutResId, data);
        // Computed once per adapter with integer division; for example, a 1920-pixel-high screen
        // gives rows of 137 pixels.
        itemHeight = ScreenUtils.getScreenHeight() / 14;
    }


    @Override
    protected void convert(BaseViewHolder helper, WifiChooseItemBean item) {
        ViewGroup.LayoutParams layoutParams = helper.itemView.getLayoutParams();
        // Overrides whatever height the row layout declares, so every row is the same size.
        layoutParams.height = itemHeight;
        helper.itemView.setLayoutParams(layoutParams);
        AppCompatImageView ivState = helper.getView(R.id.iv_dialog_configure_wifi_state);

        TextView tvWiFiName = helper.getView(R.id.tv_dialog_configure_wifi_name);
        tvWiFiName.setText(item.getWifiName());
        if (item.isChecked()) {
            tvWiFiName.setTextColor(ABResourcesUtil.getColor(R.color.colorBlack));
            ivState.setVisibility(View.VISIBLE);
        } else {
            tvWiFiName.setTextColor(ABResourcesUtil.getColor(R.color.wifi_choose_dialog_text_normal));
            // INVISIBLE rather than GONE keeps the icon's space, so names line up whether or not a
            // row is checked.
            ivState.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 16进制字符串转换为字符串
     */
    public static String hexStringToString(String s) throws Exception {
        if (s == null || s.equals("")) {
            return null;
        }
        // Spaces are removed first, then each pair of hex digits becomes one byte; for example,
        // "48 69" gives 0x48 and 0x69, decoded as "Hi". An odd trailing digit is dropped by the
        // halved length, and a non-hex pair throws NumberFormatException from parseInt.
        s = s.replace(" ", "");
        byte[] baKeyword = new byte[s.length() / 2];
        for (int i = 0; i < baKeyword.length; i++) {
            baKeyword[i] = (byte) (0xff & Integer.parseInt(s.substring(i * 2, i * 2 + 2), 16));
        }
        String result = new String(baKeyword, StandardCharsets.UTF_8);

        return result;
    }

}
