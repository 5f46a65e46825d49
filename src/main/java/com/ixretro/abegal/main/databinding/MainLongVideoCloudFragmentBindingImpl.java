/*
 * Concrete binding for main_long_video_cloud_fragment that finds all 34 views in one walk of the
 * inflated tree and casts each slot to its field type. A static table maps each view id to a slot
 * in the array that mapBindings returns. Slot 0 is the root LinearLayout, slots 1 to 33 follow the
 * table, and the private constructor hands those slots to the superclass in its parameter order.
 * The layout declares no variables or observable fields, so the dirty flag is the only state:
 * invalidateAll sets it and asks for a rebind, executeBindings clears it, and hasPendingBindings
 * reports whether it is nonzero.
 */
package com.ixretro.abegal.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixretro.abegal.main.R;

public class MainLongVideoCloudFragmentBindingImpl extends MainLongVideoCloudFragmentBinding {

    /**
     * Null because this layout includes no other layouts, so mapBindings has no nested bindings to
     * create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view ids and values are slots in the bindings array, and each value must be unique
     * and below the 34 passed to mapBindings. For example, R.id.ab_play_time maps to 25, and
     * bindings[25] is the first view argument given to the superclass, abPlayTime.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.playback_date_bar, 1);
        sViewsWithIds.put(R.id.cl_player_camera_cloud, 2);
        sViewsWithIds.put(R.id.ts_player_camera_cloud, 3);
        sViewsWithIds.put(R.id.tv_video_content, 4);
        sViewsWithIds.put(R.id.ll_video_finish, 5);
        sViewsWithIds.put(R.id.tv_restart, 6);
        sViewsWithIds.put(R.id.cl_error_panel, 7);
        sViewsWithIds.put(R.id.tv_player_error_loading, 8);
        sViewsWithIds.put(R.id.iv_player_error_loading, 9);
        sViewsWithIds.put(R.id.tv_player_error, 10);
        sViewsWithIds.put(R.id.tv_player_error_2_refresh, 11);
        sViewsWithIds.put(R.id.cl_cloud_renewal_tips, 12);
        sViewsWithIds.put(R.id.tv_cloud_renewal_tips, 13);
        sViewsWithIds.put(R.id.tv_cloud_renewal, 14);
        sViewsWithIds.put(R.id.iv_close_renewal_tips, 15);
        sViewsWithIds.put(R.id.cl_slide_header, 16);
        sViewsWithIds.put(R.id.rl_play, 17);
        sViewsWithIds.put(R.id.iv_multiple, 18);
        sViewsWithIds.put(R.id.iv_last_video, 19);
        sViewsWithIds.put(R.id.iv_play_long_video, 20);
        sViewsWithIds.put(R.id.iv_next_video, 21);
        sViewsWithIds.put(R.id.iv_pull_screen, 22);
        sViewsWithIds.put(R.id.iv_download, 23);
        sViewsWithIds.put(R.id.long_video_download_circle, 24);
        sViewsWithIds.put(R.id.ab_play_time, 25);
        sViewsWithIds.put(R.id.rv_pet_filter, 26);
        sViewsWithIds.put(R.id.cd_scale_image, 27);
        sViewsWithIds.put(R.id.iv_scale_image, 28);
        sViewsWithIds.put(R.id.rl_video_dialog, 29);
        sViewsWithIds.put(R.id.tv_title, 30);
        sViewsWithIds.put(R.id.delete_video_cancel, 31);
        sViewsWithIds.put(R.id.delete_video_confirm, 32);
        sViewsWithIds.put(R.id.iv_cloud_ad, 33);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MainLongVideoCloudFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root){
        // 34 is one slot for the root plus the 33 ids in the table. A new id in the layout needs
        // both a table entry and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast takes the slot named in sViewsWithIds and must match the superclass parameter in
     * the same position. If a view's type in the layout differs from its cast, this constructor
     * throws ClassCastException.
     */
    private MainLongVideoCloudFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ixretro.abegal.main.widget.long_video.ABPlayTimeLineView) bindings[25]
            , (androidx.cardview.widget.CardView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[16]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[33]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.TextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (android.widget.LinearLayout) bindings[5]
            , (com.ixretro.abegal.main.widget.CircularProgressView) bindings[24]
            , (com.ixretro.core.widget.playback.PlaybackDateBarView) bindings[1]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (com.ixretro.localplayer.TvdCloud) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[4]
            );
        // Slot 0 is the root of the tree that mapBindings walked. It has no entry in the id table,
        // so it is kept only in this private field.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on it, so the layout's own
        // tag value is not left on the view.
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so later lookups through that view return this
        // instance.
        setRootTag(root);
        // Runs last, once every field has been assigned, so the first rebind sees a complete
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags holds this object's lock, which keeps the flag
        // consistent across invalidateAll, hasPendingBindings and executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Runs outside the lock and asks the library to run executeBindings on a later pass rather
        // than binding right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones starting value before
            // the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored and every id gets true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to copy into views, so a pass only clears the flag. After that,
            // hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
