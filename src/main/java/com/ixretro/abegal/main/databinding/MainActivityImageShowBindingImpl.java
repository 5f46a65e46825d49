/*
 * Concrete binding for main_activity_image_show. mapBindings fills a three-slot array from the
 * root using the id table built in the static block. The private constructor hands those slots to
 * the base, clears the root's layout tag, registers the binding on the root and requests a pass.
 * Since nothing is bound, that pass only resets mDirtyFlags.
 */
package com.ixretro.abegal.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.main.R;

/**
 * main_activity_image_show declares no variables or expressions: the binding only caches its views.
 */
public class MainActivityImageShowBindingImpl extends MainActivityImageShowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers index the array, so iv_show lands in slot 1 and iv_show_gif in slot
        // 2, while the root always takes slot 0.
        sViewsWithIds.put(R.id.iv_show, 1);
        sViewsWithIds.put(R.id.iv_show_gif, 2);
    }

    private long mDirtyFlags = -1L;

    public MainActivityImageShowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is one slot for the root plus one slot for each id in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private MainActivityImageShowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is passed last as rlGsmhBg to match the order of the base
        // constructor's parameters.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.RelativeLayout) bindings[0]
        );
        this.rlGsmhBg.setTag(null);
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
            // Both -1 before the first pass and 1 after invalidateAll count as pending; only
            // executeBindings sets the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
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
}
