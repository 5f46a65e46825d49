/*
 * Binds an inflated view tree to the fields of ConfigureDeviceAddBluetoothBinding. A static table
 * maps seven view ids to slots 1–7, and mapBindings fills an eight-slot array with the root in
 * slot 0. The private constructor then hands the cast views to the parent in the parent's
 * parameter order. One dirty-flag long tracks whether a rebind is pending: invalidateAll sets it
 * and asks for a rebind, executeBindings clears it without touching any view, and
 * hasPendingBindings reads it, all under the object's own lock.
 */
package com.ixretro.abegal.configure.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixretro.abegal.configure.R;

public class ConfigureDeviceAddBluetoothBindingImpl extends ConfigureDeviceAddBluetoothBinding {

    /**
     * There are no included layouts, so mapBindings receives null for this argument.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    static {
        // Slot numbers are indexes into the bindings array; slot 0 is kept for the root view, so
        // the ids start at 1.
        sViewsWithIds.put(R.id.tv_second_sec_title, 1);
        sViewsWithIds.put(R.id.ll_tips, 2);
        sViewsWithIds.put(R.id.tv_blt_device_name, 3);
        sViewsWithIds.put(R.id.tv_blt_device_tips, 4);
        sViewsWithIds.put(R.id.csl_mid_view_step2, 5);
        sViewsWithIds.put(R.id.iv_read2_guide, 6);
        sViewsWithIds.put(R.id.btn_add_blt_next, 7);
    }

    public ConfigureDeviceAddBluetoothBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 must equal the highest slot, 7, plus one, or reading bindings[7] would go
        // out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ConfigureDeviceAddBluetoothBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, and onFieldChange has
        // no cases to handle; each cast must match the parent constructor's parameter type at that
        // position.
        super(bindingComponent, root, 0
            , (com.ixretro.core.widget.ABThemeButton) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
