/*
 * Concrete binding for ConfigureDeviceFaildFragmentBinding. It resolves six views plus the
 * ConstraintLayout root from one inflated tree and passes them to the parent. The view id table
 * fixes each view's slot, and the private constructor casts each slot to the type the parent
 * expects. A dirty flag, read and written under the instance lock, records whether a rebind is
 * waiting; executeBindings only clears it.
 */
package com.ixretro.abegal.configure.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixretro.abegal.configure.R;

public class ConfigureDeviceFaildFragmentBindingImpl extends ConfigureDeviceFaildFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    static {
        // This is the slot map. For example, R.id.btn_device_readd maps to 4, so bindings[4]
        // becomes btnDeviceReadd, the parent constructor's first view argument.
        sViewsWithIds.put(R.id.iv_add_faild, 1);
        sViewsWithIds.put(R.id.tv_device_fail_tips, 2);
        sViewsWithIds.put(R.id.tv_error_content, 3);
        sViewsWithIds.put(R.id.btn_device_readd, 4);
        sViewsWithIds.put(R.id.tv_back_to_main, 5);
        sViewsWithIds.put(R.id.tv_more_reasons_for_failure, 6);
    }

    public ConfigureDeviceFaildFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are seven slots: the root in slot 0 and the six ids in slots 1–6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ConfigureDeviceFaildFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ixretro.core.widget.ABThemeButton) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding against the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0 under the lock; requestRebind then schedules executeBindings, which
                // resets the flag to 0.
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
