/*
 * Holds data-binding references for the web-view screen, taken once from the inflated tree by slot
 * index: the root ConstraintLayout, an included toolbar binding and a WebView. A bit mask tracks
 * pending work. invalidateAll, called last in the constructor, schedules a rebind, and
 * executeBindings then clears the mask and runs the toolbar's pending bindings.
 */
package com.ixretro.abegal.main.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixretro.abegal.main.BR;
import com.ixretro.common.R;

public class ActivityWebViewBindingImpl extends ActivityWebViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 0, the root, includes commom_toolbar as slot 1; three slots cover the root, the
        // toolbar and the WebView.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"commom_toolbar"}, new int[]{1}, new int[]{R.layout.commom_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Puts the WebView found by wv_ab_content in slot 2.
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.wv_ab_content, 2);
    }

    /**
     * Bit 0x1 marks a change to the whole toolbar and bit 0x2 a full invalidation; the starting
     * value of -1 has every bit set until invalidateAll runs.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityWebViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityWebViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields; the toolbar binding is local field 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
                , (com.ixretro.common.databinding.CommomToolbarBinding) bindings[1]
                , (WebView) bindings[2]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's mapping tag is cleared once its slot is filled.
        this.rootLayout.setTag(null);
        setContainedBinding(this.tlToolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        tlToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true if any bit is set here or the toolbar has its own pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (tlToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id is accepted, and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        tlToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTlToolbar((com.ixretro.common.databinding.CommomToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTlToolbar(com.ixretro.common.databinding.CommomToolbarBinding TlToolbar, int fieldId) {
        // Only a change to all toolbar fields sets bit 0x1; a change to a single field returns
        // false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The mask is cleared before the pass, so changes that arrive during it set fresh bits
            // for the next rebind.
            mDirtyFlags = 0;
        }
        executeBindingsOn(tlToolbar);
    }
}
