/*
 * Binds calendar day entries into a list. Each day is coloured by whether it is checked, and each
 * cell is sized to one seventh of the list width. That width is measured lazily on the first bind
 * and cached in itemWidth for later binds.
 */
package com.ixretro.abegal.cloud.widget.calendar;

import android.graphics.Color;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixretro.abegal.cloud.R;
import com.ixretro.core.widget.datepicker.bean.VideoDaysItemBean;

import java.util.HashSet;
import java.util.List;

public class CloudDaysAdapter extends BaseQuickAdapter<VideoDaysItemBean, BaseViewHolder> {
    private static final String TAG = "DaysAdapter";

    /**
     * -1 means the cell width has not been measured yet; convert fills it once the list has been
     * laid out.
     */
    int itemWidth = -1;

    HashSet<String> mSignArr = new HashSet<>();

    public CloudDaysAdapter(int layoutResId, List<VideoDaysItemBean> data) {
        super(layoutResId, data);
    }

    public void setSignArr(HashSet<String> signArr) {
        mSignArr = signArr;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoDaysItemBean item) {
        // Marks holders as not recyclable, so each row keeps its own view instead of being reused
        // for another day.
        helper.setIsRecyclable(false);
        TextView tv = ((TextView) helper.getView(R.id.tv_item_sdcard_video_days_day));
        tv.setText(item.getDay());
        if (item.isChecked()) {
            tv.setTextColor(mContext.getResources().getColor(R.color.colorTheme));
        } else {
            tv.setTextColor(Color.parseColor("#C2C2C2"));
        }
        // Each day cell takes one seventh of the list width, measured once the list is laid out
        if (itemWidth==-1){
            getRecyclerView().post(()->{
                // For example, a list 1050 pixels wide gives cells 150 pixels wide, and integer
                // division drops any remainder.
                itemWidth = getRecyclerView().getWidth() / 7;
                tv.setLayoutParams(new ConstraintLayout.LayoutParams(itemWidth, ConstraintLayout.LayoutParams.WRAP_CONTENT));
            });
        }else {
            tv.setLayoutParams(new ConstraintLayout.LayoutParams(itemWidth, ConstraintLayout.LayoutParams.WRAP_CONTENT));
        }
    }
}
