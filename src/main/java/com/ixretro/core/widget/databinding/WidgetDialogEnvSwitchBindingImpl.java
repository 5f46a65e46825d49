/*
 * Makes the concrete binding for the environment switch dialog. It fills a 9-slot array from one
 * walk of the view tree, casts each slot to its view type, and passes the views to the base
 * constructor in alphabetical field order. The root LinearLayout is kept privately. With no bound
 * data, the rebind cycle only sets and clears a dirty flag. invalidateAll marks the binding,
 * hasPendingBindings reports the mark, and executeBindings clears it.
 */
package com.ixretro.core.widget.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixretro.core.widget.R;

/**
 * Concrete binding for widget_dialog_env_switch. It holds no variables and only gathers the views.
 */
public class WidgetDialogEnvSwitchBindingImpl extends WidgetDialogEnvSwitchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // ids map to slots 1 through 8 in layout order, with slot 0 left for the root.
        sViewsWithIds.put(R.id.ll_env_formal, 1);
        sViewsWithIds.put(R.id.v_formal_ring, 2);
        sViewsWithIds.put(R.id.v_formal_dot, 3);
        sViewsWithIds.put(R.id.ll_env_dev, 4);
        sViewsWithIds.put(R.id.v_dev_ring, 5);
        sViewsWithIds.put(R.id.v_dev_dot, 6);
        sViewsWithIds.put(R.id.tv_cancel, 7);
        sViewsWithIds.put(R.id.tv_sure, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public WidgetDialogEnvSwitchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 9 is the root plus the eight ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private WidgetDialogEnvSwitchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // ll_env_dev occupies slot 4 but is the first argument, since llEnvDev sorts first among
        // the fields. ll_env_formal in slot 1 follows as the second argument.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[2]
            );
        // The root has no field in the base class, so it is held here. Its tag is cleared once
        // mapBindings has used it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * The initial all-ones value is replaced by 1 in the constructor's call to invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
