/*
 * Binds configure_ap_device_activity_read1 to its base class's view fields. mapBindings fills
 * eight slots: slot 0 is the root, passed to the base as clParentView, slot 1 the commom_toolbar
 * binding, and slots 2 to 7 the id-mapped views. It observes no local fields, so onFieldChange
 * always returns false. Its single dirty bit, 0x1, is set by invalidateAll, and executeBindings
 * clears it and runs the toolbar's pending bindings.
 */
package com.ixretro.abegal.configure.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of configure_ap_device_activity_read1 without variables or expressions.
 */
public class ConfigureApDeviceActivityRead1BindingImpl extends ConfigureApDeviceActivityRead1Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots; the root in slot 0 holds the toolbar include, whose binding goes to slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
            new String[] {"commom_toolbar"},
            new int[] {1},
            new int[] {com.ixretro.common.R.layout.commom_toolbar});
        // Assigns slots 2 through 7 to the six looked-up view ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ixretro.abegal.configure.R.id.btn_connect_wifi, 2);
        sViewsWithIds.put(com.ixretro.abegal.configure.R.id.iv_view1, 3);
        sViewsWithIds.put(com.ixretro.abegal.configure.R.id.tv_connect_wifi_name, 4);
        sViewsWithIds.put(com.ixretro.abegal.configure.R.id.tv_description, 5);
        sViewsWithIds.put(com.ixretro.abegal.configure.R.id.tv_title, 6);
        sViewsWithIds.put(com.ixretro.abegal.configure.R.id.tv_wireless, 7);
    }

    public ConfigureApDeviceActivityRead1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ConfigureApDeviceActivityRead1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: the toolbar is chained by setContainedBinding below rather than
        // observed. The root, bindings[0], is the second argument and becomes clParentView.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.ixretro.common.databinding.CommomToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // clParentView is the root; its plain tag was only needed for mapping, so it is cleared.
        this.clParentView.setTag(null);
        // Routes the toolbar's rebind requests through this binding.
        setContainedBinding(this.tlToolbar);
        // Lets DataBindingUtil.getBinding(root) return this binding.
        setRootTag(root);
        // Schedules the first pass; hasPendingBindings stays true until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the sole dirty bit here.
            mDirtyFlags = 0x1L;
        }
        // Marks the toolbar dirty so the next pass rebinds it too.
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
        // Work pending only in the toolbar also counts.
        if (tlToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables; every id returns true and nothing is kept.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included toolbar the same lifecycle owner.
        tlToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No fields are observed, so no change is ever handled here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The pass only runs the toolbar's pending bindings.
        executeBindingsOn(tlToolbar);
    }

    /**
     * Starts as all ones, but the constructor's invalidateAll sets it to 0x1 before any pass runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
