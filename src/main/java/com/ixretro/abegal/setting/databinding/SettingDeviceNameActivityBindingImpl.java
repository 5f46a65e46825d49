/*
 * Builds the concrete binding for the device-name layout: two static tables tell mapBindings where
 * to place the included toolbar and each view with an id in a nine-slot array, and the private
 * constructor casts each slot into its field. A long bit mask records pending work, with bit 0 set
 * when the toolbar binding reports a change and bit 1 set by invalidateAll. invalidateAll sets the
 * mask and schedules a rebind, and executeBindings clears the mask and runs the toolbar's pending
 * bindings. The layout declares no variables of its own, so all binding work is in the toolbar.
 */
package com.ixretro.abegal.setting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.setting.BR;
import com.ixretro.abegal.setting.R;

public class SettingDeviceNameActivityBindingImpl extends SettingDeviceNameActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sizes the table for nine slots: slot 0 holds the root ConstraintLayout, slot 1 the
        // toolbar include, and slots 2 to 8 the views mapped below.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Registers the commom_toolbar include as a child of slot 0 and places its binding in slot
        // 1.
        sIncludes.setIncludes(0, 
            new String[] {"commom_toolbar"},
            new int[] {1},
            new int[] {com.ixretro.common.R.layout.commom_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_add_success, 2);
        sViewsWithIds.put(R.id.tv_blt_title, 3);
        sViewsWithIds.put(R.id.cl_input_device_name, 4);
        sViewsWithIds.put(R.id.et_device_name, 5);
        sViewsWithIds.put(R.id.iv_device_name_clear, 6);
        sViewsWithIds.put(R.id.tv_remind, 7);
        sViewsWithIds.put(R.id.btn_device_name_submit, 8);
    }

    public SettingDeviceNameActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root once and returns the nine-slot array that the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SettingDeviceNameActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 matches the single observed field: the toolbar binding, which
        // onFieldChange reports as localFieldId 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.EditText) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (com.ixretro.common.databinding.CommomToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tag that mapBindings read from the root view; setRootTag below then attaches
        // this binding to root.
        this.clParentView.setTag(null);
        // Registers the toolbar as a child binding, so a rebind that the toolbar requests is
        // carried out through this binding.
        setContainedBinding(this.tlToolbar);
        setRootTag(root);
        // Marks everything dirty at construction, so the first frame runs a complete binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the mask instead of OR-ing into it, which drops bit 0, because a full
                // rebind covers a pending toolbar change anyway.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the toolbar as well, so its views are refreshed in the same pass.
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
        // Pending work in the toolbar counts as pending here too, even when this binding's own
        // mask is 0.
        if (tlToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so any id is accepted and reported as set, and nothing
        // is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so that LiveData inside the toolbar follows the same lifecycle as
        // this layout.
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
        // Only a whole-object change (BR._all) marks bit 0 and returns true; any other field id
        // leaves the mask unchanged and returns false.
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
            // Clears the mask under the lock before any work starts, so a change that arrives
            // during the pass sets new bits rather than being lost.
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
