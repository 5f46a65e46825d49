/*
 * Finds the views of a device-name layout, which has a name input, a clear icon, a title, a
 * reminder and next texts, a Lottie animation and an included toolbar, and drives the toolbar's
 * binding cycle, because the layout binds no values itself. The public constructor has mapBindings
 * fill a 9-slot array from the static tables, and the private one casts the slots into the
 * superclass fields, links the toolbar and calls invalidateAll. After that, mDirtyFlags records
 * pending work, which executeBindings clears before it runs the toolbar's bindings.
 */
package com.ixretro.abegal.configure.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixretro.abegal.configure.BR;
import com.ixretro.abegal.configure.R;

public class ConfigureBltDeviceRead6BindingImpl extends ConfigureBltDeviceRead6Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root, 1 is the toolbar include, and 2 to 8 are the views mapped
        // below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // The toolbar included in the root in slot 0 becomes a binding object in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"commom_toolbar"},
            new int[] {1},
            new int[] {com.ixretro.common.R.layout.commom_toolbar});
        // These slots must match the casts in the private constructor; for example, tv_next in
        // slot 8 becomes tvNext.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_add_success, 2);
        sViewsWithIds.put(R.id.tv_blt_title, 3);
        sViewsWithIds.put(R.id.cl_input_device_name, 4);
        sViewsWithIds.put(R.id.et_device_name, 5);
        sViewsWithIds.put(R.id.iv_device_name_clear, 6);
        sViewsWithIds.put(R.id.tv_remind, 7);
        sViewsWithIds.put(R.id.tv_next, 8);
    }

    public ConfigureBltDeviceRead6BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ConfigureBltDeviceRead6BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single observed field is the toolbar, field 0; the casts follow the superclass
        // parameter order, so slot 4 comes first.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.EditText) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (com.ixretro.common.databinding.CommomToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        this.clParentView.setTag(null);
        // Routes the toolbar's rebind requests through this binding.
        setContainedBinding(this.tlToolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the variable-free bit 0x2L is enough to mark work as pending, and the
                // toolbar gets its own invalidateAll next.
                mDirtyFlags = 0x2L;
        }
        tlToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Local bits are checked first, then the toolbar's own state.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (tlToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // The layout declares no variables
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so any id is accepted and the value is dropped.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the toolbar on the same lifecycle owner.
        tlToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0, the toolbar, is the only one watched; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTlToolbar((com.ixretro.common.databinding.CommomToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTlToolbar(com.ixretro.common.databinding.CommomToolbarBinding TlToolbar, int fieldId) {
        // Only BR._all marks the toolbar bit 0x1L; other field ids leave the flags unchanged.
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
            // This is cleared under the lock before the toolbar runs, so a change made mid-pass
            // sets a new bit and is not dropped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(tlToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tlToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
