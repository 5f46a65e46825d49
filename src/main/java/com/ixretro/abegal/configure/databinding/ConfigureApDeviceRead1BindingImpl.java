/*
 * Concrete binding for configure_ap_device_read1. It maps the inflated tree into five slots and
 * passes them to the parent in the parent's parameter order. With no variables or expressions,
 * each lifecycle method only tracks one dirty bit and forwards the same call to the included
 * toolbar binding. mDirtyFlags is guarded by this object's monitor.
 */
package com.ixretro.abegal.configure.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of configure_ap_device_read1 without variables or expressions.
 */
public class ConfigureApDeviceRead1BindingImpl extends ConfigureApDeviceRead1Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root, 1 the included toolbar, and 2 to 4 the views with ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The toolbar layout is included under slot 0, the root, and its binding goes into slot 1.
        sIncludes.setIncludes(0,
            new String[] {"commom_toolbar"},
            new int[] {1},
            new int[] {com.ixretro.common.R.layout.commom_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ixretro.abegal.configure.R.id.btn_connect_wifi, 2);
        sViewsWithIds.put(com.ixretro.abegal.configure.R.id.tv_connect_wifi_name, 3);
        sViewsWithIds.put(com.ixretro.abegal.configure.R.id.tv_title, 4);
    }

    public ConfigureApDeviceRead1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array from mapBindings has one entry per slot, and the private constructor reads it
        // by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ConfigureApDeviceRead1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order differs from the slot order: btn_connect_wifi sits in slot 2 but
        // comes first, and the root in slot 0 comes second. Reordering either side breaks the
        // casts.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.ixretro.common.databinding.CommomToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.clParentView.setTag(null);
        // Makes the toolbar a child binding so that it rebinds along with this one.
        setContainedBinding(this.tlToolbar);
        setRootTag(root);
        // Forces an initial rebind by setting the dirty bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The toolbar is invalidated too, so its bindings rerun together with this one.
        tlToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending toolbar counts as pending for this binding as well.
        if (tlToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables, so any id is accepted and ignored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        tlToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No observables are registered, so changes never trigger a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Clearing the flag first, then running the toolbar's bindings, is the whole of the
        // binding work.
        executeBindingsOn(tlToolbar);
    }

    /**
     * Begins with all bits set until the constructor's invalidateAll sets it to 1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
