/*
 * Binds a layout made of a root ConstraintLayout, an included commom_toolbar, two views found by
 * id and a RecyclerView. Its static tables tell mapBindings which array slot each view fills, and
 * the private constructor hands those slots to the superclass. The included toolbar binding is
 * registered as a contained, observed child. A bit set, mDirtyFlags, records pending work;
 * invalidateAll, the toolbar change callback and executeBindings set and clear it under this
 * object's lock. executeBindings then runs the toolbar's own pending bindings, and since no
 * variables are stored, a rebind only ever refreshes the toolbar.
 */
package com.ixretro.abegal.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.main.BR;
import com.ixretro.common.R;

public class MainDeviceSortActivityBindingImpl extends MainDeviceSortActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    /**
     * Bit 0x1 marks a change in the toolbar binding and bit 0x2 a full invalidate; -1 sets every
     * bit until the constructor's invalidateAll narrows it.
     */
    private long mDirtyFlags = -1L;
    static {
        // Five slots in all: slot 0 is the root, whose include of commom_toolbar fills slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
                            new String[]{"commom_toolbar"},
                            new int[]{1},
                            new int[]{R.layout.commom_toolbar});
        // Slots 2 to 4 are found by id; mapBindings stores each view in the slot given here, and
        // the private constructor reads them back by the same numbers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.iv_device_history_no, 2);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.tv_device_history_no, 3);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.rv_device_sort, 4);
    }

    public MainDeviceSortActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MainDeviceSortActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves id 0 for the toolbar binding, which is the id
        // onFieldChange checks.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.ixretro.common.databinding.CommomToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tag used while mapping; setRootTag then stores this binding on the root view
        // so it can be looked up from that view.
        this.clParentView.setTag(null);
        // Registers the included binding so its changes arrive through onFieldChange with local
        // field id 0.
        setContainedBinding(this.tlToolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Forwarded so the toolbar rebinds too; hasPendingBindings also consults it, so pending
        // work on either side counts.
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
        if (tlToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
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
        // Only a whole-binding change (BR._all) sets bit 0x1; any other field id is ignored and
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every id without storing it, so no variable ever changes what executeBindings
        // does.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings after this object's own flags have been cleared.
        executeBindingsOn(tlToolbar);
    }
}
