/*
 * Implements the message_system binding by mapping the inflated tree into three slots, nesting the
 * toolbar's own binding, and keeping a dirty-flag word that decides whether a rebind is pending.
 * Invalidation, lifecycle owner and binding execution are all forwarded to the toolbar, and a
 * change report from the toolbar marks this binding dirty too.
 */
package com.ixretro.abegal.message.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.message.BR;

public class MessageSystemBindingImpl extends MessageSystemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root ConstraintLayout, slot 1 the included commom_toolbar binding, and
        // slot 2 the recycler view found by id; this matches the 3 passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"commom_toolbar"},
            new int[] {1},
            new int[] {com.ixretro.common.R.layout.commom_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ixretro.abegal.message.R.id.rv_message_system, 2);
    }

    /**
     * Starts with all bits set, so the binding counts as pending until executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public MessageSystemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MessageSystemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.ixretro.core.widget.ABRecyclerView) bindings[2]
            , (com.ixretro.common.databinding.CommomToolbarBinding) bindings[1]
            );
        this.clParentView.setTag(null);
        setContainedBinding(this.tlToolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets a nonzero flag so hasPendingBindings reports true, then invalidates the toolbar so
        // both rebind on the next pass.
        synchronized(this) {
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
        // Pending work in the nested toolbar also counts, even when this binding's own flags are
        // clear.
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
        // Only a BR._all notice from the toolbar marks this binding dirty; any other field id
        // returns false and changes nothing.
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
            // Flags are cleared under the lock before the toolbar is bound, so a change reported
            // during binding sets them again instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(tlToolbar);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

}
