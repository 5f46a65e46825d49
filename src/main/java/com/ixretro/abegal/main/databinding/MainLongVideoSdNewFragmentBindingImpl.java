/*
 * Binds an inflated layout to typed view references without evaluating any binding expressions.
 * The static table gives each view that has an id a slot from 1 to 49, and the root LinearLayout
 * takes slot 0. The public constructor has mapBindings walk the view tree into a 50-entry array,
 * and the private constructor casts each entry to its view type and hands it to the superclass. A
 * single dirty-flag word, guarded by this object's lock, records whether a rebind is pending:
 * invalidateAll sets it and executeBindings clears it.
 */
package com.ixretro.abegal.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.main.R;

public class MainLongVideoSdNewFragmentBindingImpl extends MainLongVideoSdNewFragmentBinding  {

    /**
     * No include tags are mapped, so no slot holds a nested binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is absent because it is the
        // root, and the highest slot, 49, is why mapBindings is asked for 50 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_time_type, 1);
        sViewsWithIds.put(R.id.tv_last_month, 2);
        sViewsWithIds.put(R.id.tv_current_time, 3);
        sViewsWithIds.put(R.id.tv_next_month, 4);
        sViewsWithIds.put(R.id.recyclerview, 5);
        sViewsWithIds.put(R.id.g_camera_record, 6);
        sViewsWithIds.put(R.id.iv_camera_record_timer, 7);
        sViewsWithIds.put(R.id.tv_download_progress, 8);
        sViewsWithIds.put(R.id.c_camera_record_timer, 9);
        sViewsWithIds.put(R.id.cl_player_camera_sd, 10);
        sViewsWithIds.put(R.id.vp_sdcard_video, 11);
        sViewsWithIds.put(R.id.tv_video_content, 12);
        sViewsWithIds.put(R.id.ab_play_time, 13);
        sViewsWithIds.put(R.id.scale_progress, 14);
        sViewsWithIds.put(R.id.ll_no_video, 15);
        sViewsWithIds.put(R.id.tv_move_to, 16);
        sViewsWithIds.put(R.id.cl_error_panel, 17);
        sViewsWithIds.put(R.id.tv_no_perm, 18);
        sViewsWithIds.put(R.id.tv_player_error_loading, 19);
        sViewsWithIds.put(R.id.iv_player_error_loading, 20);
        sViewsWithIds.put(R.id.tv_player_error, 21);
        sViewsWithIds.put(R.id.tv_player_error_2_refresh, 22);
        sViewsWithIds.put(R.id.ll_sd_video_finish, 23);
        sViewsWithIds.put(R.id.tv_restart, 24);
        sViewsWithIds.put(R.id.ll_snap_small, 25);
        sViewsWithIds.put(R.id.iv_snap_small_img, 26);
        sViewsWithIds.put(R.id.cl_slide_panel, 27);
        sViewsWithIds.put(R.id.cl_slide, 28);
        sViewsWithIds.put(R.id.cl_slide_header, 29);
        sViewsWithIds.put(R.id.rl_play, 30);
        sViewsWithIds.put(R.id.tv_cancel, 31);
        sViewsWithIds.put(R.id.iv_screenshot, 32);
        sViewsWithIds.put(R.id.iv_last_video, 33);
        sViewsWithIds.put(R.id.iv_play_long_video, 34);
        sViewsWithIds.put(R.id.iv_next_video, 35);
        sViewsWithIds.put(R.id.custom_circle_progress_view, 36);
        sViewsWithIds.put(R.id.iv_download, 37);
        sViewsWithIds.put(R.id.tv_done, 38);
        sViewsWithIds.put(R.id.iv_video_download, 39);
        sViewsWithIds.put(R.id.iv_multiple, 40);
        sViewsWithIds.put(R.id.iv_pull_screen, 41);
        sViewsWithIds.put(R.id.long_video_download_circle, 42);
        sViewsWithIds.put(R.id.iv_more, 43);
        sViewsWithIds.put(R.id.cd_scale_image, 44);
        sViewsWithIds.put(R.id.iv_scale_image, 45);
        sViewsWithIds.put(R.id.rl_video_dialog, 46);
        sViewsWithIds.put(R.id.tv_title, 47);
        sViewsWithIds.put(R.id.delete_video_cancel, 48);
        sViewsWithIds.put(R.id.delete_video_confirm, 49);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Used when a binding is made for an already inflated root: mapBindings fills the slots, and
     * the private constructor consumes them.
     */
    public MainLongVideoSdNewFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    /**
     * Slots are cast in the superclass's parameter order, not in slot order. For example, slot 13
     * (ab_play_time, an ABPlayTimeLineView) goes first and slot 11 goes last. The 0 is the count
     * of observable local fields. A slot whose view has another type throws ClassCastException
     * here.
     */
    private MainLongVideoSdNewFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ixretro.abegal.main.widget.long_video.ABPlayTimeLineView) bindings[13]
            , (android.widget.Chronometer) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[27]
            , (com.ixretro.abegal.utils.CustomCircleProgressView) bindings[36]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.TextView) bindings[33]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.TextView) bindings[35]
            , (android.widget.ImageView) bindings[34]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (android.widget.ImageView) bindings[41]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[45]
            , (android.widget.TextView) bindings[32]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.TextView) bindings[39]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[25]
            , (com.ixretro.abegal.main.widget.CircularProgressView) bindings[42]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[46]
            , (com.ixretro.abegal.main.widget.long_video.ScaleProgressView) bindings[14]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[12]
            , (com.ixretro.abegal.main.widget.player.ABSDCardVideoPlayer) bindings[11]
            );
        // The superclass arguments do not include bindings[0], so the root is kept in this field.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Resets the root's tag to null once mapping has used it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so a later lookup of the binding for that view finds
        // this instance.
        setRootTag(root);
        // Replaces the all-ones start value of the flags with 0x1 and schedules the first binding
        // pass.
        invalidateAll();
    }

    /**
     * The write is made under the lock so that it cannot interleave with executeBindings clearing
     * the flags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from invalidateAll until executeBindings has reset the flags to 0.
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
     * Accepts any id, stores nothing and returns true, because this class holds no variable
     * fields.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * With a local field count of 0, no change notification can mark anything dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Applies nothing to the views and only ends the pending state.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
