/*
 * Creates the concrete binding for the 4G read-step layout. mapBindings fills a seven-slot array
 * with the RelativeLayout root at slot 0 and six id-mapped views at slots 1 to 6, which the
 * private constructor casts into the parent's fields. No variables, includes or observed fields
 * exist, so one dirty bit marks a requested refresh and each pass only clears it.
 */
package com.ixretro.abegal.configure.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.configure.R;

public class ConfigureDevice4gRead2BindingImpl extends ConfigureDevice4gRead2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id's slot must match the index cast in the constructor; for example, btn_read2_next
        // at slot 5 becomes btnRead2Next.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_second_sec_title, 1);
        sViewsWithIds.put(R.id.csl_mid_view_step2, 2);
        sViewsWithIds.put(R.id.iv_read2_guide, 3);
        sViewsWithIds.put(R.id.iv_read2_tips, 4);
        sViewsWithIds.put(R.id.btn_read2_next, 5);
        sViewsWithIds.put(R.id.btn_read2_dont_fight, 6);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ConfigureDevice4gRead2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ConfigureDevice4gRead2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no local fields are observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag mapBindings used on the root before setRootTag tags the root with this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already run, so this lowers the all-ones value to the single
        // refresh bit and requests a pass.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // No variables are declared; the argument is ignored and true comes back for every id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the bit is the whole pass, after which hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
