/*
 * Binds setting menu items into square grid cells, sizing each cell from the screen height and
 * picking the icon and title by each item's checked state. The cell side is computed once in the
 * constructor and reused by every convert call.
 */
package com.ixretro.abegal.main.ui.play.adapter;

import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixretro.abegal.main.R;
import com.ixretro.common.core.LibBaseAdapter;
import com.ixretro.database.data.main.PlaySettingBean;

import java.util.List;

public class CameraSettingAdapter extends LibBaseAdapter<PlaySettingBean, BaseViewHolder> {
    int mWidth = -1;

    public CameraSettingAdapter(int layoutRes, List<PlaySettingBean> data) {
        super(layoutRes, data);

        // One fifth of the screen height in pixels, so a 1920 px tall screen gives 384 px cells.
        mWidth = ScreenUtils.getScreenHeight() / 5;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PlaySettingBean item) {
        super.convert(helper, item);

        ConstraintLayout menuParentView = helper.getView(R.id.cl_doorbell_setting_menu_parent);
        ViewGroup.LayoutParams menuParentViewLayoutParams = menuParentView.getLayoutParams();
        menuParentViewLayoutParams.width = mWidth;
        menuParentViewLayoutParams.height = mWidth;
        menuParentView.setLayoutParams(menuParentViewLayoutParams);

        helper.setImageResource(R.id.iv_doorbell_setting_menu_status,item.isChecked() ? item.getSelectedIcon() : item.getUnselectedIcon());
        // Checked items, and items with no unselected title, show the trimmed main title.
        // Otherwise the unselected title is shown as is.
        helper.setText(R.id.tv_doorbell_setting_menu_title, item.isChecked() || TextUtils.isEmpty(item.getUnselectedTitle()) ? item.getTitle().trim() : item.getUnselectedTitle());
    }
}
