/*
 * Binds the four-camera record screen's views to typed fields. The constructor walks the inflated
 * hierarchy once with mapBindings, using the static id-to-slot table, and then passes each array
 * slot, cast to its widget type, to the superclass constructor. The table and the array share one
 * index space, so an id mapped to N lands in bindings[N] and must be read back from that slot. No
 * variables or observable fields are bound, so the dirty flag only tracks whether a rebind is
 * pending: invalidateAll sets it and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reports it.
 */
package com.ixretro.abegal.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixretro.abegal.main.R;

public class MainFragmentFourCameraRecordBindingImpl extends MainFragmentFourCameraRecordBinding {

    /**
     * Null because no include table is used; the loading view in slot 2 is instead wrapped by hand
     * in the constructor with its own binding's bind method.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 and 1 are absent because
        // those two views are found through tags set on them in the layout, which the constructor
        // clears afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: cd_loarding maps to 2, so mapBindings puts that view in bindings[2], and the
        // constructor wraps it with MainDialogLoardingViewBinding.bind.
        sViewsWithIds.put(R.id.cd_loarding, 2);
        sViewsWithIds.put(R.id.csl_father_bg, 3);
        sViewsWithIds.put(R.id.vp_player_camera, 4);
        sViewsWithIds.put(R.id.ll_camera_play_stop, 5);
        sViewsWithIds.put(R.id.iv_camera_play_stop, 6);
        sViewsWithIds.put(R.id.cl_player_camera_sd, 7);
        sViewsWithIds.put(R.id.vp_sdcard_video, 8);
        sViewsWithIds.put(R.id.aiv_camera_play_stop, 9);
        sViewsWithIds.put(R.id.iv_last_player_snap, 10);
        sViewsWithIds.put(R.id.iv_camera_play, 11);
        sViewsWithIds.put(R.id.cl_player_camera_cloud, 12);
        sViewsWithIds.put(R.id.ts_player_camera_cloud, 13);
        sViewsWithIds.put(R.id.cl_error_panel, 14);
        sViewsWithIds.put(R.id.tv_cloud_picture, 15);
        sViewsWithIds.put(R.id.tv_player_error_loading, 16);
        sViewsWithIds.put(R.id.iv_player_error_loading, 17);
        sViewsWithIds.put(R.id.tv_player_error, 18);
        sViewsWithIds.put(R.id.tv_error_code, 19);
        sViewsWithIds.put(R.id.tv_player_left_title, 20);
        sViewsWithIds.put(R.id.tv_player_right_title, 21);
        sViewsWithIds.put(R.id.iv_camera_close, 22);
        sViewsWithIds.put(R.id.cl_cloud_renewal_tips, 23);
        sViewsWithIds.put(R.id.tv_cloud_renewal_tips, 24);
        sViewsWithIds.put(R.id.tv_cloud_renewal, 25);
        sViewsWithIds.put(R.id.iv_close_renewal_tips, 26);
        sViewsWithIds.put(R.id.cl_slide_panel, 27);
        sViewsWithIds.put(R.id.cl_slide_heaer, 28);
        sViewsWithIds.put(R.id.ll_event_date, 29);
        sViewsWithIds.put(R.id.iv_date_left, 30);
        sViewsWithIds.put(R.id.tv_date, 31);
        sViewsWithIds.put(R.id.iv_date_right, 32);
        sViewsWithIds.put(R.id.cl_top_view, 33);
        sViewsWithIds.put(R.id.iv_arrow_direction, 34);
        sViewsWithIds.put(R.id.nes_cloud, 35);
        sViewsWithIds.put(R.id.srl_cloud_list, 36);
        sViewsWithIds.put(R.id.rv_camera_cloud, 37);
        sViewsWithIds.put(R.id.ll_nodata_image, 38);
        sViewsWithIds.put(R.id.iv_event_bg, 39);
        sViewsWithIds.put(R.id.tv_event_info, 40);
        sViewsWithIds.put(R.id.tv_event_refresh, 41);
        sViewsWithIds.put(R.id.fsb_event_list, 42);
        sViewsWithIds.put(R.id.wakeup_device, 43);
        sViewsWithIds.put(R.id.v_measure_height, 44);
        sViewsWithIds.put(R.id.btn_camera_feature, 45);
        sViewsWithIds.put(R.id.ll_snap_small, 46);
        sViewsWithIds.put(R.id.iv_snap_small_img, 47);
        sViewsWithIds.put(R.id.cl_camera_feature, 48);
        sViewsWithIds.put(R.id.cl_main_cloud_nowifi_panel, 49);
        sViewsWithIds.put(R.id.tv_main_cloud_no_wifi_1, 50);
        sViewsWithIds.put(R.id.tv_mian_cloud_no_wifi_2, 51);
        sViewsWithIds.put(R.id.v_device_update, 52);
        sViewsWithIds.put(R.id.tv_device_update_tips, 53);
        sViewsWithIds.put(R.id.tv_device_update, 54);
        sViewsWithIds.put(R.id.iv_totop, 55);
        sViewsWithIds.put(R.id.rl_ijk_no_wifi, 56);
        sViewsWithIds.put(R.id.iv_no_wifi, 57);
        sViewsWithIds.put(R.id.tv_cannot, 58);
        sViewsWithIds.put(R.id.tv_check, 59);
        sViewsWithIds.put(R.id.cl_due_remind, 60);
        sViewsWithIds.put(R.id.ll_tips1, 61);
        sViewsWithIds.put(R.id.ll_tips, 62);
        sViewsWithIds.put(R.id.tv_title, 63);
        sViewsWithIds.put(R.id.ll_tips2, 64);
        sViewsWithIds.put(R.id.ll_tips3, 65);
        sViewsWithIds.put(R.id.tv_expire_date, 66);
        sViewsWithIds.put(R.id.tv_content, 67);
        sViewsWithIds.put(R.id.btn_to_top_up, 68);
        sViewsWithIds.put(R.id.btn_cancel, 69);
        sViewsWithIds.put(R.id.iv_cancel, 70);
        sViewsWithIds.put(R.id.cl_cloud_download, 71);
        sViewsWithIds.put(R.id.iv_snap_image, 72);
        sViewsWithIds.put(R.id.progressBar_download_cloud, 73);
        // 74 is the highest slot, which is why mapBindings is given an array size of 75. Any new
        // id must take a slot below the size passed there, or the size must grow with it.
        sViewsWithIds.put(R.id.tv_download_progress, 74);
    }

    /**
     * Starts with every bit set, so the binding counts as pending before the constructor's
     * invalidateAll narrows it to one bit. After construction, every read and write happens inside
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;

    /**
     * Takes a root view that is already inflated. mapBindings fills a 75-slot array from the
     * hierarchy, and the private constructor casts those slots. By the time this returns, the
     * first rebind has already been requested.
     */
    public MainFragmentFourCameraRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 75, sIncludes, sViewsWithIds));
    }
    private MainFragmentFourCameraRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which is why onFieldChange has nothing to
        // handle. The arguments follow the superclass parameter order, not the slot order:
        // bindings[9] (aiv_camera_play_stop) comes first and bindings[43] (wakeup_device) comes
        // last. Slot 2 is checked for null so that a missing loading view yields a null included
        // binding instead of a bind call on null.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (com.ixretro.core.widget.ABThemeButton) bindings[45]
            , (android.widget.TextView) bindings[69]
            , (com.ixretro.core.widget.ABThemeButton) bindings[68]
            , bindings[2] != null ? com.ixretro.abegal.main.databinding.MainDialogLoardingViewBinding.bind((android.view.View) bindings[2]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[48]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[71]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[60]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.ixretro.abegal.main.widget.ListFastScrollBar) bindings[42]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[34]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.ImageView) bindings[70]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[57]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[72]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[62]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[61]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[64]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[65]
            , (androidx.core.widget.NestedScrollView) bindings[35]
            , (android.widget.ProgressBar) bindings[73]
            , (android.widget.RelativeLayout) bindings[56]
            , (com.ixretro.abegal.main.ui.main.adapter.SlideRecyclerView) bindings[37]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[36]
            , (com.ixretro.localplayer.TvdCloud) bindings[13]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[63]
            , (android.view.View) bindings[52]
            , (android.view.View) bindings[44]
            , (android.view.View) bindings[4]
            , (com.ixretro.abegal.main.widget.player.ABSDCardFourVideoPlayer) bindings[8]
            , (android.widget.TextView) bindings[43]
            );
        // Clears the tags that mapBindings used to locate slots 0 and 1, leaving both views
        // untagged.
        clParentView.setTag(null);
        clSlide.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil.getBinding on the root can
        // return it.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    /**
     * The flag is set under the lock before requesting the rebind, so a concurrent
     * hasPendingBindings sees true until executeBindings runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction or from any invalidateAll call until executeBindings resets the flags
     * to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable fields are registered (the local field count is 0), so no change is reported
     * and no rebind is triggered here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Resets the flags under the lock. There are no binding expressions to evaluate, so the views
     * keep whatever state they already have.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
