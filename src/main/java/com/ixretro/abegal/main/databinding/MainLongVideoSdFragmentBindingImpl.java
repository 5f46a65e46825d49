/*
 * Concrete binding for main_long_video_sd_fragment. Its constructor collects the layout's views
 * into a 43-slot array through mapBindings, using the id-to-slot table built in the static block,
 * and passes each slot to the parent's fields. No variable is stored and no field is observed, so
 * the rebind cycle only tracks a dirty flag. invalidateAll sets the flag and requests a rebind,
 * hasPendingBindings reports it, and executeBindings clears it without touching any view. After
 * construction, every read and write of the flag is synchronized on the instance.
 */
package com.ixretro.abegal.main.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ixretro.abegal.main.R;

public class MainLongVideoSdFragmentBindingImpl extends MainLongVideoSdFragmentBinding {

    /**
     * Null tells mapBindings there are no included layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, using slots 1 to 42. Slot 0 is left
        // for the root view, which has no entry here. Each number must match the index read in the
        // private constructor: R.id.ab_play_time maps to 26, and bindings[26] becomes abPlayTime.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_time_type, 1);
        sViewsWithIds.put(R.id.tv_last_month, 2);
        sViewsWithIds.put(R.id.tv_current_time, 3);
        sViewsWithIds.put(R.id.tv_next_month, 4);
        sViewsWithIds.put(R.id.recyclerview, 5);
        sViewsWithIds.put(R.id.playback_date_bar, 6);
        sViewsWithIds.put(R.id.date_bar_bottom, 7);
        sViewsWithIds.put(R.id.g_camera_record, 8);
        sViewsWithIds.put(R.id.iv_camera_record_timer, 9);
        sViewsWithIds.put(R.id.c_camera_record_timer, 10);
        sViewsWithIds.put(R.id.cl_player_camera_sd, 11);
        sViewsWithIds.put(R.id.vp_sdcard_video, 12);
        sViewsWithIds.put(R.id.tv_video_content, 13);
        sViewsWithIds.put(R.id.cl_slide_panel, 14);
        sViewsWithIds.put(R.id.cl_slide_header, 15);
        sViewsWithIds.put(R.id.rl_play, 16);
        sViewsWithIds.put(R.id.iv_screenshot, 17);
        sViewsWithIds.put(R.id.iv_last_video, 18);
        sViewsWithIds.put(R.id.iv_play_long_video, 19);
        sViewsWithIds.put(R.id.iv_next_video, 20);
        sViewsWithIds.put(R.id.iv_download, 21);
        sViewsWithIds.put(R.id.iv_multiple, 22);
        sViewsWithIds.put(R.id.iv_pull_screen, 23);
        sViewsWithIds.put(R.id.long_video_download_circle, 24);
        sViewsWithIds.put(R.id.iv_more, 25);
        sViewsWithIds.put(R.id.ab_play_time, 26);
        sViewsWithIds.put(R.id.tv_move_to, 27);
        sViewsWithIds.put(R.id.cl_error_panel, 28);
        sViewsWithIds.put(R.id.tv_player_error_loading, 29);
        sViewsWithIds.put(R.id.iv_player_error_loading, 30);
        sViewsWithIds.put(R.id.tv_player_error, 31);
        sViewsWithIds.put(R.id.tv_player_error_2_refresh, 32);
        sViewsWithIds.put(R.id.ll_sd_video_finish, 33);
        sViewsWithIds.put(R.id.tv_restart, 34);
        sViewsWithIds.put(R.id.ll_snap_small, 35);
        sViewsWithIds.put(R.id.iv_snap_small_img, 36);
        sViewsWithIds.put(R.id.cd_scale_image, 37);
        sViewsWithIds.put(R.id.iv_scale_image, 38);
        sViewsWithIds.put(R.id.rl_video_dialog, 39);
        sViewsWithIds.put(R.id.tv_title, 40);
        sViewsWithIds.put(R.id.delete_video_cancel, 41);
        sViewsWithIds.put(R.id.delete_video_confirm, 42);
    }

    /**
     * Root LinearLayout from slot 0, held here because the parent class has no field for it.
     */
    @NonNull
    private final LinearLayout mboundView0;

    public MainLongVideoSdFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 43 is the 42 mapped ids plus slot 0 for the root; mapBindings walks the tree under root
        // and fills the slot of each view it finds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private MainLongVideoSdFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because nothing in this layout is observed.
        super(bindingComponent, root, 0
            , (com.ixretro.abegal.main.widget.long_video.ABPlayTimeLineView) bindings[26]
            , (android.widget.Chronometer) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[14]
            , (androidx.constraintlayout.widget.Barrier) bindings[7]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (android.widget.ImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[38]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[35]
            , (com.ixretro.abegal.main.widget.CircularProgressView) bindings[24]
            , (com.ixretro.core.widget.playback.PlaybackDateBarView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[13]
            , (com.ixretro.abegal.main.widget.player.ABSDCardVideoPlayer) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view, for instance through DataBindingUtil.getBinding.
        setRootTag(root);
        // Replaces the all-ones starting value of the flag with 1 and schedules the first
        // executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock matches the one in executeBindings, so a clear during a scheduled pass cannot
        // interleave with this write.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction or any invalidateAll until executeBindings runs. Because
        // nothing is bound, it only tells whether that pass has happened yet.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored for any variableId, and every call reports success with true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever marks the binding dirty this way.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag to 0, which makes hasPendingBindings return false; no view is
        // updated.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
