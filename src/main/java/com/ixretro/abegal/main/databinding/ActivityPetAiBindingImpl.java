/*
 * Builds the activity_pet_ai binding by mapping every view to a fixed slot and tracking pending
 * work with one dirty bit. The root takes slot 0 and 23 view ids take slots 1 to 23. mapBindings
 * fills a 24-entry array from that table, and the private constructor casts the array into the
 * parent's fields. No layouts are included and no fields are observed, so the binding has no
 * children to forward to and nothing to recompute. A pass only clears the flag, and all flag
 * access holds this object's lock.
 */
package com.ixretro.abegal.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.main.R;

public class ActivityPetAiBindingImpl extends ActivityPetAiBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // A null table means the layout includes no other layouts, so no slot holds a child
        // binding.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to a distinct slot from 1 to 23; slot 0 stays for the root view.
        sViewsWithIds.put(R.id.view_bg, 1);
        sViewsWithIds.put(R.id.cl_navigation_bar, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_add_pet_picture, 5);
        sViewsWithIds.put(R.id.tv_whitelist, 6);
        sViewsWithIds.put(R.id.tv_posture_analysis, 7);
        sViewsWithIds.put(R.id.cl_upload_video, 8);
        sViewsWithIds.put(R.id.nes_cloud, 9);
        sViewsWithIds.put(R.id.cl_view1, 10);
        sViewsWithIds.put(R.id.cl_upload_water_video, 11);
        sViewsWithIds.put(R.id.iv_water_drop, 12);
        sViewsWithIds.put(R.id.tv_water_drop_title, 13);
        sViewsWithIds.put(R.id.tv_water_drop_des, 14);
        sViewsWithIds.put(R.id.btn_upload_file, 15);
        sViewsWithIds.put(R.id.cl_get_water_drop_data, 16);
        sViewsWithIds.put(R.id.tv_1, 17);
        sViewsWithIds.put(R.id.recyclerview_control, 18);
        sViewsWithIds.put(R.id.btn_re_upload, 19);
        sViewsWithIds.put(R.id.tv_remind, 20);
        sViewsWithIds.put(R.id.cl_get_white_list, 21);
        sViewsWithIds.put(R.id.recyclerview_white_list, 22);
        sViewsWithIds.put(R.id.tv_no_white_data, 23);
    }

    public ActivityPetAiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 slots: the root plus the 23 mapped ids. This must match the highest slot plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityPetAiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's alphabetical order, not slot order. For
        // example, btnReUpload reads slot 19, where btn_re_upload was mapped, and viewBg, the last
        // argument, reads slot 1. The 0 means no observed fields.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.Button) bindings[19]
            , (android.widget.Button) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[1]
            );
        this.appMainContent.setTag(null);
        // Stores this binding on root so a later bind on that root finds it.
        setRootTag(root);
        // Marks the binding dirty once every field is set, so the first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag 0x1 is the only bit this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only the local flag is checked, because there is no contained binding whose work could
        // be pending.
        synchronized(this) {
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
        // No fields are registered, so there are no cases and every change reports false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the entire pass, since no expressions or child bindings exist.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts as all ones, and the constructor's invalidateAll replaces it with 0x1 right away.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
