/*
 * Finds the views of a progress layout, which has a title, content text, a Lottie animation, a
 * circular progress view and an included toolbar, and drives the toolbar's binding cycle, since
 * the layout binds no values itself. The public constructor has mapBindings fill a 7-slot array
 * from the static tables, and the private one casts the slots into the superclass fields, links
 * the toolbar and calls invalidateAll. After that, mDirtyFlags tracks pending work until
 * executeBindings clears it and runs the toolbar's bindings.
 */
package com.ixretro.abegal.configure.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixretro.abegal.configure.BR;
import com.ixretro.abegal.configure.R;

public class ConfigureBltDeviceRead5BindingImpl extends ConfigureBltDeviceRead5Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root, 1 is the toolbar include, and 2 to 6 are the id-mapped views
        // below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // The toolbar included in slot 0 is stored as a binding object in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"commom_toolbar"},
            new int[] {1},
            new int[] {com.ixretro.common.R.layout.commom_toolbar});
        // Slot numbers here must match the indexes cast in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_blt_title, 2);
        sViewsWithIds.put(R.id.tv_content, 3);
        sViewsWithIds.put(R.id.lottie_loading_blue, 4);
        sViewsWithIds.put(R.id.custom_circle_progress_view, 5);
        sViewsWithIds.put(R.id.tv_progress, 6);
    }

    public ConfigureBltDeviceRead5BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ConfigureBltDeviceRead5BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A single observed local field, the toolbar, which is field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.ixretro.abegal.utils.CustomCircleProgressView) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (com.ixretro.common.databinding.CommomToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        this.clParentView.setTag(null);
        // Makes the toolbar's rebind requests go through this binding.
        setContainedBinding(this.tlToolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the variable-free bit 0x2L, which is enough to make hasPendingBindings
                // true; the toolbar is invalidated separately just below.
                mDirtyFlags = 0x2L;
        }
        tlToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This checks local bits first, then falls back to the toolbar's own pending state.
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
        // There are no variables to store, so every id is reported as accepted.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included toolbar on the same lifecycle owner as this binding.
        tlToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0 is observed; any other id returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTlToolbar((com.ixretro.common.databinding.CommomToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTlToolbar(com.ixretro.common.databinding.CommomToolbarBinding TlToolbar, int fieldId) {
        // Only a BR._all change marks bit 0x1L; specific field ids are ignored.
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
            // This is cleared under the lock before the toolbar runs, so changes during the pass
            // set new bits and are kept.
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
