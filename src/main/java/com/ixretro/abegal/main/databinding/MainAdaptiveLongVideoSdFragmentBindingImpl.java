/*
 * Concrete binding for the main_adaptive_long_video_sd_fragment layout. It maps the inflated view
 * tree into a fixed-size array, casts each slot into the matching constructor parameter of
 * MainAdaptiveLongVideoSdFragmentBinding, and keeps the root view. The layout binds no variables
 * and observes no fields, so the rebind cycle only tracks a dirty flag. invalidateAll sets the
 * flag and asks for a rebind, executeBindings clears it, and hasPendingBindings reports whether it
 * is set. After construction, reads and writes of that flag go through the object's lock.
 */
package com.ixretro.abegal.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixretro.abegal.main.R;

public class MainAdaptiveLongVideoSdFragmentBindingImpl extends MainAdaptiveLongVideoSdFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is left for the
     * root, so the numbers run from 1 to 49 with none skipped, and the public constructor's array
     * size of 50 depends on that.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_parent_view, 1);
        sViewsWithIds.put(R.id.playback_date_bar, 2);
        sViewsWithIds.put(R.id.g_camera_record, 3);
        sViewsWithIds.put(R.id.tv_download_progress, 4);
        sViewsWithIds.put(R.id.tv_download_des, 5);
        sViewsWithIds.put(R.id.c_camera_record_timer, 6);
        sViewsWithIds.put(R.id.cl_player_camera_sd, 7);
        sViewsWithIds.put(R.id.vp_sdcard_video, 8);
        sViewsWithIds.put(R.id.cl_error_tips, 9);
        sViewsWithIds.put(R.id.tv_video_content, 10);
        sViewsWithIds.put(R.id.tv_error_code, 11);
        sViewsWithIds.put(R.id.ll_bottom_view, 12);
        sViewsWithIds.put(R.id.tv_player_right_title, 13);
        sViewsWithIds.put(R.id.cl_slide_header, 14);
        sViewsWithIds.put(R.id.rl_play, 15);
        sViewsWithIds.put(R.id.tv_cancel, 16);
        sViewsWithIds.put(R.id.iv_screenshot, 17);
        sViewsWithIds.put(R.id.iv_last_video, 18);
        sViewsWithIds.put(R.id.iv_play_long_video, 19);
        sViewsWithIds.put(R.id.iv_next_video, 20);
        sViewsWithIds.put(R.id.custom_circle_progress_view, 21);
        sViewsWithIds.put(R.id.tv_done, 22);
        sViewsWithIds.put(R.id.iv_video_download, 23);
        sViewsWithIds.put(R.id.iv_multiple, 24);
        sViewsWithIds.put(R.id.iv_pull_screen, 25);
        sViewsWithIds.put(R.id.long_video_download_circle, 26);
        sViewsWithIds.put(R.id.iv_more, 27);
        sViewsWithIds.put(R.id.ab_play_time, 28);
        sViewsWithIds.put(R.id.ll_event_filter, 29);
        sViewsWithIds.put(R.id.ll_event_selected_icons, 30);
        sViewsWithIds.put(R.id.tv_event_filter, 31);
        sViewsWithIds.put(R.id.iv_event_filter_arrow, 32);
        sViewsWithIds.put(R.id.ll_no_video, 33);
        sViewsWithIds.put(R.id.cl_error_panel, 34);
        sViewsWithIds.put(R.id.tv_no_perm, 35);
        sViewsWithIds.put(R.id.tv_player_error_loading, 36);
        sViewsWithIds.put(R.id.iv_player_error_loading, 37);
        sViewsWithIds.put(R.id.tv_player_error, 38);
        sViewsWithIds.put(R.id.tv_player_error_2_refresh, 39);
        sViewsWithIds.put(R.id.ll_sd_video_finish, 40);
        sViewsWithIds.put(R.id.tv_restart, 41);
        sViewsWithIds.put(R.id.ll_snap_small, 42);
        sViewsWithIds.put(R.id.iv_snap_small_img, 43);
        sViewsWithIds.put(R.id.cd_scale_image, 44);
        sViewsWithIds.put(R.id.iv_scale_image, 45);
        sViewsWithIds.put(R.id.rl_video_dialog, 46);
        sViewsWithIds.put(R.id.tv_title, 47);
        sViewsWithIds.put(R.id.delete_video_cancel, 48);
        sViewsWithIds.put(R.id.delete_video_confirm, 49);
    }
    /**
     * A non-zero value means a rebind is pending. The flag starts with every bit set, and the
     * constructor's invalidateAll then sets it to 1, so a fresh binding reports pending bindings
     * until executeBindings runs.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks the root's tree and returns a 50-slot array, with index 0 holding the root
     * and the other slots filled according to sViewsWithIds.
     */
    public MainAdaptiveLongVideoSdFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    private MainAdaptiveLongVideoSdFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must line up with both the parent constructor's parameter order and
        // sViewsWithIds. For example, R.id.ab_play_time is registered as 28, so bindings[28] is
        // cast to ABPlayTimeLineView and becomes abPlayTime, while bindings[6] for
        // c_camera_record_timer becomes cCameraRecordTimer. The leading 0 means no observable
        // local fields are tracked.
        super(bindingComponent, root, 0
            , (com.ixretro.abegal.main.widget.long_video.ABPlayTimeLineView) bindings[28]
            , (android.widget.Chronometer) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[14]
            , (com.ixretro.abegal.utils.CustomCircleProgressView) bindings[21]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (androidx.constraintlayout.widget.Group) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[37]
            , (android.widget.ImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[45]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[42]
            , (com.ixretro.abegal.main.widget.CircularProgressView) bindings[26]
            , (com.ixretro.core.widget.playback.PlaybackDateBarView) bindings[2]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[46]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[10]
            , (com.ixretro.abegal.main.widget.player.ABSDCardAdaptiveVideoPlayer) bindings[8]
            );
        // Slot 0 is the layout root, and this cast requires it to be a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root's plain tag is cleared, then setRootTag records this binding on the root view
        // so the binding can later be found again from that view.
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind once construction is complete.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock, since only the flag write needs it.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so executing bindings only clears the dirty
            // flag, after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
