/*
 * Concrete binding for ConfigureDeviceNameFragmentBinding. The root ConstraintLayout is itself one
 * of the parent's public fields, clParentView, so no separate root field is kept. The id table and
 * mapBindings fill seven slots, and the constructor casts them into the parent's parameter order.
 * A dirty flag guarded by the instance lock tracks whether a rebind is pending; executeBindings
 * resets the flag and changes no views.
 */
package com.ixretro.abegal.configure.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixretro.abegal.configure.R;

public class ConfigureDeviceNameFragmentBindingImpl extends ConfigureDeviceNameFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // The ids take slots 1–6. Slot 0 is the root, which reaches the parent as clParentView
        // through bindings[0].
        sViewsWithIds.put(R.id.iv_add_sucess, 1);
        sViewsWithIds.put(R.id.tv_device_name_title, 2);
        sViewsWithIds.put(R.id.et_device_name, 3);
        sViewsWithIds.put(R.id.iv_device_name_clear, 4);
        sViewsWithIds.put(R.id.tv_device_name_descript, 5);
        sViewsWithIds.put(R.id.btn_device_name_submit, 6);
    }

    public ConfigureDeviceNameFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ConfigureDeviceNameFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ixretro.core.widget.ABThemeButton) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // clParentView is the same object as bindings[0], the root, so the root's tag is cleared
        // here.
        this.clParentView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Worked example: a new instance starts with every bit set, and this line makes
                // the flag 1. hasPendingBindings then returns true until executeBindings writes 0.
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
