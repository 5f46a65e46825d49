/*
 * Binds LongVideoTimeBean days into 64dp date cells. The cell at the stored check position is
 * highlighted, and each cell gets a localized weekday label, its day of month and an event dot.
 * Background selection here comes from comparing the item's day against the current date, which is
 * fetched afresh on every bind. State is limited to the check index and a cached density, and rows
 * must be rebound after the index changes for the highlight to follow.
 */
package com.ixretro.abegal.main.ui.long_video.adapter;

import android.content.res.Resources;
import android.graphics.Color;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABResourcesUtil;
import com.ixretro.abegal.utils.ABTimeUtil;
import com.ixretro.common.core.LibBaseAdapter;
import com.ixretro.database.long_video.LongVideoTimeBean;

import java.util.List;

public class LongDoalVideoTimeAdapter extends LibBaseAdapter<LongVideoTimeBean, BaseViewHolder> {
    /**
     * Highlighted cell index; the default 0 highlights the first row until changed.
     */
    private int mCheckPosition = 0;
    /**
     * Density cache; 1f marks it as unread, so the next getDensityDpi call loads the system value.
     */
    private float scale = 1f;
    public LongDoalVideoTimeAdapter(List<LongVideoTimeBean> data) {
        super(R.layout.main_item_doal_long_video_time,data);
    }

    /**
     * Adds 0.5 and truncates to round to the nearest pixel, e.g. 64dp at density 3.0 gives 192.5,
     * so 192.
     */
    public int dp2px (float dpValue) {
        float scale = getDensityDpi();
        return (int) (dpValue * scale + 0.5f);
    }

    @Override
    protected void convert(BaseViewHolder helper, LongVideoTimeBean item) {
        super.convert(helper, item);

        // The cast requires the root's params to be RecyclerView.LayoutParams.
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) helper.getView(R.id.rl_long_video_bg).getLayoutParams();
        ABLogUtil.LOGI("convert", params.height+"===" + getDensityDpi(), false);
        // Replaces whatever height the layout declared with 64dp in pixels at the cached density.
        params.height = dp2px(64f);
        helper.getView(R.id.rl_long_video_bg).setLayoutParams(params);

        // Both branches set every highlight property, so a recycled holder never keeps an earlier
        // row's highlight.
        if (helper.getAdapterPosition() == mCheckPosition) {
            // In this library, setGone with true shows the view and false hides it as GONE.
            helper.setGone(R.id.bg_item_check, true);
            helper.setTextColor(R.id.tv_long_video_week, Color.parseColor("#FFFFFF"));
            helper.setTextColor(R.id.tv_long_video_time, Color.parseColor("#FFFFFF"));
            helper.getView(R.id.tv_event_point).setSelected(true);
        } else {
            helper.setGone(R.id.bg_item_check, false);
            // Unhighlighted text uses the colorTheme5 resource rather than a fixed hex value.
            helper.setTextColor(R.id.tv_long_video_week, ABResourcesUtil.getColor(R.color.colorTheme5));
            helper.setTextColor(R.id.tv_long_video_time, ABResourcesUtil.getColor(R.color.colorTheme5));
            helper.getView(R.id.tv_event_point).setSelected(false);
        }

        // An unmapped weekday key produces an empty label via getWeekString's "" default.
        helper.setText(R.id.tv_long_video_week, getWeekString(ABTimeUtil.getDayOfWeek(item.getDay())));
        helper.setText(R.id.tv_long_video_time, ABTimeUtil.string2Partten(item.getDay(), "yyyy-MM-dd", "dd"));
        // The event dot is visible only for a positive count.
        if (item.getCount() > 0) {
            helper.setGone(R.id.tv_event_point, true);
        } else {
            helper.setGone(R.id.tv_event_point, false);
        }
        // Today is formatted in the same yyyy-MM-dd pattern as item days so that both strings
        // parse with one pattern.
        String currentDay = ABTimeUtil.obtainCurrentItemFormat("yyyy-MM-dd");
        // When isBiggerTime returns true for the item day against today, the background is
        // deselected; otherwise it is selected. Rows can therefore change state across midnight
        // only when they are rebound.
        if (ABTimeUtil.isBiggerTime(item.getDay(), currentDay, "yyyy-MM-dd")) {
            helper.getView(R.id.bg_item).setSelected(false);
        } else {
            helper.getView(R.id.bg_item).setSelected(true);
        }


        // Taps on the cell root reach the adapter's item-child click listener.
        helper.addOnClickListener(R.id.rl_long_video_bg);
    }

    /**
     * Returns the cached density, loading the system display density only while the cache holds
     * 1f.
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
     * Accepts exactly seven single-character keys mapped to MON_str through SUN_str. Anything else
     * returns "", and null throws NullPointerException in the switch.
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
     * Stores the index only; rows must be rebound, e.g. by notifyDataSetChanged, before the
     * highlight moves.
     */
    public void setCheckPosition(int checkPosition) {
        mCheckPosition = checkPosition;
    }

    public void setDensityDpi (float scale){
        this.scale = scale;
    }
}
