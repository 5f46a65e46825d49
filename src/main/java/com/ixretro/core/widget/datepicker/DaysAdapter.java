/*
 * Adapter that shows each VideoDaysItemBean as a day cell, with its colour set by state and its
 * width set to one seventh of the RecyclerView's width. setSignArr replaces the set of marked
 * dates and redraws all rows. convert gives a checked item the theme colour, a marked date light
 * grey, and any other date colorGrayE5.
 */
package com.ixretro.core.widget.datepicker;

import android.graphics.Color;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixretro.abegal.utils.ABResourcesUtil;
import com.ixretro.core.widget.R;
import com.ixretro.core.widget.datepicker.bean.VideoDaysItemBean;

import java.util.HashSet;
import java.util.List;

public class DaysAdapter extends BaseQuickAdapter<VideoDaysItemBean, BaseViewHolder> {
    private static final String TAG = "DaysAdapter";
    HashSet<String> mSignArr = new HashSet<>();
    /**
     * -1 means the width is not measured yet; the first binding fills it in once layout has given
     * the RecyclerView a width.
     */
    int itemWidth = -1;

    public DaysAdapter(int layoutResId, @Nullable List<VideoDaysItemBean> data) {
        super(layoutResId, data);
    }

    public void setSignArr(HashSet<String> signArr) {
        mSignArr = signArr;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoDaysItemBean item) {
        helper.setIsRecyclable(false);
        TextView textView = helper.getView(R.id.tv_item_sdcard_video_days_day);
        textView.setText(item.getDay());
        if (item.isChecked()) {
            textView.setTextColor(mContext.getResources().getColor(R.color.colorTheme));
        } else if (mSignArr != null && mSignArr.contains(item.getDate())){
            textView.setTextColor(Color.parseColor("#C2C2C2"));
        } else {
            textView.setTextColor(ABResourcesUtil.getColor(R.color.colorGrayE5));
        }
        if (itemWidth == -1) {
            // Posting waits for the RecyclerView to have a width. For example, 1080 / 7 gives 154
            // pixels, and -2 is WRAP_CONTENT for the height. Cells bound before the post runs each
            // queue their own post.
            getRecyclerView().post(() -> {
                itemWidth = getRecyclerView().getWidth() / 7;
                textView.setLayoutParams(new ConstraintLayout.LayoutParams(itemWidth, -2));
            });
        } else {
            textView.setLayoutParams(new ConstraintLayout.LayoutParams(itemWidth, -2));
        }
    }
}
