/*
 * Builds the device binding from an inflated view tree and tracks whether a rebind is pending. The
 * public constructor has mapBindings collect the views into an array, and the private constructor
 * casts each slot and hands it to the abstract parent. A single long of dirty flags, read and
 * written under this object's lock, records pending work; executeBindings has no expressions to
 * apply, so it only clears the flags.
 */
package com.ixretro.abegal.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.main.R;

public class MainFragmentDeviceBindingImpl extends MainFragmentDeviceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to its slot in the bindings array. With 4 slots: 0 is the root
        // ConstraintLayout, 1 the image view, 2 the tab layout and 3 the view pager.
        sViewsWithIds.put(R.id.iv_device_more, 1);
        sViewsWithIds.put(R.id.tab_device, 2);
        sViewsWithIds.put(R.id.vp_device, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // runtime
    private long mDirtyFlags = -1L;

    public MainFragmentDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 4 must cover the highest index in sViewsWithIds plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MainFragmentDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (com.ixretro.abegal.utils.CustomViewPager) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the plain tag that mapBindings used to find the root; setRootTag then attaches
        // this binding to the root view so it can be looked up from it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one flag bit is ever used. It is set under the lock, but requestRebind runs
                // outside it.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // The layout declares no variables, so nothing is stored and true comes back for any
            // id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions exist, so clearing the flags is all a rebind does; hasPendingBindings
            // reports false afterwards.
            mDirtyFlags = 0;
        }
    }
}
