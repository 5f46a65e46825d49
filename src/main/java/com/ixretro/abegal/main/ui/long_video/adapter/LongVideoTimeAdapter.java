/*
 * Binds LongVideoTimeBean days into 72dp date cells. The cell at the stored check index gets a
 * highlight, and each cell shows a localized weekday label, its day of month and an event dot.
 * Background selection is decided by comparing the item's day with today's date string, which is
 * fetched on every bind. The check index and cached density make up the adapter's state, and the
 * highlight only moves when rows are rebound after setCheckPosition.
 */
package com.ixretro.abegal.main.ui.long_video.adapter;

import android.content.res.Resources;
import android.graphics.Color;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABTimeUtil;
import com.ixretro.common.core.LibBaseAdapter;
import com.ixretro.database.long_video.LongVideoTimeBean;

import java.util.List;

public class LongVideoTimeAdapter extends LibBaseAdapter<LongVideoTimeBean, BaseViewHolder> {
    /**
     * Index of the highlighted cell, 0 by default so the first row starts highlighted.
     */
    private int mCheckPosition = 0;
    /**
     * Cached density value, where 1f means not yet loaded.
     */
    private float scale = 1f;
    public LongVideoTimeAdapter(List<LongVideoTimeBean> data) {
        super(R.layout.main_item_long_video_time,data);
    }

    /**
     * Rounds to nearest by adding 0.5 before the int cast, e.g. 72dp at density 3.0 gives 216.5,
     * so 216.
     */
    public int dp2px (float dpValue) {
        float scale = getDensityDpi();
        return (int) (dpValue * scale + 0.5f);
    }

    @Override
    protected void convert(BaseViewHolder helper, LongVideoTimeBean item) {
        super.convert(helper, item);

        // The cast expects the root's params to be RecyclerView.LayoutParams.
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) helper.getView(R.id.rl_long_video_bg).getLayoutParams();
        ABLogUtil.LOGI("convert", params.height+"===" + getDensityDpi(), false);
        // Overrides the layout height with 72dp converted at the cached density.
        params.height = dp2px(72f);
        helper.getView(R.id.rl_long_video_bg).setLayoutParams(params);

        // Both branches reset all highlight properties, so recycled holders never carry a previous
        // row's styling.
        if (helper.getAdapterPosition() == mCheckPosition) {
            // setGone(id, true) makes the view visible in this library; false hides it as GONE.
            helper.setGone(R.id.bg_item_check, true);
            helper.setTextColor(R.id.tv_long_video_week, Color.parseColor("#FFFFFF"));
            helper.setTextColor(R.id.tv_long_video_time, Color.parseColor("#FFFFFF"));
            helper.getView(R.id.tv_event_point).setSelected(true);
        } else {
            helper.setGone(R.id.bg_item_check, false);
            helper.setTextColor(R.id.tv_long_video_week, Color.parseColor("#4162FF"));
            helper.setTextColor(R.id.tv_long_video_time, Color.parseColor("#4162FF"));
            helper.getView(R.id.tv_event_point).setSelected(false);
        }

        // A weekday key outside the mapped seven yields an empty label.
        helper.setText(R.id.tv_long_video_week, getWeekString(ABTimeUtil.getDayOfWeek(item.getDay())));
        // Parses the day as yyyy-MM-dd and keeps just the two-digit day of month.
        helper.setText(R.id.tv_long_video_time, ABTimeUtil.string2Partten(item.getDay(), "yyyy-MM-dd", "dd"));
        // The event dot shows only for a positive count.
        if (item.getCount() > 0) {
            helper.setGone(R.id.tv_event_point, true);
        } else {
            helper.setGone(R.id.tv_event_point, false);
        }
        // Today is formatted with the same yyyy-MM-dd pattern used to parse the item day.
        String currentDay = ABTimeUtil.obtainCurrentItemFormat("yyyy-MM-dd");
        // A true result from isBiggerTime for the item day against today deselects the background;
        // any other result selects it. The outcome is refreshed only when the row is rebound.
        if (ABTimeUtil.isBiggerTime(item.getDay(), currentDay, "yyyy-MM-dd")) {
            helper.getView(R.id.bg_item).setSelected(false);
        } else {
            helper.getView(R.id.bg_item).setSelected(true);
        }


        // Routes taps on the cell root to the adapter's item-child click listener.
        helper.addOnClickListener(R.id.rl_long_video_bg);
    }

    /**
     * Loads the system display density into the cache while it still reads 1f and returns the
     * cached value otherwise; setDensityDpi(1f) forces a reload.
     */
    public float getDensityDpi(){
        //1f 正常密度
        if (scale == 1f) {
            float density = Resources.getSystem().getDisplayMetrics().density;
            this.scale = density;
            return density;
        }else{
            return scale;
        }
    }

    /**
     * Maps seven single-character weekday keys to MON_str through SUN_str. Other input gives "",
     * and null throws NullPointerException from the switch.
     */
    public String getWeekString(String dayOfWeek){
        String weekStr = "";
        switch (dayOfWeek){
            case "一":weekStr = Utils.getApp().getString(R.string.MON_str);
                break;
            case "二":weekStr = Utils.getApp().getString(R.string.TUE_str);
                break;
            case "三":weekStr = Utils.getApp().getString(R.string.WED_str);
                break;
            case "四":weekStr = Utils.getApp().getString(R.string.THU_str);
                break;
            case "五":weekStr = Utils.getApp().getString(R.string.FRI_str);
                break;
            case "六":weekStr = Utils.getApp().getString(R.string.SAT_str);
                break;
            case "日":weekStr = Utils.getApp().getString(R.string.SUN_str);
                break;
        }
        return weekStr;
    }

    public int getCheckPosition() {
        return mCheckPosition;
    }

    /**
     * Only records the index; call notifyDataSetChanged or rebind rows for the highlight to move.
     */
    public void setCheckPosition(int checkPosition) {
        mCheckPosition = checkPosition;
    }

    public void setDensityDpi (float scale){
        this.scale = scale;
    }
}
