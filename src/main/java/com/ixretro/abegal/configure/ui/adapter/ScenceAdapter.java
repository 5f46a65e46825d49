/*
 * Binds each ScenceItemBean into a configure_item_scene row, showing its icon and name and styling
 * the row by its checked flag. Both branches set the text colour, the bold flag and the card
 * background, because a recycled row keeps whatever the previous item set.
 */
package com.ixretro.abegal.configure.ui.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixretro.abegal.configure.R;
import com.ixretro.abegal.utils.ABResourcesUtil;
import com.ixretro.common.core.LibBaseAdapter;
import com.ixretro.database.data.configure.ScenceItemBean;

import java.util.List;

public class ScenceAdapter extends LibBaseAdapter<ScenceItemBean, BaseViewHolder> {
    public ScenceAdapter(@Nullable List<ScenceItemBean> data) {
        super(R.layout.configure_item_scene, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ScenceItemBean item) {
        // The checked flag picks the selected or unselected icon. The same flag drives the colours
        // below, so the icon and the styling always agree.
        helper.setImageResource(R.id.iv_configure_scene_icon, item.isChecked() ? item.getSelectedIcon() : item.getUnSelectedIcon());
        helper.setText(R.id.tv_configure_scene_name, item.getName());

        TextView configureSceneName = helper.getView(R.id.tv_configure_scene_name);
        CardView cardView = helper.getView(R.id.cv_configure_scene_name);
        // Checked rows get theme-coloured cards with bold text, and unchecked rows get white cards
        // with normal black text.
        if (item.isChecked()) {
            helper.setTextColor(R.id.tv_configure_scene_name, ABResourcesUtil.getColor(R.color.colorWrite));
            configureSceneName.getPaint().setFakeBoldText(true);
            cardView.setCardBackgroundColor(ABResourcesUtil.getColor(R.color.colorTheme));
        } else {
            helper.setTextColor(R.id.tv_configure_scene_name, ABResourcesUtil.getColor(R.color.colorBlack));
            configureSceneName.getPaint().setFakeBoldText(false);
            cardView.setCardBackgroundColor(ABResourcesUtil.getColor(R.color.colorWhite));
        }


    }
}
