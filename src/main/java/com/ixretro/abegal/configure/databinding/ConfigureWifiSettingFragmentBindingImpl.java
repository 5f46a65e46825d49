/*
 * Concrete binding for configure_wifi_setting_fragment, a layout with no includes and no
 * variables. It maps the tree into ten slots and reorders them into the parent's field-name
 * parameter order. After construction, it only keeps one dirty bit: set by invalidateAll, read by
 * hasPendingBindings and cleared by executeBindings, each time under this object's monitor.
 */
package com.ixretro.abegal.configure.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of configure_wifi_setting_fragment without variables or expressions.
 */
public class ConfigureWifiSettingFragmentBindingImpl extends ConfigureWifiSettingFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nothing is included, so only the ids below are collected by mapBindings.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root; the nine id-mapped views take slots 1 to 9 in id-name order, from
        // btn_qr_or_ap_setting_buttom_next at 1 to tv_wifi_tips at 9.
        sViewsWithIds.put(com.ixretro.abegal.configure.R.id.btn_qr_or_ap_setting_buttom_next, 1);
        sViewsWithIds.put(com.ixretro.abegal.configure.R.id.cb_wifi_pwd_eye, 2);
        sViewsWithIds.put(com.ixretro.abegal.configure.R.id.et_wifi_setting_wifi_name, 3);
        sViewsWithIds.put(com.ixretro.abegal.configure.R.id.et_wifi_setting_wifi_pass, 4);
        sViewsWithIds.put(com.ixretro.abegal.configure.R.id.tv_make_qr_code, 5);
        sViewsWithIds.put(com.ixretro.abegal.configure.R.id.tv_not_support5g, 6);
        sViewsWithIds.put(com.ixretro.abegal.configure.R.id.tv_wifi_setting_random_tips, 7);
        sViewsWithIds.put(com.ixretro.abegal.configure.R.id.tv_wifi_setting_wifi_list, 8);
        sViewsWithIds.put(com.ixretro.abegal.configure.R.id.tv_wifi_tips, 9);
    }

    public ConfigureWifiSettingFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 is the slot count: the root plus nine id-mapped views. A smaller value would
        // leave index 9 out of bounds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ConfigureWifiSettingFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's first parameter is btnQrOrApSettingButtomNext, which is slot 1, and the
        // root from slot 0 comes third as clParentView. Every other slot from 2 to 9 lines up with
        // its parameter in turn.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.CheckBox) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.clParentView.setTag(null);
        setRootTag(root);
        // Sets the dirty bit so that the first rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // There are no child bindings, so only this one is scheduled.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Without children, the local flag alone decides whether work is pending.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is accepted and ignored, because the layout declares none.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Nothing is observed, so changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only the flag is cleared; there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits are set until the constructor's invalidateAll narrows them to 1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
