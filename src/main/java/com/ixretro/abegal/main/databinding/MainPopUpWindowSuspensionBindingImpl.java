/*
 * Concrete binding for the suspension layout, without variables or observed fields. Its
 * constructor maps the root to slot 0 and the WebView to slot 1, tags the root with this binding
 * and requests a rebind. After that, dirty-flag bookkeeping is the only work done.
 */
package com.ixretro.abegal.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixretro.abegal.main.R;

public class MainPopUpWindowSuspensionBindingImpl extends MainPopUpWindowSuspensionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps the WebView id to slot 1 of the two-slot array; slot 0 is the root.
        sViewsWithIds.put(R.id.wv_ab_content, 1);
    }

    /**
     * All bits set at first, so the binding counts as pending until executeBindings resets the
     * flag to zero.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public MainPopUpWindowSuspensionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private MainPopUpWindowSuspensionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.webkit.WebView) bindings[1]
            );
        this.appMainContent.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind; executeBindings later clears the flag, which
        // ends the pending state.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are tracked, matching the local field count
        // of 0 passed to the base class.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
