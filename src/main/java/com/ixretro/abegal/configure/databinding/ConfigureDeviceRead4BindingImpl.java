/*
 * Maps the views of a layout onto the fields of ConfigureDeviceRead4Binding, and does no variable
 * binding, so its binding pass only clears a pending flag. The public constructor has mapBindings
 * gather ten view slots by id. The private constructor then casts each slot to its widget type and
 * passes it to the superclass. The mDirtyFlags field is read and written inside synchronized
 * blocks on this instance and records whether a rebind is pending: invalidateAll sets it to 1,
 * hasPendingBindings reports whether it is nonzero, and executeBindings resets it to 0.
 */
package com.ixretro.abegal.configure.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixretro.abegal.configure.R;

public class ConfigureDeviceRead4BindingImpl extends ConfigureDeviceRead4Binding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id gets a slot in the bindings array, and slot 0 is kept for the root layout. That
        // is why the numbering starts at 1 and mapBindings below is asked for 10 slots, indices 0
        // through 9.
        sViewsWithIds.put(R.id.tv_second_sec_title, 1);
        sViewsWithIds.put(R.id.tv_input_uid, 2);
        sViewsWithIds.put(R.id.csl_mid_view_step3, 3);
        sViewsWithIds.put(R.id.iv_read3_guide, 4);
        sViewsWithIds.put(R.id.ll_input_uid, 5);
        sViewsWithIds.put(R.id.edit_input_uid, 6);
        sViewsWithIds.put(R.id.iv_close_ed, 7);
        sViewsWithIds.put(R.id.view_line, 8);
        sViewsWithIds.put(R.id.btn_read4_next, 9);
    }

    public ConfigureDeviceRead4BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ConfigureDeviceRead4BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot table above: for example, slot 9 (btn_read4_next) becomes the
        // ABThemeButton argument and slot 0 becomes the RelativeLayout root. If the table and
        // these casts disagree, construction fails with a ClassCastException. The 0 passed first
        // means no observable local fields are tracked.
        super(bindingComponent, root, 0
            , (com.ixretro.core.widget.ABThemeButton) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[8]
            );
        // The root's tag is cleared only after mapBindings has read it, and setRootTag then
        // attaches this binding to the root view.
        this.rlParentView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag bit this class uses, so any pending state is represented
                // by the value 1.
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
        // The layout declares no variables, so every id is reported as accepted and the value is
        // dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, the pass only clears the pending flag, so hasPendingBindings
            // returns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
