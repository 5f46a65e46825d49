/*
 * Renders each DeviceControlFeatureBean as an item_control_feature tile, choosing the background,
 * icon, label and text colour from the feature id and, for most ids, the on/off status. The
 * featureId switch in convert is the whole binding path: some ids use a fixed string resource as
 * the label, others use the item's own name. Feature 19 alone keeps state outside the item: the
 * adapter-wide time and timer fields run a one-second countdown, posting each update back through
 * the Activity and calling the FeatureItemCallback with 19 when it reaches zero. Because that
 * state belongs to the adapter and not to a row, only one countdown runs at a time, and binding
 * feature 19 with status off resets and stops it.
 */
package com.ixretro.abegal.main.ui.main.adapter;

import android.app.Activity;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixretro.abegal.main.R;
import com.ixretro.common.core.LibBaseAdapter;
import com.ixretro.database.data.main.DeviceControlFeatureBean;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class MainControlFeatureAdapter extends LibBaseAdapter<DeviceControlFeatureBean, BaseViewHolder> {
    private FeatureItemCallback featureItemCallback;
    /**
     * Seconds left in the feature-19 countdown, shared by the whole adapter. It is set back to 10
     * only when a feature-19 item is bound with status off, not when a countdown starts.
     */
    private int time = 10;
    /**
     * The running feature-19 countdown, or null when none runs. Each new countdown cancels the
     * earlier one first.
     */
    private Timer timer = null;
    /**
     * Kept as an Activity and not a plain Context because the countdown needs runOnUiThread,
     * besides the resource and string lookups.
     */
    Activity mContext;

    /** For screens that handle every item in their own click listener (the three-lens fragment). */
    public MainControlFeatureAdapter(Activity mContext, List<DeviceControlFeatureBean> data) {
        this(mContext, data, null);
    }

    /**
     * featureItemCallback may be null, as the two-argument constructor passes; it is only invoked
     * when the feature-19 countdown reaches zero, behind a null check.
     */
    public MainControlFeatureAdapter(Activity mContext, List<DeviceControlFeatureBean> data, FeatureItemCallback featureItemCallback) {
        super(R.layout.item_control_feature, data);
        this.mContext = mContext;
        this.featureItemCallback = featureItemCallback;
    }

    @Override
    protected void convert(BaseViewHolder holder, DeviceControlFeatureBean item) {
        super.convert(holder, item);
        // Recycled holders may still carry feature 19's countdown layout, so the
        // tv_title/aiv_feature visibility pair is put back to its default before every bind; only
        // case 19 with status on changes it.
        holder.setGone(R.id.tv_title, false);
        holder.setGone(R.id.aiv_feature, true);

        // An id with no case leaves every other view as the previous bind of this holder left it.
        switch (item.getFeatureId()) {
            case 1:
                // For the toggle ids, on selects the highlighted background and the "on" icon;
                // only the off branch sets the label colour to black.
                if (item.isFeatureStatus()) {
                    holder.setBackgroundRes(R.id.cl_feature, R.drawable.default_select_light_new_bg);
                    holder.setImageResource(R.id.aiv_feature, R.drawable.ic_white_light_on);
                } else {
                    holder.setBackgroundRes(R.id.cl_feature, R.drawable.default_light_bg);
                    holder.setImageResource(R.id.aiv_feature, R.drawable.ic_white_light_off);
                    holder.setTextColor(R.id.tv_feature_name, mContext.getResources().getColor(R.color.black_color));
                }
                // Ids 1, 2, 5, 6, 7 and 12 take their label from a fixed string resource whatever
                // the item's name is.
                holder.setText(R.id.tv_feature_name, mContext.getString(R.string.configure_content9));
                break;

            case 2:

                if (item.isFeatureStatus()) {
                    holder.setBackgroundRes(R.id.cl_feature, R.drawable.default_select_light_new_bg);
                    holder.setImageResource(R.id.aiv_feature, R.drawable.ic_linkage_white_on);
                } else {
                    holder.setBackgroundRes(R.id.cl_feature, R.drawable.default_light_bg);
                    holder.setImageResource(R.id.aiv_feature, R.drawable.ic_linkage_black_off);
                    holder.setTextColor(R.id.tv_feature_name, mContext.getResources().getColor(R.color.black_color));
                }
                holder.setText(R.id.tv_feature_name, mContext.getString(R.string.S0656));
                break;
            case 6:

                holder.setBackgroundRes(R.id.cl_feature, R.drawable.default_light_bg);
                holder.setImageResource(R.id.aiv_feature, R.drawable.ic_playback_new);
                holder.setTextColor(R.id.tv_feature_name, mContext.getResources().getColor(R.color.black_color));
                holder.setText(R.id.tv_feature_name, mContext.getString(R.string.live_record));
                break;
            case 5:

                holder.setBackgroundRes(R.id.cl_feature, R.drawable.default_light_bg);
                holder.setImageResource(R.id.aiv_feature, R.drawable.ic_device_new_pet);
                holder.setTextColor(R.id.tv_feature_name, mContext.getResources().getColor(R.color.black_color));
                holder.setText(R.id.tv_feature_name, mContext.getString(R.string.S0650));
                break;

            // For ids 3, 4 and 14 the status picks between two layout icons and labels, not a
            // highlight; the tile background is not set in these cases.
            case 3:

                if (item.isFeatureStatus()) {
                    holder.setImageResource(R.id.aiv_feature, R.drawable.ic_device_new_top_bootom);
                    holder.setText(R.id.tv_feature_name, mContext.getString(R.string.S0709));
                } else {
                    holder.setImageResource(R.id.aiv_feature, R.drawable.ic_device_new_picture_in_picture);
                    holder.setText(R.id.tv_feature_name, mContext.getString(R.string.S0710));
                }
                holder.setTextColor(R.id.tv_feature_name, mContext.getResources().getColor(R.color.black_color));
                break;

            case 4:
                if (item.isFeatureStatus()) {
                    holder.setImageResource(R.id.aiv_feature, R.drawable.ic_device_new_top_middle_bottom);
                    holder.setText(R.id.tv_feature_name, mContext.getString(R.string.S0730));
                } else {
                    holder.setImageResource(R.id.aiv_feature, R.drawable.ic_device_new_three_camera);
                    holder.setText(R.id.tv_feature_name, mContext.getString(R.string.S0731));
                }
                holder.setTextColor(R.id.tv_feature_name, mContext.getResources().getColor(R.color.black_color));
                break;

            // Id 14 reuses the S0730/S0731 labels of id 4 and differs only in its icons.
            case 14:
                if (item.isFeatureStatus()) {
                    holder.setImageResource(R.id.aiv_feature, R.drawable.ic_live_four_type1);
                    holder.setText(R.id.tv_feature_name, mContext.getString(R.string.S0730));
                } else {
                    holder.setImageResource(R.id.aiv_feature, R.drawable.ic_live_four_type2);
                    holder.setText(R.id.tv_feature_name, mContext.getString(R.string.S0731));
                }
                holder.setTextColor(R.id.tv_feature_name, mContext.getResources().getColor(R.color.black_color));
                break;

            case 19:
                if (item.isFeatureStatus()) {
                    holder.setBackgroundRes(R.id.cl_feature, R.drawable.default_select_light_new_bg);
                    holder.setGone(R.id.aiv_feature, false);
                    holder.setGone(R.id.tv_title, true);
                    holder.setText(R.id.tv_feature_name, mContext.getString(R.string.S0958));
                    // Shows the current remaining count at once, before the first tick replaces
                    // it.
                    holder.setText(R.id.tv_title, time + "s");
                    // A rebind cancels the previous countdown before scheduling a new one, so two
                    // timers never decrement time together. Since time is not reset here, a rebind
                    // while counting carries on from the value left, not from 10.
                    if (timer != null) {
                        timer.cancel();
                        timer = null;
                    }
                    // Count down once per second; at zero notify the callback and stop
                    timer = new Timer();
                    // Delay 0 and period 1000 ms make the first tick fire immediately. Worked from
                    // time = 10: ticks at 0 s, 1 s, … 9 s show 9s, 8s, … 0s, so the callback fires
                    // about nine seconds after binding.
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            // The decrement runs on the Timer's background thread; the view update
                            // is posted to the UI thread because Android views may only be changed
                            // there.
                            time-- ;
                            mContext.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Writes to the holder captured when this countdown was
                                    // scheduled, whatever item that view shows by then.
                                    holder.setText(R.id.tv_title, time+"s");
                                    // At zero the callback is told feature 19 finished, then the
                                    // timer is cancelled and cleared so no further ticks run.
                                    if (time == 0) {
                                        if (featureItemCallback != null) featureItemCallback.featureItemCallback(19);
                                        timer.cancel();
                                        timer = null;
                                    }
                                }
                            });
                        }
                    }, 0, 1000);

                } else {
                    // Resets the countdown so the next on-bind of feature 19 starts again from 10
                    // seconds.
                    time = 10;
                    holder.setBackgroundRes(R.id.cl_feature, R.drawable.default_light_bg);
                    holder.setGone(R.id.aiv_feature, true);
                    holder.setImageResource(R.id.aiv_feature, R.drawable.ic_siren_setting);
                    holder.setTextColor(R.id.tv_feature_name, mContext.getResources().getColor(R.color.black_color));
                    holder.setText(R.id.tv_feature_name, mContext.getString(R.string.S0957));
                    // Stops any countdown still running, so switching the feature off halts the
                    // ticks and the callback.
                    if (timer != null) {
                        timer.cancel();
                        timer = null;
                    }
                }
                break;

            // Ids 18, 17, 16, 15, 20, 13 and 9 always show the plain background and a fixed icon,
            // and label the tile with the item's own feature name.
            case 18:

                holder.setBackgroundRes(R.id.cl_feature, R.drawable.default_light_bg);
                holder.setImageResource(R.id.aiv_feature, R.drawable.ic_album_new);
                holder.setTextColor(R.id.tv_feature_name, mContext.getResources().getColor(R.color.black_color));
                holder.setText(R.id.tv_feature_name, item.getFeatureName());
                break;

            case 17:

                holder.setBackgroundRes(R.id.cl_feature, R.drawable.default_light_bg);
                holder.setImageResource(R.id.aiv_feature, R.drawable.ic_long_video_new);
                holder.setTextColor(R.id.tv_feature_name, mContext.getResources().getColor(R.color.black_color));
                holder.setText(R.id.tv_feature_name, item.getFeatureName());

                break;

            case 16:

                holder.setBackgroundRes(R.id.cl_feature, R.drawable.default_light_bg);
                holder.setImageResource(R.id.aiv_feature, R.drawable.ic_picture_voice_new);
                holder.setTextColor(R.id.tv_feature_name, mContext.getResources().getColor(R.color.black_color));
                holder.setText(R.id.tv_feature_name, item.getFeatureName());
                break;

            case 15:

                holder.setBackgroundRes(R.id.cl_feature, R.drawable.default_light_bg);
                holder.setImageResource(R.id.aiv_feature, R.drawable.ic_smart_detect);
                holder.setTextColor(R.id.tv_feature_name, mContext.getResources().getColor(R.color.black_color));
                holder.setText(R.id.tv_feature_name, item.getFeatureName());

                break;

            case 20:

                holder.setBackgroundRes(R.id.cl_feature, R.drawable.default_light_bg);
                holder.setImageResource(R.id.aiv_feature, R.drawable.ic_area_detection);
                holder.setTextColor(R.id.tv_feature_name, mContext.getResources().getColor(R.color.black_color));
                holder.setText(R.id.tv_feature_name, item.getFeatureName());
                break;

            case 13:

                holder.setBackgroundRes(R.id.cl_feature, R.drawable.default_light_bg);
                holder.setImageResource(R.id.aiv_feature, R.drawable.ic_pic_picture_color);
                holder.setTextColor(R.id.tv_feature_name, mContext.getResources().getColor(R.color.black_color));
                holder.setText(R.id.tv_feature_name, item.getFeatureName());
                break;

            case 9:

                holder.setBackgroundRes(R.id.cl_feature, R.drawable.default_light_bg);
                holder.setImageResource(R.id.aiv_feature, R.drawable.live_ic_hdr);
                holder.setTextColor(R.id.tv_feature_name, mContext.getResources().getColor(R.color.black_color));
                holder.setText(R.id.tv_feature_name, item.getFeatureName());
                break;

            case 22:
                // Id 22 chooses its "on" icon by comparing the item's name with three localized
                // strings, so getFeatureName must be non-null here; a name matching none of them
                // keeps the icon from the previous bind.
                if (item.isFeatureStatus()) {
                    holder.setBackgroundRes(R.id.cl_feature, R.drawable.default_select_light_new_bg);
                    if (item.getFeatureName().equals(mContext.getString(R.string.S0963))){
                        holder.setImageResource(R.id.aiv_feature, R.drawable.ic_colorful_mode_on);
                    }else if (item.getFeatureName().equals(mContext.getString(R.string.S0962))){
                        holder.setImageResource(R.id.aiv_feature, R.drawable.ic_night_mode_on);
                    }else if (item.getFeatureName().equals(mContext.getString(R.string.S1019))){
                        holder.setImageResource(R.id.aiv_feature, R.drawable.ic_starlight_mode_on);
                    }
                } else {
                    holder.setBackgroundRes(R.id.cl_feature, R.drawable.default_light_bg);
                    holder.setImageResource(R.id.aiv_feature, R.drawable.ic_smart_mode_off);
                    holder.setTextColor(R.id.tv_feature_name, mContext.getResources().getColor(R.color.black_color));
                }
                // Unlike the other toggle ids, the label comes from the item's name, which is also
                // what picked the icon above.
                holder.setText(R.id.tv_feature_name, item.getFeatureName());
                break;

            case 12:
                if (item.isFeatureStatus()) {
                    holder.setBackgroundRes(R.id.cl_feature, R.drawable.default_select_light_new_bg);
                    holder.setImageResource(R.id.aiv_feature, R.drawable.ic_noise_elimination_on);
                } else {
                    holder.setBackgroundRes(R.id.cl_feature, R.drawable.default_light_bg);
                    holder.setImageResource(R.id.aiv_feature, R.drawable.ic_noise_elimination_black);
                    holder.setTextColor(R.id.tv_feature_name, mContext.getResources().getColor(R.color.black_color));
                }
                holder.setText(R.id.tv_feature_name, mContext.getString(R.string.S0854));
                break;

            case 21:
                if (item.isFeatureStatus()) {
                    holder.setBackgroundRes(R.id.cl_feature, R.drawable.default_select_light_new_bg);
                    holder.setImageResource(R.id.aiv_feature, R.drawable.ic_humanoid_tracking_on);
                } else {
                    holder.setBackgroundRes(R.id.cl_feature, R.drawable.default_light_bg);
                    holder.setImageResource(R.id.aiv_feature, R.drawable.ic_humanoid_tracking_off);
                    holder.setTextColor(R.id.tv_feature_name, mContext.getResources().getColor(R.color.black_color));
                }
                // Id 21 also labels the tile with the item's name, while ids 12 and 7 use fixed
                // string resources.
                holder.setText(R.id.tv_feature_name, item.getFeatureName());
                break;

            case 7:
                if (item.isFeatureStatus()) {
                    holder.setBackgroundRes(R.id.cl_feature, R.drawable.default_select_light_new_bg);
                    holder.setImageResource(R.id.aiv_feature, R.drawable.ic_picture_flip_white);
                } else {
                    holder.setBackgroundRes(R.id.cl_feature, R.drawable.default_light_bg);
                    holder.setImageResource(R.id.aiv_feature, R.drawable.ic_picture_flip_black);
                    holder.setTextColor(R.id.tv_feature_name, mContext.getResources().getColor(R.color.black_color));
                }
                holder.setText(R.id.tv_feature_name, mContext.getString(R.string.setting_video_flip));
                break;

        }
    }

    /**
     * Notifies the screen that a timed feature finished; featureItemCallback is only ever called
     * with 19 in this adapter.
     */
    public interface FeatureItemCallback {
        void featureItemCallback(int featureId);
    }
}
