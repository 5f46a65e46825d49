/*
 * Builds the activity_insert_device_read binding by mapping each view to a fixed slot and linking
 * in the included toolbar's binding. The static tables give slot 0 to the root, slot 1 to the
 * toolbar include and slots 2 to 7 to six view ids. mapBindings produces the eight-entry array
 * that the private constructor casts into the parent's fields. Because the layout has no
 * expressions of its own, a binding pass clears mDirtyFlags and delegates to the toolbar. All
 * access to mDirtyFlags is synchronized on this object.
 */
package com.ixretro.abegal.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.main.BR;
import com.ixretro.abegal.main.R;

public class ActivityInsertDeviceReadBindingImpl extends ActivityInsertDeviceReadBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots in total, matching the count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The commom_toolbar include under the root fills slot 1 with a binding of that layout.
        sIncludes.setIncludes(0, 
            new String[] {"commom_toolbar"},
            new int[] {1},
            new int[] {com.ixretro.common.R.layout.commom_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_map, 2);
        sViewsWithIds.put(R.id.tv_description, 3);
        sViewsWithIds.put(R.id.tv_content, 4);
        sViewsWithIds.put(R.id.cl_choose_country, 5);
        sViewsWithIds.put(R.id.tv_country_name, 6);
        sViewsWithIds.put(R.id.btn_next, 7);
    }

    public ActivityInsertDeviceReadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityInsertDeviceReadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor, not slot order. For example,
        // clChooseCountry reads slot 5 (cl_choose_country) and clParentView reads slot 0, the
        // root. The 1 is the single observed field, the toolbar, handled as case 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (com.ixretro.common.databinding.CommomToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.clParentView.setTag(null);
        setContainedBinding(this.tlToolbar);
        // Records this binding on root so that a later bind on the same root returns it.
        setRootTag(root);
        // Called only after all fields are assigned, so the first pass covers every view and the
        // toolbar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets just flag 1. Flag 0 is reserved for toolbar changes, and any nonzero value
                // means a pass is pending.
                mDirtyFlags = 0x2L;
        }
        // The toolbar must be invalidated too, since its bindings only execute from this binding's
        // pass.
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
        // The toolbar's pending work is reported as this binding's, because nothing else runs it.
        if (tlToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included toolbar on the same lifecycle owner as this binding.
        tlToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Case 0 is the toolbar; unobserved ids return false.
                return onChangeTlToolbar((com.ixretro.common.databinding.CommomToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTlToolbar(com.ixretro.common.databinding.CommomToolbarBinding TlToolbar, int fieldId) {
        // Only BR._all sets flag 0; for example, 0x2 becomes 0x3 and true requests a rebind. Other
        // field ids return false and leave the flags alone.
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
            // Clearing first means a change made while the toolbar rebinds marks the flags again
            // rather than being dropped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(tlToolbar);
    }
    /**
     * Stays all ones only until the constructor's invalidateAll sets it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tlToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
