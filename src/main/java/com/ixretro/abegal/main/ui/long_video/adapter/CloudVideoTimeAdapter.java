/*
 * Binds LongVideoTimeBean day entries into date cells. Each bind forces a 72dp cell height and
 * highlights the cell whose adapter position equals the stored check position. It also writes a
 * localized weekday label and the day of month, and sets the event dot and background selection
 * from the item's fields. The check index and a cached display density are the adapter's only
 * state, and callers must rebind rows after changing the index for the highlight to move.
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

public class CloudVideoTimeAdapter extends LibBaseAdapter<LongVideoTimeBean, BaseViewHolder> {
    /**
     * Index of the highlighted cell; it starts at 0, so the first row is highlighted until
     * setCheckPosition is called.
     */
    private int mCheckPosition = 0;
    /**
     * Cached display density, where 1f means it has not been read yet (see getDensityDpi).
     */
    private float scale = 1f;

    public CloudVideoTimeAdapter(List<LongVideoTimeBean> data) {
        super(R.layout.main_item_long_video_time, data);
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating, e.g. 72dp at density 2.75 gives
     * 198.5, stored as 198.
     */
    public int dp2px(float dpValue) {
        float scale = getDensityDpi();
        return (int) (dpValue * scale + 0.5f);
    }

    @Override
    protected void convert(BaseViewHolder helper, LongVideoTimeBean item) {
        super.convert(helper, item);

        // The cast requires the cell root's params to be RecyclerView.LayoutParams.
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) helper.getView(R.id.rl_long_video_bg).getLayoutParams();
        // Logs the height the params held before it is overwritten below.
        ABLogUtil.LOGI("convert", params.height+"===" + getDensityDpi(), false);
        // Overrides the layout's height with 72dp converted at the cached density.
        params.height = dp2px(72f);
        helper.getView(R.id.rl_long_video_bg).setLayoutParams(params);

        // Both branches set every highlight property explicitly, because a recycled holder would
        // otherwise keep the styling of the row it showed before.
        if (helper.getAdapterPosition() == mCheckPosition) {
            // With this library's BaseViewHolder, setGone(id, true) makes the view visible and
            // false hides it as GONE.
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

        // An unmapped weekday key from getDayOfWeek leaves this label empty, because getWeekString
        // returns "" for it.
        helper.setText(R.id.tv_long_video_week, getWeekString(ABTimeUtil.getDayOfWeek(item.getDay())));
        // The day string is parsed as yyyy-MM-dd and reformatted so that only the two-digit day of
        // month is shown.
        helper.setText(R.id.tv_long_video_time, ABTimeUtil.string2Partten(item.getDay(), "yyyy-MM-dd", "dd"));
        // The event dot shows only when the day's count is positive; zero or negative hides it.
        if (item.getCount() > 0) {
            helper.setGone(R.id.tv_event_point, true);
        } else {
            helper.setGone(R.id.tv_event_point, false);
        }
        // The background selection simply mirrors isOpenVideo.
        if (item.isOpenVideo()) {
            helper.getView(R.id.bg_item).setSelected(true);
        } else {
            helper.getView(R.id.bg_item).setSelected(false);
        }

        // Registers the cell root for child clicks so the adapter's item-child click listener
        // receives taps on it.
        helper.addOnClickListener(R.id.rl_long_video_bg);
    }

    /**
     * Reads the system display density only while the cache still holds 1f. On a density-1f device
     * the read repeats on every call with the same result, and setDensityDpi(1f) forces a fresh
     * read.
     */
    public float getDensityDpi() {
        //1f 正常密度
        if (scale == 1f) {
            float density = Resources.getSystem().getDisplayMetrics().density;
            this.scale = density;
            return density;
        } else {
            return scale;
        }
    }

    /**
     * Maps the seven single-character weekday keys to the MON_str through SUN_str resources. Any
     * other string yields "", and a null argument throws NullPointerException from the switch.
     */
    public String getWeekString(String dayOfWeek) {
        String weekStr = "";
        switch (dayOfWeek) {
            case "一":
                weekStr = Utils.getApp().getString(R.string.MON_str);
                break;
            case "二":
                weekStr = Utils.getApp().getString(R.string.TUE_str);
                break;
            case "三":
                weekStr = Utils.getApp().getString(R.string.WED_str);
                break;
            case "四":
                weekStr = Utils.getApp().getString(R.string.THU_str);
                break;
            case "五":
                weekStr = Utils.getApp().getString(R.string.FRI_str);
                break;
            case "六":
                weekStr = Utils.getApp().getString(R.string.SAT_str);
                break;
            case "日":
                weekStr = Utils.getApp().getString(R.string.SUN_str);
                break;
        }
        return weekStr;
    }

    public int getCheckPosition() {
        return mCheckPosition;
    }

    /**
     * Only stores the index; the highlight moves once rows are rebound, for example after
     * notifyDataSetChanged.
     */
    public void setCheckPosition(int checkPosition) {
        mCheckPosition = checkPosition;
    }

    public void setDensityDpi(float scale) {
        this.scale = scale;
    }
}
