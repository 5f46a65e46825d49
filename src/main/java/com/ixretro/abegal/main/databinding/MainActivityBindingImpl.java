/*
 * Concrete binding for main_activity with no bindable variables. The constructor maps the root
 * MyDrawerLayout and an optional included view, then invalidateAll sets the dirty flag and
 * requests a rebind. hasPendingBindings returns true while the flag is nonzero, and
 * executeBindings only clears it, so a rebind changes no view. The methods touch mDirtyFlags only
 * inside synchronized(this).
 */
package com.ixretro.abegal.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MainActivityBindingImpl extends MainActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    @Nullable
    private final MainContentBinding mboundView0;

    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public MainActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills two slots: slot 0 becomes dlMain and slot 1 the included content view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private MainActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.ixretro.abegal.main.widget.MyDrawerLayout) bindings[0]
        );
        this.dlMain.setTag(null);
        Object mainContent = bindings[1];
        // Slot 1 can be null, and in that case mboundView0 stays null instead of wrapping a
        // MainContentBinding.
        this.mboundView0 = mainContent != null ? MainContentBinding.bind((View) mainContent) : null;
        // setRootTag links the root back to this binding so it can be found from the view later.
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

    /**
     * With a local field count of 0, no observable fields are tracked, so nothing here triggers a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
