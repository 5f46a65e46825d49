/*
 * Concrete binding for configure_blt_device_read2 that locates its views and owns the included
 * toolbar's binding. mapBindings fills a 9-slot array: slot 0 holds the root, slot 1 the toolbar
 * binding, and slots 2 to 8 the ids in sViewsWithIds. The layout has no variables, so the work is
 * keeping mDirtyFlags and the toolbar in step. Invalidating marks bit 1, a whole-object toolbar
 * change marks bit 0, and executeBindings clears both before running the toolbar's own pass.
 */
package com.ixretro.abegal.configure.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.configure.BR;
import com.ixretro.abegal.configure.R;

public class ConfigureBltDeviceRead2BindingImpl extends ConfigureBltDeviceRead2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 9 equals the bindings array length. The entry states that the root in slot 0
        // includes commom_toolbar, whose binding is placed in slot 1 and built from the common
        // module's layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"commom_toolbar"},
            new int[] {1},
            new int[] {com.ixretro.common.R.layout.commom_toolbar});
        // Mapped ids start at slot 2, after the root and the include. For example,
        // R.id.recyclerview_scan maps to 7, is read back as bindings[7] and becomes
        // recyclerviewScan.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_radar, 2);
        sViewsWithIds.put(R.id.ab_radar_view, 3);
        sViewsWithIds.put(R.id.iv_radar_scan, 4);
        sViewsWithIds.put(R.id.tv_scan_tips, 5);
        sViewsWithIds.put(R.id.tv_configure_tips, 6);
        sViewsWithIds.put(R.id.recyclerview_scan, 7);
        sViewsWithIds.put(R.id.tv_search_query, 8);
    }

    public ConfigureBltDeviceRead2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: root, toolbar binding and seven mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ConfigureBltDeviceRead2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, index 0, stands for tlToolbar, which matches the single case handled in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.ixretro.core.widget.ABRadarView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.ixretro.common.databinding.CommomToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        this.clParentView.setTag(null);
        // Registers the toolbar as contained, so its rebind requests run through this binding
        // rather than separately.
        setContainedBinding(this.tlToolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidation. The toolbar is invalidated too, so both bindings
                // refresh in one scheduled pass.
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
        // Work pending in the toolbar is reported as pending here, even when this binding's own
        // flags are zero.
        if (tlToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
            // No variables exist for this layout, so nothing is stored. The method returns true
            // for every id.
            return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner, so the included toolbar observes under the same lifecycle as this
        // screen.
        tlToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only id 0, the toolbar, is handled. Other ids return false and trigger no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTlToolbar((com.ixretro.common.databinding.CommomToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTlToolbar(com.ixretro.common.databinding.CommomToolbarBinding TlToolbar, int fieldId) {
        // A whole-object change ORs in bit 0. After invalidateAll's 0x2, the flags become 0x3
        // until executeBindings clears them.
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
            // Cleared under the lock first, so a toolbar change arriving during executeBindingsOn
            // sets a new bit and remains pending.
            mDirtyFlags = 0;
        }
        // Runs any pending bindings of the included toolbar as part of this pass.
        executeBindingsOn(tlToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
