/*
 * Concrete binding for configure_blt_device_read1 that also owns the binding of an included
 * toolbar layout. mapBindings fills a 6-slot array: slot 0 holds the root, slot 1 the toolbar's
 * binding built from the include, and slots 2 to 5 the views in sViewsWithIds. Invalidation,
 * pending checks, lifecycle owner and execution are all forwarded to the toolbar, so both bindings
 * refresh together. In mDirtyFlags, bit 1 marks a full invalidation and bit 0 a whole-object
 * toolbar change.
 */
package com.ixretro.abegal.configure.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.configure.BR;
import com.ixretro.abegal.configure.R;

public class ConfigureBltDeviceRead1BindingImpl extends ConfigureBltDeviceRead1Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Declares that the view in slot 0, the root, contains one include named commom_toolbar.
        // Its binding goes in slot 1 and is inflated from the common module's commom_toolbar
        // layout. The size 6 matches the array length.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"commom_toolbar"},
            new int[] {1},
            new int[] {com.ixretro.common.R.layout.commom_toolbar});
        // Ids start at slot 2 because slots 0 and 1 hold the root and the include. For example,
        // R.id.btn_open_blt maps to 5, is read back as bindings[5] and becomes btnOpenBlt.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_blt, 2);
        sViewsWithIds.put(R.id.tv_blt_title, 3);
        sViewsWithIds.put(R.id.tv_content, 4);
        sViewsWithIds.put(R.id.btn_open_blt, 5);
    }

    public ConfigureBltDeviceRead1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ConfigureBltDeviceRead1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, index 0, is used for tlToolbar, which is why onFieldChange handles only
        // case 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (com.ixretro.common.databinding.CommomToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.clParentView.setTag(null);
        // Marks the toolbar binding as contained in this one, so a rebind the toolbar requests is
        // routed to this binding's pass.
        setContainedBinding(this.tlToolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 1 (0x2) for a full invalidation. The toolbar is invalidated too, so
                // both bindings update in the same pass.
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
        // Pending work in the included toolbar counts as pending here, even when this binding's
        // own flags are zero.
        if (tlToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
            return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the toolbar, so its observed data follows the same lifecycle as
        // this screen.
        tlToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only localFieldId 0, the toolbar, is handled. Any other id returns false, meaning no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTlToolbar((com.ixretro.common.databinding.CommomToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTlToolbar(com.ixretro.common.databinding.CommomToolbarBinding TlToolbar, int fieldId) {
        // Only a whole-object change (BR._all) counts. It ORs in bit 0, so after invalidateAll
        // (0x2) a toolbar change leaves the flags at 0x3. Returning true requests a rebind.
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
            // Flags are cleared under the lock before the toolbar runs, so a change reported
            // during executeBindingsOn sets a fresh bit and stays pending.
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings, if any, as part of this pass.
        executeBindingsOn(tlToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
