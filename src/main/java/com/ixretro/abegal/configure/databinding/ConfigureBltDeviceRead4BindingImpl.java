/*
 * Finds the views of a layout with Wi-Fi name and password inputs and an included toolbar, and
 * drives the binding cycle for that toolbar, since the layout binds no values of its own. The
 * public constructor has mapBindings fill a 15-slot array using the static tables, and the private
 * one casts the slots into the superclass fields, links the toolbar and calls invalidateAll. After
 * that, mDirtyFlags records pending work: invalidateAll and toolbar changes set bits,
 * hasPendingBindings reads them, and executeBindings clears them and runs the toolbar's bindings.
 */
package com.ixretro.abegal.configure.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixretro.abegal.configure.BR;
import com.ixretro.abegal.configure.R;

public class ConfigureBltDeviceRead4BindingImpl extends ConfigureBltDeviceRead4Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots: 0 is the root layout, 1 is the included toolbar, and 2 to 14 are the
        // views mapped by id below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        // Declares that the view in slot 0 includes the toolbar layout, whose binding object goes
        // in slot 1 instead of a plain view.
        sIncludes.setIncludes(0, 
            new String[] {"commom_toolbar"},
            new int[] {1},
            new int[] {com.ixretro.common.R.layout.commom_toolbar});
        // Each id maps to its slot; these numbers must agree with the indexes cast in the private
        // constructor, or a view lands in the wrong field or its cast throws.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_wifi_setting, 2);
        sViewsWithIds.put(R.id.tv_four_sec_title, 3);
        sViewsWithIds.put(R.id.cl_config_blt, 4);
        sViewsWithIds.put(R.id.tv_configure_description, 5);
        sViewsWithIds.put(R.id.cl_wifi_name, 6);
        sViewsWithIds.put(R.id.et_wifi_name, 7);
        sViewsWithIds.put(R.id.tv_choose_wifi, 8);
        sViewsWithIds.put(R.id.cl_wifi_pwd, 9);
        sViewsWithIds.put(R.id.et_wifi_pwd, 10);
        sViewsWithIds.put(R.id.iv_password_is_show, 11);
        sViewsWithIds.put(R.id.btn_tip, 12);
        sViewsWithIds.put(R.id.btn_read4_next, 13);
        sViewsWithIds.put(R.id.tv_problem, 14);
    }

    public ConfigureBltDeviceRead4BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ConfigureBltDeviceRead4BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, with the toolbar as field 0; the arguments
        // follow the superclass parameter order, not slot order, so slot 13 comes first.
        super(bindingComponent, root, 1
            , (com.ixretro.core.widget.ABThemeButton) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (com.ixretro.common.databinding.CommomToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            );
        this.clParentView.setTag(null);
        // Links the toolbar binding to this one so that its rebind requests pass up through this
        // binding.
        setContainedBinding(this.tlToolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment that sets only bit 0x2L, the flag tied to no
                // variable, which is enough to make hasPendingBindings true; the toolbar is
                // invalidated directly on the next line.
                mDirtyFlags = 0x2L;
        }
        tlToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means work is pending here; otherwise the toolbar's own state decides.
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
        // Ignores the value and returns true for every id.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar binding keeps its own owner, so it must be given the same one.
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
        // Only a change reported as BR._all sets bit 0x1L and returns true; any other field id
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
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before the toolbar runs, so a change that
            // arrives during the pass sets a fresh bit and is not lost.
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
