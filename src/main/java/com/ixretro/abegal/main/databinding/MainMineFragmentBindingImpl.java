/*
 * Binds the fragment's "mine" screen layout to typed view fields without evaluating any
 * expressions. The static table gives each view id a slot, and mapBindings fills a 26-slot array
 * in one pass over the inflated tree. The private constructor then casts each slot into the
 * matching superclass field, with the root in slot 0. A 64-bit dirty mask, guarded by the instance
 * lock, is set by invalidateAll, read by hasPendingBindings and cleared by executeBindings.
 */
package com.ixretro.abegal.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixretro.abegal.main.R;

public class MainMineFragmentBindingImpl extends MainMineFragmentBinding  {

    /**
     * Null because the layout declares no include tags, so mapBindings has no nested layouts to
     * bind.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put maps a view id to the array slot where mapBindings stores the view it finds
        // with that id. Slot 0 holds the root, so 25 ids plus the root need 26 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_user_info, 1);
        sViewsWithIds.put(R.id.iv_self_data_face_image, 2);
        sViewsWithIds.put(R.id.tv_self_data_nike_name, 3);
        sViewsWithIds.put(R.id.tv_device_num, 4);
        sViewsWithIds.put(R.id.tv_device_title, 5);
        sViewsWithIds.put(R.id.iv_scanner_device, 6);
        sViewsWithIds.put(R.id.cl_cloud_storage, 7);
        sViewsWithIds.put(R.id.iv_cloud_storage, 8);
        sViewsWithIds.put(R.id.view_2, 9);
        sViewsWithIds.put(R.id.cl_history, 10);
        sViewsWithIds.put(R.id.iv_history, 11);
        sViewsWithIds.put(R.id.cl_picture, 12);
        sViewsWithIds.put(R.id.iv_device_picture, 13);
        sViewsWithIds.put(R.id.view_1, 14);
        sViewsWithIds.put(R.id.cl_setting, 15);
        sViewsWithIds.put(R.id.iv_device_setting, 16);
        sViewsWithIds.put(R.id.view_3, 17);
        sViewsWithIds.put(R.id.cl_customer_service, 18);
        sViewsWithIds.put(R.id.iv_customer_service, 19);
        sViewsWithIds.put(R.id.cl_remove_ad, 20);
        sViewsWithIds.put(R.id.iv_remove_ad, 21);
        sViewsWithIds.put(R.id.cl_agedness_mode, 22);
        sViewsWithIds.put(R.id.iv_agedness_mode, 23);
        sViewsWithIds.put(R.id.feed_container_new, 24);
        sViewsWithIds.put(R.id.taku_ad_container, 25);
    }

    public MainMineFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 26 must be larger than the highest slot in sViewsWithIds, which is 25; a smaller
        // count would put that view outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private MainMineFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed. The casts must follow the superclass
        // constructor's parameter order, so changing a slot number or a view's type in the layout
        // means changing the matching cast.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[24]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.anythink.nativead.api.ATNativeView) bindings[25]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[17]
            );
        // Clears the layout tag on the root view now that mapBindings has found it. setRootTag
        // then stores this binding on the root, so a later bind of the same view can find it.
        this.clParentView.setTag(null);
        this.setRootTag(root);
        // Sets the dirty flag and schedules a first rebind, so executeBindings runs at least once
        // after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit in the flag mapping, and it stands for a whole-layout
                // refresh.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; the lock keeps the read consistent with writes from
            // invalidateAll and executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for any variable id and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed local fields there is no change to react to, so it never asks for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the mask, because there are no expressions to evaluate. Clearing it under
        // the lock makes hasPendingBindings report false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
