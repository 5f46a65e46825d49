/*
 * Provides the concrete binding for main_toggle_service_activity. It resolves the root and eight
 * id-tagged views into an array and hands them to the parent's fields. The layout declares no
 * variables and no observable fields, so the dirty flags only record that a rebind is pending, and
 * executeBindings clears them without touching any view.
 */
package com.ixretro.abegal.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.main.R;
import com.ixretro.core.widget.ABRecyclerView;

import me.yokeyword.indexablerv.IndexableLayout;

public class MainToggleServiceActivityBindingImpl extends MainToggleServiceActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, which is
     * why the indices start at 1.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tl_toolbar, 1);
        sViewsWithIds.put(R.id.tv_toolbar_right, 2);
        sViewsWithIds.put(R.id.tv_toolbar_title, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.rv_user_service, 5);
        sViewsWithIds.put(R.id.tv_all_title, 6);
        sViewsWithIds.put(R.id.view, 7);
        sViewsWithIds.put(R.id.il_country_city, 8);
    }

    public MainToggleServiceActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 9 covers the root at index 0 plus the eight mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MainToggleServiceActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no local observable fields are tracked, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (IndexableLayout) bindings[8]
            , (ABRecyclerView) bindings[5]
            , (Toolbar) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (View) bindings[7]
            );
        // Clears the root layout's tag before setRootTag records this binding on the root view.
        this.clParentView.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this layout uses.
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
        // Reports every variable id as set and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags, because there are no binding expressions to apply.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set, and the constructor's invalidateAll then narrows it to 0x1. Reads
     * and writes in the methods above go through synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
