/*
 * Concrete binding for the long-video cloud layout. It maps the layout's views into the fields
 * declared by its parent and keeps a dirty-flag word that the base class's rebind cycle consults.
 * A static table assigns each view id a slot in an array. The public constructor lets mapBindings
 * fill that array of 34 views from the inflated tree, and the private constructor casts each slot
 * into its field. No variables or observed fields are handled, so setVariable, onFieldChange and
 * executeBindings do no binding work, and a rebind only clears the flags. Every read and write of
 * the flags happens under the instance lock.
 */
package com.ixretro.abegal.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.main.R;

public class MainLongVideoCloudDualFragmentBindingImpl extends MainLongVideoCloudDualFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because no included layouts are mapped, so mapBindings looks only for the ids
        // listed below.
        sIncludes = null;
        // Slot numbers index the bindings array, with slot 0 left for the root. This is why the
        // count passed to mapBindings is 34, one more than the highest slot, 33.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_parent_view, 1);
        sViewsWithIds.put(R.id.playback_date_bar, 2);
        sViewsWithIds.put(R.id.cl_player_camera_cloud, 3);
        sViewsWithIds.put(R.id.ts_player_camera_cloud, 4);
        sViewsWithIds.put(R.id.tv_video_content, 5);
        sViewsWithIds.put(R.id.ll_video_finish, 6);
        sViewsWithIds.put(R.id.tv_restart, 7);
        sViewsWithIds.put(R.id.cl_cloud_renewal_tips, 8);
        sViewsWithIds.put(R.id.tv_cloud_renewal_tips, 9);
        sViewsWithIds.put(R.id.tv_cloud_renewal, 10);
        sViewsWithIds.put(R.id.iv_close_renewal_tips, 11);
        sViewsWithIds.put(R.id.cl_slide_header, 12);
        sViewsWithIds.put(R.id.rl_play, 13);
        sViewsWithIds.put(R.id.iv_multiple, 14);
        sViewsWithIds.put(R.id.iv_last_video, 15);
        sViewsWithIds.put(R.id.iv_play_long_video, 16);
        sViewsWithIds.put(R.id.iv_next_video, 17);
        sViewsWithIds.put(R.id.iv_pull_screen, 18);
        sViewsWithIds.put(R.id.iv_download, 19);
        sViewsWithIds.put(R.id.long_video_download_circle, 20);
        sViewsWithIds.put(R.id.ab_play_time, 21);
        sViewsWithIds.put(R.id.cl_error_panel, 22);
        sViewsWithIds.put(R.id.tv_player_error_loading, 23);
        sViewsWithIds.put(R.id.iv_player_error_loading, 24);
        sViewsWithIds.put(R.id.tv_player_error, 25);
        sViewsWithIds.put(R.id.tv_player_error_2_refresh, 26);
        sViewsWithIds.put(R.id.cd_scale_image, 27);
        sViewsWithIds.put(R.id.iv_scale_image, 28);
        sViewsWithIds.put(R.id.rl_video_dialog, 29);
        sViewsWithIds.put(R.id.tv_title, 30);
        sViewsWithIds.put(R.id.delete_video_cancel, 31);
        sViewsWithIds.put(R.id.delete_video_confirm, 32);
        sViewsWithIds.put(R.id.iv_cloud_ad, 33);
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before invalidateAll
     * runs. A value of 0 means nothing is waiting to be bound.
     */
    private long mDirtyFlags = -1L;
    /**
     * The layout root, taken from slot 0 of the bindings array.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MainLongVideoCloudDualFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size comes from 34 and is filled by walking the view tree under root. A slot
        // whose id is not found stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private MainLongVideoCloudDualFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange never handling a field. The arguments
        // follow the parent's parameter order: slot 21, filled from R.id.ab_play_time, becomes
        // abPlayTime, and slot 27, from R.id.cd_scale_image, becomes cdScaleImage.
        super(bindingComponent, root, 0
            , (com.ixretro.abegal.main.widget.long_video.ABPlayTimeLineView) bindings[21]
            , (androidx.cardview.widget.CardView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[12]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[33]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (android.widget.TextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (android.widget.LinearLayout) bindings[6]
            , (com.ixretro.abegal.main.widget.CircularProgressView) bindings[20]
            , (com.ixretro.core.widget.playback.PlaybackDateBarView) bindings[2]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[29]
            , (com.ixretro.localplayer.TvdCloud) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, which mapBindings reads while walking the tree. setRootTag then
        // stores this binding on root, where DataBindingUtil.getBinding looks for it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a single bit rather than all bits, because any nonzero value counts as
                // pending.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock. requestRebind schedules executeBindings through the base class
        // rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag word, whether -1 from construction or 1 from invalidateAll, means
            // executeBindings has not yet cleared it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; the result is true for any variableId and any value, including
        // null.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field exists, matching the count of 0, so no field change ever triggers a
        // rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, executing the bindings only resets the flags, so
            // hasPendingBindings returns false afterward.
            mDirtyFlags = 0;
        }
    }
}
