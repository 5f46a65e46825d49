/*
 * Fills the firmware-upgrade binding's fifteen fields from an inflated tree and ties the included
 * toolbar binding to this one. The root ConstraintLayout in slot 0 is passed on as clParentView,
 * so no separate root field is kept. The constructor maps slots once, links the toolbar as
 * observed field 0 and marks everything dirty. mDirtyFlags, guarded by a lock on this object,
 * holds a toolbar bit (0x1) and a full-invalidation bit (0x2). executeBindings clears them and
 * forwards to the toolbar, because the layout has no expressions.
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
 * Binding for setting_new_activity_firmware_upgrade: the included toolbar, the views found by id; no binding
 * expressions.
 */
public class SettingNewActivityFirmwareUpgradeBindingImpl extends SettingNewActivityFirmwareUpgradeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are fifteen slots: 0 the root, 1 the toolbar include and 2 to 14 the views with
        // ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // The include hangs off slot 0, and its binding is stored in slot 1.
        sIncludes.setIncludes(0, new String[] {"commom_toolbar"}, new int[] {1},
                new int[] {com.ixretro.common.R.layout.commom_toolbar});
        // clParentView has no entry here, because as the root it always comes from slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_firmware_upgrade, 2);
        sViewsWithIds.put(R.id.circle_progress, 3);
        sViewsWithIds.put(R.id.cl_firmware_is_new, 4);
        sViewsWithIds.put(R.id.cl_foud_new_firmware_version, 5);
        sViewsWithIds.put(R.id.cl_start_firmware_upgrade, 6);
        sViewsWithIds.put(R.id.cl_update_content, 7);
        sViewsWithIds.put(R.id.tv_firmware_version, 8);
        sViewsWithIds.put(R.id.tv_is_new_version, 9);
        sViewsWithIds.put(R.id.tv_new_firmware_version, 10);
        sViewsWithIds.put(R.id.tv_now_firmware_version, 11);
        sViewsWithIds.put(R.id.tv_progress, 12);
        sViewsWithIds.put(R.id.tv_update_content, 13);
        sViewsWithIds.put(R.id.tv_update_content1, 14);
    }

    /**
     * All bits start set, so the binding reads as pending until its first pass.
     */
    private long mDirtyFlags = -1L;

    public SettingNewActivityFirmwareUpgradeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and returns the fifteen-slot array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private SettingNewActivityFirmwareUpgradeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed field, the toolbar. Slot 0, the root, fills clParentView, and
        // every other slot follows the order of the parent constructor's parameters.
        super(bindingComponent, root, 1
                , (android.widget.Button) bindings[2]
                , (android.widget.ProgressBar) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (com.ixretro.common.databinding.CommomToolbarBinding) bindings[1]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[14]
        );
        // The root is clParentView, so its layout tag is cleared through that field before
        // setRootTag stores this binding.
        this.clParentView.setTag(null);
        // Without this link, toolbar changes would not reach onFieldChange.
        setContainedBinding(this.tlToolbar);
        setRootTag(root);
        // Runs after all fields are set, since it touches tlToolbar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A full invalidation replaces any pending toolbar bit.
            mDirtyFlags = 0x2L;
        }
        // Invalidating the toolbar too makes the next pass refresh it.
        tlToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own bits are checked first under the lock, then the toolbar's pending state.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id is rejected.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar binding gets the same lifecycle owner.
        tlToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0 with BR._all sets 0x1 and returns true to request a rebind.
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
            // Clearing before the toolbar pass keeps changes that arrive during it recorded.
            mDirtyFlags = 0;
        }
        executeBindingsOn(tlToolbar);
    }
}
