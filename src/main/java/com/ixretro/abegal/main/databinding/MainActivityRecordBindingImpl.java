/*
 * Concrete binding for main_activity_record. mapBindings fills a four-slot array from the root.
 * The private constructor passes slot 0 as a ConstraintLayout, wraps slot 1 (the view with id
 * in_head) in its own MainRecordTitleBinding, and passes slot 2 as a plain View. It then clears
 * dlMain's tag, stores this binding on the root and requests a pass, which only resets
 * mDirtyFlags.
 */
package com.ixretro.abegal.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.main.R;

/**
 * main_activity_record declares no variables or expressions: the binding caches the root, the
 * included title bar (a plain view binding) and the shadow view.
 */
public class MainActivityRecordBindingImpl extends MainActivityRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Because sIncludes is null, in_head is mapped like any other id, and the header's binding
        // is created from that view in the constructor rather than through include handling.
        sViewsWithIds.put(R.id.in_head, 1);
        sViewsWithIds.put(R.id.view1, 2);
        sViewsWithIds.put(R.id.rl_main_content, 3);
    }

    private long mDirtyFlags = -1L;

    public MainActivityRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 covers the root at slot 0 plus the three ids above at slots 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private MainActivityRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments must follow the base constructor's order: the root first, then the header
        // binding, then the view found as view1.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , MainRecordTitleBinding.bind((View) bindings[1])
                , (View) bindings[2]
        );
        this.dlMain.setTag(null);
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
            // The flags stay pending from construction (-1) and after each invalidateAll (1) until
            // executeBindings zeroes them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as set, but nothing is kept.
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
