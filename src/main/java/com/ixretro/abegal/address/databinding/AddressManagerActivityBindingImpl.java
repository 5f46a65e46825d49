/*
 * Binds a layout that has no variables and no expressions, so its work is to map views into the
 * base class fields and forward everything to the included toolbar. mDirtyFlags uses two bits: 0x1
 * for a change in observer slot 0 and 0x2 for "everything". executeBindings only clears these bits
 * and runs the toolbar's bindings. The constructor ends with invalidateAll so the toolbar is bound
 * once before the first frame.
 */
package com.ixretro.abegal.address.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.address.BR;

public class AddressManagerActivityBindingImpl extends AddressManagerActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots: 0 root, 1 toolbar, 2 list, 3 add button, 4 delete panel, 5 select-all, 6 delete.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The toolbar is included under root slot 0 and its binding is stored in slot 1.
        sIncludes.setIncludes(0,
            new String[] {"commom_toolbar"},
            new int[] {1},
            new int[] {com.ixretro.common.R.layout.commom_toolbar});
        // Maps ids to slots 2 to 6 so mapBindings can find views that have no expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ixretro.abegal.address.R.id.rv_address_manager, 2);
        sViewsWithIds.put(com.ixretro.abegal.address.R.id.btn_address_add, 3);
        sViewsWithIds.put(com.ixretro.abegal.address.R.id.cl_address_manager_delete_panel, 4);
        sViewsWithIds.put(com.ixretro.abegal.address.R.id.cb_address_manager_selected, 5);
        sViewsWithIds.put(com.ixretro.abegal.address.R.id.tv_address_manager_delete, 6);
    }

    private long mDirtyFlags = -1L;

    public AddressManagerActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AddressManagerActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the toolbar; the casts follow the base constructor's order, e.g.
        // bindings[4] is the delete panel.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[3]
            , (android.widget.CheckBox) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.ixretro.common.databinding.CommomToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        ((android.view.ViewGroup) bindings[0]).setTag(null);
        // Registers the toolbar as a child binding so its pending state counts here.
        setContainedBinding(this.tlToolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with the "everything" bit; no per-field state has to survive
                // a full rebind.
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
        return tlToolbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        tlToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is watched, and only whole-object changes (BR._all) are accepted.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions to evaluate, so clearing the flags under the lock is all the own work
        // needed.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(tlToolbar);
    }
}
