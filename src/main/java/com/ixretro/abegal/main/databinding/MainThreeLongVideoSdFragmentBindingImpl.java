/*
 * Concrete binding for the layout: it maps each view id to a slot index, and
 * ViewDataBinding.mapBindings walks the inflated tree once to fill a 51-element array. The
 * constructor then hands the slots to the parent constructor in that constructor's parameter
 * order. The layout declares no variables and no observed fields, so setVariable, onFieldChange
 * and executeBindings do nothing beyond dirty-flag handling. The only mutable state is
 * mDirtyFlags, read and written under synchronized(this). Construction ends with invalidateAll,
 * which sets the flag and schedules a rebind, and executeBindings later clears it.
 */
package com.ixretro.abegal.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixretro.abegal.main.R;

public class MainThreeLongVideoSdFragmentBindingImpl extends MainThreeLongVideoSdFragmentBinding {

    /**
     * Null tells mapBindings that this layout has no included layouts to map into separate
     * bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view id to slot index in the bindings array; slot 0 is the root, and slots 1 to 50 come
     * from this table, so R.id.ab_play_time maps to 14 and bindings[14] becomes abPlayTime.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Indexes must stay unique and below the array size passed to mapBindings; a new view
        // needs an unused index, a larger size, and a matching argument in the constructor below.
        sViewsWithIds.put(R.id.cl_parent_view, 1);
        sViewsWithIds.put(R.id.rl_time_type, 2);
        sViewsWithIds.put(R.id.tv_last_month, 3);
        sViewsWithIds.put(R.id.tv_current_time, 4);
        sViewsWithIds.put(R.id.tv_next_month, 5);
        sViewsWithIds.put(R.id.recyclerview, 6);
        sViewsWithIds.put(R.id.g_camera_record, 7);
        sViewsWithIds.put(R.id.iv_camera_record_timer, 8);
        sViewsWithIds.put(R.id.tv_download_progress, 9);
        sViewsWithIds.put(R.id.c_camera_record_timer, 10);
        sViewsWithIds.put(R.id.cl_player_camera_sd, 11);
        sViewsWithIds.put(R.id.vp_sdcard_video, 12);
        sViewsWithIds.put(R.id.tv_video_content, 13);
        sViewsWithIds.put(R.id.ab_play_time, 14);
        sViewsWithIds.put(R.id.scale_progress, 15);
        sViewsWithIds.put(R.id.ll_no_video, 16);
        sViewsWithIds.put(R.id.tv_move_to, 17);
        sViewsWithIds.put(R.id.cl_error_panel, 18);
        sViewsWithIds.put(R.id.tv_no_perm, 19);
        sViewsWithIds.put(R.id.tv_player_error_loading, 20);
        sViewsWithIds.put(R.id.iv_player_error_loading, 21);
        sViewsWithIds.put(R.id.tv_player_error, 22);
        sViewsWithIds.put(R.id.tv_player_error_2_refresh, 23);
        sViewsWithIds.put(R.id.ll_sd_video_finish, 24);
        sViewsWithIds.put(R.id.tv_restart, 25);
        sViewsWithIds.put(R.id.ll_snap_small, 26);
        sViewsWithIds.put(R.id.iv_snap_small_img, 27);
        sViewsWithIds.put(R.id.cl_slide_panel, 28);
        sViewsWithIds.put(R.id.cl_slide, 29);
        sViewsWithIds.put(R.id.cl_slide_header, 30);
        sViewsWithIds.put(R.id.rl_play, 31);
        sViewsWithIds.put(R.id.tv_cancel, 32);
        sViewsWithIds.put(R.id.iv_screenshot, 33);
        sViewsWithIds.put(R.id.iv_last_video, 34);
        sViewsWithIds.put(R.id.iv_play_long_video, 35);
        sViewsWithIds.put(R.id.iv_next_video, 36);
        sViewsWithIds.put(R.id.custom_circle_progress_view, 37);
        sViewsWithIds.put(R.id.iv_download, 38);
        sViewsWithIds.put(R.id.tv_done, 39);
        sViewsWithIds.put(R.id.iv_video_download, 40);
        sViewsWithIds.put(R.id.iv_multiple, 41);
        sViewsWithIds.put(R.id.iv_pull_screen, 42);
        sViewsWithIds.put(R.id.long_video_download_circle, 43);
        sViewsWithIds.put(R.id.iv_more, 44);
        sViewsWithIds.put(R.id.cd_scale_image, 45);
        sViewsWithIds.put(R.id.iv_scale_image, 46);
        sViewsWithIds.put(R.id.rl_video_dialog, 47);
        sViewsWithIds.put(R.id.tv_title, 48);
        sViewsWithIds.put(R.id.delete_video_cancel, 49);
        sViewsWithIds.put(R.id.delete_video_confirm, 50);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * 51 is the array length covering the root at slot 0 plus the 50 mapped ids.
     */
    public MainThreeLongVideoSdFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to its declared widget type, so a view whose type differs from its field's
     * type in the layout fails here with a ClassCastException; the 0 means no observable local
     * fields.
     */
    private MainThreeLongVideoSdFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ixretro.abegal.main.widget.long_video.ABPlayTimeLineView) bindings[14]
            , (android.widget.Chronometer) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[28]
            , (com.ixretro.abegal.utils.CustomCircleProgressView) bindings[37]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[50]
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.TextView) bindings[34]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.TextView) bindings[36]
            , (android.widget.ImageView) bindings[35]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (android.widget.ImageView) bindings[42]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[46]
            , (android.widget.TextView) bindings[33]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.TextView) bindings[40]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[26]
            , (com.ixretro.abegal.main.widget.CircularProgressView) bindings[43]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[47]
            , (com.ixretro.abegal.main.widget.long_video.ScaleProgressView) bindings[15]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[13]
            , (com.ixretro.abegal.main.widget.player.ABSDCardThreeVideoPlayer) bindings[12]
            );
        // Slot 0 is the layout's root element, a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag now that the mapping pass has finished with it.
        this.mboundView0.setTag(null);
        // Associates this binding with the root view, so a later lookup of the binding for the
        // same view finds this instance.
        setRootTag(root);
        // Schedules the first executeBindings; mDirtyFlags starts with every bit set and is set to
        // 0x1 here.
        invalidateAll();
    }

    /**
     * Only one dirty bit exists because no variables or observed fields are declared.
     */
    @Override
    public void invalidateAll() {
        // Every access to mDirtyFlags in this class happens under this lock.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; it posts the pending rebind rather than running it inline.
        requestRebind();
    }

    /**
     * Returns true from invalidateAll until executeBindings has cleared the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ignores the value and returns true for any variable id, since the layout declares no
     * variables to store it in.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observable fields are registered, so a change never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Nothing to bind into the views, so a rebind only resets the dirty flags to zero.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
