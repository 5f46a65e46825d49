/*
 * Binds people items to rows that show a circular cover avatar and a check mark whose selected
 * state follows the item's isChecked flag. Taps on the avatar are registered as child clicks,
 * which the owning screen receives through the base adapter's child-click listener.
 */
package com.ixretro.abegal.main.ui.main.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.utils.ABGlideUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.common.core.LibBaseAdapter;
import com.ixretro.database.ai.AIAllPeopleItemBean;

import java.util.List;

public class ManagerNoMarkedAdapter extends LibBaseAdapter<AIAllPeopleItemBean, BaseViewHolder> {


    public ManagerNoMarkedAdapter(List<AIAllPeopleItemBean> data) {
        super(R.layout.main_item_manager_no_mark, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final AIAllPeopleItemBean item) {

        super.convert(helper, item);

        /*设置是否选中*/
        if (item.isChecked()) {
            // The state is set in both branches so that a recycled row never keeps the check mark
            // of the item it showed before.
            helper.getView(R.id.iv_check).setSelected(true);
        } else {
            helper.getView(R.id.iv_check).setSelected(false);
        }

        ABLogUtil.LOGI("isSelected", "是否选中" + item.isChecked(),false);
        ABGlideUtil.loadCircleCrop((ImageView) helper.getView(R.id.iv_header), item.getCover(), R.drawable.ic_avatar_logged);
        helper.addOnClickListener(R.id.iv_header);

    }


}
