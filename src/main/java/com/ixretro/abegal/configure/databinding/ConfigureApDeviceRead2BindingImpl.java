/*
 * Concrete binding for configure_ap_device_read2, a layout with no includes and no variables. It
 * maps the tree into three slots and passes them to the parent. After that, its only state is a
 * single dirty bit, set by invalidateAll and cleared by executeBindings under this object's
 * monitor. No other binding work is done.
 */
package com.ixretro.abegal.configure.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of configure_ap_device_read2 without variables or expressions.
 */
public class ConfigureApDeviceRead2BindingImpl extends ConfigureApDeviceRead2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No layouts are included, so mapBindings gets null and only the ids below are collected.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root; progress_view goes to 1 and tv_progress to 2, giving three slots in
        // total.
        sViewsWithIds.put(com.ixretro.abegal.configure.R.id.progress_view, 1);
        sViewsWithIds.put(com.ixretro.abegal.configure.R.id.tv_progress, 2);
    }

    public ConfigureApDeviceRead2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 passed here is the slot count: the root plus the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ConfigureApDeviceRead2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent expects root, progress view and text view in that order, which matches slots
        // 0, 1 and 2 directly.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.ixretro.abegal.configure.widget.ABConfProgressView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.clParentView.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // There is no included binding to invalidate, so only this binding is scheduled.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Without a child binding, only the local flag decides whether work is pending.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is accepted and ignored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Nothing is observed, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only the flag is cleared, because there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits are set until invalidateAll in the constructor replaces them with 1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
