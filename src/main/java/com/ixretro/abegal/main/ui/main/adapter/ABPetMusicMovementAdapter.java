/*
 * Binds list rows for either music entries (chooseType 1) or pet movement entries (chooseType 2),
 * casting each item to the matching DeviceMoveMusicBean nested type. Each bean's select flag picks
 * the icon, background and text colour, and isNewPetVersion switches between the purple/white and
 * the blue/gray-blue drawable sets. Binding a selected movement starts a Timer that moves a seek
 * bar up one step per tick. When the bar reaches its max, the timer clears the bean's flag and the
 * shared isMovement field, then restores the idle look on the UI thread. isMovement is shared by
 * every row and read through getIsMovement; while it is true, binding another selected movement
 * only clears that bean's flag and starts no second timer.
 */
package com.ixretro.abegal.main.ui.main.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.common.core.LibBaseAdapter;
import com.ixretro.database.data.main.DeviceMoveMusicBean;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class ABPetMusicMovementAdapter<T> extends LibBaseAdapter<T, BaseViewHolder> {
    /**
     * Kept as an Activity, not a plain Context, because the timer callback needs runOnUiThread to
     * touch views.
     */
    Activity mContext;
    private int chooseType;
    /**
     * isMovement is adapter-wide rather than per item: it is set when a movement timer starts and
     * reset only when that timer's bar fills.
     */
    private boolean isNewPetVersion, isMovement;

    /** For devices with the first pet firmware (the three-lens fragment): not the new pet version. */
    public ABPetMusicMovementAdapter(Activity mContext, int layoutResId, List<T> data, int chooseType) {
        this(mContext, layoutResId, data, chooseType, false);
    }

    /**
     * chooseType must match both the item layout passed in and the bean type in data, because
     * convert casts every item to the type that chooseType selects.
     */
    public ABPetMusicMovementAdapter(Activity mContext, int layoutResId, List<T> data, int chooseType, boolean isNewPetVersion) {
        super(layoutResId, data);
        this.mContext = mContext;
        this.chooseType = chooseType;
        this.isNewPetVersion = isNewPetVersion;
    }

    @Override
    protected void convert(BaseViewHolder helper, T item) {
        // Passing the view's own layout params back to it leaves them unchanged but makes the item
        // view request a fresh layout.
        ViewGroup.LayoutParams layoutParams_image = helper.itemView.getLayoutParams();
        helper.itemView.setLayoutParams(layoutParams_image);

        if (chooseType == 1) {
            TextView mConfigureNameTV = helper.getView(R.id.tv_configure_music_name);
            ConstraintLayout musicItemCL = helper.getView(R.id.cl_music_item);
            AppCompatImageView musicStatusAIV = helper.getView(R.id.iv_music_status);
            // Every item must be a DeviceMusicBean in this mode, or the cast throws
            // ClassCastException.
            DeviceMoveMusicBean.DeviceMusicBean deviceMusicBean = (DeviceMoveMusicBean.DeviceMusicBean) item;
            mConfigureNameTV.setText(deviceMusicBean.getName());
            // A selected track shows the play_off icon on a filled background with white text, and
            // an unselected one shows play_on. Both versions use the same text colours and differ
            // only in drawables.
            if (deviceMusicBean.isSelect()) {
                if (isNewPetVersion) {
                    musicStatusAIV.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_new_pet_play_off));
                    musicItemCL.setBackground(mContext.getResources().getDrawable(R.drawable.bg_purple_radius_20));
                    mConfigureNameTV.setTextColor(mContext.getResources().getColor(R.color.colorWhite));
                } else {
                    musicStatusAIV.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_pet_play_off));
                    musicItemCL.setBackground(mContext.getResources().getDrawable(R.drawable.bg_blue_radius_20));
                    mConfigureNameTV.setTextColor(mContext.getResources().getColor(R.color.colorWhite));
                }
            } else {
                if (isNewPetVersion) {
                    musicStatusAIV.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_new_pet_play_on));
                    musicItemCL.setBackground(mContext.getResources().getDrawable(R.drawable.bg_white_shape_radius_20));
                } else {
                    musicStatusAIV.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_pet_play_on));
                    musicItemCL.setBackground(mContext.getResources().getDrawable(R.drawable.bg_gray_blue_radius_20));
                }
                mConfigureNameTV.setTextColor(mContext.getResources().getColor(R.color.black_color));
            }
        } else if (chooseType == 2) {
            AppCompatImageView movementStatusAIV = helper.getView(R.id.iv_movement_status);
            TextView movementNameTV = helper.getView(R.id.tv_movement_name);
            ConstraintLayout name_ACSV = helper.getView(R.id.cl_view);
            AppCompatSeekBar name_CL = helper.getView(R.id.acs_view);
            // Every item must be a DeviceMovementBean in this mode. The seek bar field is named
            // name_CL and the layout is named name_ACSV, so the two names are crossed.
            DeviceMoveMusicBean.DeviceMovementBean deviceMovementBean = (DeviceMoveMusicBean.DeviceMovementBean) item;
            movementNameTV.setText(deviceMovementBean.getName());
            // Draws the idle icon first, and the white icon replaces it below only if an animation
            // actually starts here.
            setPetImageView(movementStatusAIV, deviceMovementBean.getId(), false);
            if (deviceMovementBean.isSelect()) {
                // Another movement is already animating, so this selection is dropped in the bean.
                // The row keeps whatever look its recycled view last had.
                if (isMovement) {
                    deviceMovementBean.setSelect(false);
                } else {
                    isMovement = true;
                    // Recycled views can still hold the progress of an earlier run, so the bar
                    // restarts from 0.
                    name_CL.setProgress(0);
                    if (isNewPetVersion) {
                        name_ACSV.setBackground(mContext.getResources().getDrawable(R.drawable.bg_purple_radius_20));
                    } else {
                        name_ACSV.setBackground(mContext.getResources().getDrawable(R.drawable.bg_blue_radius_20));
                    }
                    movementNameTV.setTextColor(mContext.getResources().getColor(R.color.colorWhite));
                    setPetImageView(movementStatusAIV, deviceMovementBean.getId(), true);
                    name_CL.setVisibility(View.VISIBLE);
                    name_CL.setInterpolator(new AccelerateDecelerateInterpolator());
                    final Timer timer = new Timer();
                    // The first tick runs at once and then every getTime() * 10 ms. For example,
                    // getTime() 5 gives 50 ms ticks, and with a bar max of 100 the run ends after
                    // 100 ticks, about 5 seconds.
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            // Runs on the Timer's own background thread, not the UI thread.
                            name_CL.setProgress(name_CL.getProgress() + 1);
                            ABLogUtil.LOGI(TAG, "DSAFSFDSF acsView.getProgress()==" + name_CL.getProgress() + " acsView.getMax()==" + name_CL.getMax(), false);
                            // The reset happens once, on the tick where progress first meets max,
                            // so later binds can start a new movement.
                            if (name_CL.getProgress() >= name_CL.getMax()) {
                                deviceMovementBean.setSelect(false);
                                isMovement = false;
                                // Background, colour, icon and visibility changes are posted to
                                // the UI thread because this code runs on the timer thread.
                                mContext.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (isNewPetVersion) {
                                            name_ACSV.setBackground(mContext.getResources().getDrawable(R.drawable.bg_white_shape_radius_20));
                                        } else {
                                            name_ACSV.setBackground(mContext.getResources().getDrawable(R.drawable.bg_gray_blue_radius_20));
                                        }
                                        movementNameTV.setTextColor(mContext.getResources().getColor(R.color.black_color));
                                        setPetImageView(movementStatusAIV, deviceMovementBean.getId(), false);
                                        name_CL.setVisibility(View.GONE);
                                    }
                                });
                                // Stops further ticks and ends this timer's thread, so each run
                                // fires its reset once.
                                timer.cancel();
                            }
                        }
                    }, 0L, deviceMovementBean.getTime() * 10L);
                }
            } else {
                // The idle look for a movement row uses the same backgrounds as an unselected
                // music row in that version, and the bar is hidden.
                if (isNewPetVersion) {
                    name_ACSV.setBackground(mContext.getResources().getDrawable(R.drawable.bg_white_shape_radius_20));
                } else {
                    name_ACSV.setBackground(mContext.getResources().getDrawable(R.drawable.bg_gray_blue_radius_20));
                }
                movementNameTV.setTextColor(mContext.getResources().getColor(R.color.black_color));
                setPetImageView(movementStatusAIV, deviceMovementBean.getId(), false);
                name_CL.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Maps movement ids 1 to 6 to icons. Ids 1 and 2 keep their own numbers, ids 3, 4 and 5 map to
     * drawables 4, 5 and 6, and id 6 maps to drawable 3. Any other id leaves the current image in
     * place. The white set is the same for both versions, while the idle set depends on
     * isNewPetVersion.
     */
    private void setPetImageView(AppCompatImageView movementStatusAIV, int id, boolean isWhite) {
        if (isWhite) {
            if (id == 1) {
                movementStatusAIV.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_device_pet_movement_white_1));
            } else if (id == 2) {
                movementStatusAIV.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_device_pet_movement_white_2));
            } else if (id == 3) {
                movementStatusAIV.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_device_pet_movement_white_4));
            } else if (id == 4) {
                movementStatusAIV.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_device_pet_movement_white_5));
            } else if (id == 5) {
                movementStatusAIV.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_device_pet_movement_white_6));
            } else if (id == 6) {
                movementStatusAIV.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_device_pet_movement_white_3));
            }
        } else {
            if (id == 1) {
                if (isNewPetVersion) {
                    movementStatusAIV.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_device_pet_new_movement_1));
                } else {
                    movementStatusAIV.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_device_pet_movement_1));
                }
            } else if (id == 2) {
                if (isNewPetVersion) {
                    movementStatusAIV.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_device_pet_new_movement_2));
                } else {
                    movementStatusAIV.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_device_pet_movement_2));
                }
            } else if (id == 3) {
                if (isNewPetVersion) {
                    movementStatusAIV.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_device_pet_new_movement_4));
                } else {
                    movementStatusAIV.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_device_pet_movement_4));
                }
            } else if (id == 4) {
                if (isNewPetVersion) {
                    movementStatusAIV.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_device_pet_new_movement_5));
                } else {
                    movementStatusAIV.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_device_pet_movement_5));
                }
            } else if (id == 5) {
                if (isNewPetVersion) {
                    movementStatusAIV.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_device_pet_new_movement_6));
                } else {
                    movementStatusAIV.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_device_pet_movement_6));
                }
            } else if (id == 6) {
                if (isNewPetVersion) {
                    movementStatusAIV.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_device_pet_new_movement_3));
                } else {
                    movementStatusAIV.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_device_pet_movement_3));
                }
            }
        }
    }

    /**
     * Lets callers see whether a movement timer is still running.
     */
    public boolean getIsMovement() {
        return isMovement;
    }
}
