/*
 * Resolves each view of activity_agedness_mode by slot index, links in the included toolbar
 * binding, and tracks pending work with a bitmask. The static tables put the root at slot 0, the
 * toolbar include at slot 1 and six view ids at slots 2 to 7. mapBindings fills an eight-slot
 * array from them, and the private constructor casts that array into the parent's fields. The
 * layout binds no expressions of its own, so a binding pass only clears mDirtyFlags and runs the
 * toolbar's pending bindings. mDirtyFlags is read and written only under this object's lock.
 */
package com.ixretro.abegal.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.main.BR;
import com.ixretro.abegal.main.R;

public class ActivityAgednessModeBindingImpl extends ActivityAgednessModeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: root, toolbar and six views. The count must match the 8 passed to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Inside the view at slot 0, the commom_toolbar include fills slot 1 with a binding of
        // that layout instead of a bare view.
        sIncludes.setIncludes(0, 
            new String[] {"commom_toolbar"},
            new int[] {1},
            new int[] {com.ixretro.common.R.layout.commom_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_agedness_mode, 2);
        sViewsWithIds.put(R.id.tv_agedness_mode, 3);
        sViewsWithIds.put(R.id.tv_description, 4);
        sViewsWithIds.put(R.id.tv_open_agedness_mode, 5);
        sViewsWithIds.put(R.id.selector_agedness_mode, 6);
        sViewsWithIds.put(R.id.btn_open_agedness_mode, 7);
    }

    public ActivityAgednessModeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityAgednessModeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order. For example,
        // btnOpenAgednessMode comes first but reads slot 7, where btn_open_agedness_mode was
        // mapped. The 1 reserves one observed field, the toolbar, which matches case 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (com.ixretro.common.databinding.CommomToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.clContent.setTag(null);
        setContainedBinding(this.tlToolbar);
        // Recording this binding on root lets a later bind or lookup on the same root find this
        // object.
        setRootTag(root);
        // Runs last, once every field is set, so the first pass binds everything, the toolbar
        // included.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 1 is set, and flag 0 stays reserved for toolbar changes. Any nonzero
                // value counts as pending.
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated as well, because its bindings run inside this binding's
        // executeBindings.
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
        // Pending toolbar work counts as pending here, since it only runs through this binding's
        // pass.
        if (tlToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar observes under the same lifecycle.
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
                // Local field 0 is the toolbar. Any other id is not observed and falls through to
                // false.
                return onChangeTlToolbar((com.ixretro.common.databinding.CommomToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTlToolbar(com.ixretro.common.databinding.CommomToolbarBinding TlToolbar, int fieldId) {
        // Only a whole-object change marks flag 0. For example, flags of 0x2 become 0x3, and
        // returning true asks for a rebind. Any other field id leaves the flags unchanged.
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
            // Flags are cleared before the work starts, so a change that arrives during the pass
            // sets them again and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(tlToolbar);
    }
    /**
     * The all-ones start value keeps hasPendingBindings true until the constructor's invalidateAll
     * replaces it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tlToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
