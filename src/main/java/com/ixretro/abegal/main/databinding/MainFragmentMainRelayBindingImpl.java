/*
 * Concrete binding for main_fragment_main_relay, which has no variables. mapBindings fills a
 * two-slot array and fills slot 1 through the tv_flag entry. The private constructor passes that
 * TextView to the base, clears the root's layout tag, records this binding on the root and
 * requests a pass that only resets mDirtyFlags.
 */
package com.ixretro.abegal.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.main.BR;
import com.ixretro.abegal.main.R;

/**
 * Binding for main_fragment_main_relay: the root (slot 0) and the views found by id; no binding expressions.
 */
public class MainFragmentMainRelayBindingImpl extends MainFragmentMainRelayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The constructor casts slot 1 to TextView, so the tv_flag id must stay on a TextView in
        // the layout.
        sViewsWithIds.put(R.id.tv_flag, 1);
    }

    private long mDirtyFlags = -1L;

    public MainFragmentMainRelayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 covers the root and tv_flag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private MainFragmentMainRelayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        // Makes this instance retrievable from the root by DataBindingUtil.getBinding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction (-1) until the first pass, and true again after invalidateAll
            // sets the flags to 1.
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable is accepted and dropped.
        return true;
    }
}
