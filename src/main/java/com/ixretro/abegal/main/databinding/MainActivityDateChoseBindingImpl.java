/*
 * Builds the date-picker binding from an inflated tree. A static table gives the nine views with
 * ids slots 1 to 9, mapBindings fills a ten-entry array with the root at 0, and the private
 * constructor casts each entry into the base class's fields. mDirtyFlags is the only state:
 * invalidateAll raises it, hasPendingBindings reads it and executeBindings resets it, each under
 * this object's lock.
 */
package com.ixretro.abegal.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.main.R;

/**
 * main_activity_date_chose declares no variables or expressions: the binding only caches its views.
 */
public class MainActivityDateChoseBindingImpl extends MainActivityDateChoseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // After the first two arguments, these slot numbers match the base constructor's arguments
        // in order. The root (slot 0) is the second argument and calendarview (slot 1) the first.
        sViewsWithIds.put(R.id.calendarview, 1);
        sViewsWithIds.put(R.id.iv_date_back, 2);
        sViewsWithIds.put(R.id.ll_last_month, 3);
        sViewsWithIds.put(R.id.ll_next_month, 4);
        sViewsWithIds.put(R.id.rl_date_chose, 5);
        sViewsWithIds.put(R.id.rl_date_show, 6);
        sViewsWithIds.put(R.id.tv_last_month, 7);
        sViewsWithIds.put(R.id.tv_mid_YM, 8);
        sViewsWithIds.put(R.id.tv_next_month, 9);
    }

    /**
     * Starts with all bits set. Although it is declared above the constructors, this initializer
     * runs only after the super constructor returns, so invalidateAll in the constructor body
     * overrides it.
     */
    private long mDirtyFlags = -1L;

    public MainActivityDateChoseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private MainActivityDateChoseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.haibin.calendarview.CalendarView) bindings[1]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.RelativeLayout) bindings[5]
                , (android.widget.RelativeLayout) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
        );
        this.dateFatherBg.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so the first executeBindings pass is what
        // clears the flag.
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
        // Returns true for any id without storing anything.
        return true;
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
}
