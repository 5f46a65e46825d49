/*
 * Binds the firmware-update screen's layout. The constructor has mapBindings fill a 9-slot array,
 * and those views become the base class's fields. The included toolbar binding is embedded so that
 * it is rebound together with this screen. After construction, invalidateAll, hasPendingBindings
 * and executeBindings share mDirtyFlags, and each one also passes the call on to tlToolbar. No
 * layout variables exist, so the only work a rebind does is the toolbar's.
 */
package com.ixretro.abegal.setting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.setting.BR;
import com.ixretro.abegal.setting.R;

/**
 * Binding for setting_new_activity_firmware_verson: the included toolbar, the views found by id; no binding
 * expressions.
 */
public class SettingNewActivityFirmwareVersonBindingImpl extends SettingNewActivityFirmwareVersonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root, 1 is the toolbar included in it, and 2 to 8 are the views
        // listed in sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[] {"commom_toolbar"}, new int[] {1},
                new int[] {com.ixretro.common.R.layout.commom_toolbar});
        sViewsWithIds = new SparseIntArray();
        // Each entry maps a view id to its slot. For example, the view with btn_device_to_update
        // lands in bindings[2] and reaches the base class as its Button.
        sViewsWithIds.put(R.id.btn_device_to_update, 2);
        sViewsWithIds.put(R.id.cl_due_remind, 3);
        sViewsWithIds.put(R.id.pb_device_to_update_progress, 4);
        sViewsWithIds.put(R.id.tv_device_to_update_progress, 5);
        sViewsWithIds.put(R.id.tv_device_to_update_title, 6);
        sViewsWithIds.put(R.id.tv_device_to_update_title_version, 7);
        sViewsWithIds.put(R.id.tv_device_to_update_title_version_descript, 8);
    }

    /**
     * Starts with every bit set. invalidateAll in the constructor narrows it to 0x2, and bit 0x1
     * is set when the toolbar binding reports a change.
     */
    private long mDirtyFlags = -1L;

    public SettingNewActivityFirmwareVersonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private SettingNewActivityFirmwareVersonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, with slot 0 being the toolbar. Arguments
        // follow the base constructor's order, not slot order, so bindings[0] goes in third as
        // clParentView.
        super(bindingComponent, root, 1
                , (android.widget.Button) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ProgressBar) bindings[4]
                , (com.ixretro.common.databinding.CommomToolbarBinding) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
        );
        this.clParentView.setTag(null);
        // Makes this binding the toolbar's container, so the toolbar's rebind requests go through
        // it.
        setContainedBinding(this.tlToolbar);
        // Stores this binding as the root view's tag, which lets later bind or getBinding calls on
        // the root find it again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks everything dirty. The toolbar is invalidated too, or its own bindings
            // would not rerun on the next pass.
            mDirtyFlags = 0x2L;
        }
        tlToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending here, because executeBindings is
        // what runs it.
        if (tlToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        tlToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-object change of the toolbar (BR._all) on field 0 sets bit 0x1. Any other
        // field id returns false and leaves the flags untouched.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Flags are cleared under the lock first. Then the toolbar's pending bindings run, which
        // is all a rebind does here.
        executeBindingsOn(tlToolbar);
    }
}
