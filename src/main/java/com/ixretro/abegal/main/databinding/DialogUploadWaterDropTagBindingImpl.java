/*
 * Implements the upload-tag dialog binding. sViewsWithIds assigns each id to a slot, and
 * mapBindings fills an array of views from those slots. The constructor passes the slotted views
 * to the base class by type. The layout has no variables or observed fields, so the one dirty bit
 * only marks that a pass is pending, and executeBindings just clears it.
 */
package com.ixretro.abegal.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixretro.abegal.main.R;

public class DialogUploadWaterDropTagBindingImpl extends DialogUploadWaterDropTagBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is the index that view gets in the bindings array. Slot 0 is left for the
        // root, which has no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_tip, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.iv_self_data_face_image, 3);
        sViewsWithIds.put(R.id.et_name, 4);
        sViewsWithIds.put(R.id.btn_sure, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogUploadWaterDropTagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 covers root slot 0 plus the five mapped ids. It must be greater than the
        // largest index used, which is 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogUploadWaterDropTagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 means no observed fields. The arguments follow the base constructor's parameter order,
        // not slot order, so btnSure comes first from slot 5.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Slot 0 is the root. Its plain tag is cleared, and then setRootTag records this binding
        // on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the pending bit and schedules a rebind, so the first pass runs without any caller
        // action.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only bit ever set. With no variables, no other bits are needed.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
            // Nothing is stored for any variableId, yet the method always returns true.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change notification ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass because there are no expressions to evaluate.
            // hasPendingBindings returns false afterward.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
