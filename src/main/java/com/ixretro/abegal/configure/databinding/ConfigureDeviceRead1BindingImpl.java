/*
 * Fills ConfigureDeviceRead1Binding from one inflated tree. Nine ids map to slots 1–9, and
 * mapBindings collects those views with the RelativeLayout root in slot 0. The private constructor
 * then casts and reorders them into the parent's argument list. The binding watches no observable
 * fields and stores no variables. Its only state is one dirty-flag long, read and written under
 * the instance lock, set by invalidateAll and cleared by executeBindings.
 */
package com.ixretro.abegal.configure.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixretro.abegal.configure.R;

public class ConfigureDeviceRead1BindingImpl extends ConfigureDeviceRead1Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    static {
        // Table order sets slot numbers only; the parent receives views in its own parameter
        // order. For example, ab_radar_view in slot 2 goes first and btn_read1_next in slot 9 goes
        // second.
        sViewsWithIds.put(R.id.tv_first_sec_title, 1);
        sViewsWithIds.put(R.id.ab_radar_view, 2);
        sViewsWithIds.put(R.id.iv_radar_scan, 3);
        sViewsWithIds.put(R.id.tv_scan_tips, 4);
        sViewsWithIds.put(R.id.tv_configure_tips, 5);
        sViewsWithIds.put(R.id.recyclerview_scan, 6);
        sViewsWithIds.put(R.id.tv_manually_adding_a_device, 7);
        sViewsWithIds.put(R.id.recyclerview_equipment, 8);
        sViewsWithIds.put(R.id.btn_read1_next, 9);
    }

    public ConfigureDeviceRead1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are ten slots: the root plus nine ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ConfigureDeviceRead1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ixretro.core.widget.ABRadarView) bindings[2]
            , (com.ixretro.core.widget.ABThemeButton) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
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
        // Nothing is stored; the method returns true for any variableId and value.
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
            // Clearing the flag is the whole rebind; no view is updated here.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
