/*
 * Concrete binding for the AP connect layout with an included toolbar. mapBindings fills four
 * slots: the root in 0, the included toolbar binding in 1, and the two views with ids in 2 and 3.
 * The toolbar binding is registered as a contained child and tracked as local field 0.
 * Invalidation, pending checks, the lifecycle owner and execution are all forwarded to it
 * alongside this binding's own dirty flags.
 */
package com.ixretro.abegal.configure.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.configure.BR;
import com.ixretro.common.R;

public class ConfigureApConnectActivityBindingImpl extends ConfigureApConnectActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include table is sized to the four binding slots and says that the view in slot 0
        // contains commom_gray_toolbar, whose binding goes into slot 1; that layout id comes from
        // the common module's R.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"commom_gray_toolbar"},
            new int[] {1},
            new int[] {R.layout.commom_gray_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixretro.abegal.configure.R.id.iv_ap_configure_gif, 2);
        sViewsWithIds.put(com.ixretro.abegal.configure.R.id.cl_buttom, 3);
    }

    public ConfigureApConnectActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ConfigureApConnectActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed local field, the contained toolbar binding, which
        // onFieldChange receives as localFieldId 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.ixretro.common.databinding.CommomGrayToolbarBinding) bindings[1]
            );
        this.llApConfigureParent.setTag(null);
        // Registers the toolbar as a child so its changes reach onFieldChange and its rebinds
        // follow this binding.
        setContainedBinding(this.tlToolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is this layout's own flag and 0x1 marks a toolbar change; invalidating also
                // invalidates the toolbar so both rebind.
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
        if (tlToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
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
                return onChangeTlToolbar((com.ixretro.common.databinding.CommomGrayToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTlToolbar(com.ixretro.common.databinding.CommomGrayToolbarBinding TlToolbar, int fieldId) {
        // Only a whole-object change of the toolbar sets flag 0x1, making hasPendingBindings true;
        // other field ids return false and mark nothing.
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
            mDirtyFlags = 0;
        }
        // The toolbar's pending bindings run here, after this binding's flags have been reset.
        executeBindingsOn(tlToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): TlToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
