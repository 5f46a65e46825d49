/*
 * Concrete binding for the AP connect step 1 fragment layout. mapBindings fills four slots from
 * the view tree. The three views with ids go to the parent's fields, and the root ConstraintLayout
 * in slot 0 is kept in a private field. As the layout has no variables, the dirty flag only
 * signals that a rebind is pending, and executeBindings clears it without touching any view.
 */
package com.ixretro.abegal.configure.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.configure.R;

public class ConfigureApConnectStep1FragmentBindingImpl extends ConfigureApConnectStep1FragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots start at 1 because slot 0 holds the root; for example btn_ap_configure_step1 maps
        // to slot 3, the first view passed to the parent constructor.
        sViewsWithIds.put(R.id.iv_ap_configure_step1, 1);
        sViewsWithIds.put(R.id.tv_ap_configure_step1, 2);
        sViewsWithIds.put(R.id.btn_ap_configure_step1, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout containerLayout;

    public ConfigureApConnectStep1FragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ConfigureApConnectStep1FragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ixretro.core.widget.ABThemeButton) bindings[3]
            , (pl.droidsonroids.gif.GifImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The root is held here rather than in a public field, so callers reach it only through
        // getRoot().
        this.containerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.containerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x1 is the only one; setting it makes hasPendingBindings true, and
                // requestRebind schedules executeBindings.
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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
