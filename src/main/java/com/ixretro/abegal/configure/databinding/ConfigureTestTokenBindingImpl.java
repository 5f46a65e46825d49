/*
 * Concrete binding for configure_test_token. It maps the inflated tree into seven slots and passes
 * six of them to the parent constructor: a themed button, two EditTexts, two LinearLayouts and the
 * included toolbar binding. It keeps the root slot itself as mboundView0. There are no variables,
 * so invalidation, pending checks, lifecycle owner and binding execution only track one dirty bit
 * and forward to tlToolbar. mDirtyFlags is guarded by this object's monitor.
 */
package com.ixretro.abegal.configure.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of configure_test_token without variables or expressions.
 */
public class ConfigureTestTokenBindingImpl extends ConfigureTestTokenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root, 1 the included toolbar, and 2 to 6 the views with ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Includes the toolbar layout under slot 0 and places its binding in slot 1.
        sIncludes.setIncludes(0,
            new String[] {"commom_toolbar"},
            new int[] {1},
            new int[] {com.ixretro.common.R.layout.commom_toolbar});
        sViewsWithIds = new SparseIntArray();
        // Indices run in id-name order: btn_save 2, edit_token 3, edit_uid 4, ll_input_token 5,
        // ll_input_uid 6.
        sViewsWithIds.put(com.ixretro.abegal.configure.R.id.btn_save, 2);
        sViewsWithIds.put(com.ixretro.abegal.configure.R.id.edit_token, 3);
        sViewsWithIds.put(com.ixretro.abegal.configure.R.id.edit_uid, 4);
        sViewsWithIds.put(com.ixretro.abegal.configure.R.id.ll_input_token, 5);
        sViewsWithIds.put(com.ixretro.abegal.configure.R.id.ll_input_uid, 6);
    }
    /**
     * The parent constructor takes no root parameter, so the root from slot 0 is held here
     * instead.
     */
    @NonNull
    private final android.view.View mboundView0;

    public ConfigureTestTokenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 must equal the number of slots declared above, or indices 5 and 6 would fall
        // outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ConfigureTestTokenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match its slot; for example, bindings[3] is edit_token and bindings[4] is
        // edit_uid, both EditText. Slot 1, the toolbar, comes last because of the parent's
        // parameter order.
        super(bindingComponent, root, 0
            , (com.ixretro.core.widget.ABThemeButton) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (com.ixretro.common.databinding.CommomToolbarBinding) bindings[1]
            );
        // This assignment must follow super, since the root is read from the same mapped array.
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        // Makes the toolbar a child binding so that it rebinds along with this one.
        setContainedBinding(this.tlToolbar);
        setRootTag(root);
        // Sets the dirty bit so the first rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The toolbar is invalidated too, so its bindings are redone with this one.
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
        // Pending work in the toolbar counts as pending here as well.
        if (tlToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables; any id is accepted and ignored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        tlToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No observable fields exist, so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The only bindings to run belong to the included toolbar.
        executeBindingsOn(tlToolbar);
    }

    /**
     * Starts with all bits set; invalidateAll in the constructor then sets it to 1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
