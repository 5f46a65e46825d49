/*
 * Binds a scene option to a card that shows an icon and a name. The item's checked flag chooses
 * between the selected and unselected icon, and also sets the text colour, the boldness and the
 * card background.
 */
package com.ixretro.abegal.setting.ui.adapter;

import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixretro.abegal.setting.R;
import com.ixretro.abegal.utils.ABResourcesUtil;
import com.ixretro.common.core.LibBaseAdapter;
import com.ixretro.database.data.configure.ScenceItemBean;

import java.util.List;

public class ScenceAdapter extends LibBaseAdapter<ScenceItemBean, BaseViewHolder> {


    public ScenceAdapter(List<ScenceItemBean> data) {
        super(R.layout.setting_scene_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ScenceItemBean item) {
        helper.setImageResource(R.id.iv_configure_scene_icon, item.isChecked() ?item.getSelectedIcon():item.getUnSelectedIcon());
        helper.setText(R.id.tv_configure_scene_name, item.getName());
        TextView textView = helper.getView(R.id.tv_configure_scene_name);
        CardView cardView = helper.getView(R.id.cv_configure_scene_name);
        // Both branches set colour, boldness and background, so a recycled row never keeps the
        // look of the item it showed before. Checked rows get the theme background with white bold
        // text.
        if (item.isChecked()) {
            helper.setTextColor(R.id.tv_configure_scene_name, ABResourcesUtil.getColor(R.color.colorWrite));
            textView.getPaint().setFakeBoldText(true);
            cardView.setCardBackgroundColor(ABResourcesUtil.getColor(R.color.colorTheme));
        } else {
            helper.setTextColor(R.id.tv_configure_scene_name, ABResourcesUtil.getColor(R.color.colorBlack));
            textView.getPaint().setFakeBoldText(false);
            cardView.setCardBackgroundColor(ABResourcesUtil.getColor(R.color.colorWhite));
        }
    }
}
