/*
 * Binds a layout whose ConstraintLayout root holds an included commom_toolbar layout, a WebView
 * and a ProgressBar, with no variables or expressions. The constructor maps the inflated tree into
 * four slots, hands the views to the base class, adopts the toolbar as a contained binding and
 * marks itself dirty. Invalidation, toolbar notices and rebinds share mDirtyFlags under this
 * object's lock. A rebind only clears the mask and runs the toolbar's bindings.
 */
package com.ixretro.abegal.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixretro.abegal.cloud.BR;
import com.ixretro.abegal.cloud.R;

public class CloudH5NativeActivityBindingImpl extends CloudH5NativeActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 the root, 1 the included toolbar placed inside slot 0, and 2 and 3 for the
        // id-only views below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"commom_toolbar"},
            new int[] {1},
            new int[] {com.ixretro.common.R.layout.commom_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // A view found with id wv_ab_content lands in slot 2 and is passed on as the WebView;
        // pb_ab_progress lands in slot 3 as the ProgressBar.
        sViewsWithIds.put(R.id.wv_ab_content, 2);
        sViewsWithIds.put(R.id.pb_ab_progress, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CloudH5NativeActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CloudH5NativeActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's order (progress bar, toolbar, web view), not
        // in slot order; the 1 is the single observed field, the toolbar.
        super(bindingComponent, root, 1
            , (android.widget.ProgressBar) bindings[3]
            , (com.ixretro.common.databinding.CommomToolbarBinding) bindings[1]
            , (android.webkit.WebView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this binding as the toolbar's container so the toolbar rebinds under this
        // binding.
        setContainedBinding(this.tlToolbar);
        setRootTag(root);
        // Turns the all-ones starting mask into 0x2 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the catch-all flag for a layout with no variables; assignment discards
                // older bits.
                mDirtyFlags = 0x2L;
        }
        tlToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Read outside the lock, so pending work in the toolbar alone returns true.
        if (tlToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so any id is accepted and ignored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        tlToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTlToolbar((com.ixretro.common.databinding.CommomToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTlToolbar(com.ixretro.common.databinding.CommomToolbarBinding TlToolbar, int fieldId) {
        // Any notice other than BR._all is ignored; a whole-object notice turns 0x2 into 0x3 and
        // asks for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Reset before running so changes raised during the toolbar's rebind set new bits and
            // survive.
            mDirtyFlags = 0;
        }
        executeBindingsOn(tlToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tlToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
