/*
 * Binds setting menu items into square cells whose side is a fifth of the screen width. The size
 * is computed once in the constructor and applied in every convert call, and the icon switches on
 * each item's checked state.
 */
package com.ixretro.abegal.main.ui.play.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixretro.abegal.main.R;
import com.ixretro.common.core.LibBaseAdapter;
import com.ixretro.database.data.main.PlaySettingBean;

import java.util.List;

public class DoorBellSettingAdapter extends LibBaseAdapter<PlaySettingBean, BaseViewHolder> {

    int mWidth = -1;

    public DoorBellSettingAdapter(int layoutRes, List<PlaySettingBean> data) {
        super(layoutRes, data);

        // A 1080 px wide screen gives 216 px cells.
        mWidth = ScreenUtils.getScreenWidth() / 5;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PlaySettingBean item) {
        super.convert(helper, item);

        ConstraintLayout menuParentView = helper.getView(R.id.cl_doorbell_setting_menu_parent);
        ViewGroup.LayoutParams menuParentViewLayoutParams = menuParentView.getLayoutParams();
        menuParentViewLayoutParams.width = mWidth;
        menuParentViewLayoutParams.height = mWidth;
        // The layout params are set back on the view after editing so that the new square size is
        // requested.
        menuParentView.setLayoutParams(menuParentViewLayoutParams);

        helper.setImageResource(R.id.iv_doorbell_setting_menu_status,item.isChecked() ? item.getSelectedIcon() : item.getUnselectedIcon());
        // Unlike the icon, the title is the same whether or not the item is checked.
        helper.setText(R.id.tv_doorbell_setting_menu_title, item.getTitle());
    }
}
