/*
 * Concrete preview binding. mapBindings collects the root and four views that have ids into a
 * five-slot array; the constructor hands slots 1 to 4 to the parent and keeps slot 0 as
 * mboundView0. With no variables or observed fields, executeBindings only clears the dirty flag
 * that invalidateAll sets.
 */
package com.ixretro.abegal.local.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.local.R;
import com.ixretro.core.widget.ABPhotoRecyclerView;

public class LocalImagePreviewActivityBindingImpl extends LocalImagePreviewActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers start at 1 because slot 0 holds the root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_image_preview, 1);
        sViewsWithIds.put(R.id.tl_imageview_perview, 2);
        sViewsWithIds.put(R.id.iv_image_back, 3);
        sViewsWithIds.put(R.id.iv_image_share, 4);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public LocalImagePreviewActivityBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 5 slots: the root plus the four entries in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LocalImagePreviewActivityBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slots 3 and 4 are both ImageViews, so the back and share fields depend on these indexes
        // matching sViewsWithIds.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ABPhotoRecyclerView) bindings[1]
            , (Toolbar) bindings[2]
            );
        // The root ConstraintLayout is kept here rather than in a public field; its layout tag is
        // cleared before setRootTag links the root to this binding.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Non-zero, so hasPendingBindings reports true until the scheduled executeBindings
                // sets it to 0.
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
}
