/*
 * Lists date entries by item type: type 1 rows show the entry's time text in a week layout, and
 * type 0 rows are mapped to layout id 0 and get no binding.
 */
package com.ixretro.abegal.main.ui.main.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixretro.abegal.main.R;
import com.ixretro.database.data.date.DateItemBean;

import java.util.List;

public class DateChoseAdapter extends BaseMultiItemQuickAdapter<DateItemBean, BaseViewHolder> {
    public DateChoseAdapter(List<DateItemBean> data) {
        super(data);
        // The view type comes from each DateItemBean's own item type.
        addItemType(0, 0);
        addItemType(1, R.layout.main_item_week);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, DateItemBean item) {
        if (helper.getItemViewType() == 1) {
            helper.setText(R.id.tv_week_n, item.getTime());
            // A time of "0" keeps the label's space but makes it invisible.
            if (item.getTime().equals("0")) {
                helper.setVisible(R.id.tv_week_n, false);
            } else {
                helper.setVisible(R.id.tv_week_n, true);
            }
        }
    }


}
