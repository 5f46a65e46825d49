/*
 * Binds setting_activity_edit_name, which has no binding expressions. A static table assigns four
 * binding slots: root, included toolbar, save button and name field. mapBindings fills those slots
 * and the constructor hands them to the base class. Dirty flags record pending work, so
 * executeBindings only clears them and runs the toolbar's own bindings.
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
 * Binding for setting_activity_edit_name: the included toolbar, the views found by id; no binding
 * expressions.
 */
public class SettingActivityEditNameBindingImpl extends SettingActivityEditNameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The toolbar include sits in the root (index 0) and fills slot 1.
        sIncludes.setIncludes(0, new String[] {"commom_toolbar"}, new int[] {1},
                new int[] {com.ixretro.common.R.layout.commom_toolbar});
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the indexes cast in the constructor.
        sViewsWithIds.put(R.id.btn_save, 2);
        sViewsWithIds.put(R.id.et_name, 3);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Starts with all bits set, so the binding reports pending work before its first run.
     */
    private long mDirtyFlags = -1L;

    public SettingActivityEditNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SettingActivityEditNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; the toolbar binding is field 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
                , (android.widget.Button) bindings[2]
                , (android.widget.EditText) bindings[3]
                , (com.ixretro.common.databinding.CommomToolbarBinding) bindings[1]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the toolbar binding so that its changes reach onFieldChange.
        setContainedBinding(this.tlToolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full invalidation, and the toolbar is invalidated too, so both
            // rebind.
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
        // Work is pending if either this binding or the included toolbar has some.
        if (tlToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id is refused.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        tlToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Bit 0x1 is set when the toolbar reports that all its properties changed.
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
            // Flags are cleared before the toolbar runs, so changes made while it executes mark
            // the binding dirty again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(tlToolbar);
    }
}
