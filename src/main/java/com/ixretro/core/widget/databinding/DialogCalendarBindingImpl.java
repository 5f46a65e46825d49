/*
 * Builds the binding for the DialogCalendarBinding base class from an inflated root. mapBindings
 * fills a 21-slot array using the id table in sViewsWithIds, and the private constructor casts
 * those slots into the base class fields. There are no variables or observed fields, so
 * mDirtyFlags alone tracks state: invalidateAll sets bit 0 and asks for a rebind,
 * hasPendingBindings reports any set bit, and executeBindings clears the word.
 */
package com.ixretro.core.widget.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixretro.core.widget.R;

public class DialogCalendarBindingImpl extends DialogCalendarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root LinearLayout and the ids fill slots 1 to 20, hence the 21 passed to
        // mapBindings. This table has one divider and no middle-line icon, so its slot numbers
        // differ from those in DialogCalendarBak1BindingImpl.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_calendar_close, 1);
        sViewsWithIds.put(R.id.ll_calendar_title, 2);
        sViewsWithIds.put(R.id.tv_calendar_title_year, 3);
        sViewsWithIds.put(R.id.tv_calendar_title_month, 4);
        sViewsWithIds.put(R.id.iv_calendar_title_expand, 5);
        sViewsWithIds.put(R.id.tv_calendar_submit, 6);
        sViewsWithIds.put(R.id.ll_calendar_days, 7);
        sViewsWithIds.put(R.id.ll_calendar_weeks, 8);
        sViewsWithIds.put(R.id.ns_calendar_scroll, 9);
        sViewsWithIds.put(R.id.acv_calendar, 10);
        sViewsWithIds.put(R.id.ll_calendar_year_month, 11);
        sViewsWithIds.put(R.id.wv_year_month, 12);
        sViewsWithIds.put(R.id.ll_calendar_hours, 13);
        sViewsWithIds.put(R.id.tv_calendar_time_begin, 14);
        sViewsWithIds.put(R.id.tv_calendar_time_end, 15);
        sViewsWithIds.put(R.id.iv_calendar_time_expand, 16);
        sViewsWithIds.put(R.id.v_calendar_dividing, 17);
        sViewsWithIds.put(R.id.ll_calendar_time, 18);
        sViewsWithIds.put(R.id.wv_time_begin, 19);
        sViewsWithIds.put(R.id.wv_time_end, 20);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogCalendarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private DialogCalendarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the base class parameter types. ll_calendar_hours, slot 13, is cast
        // to LinearLayout here, and v_calendar_dividing, slot 17, is the only divider passed.
        super(bindingComponent, root, 0
            , (com.ixretro.core.widget.calendar.ABCalendarView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[17]
            , (com.ixretro.core.widget.wheel.ABWheelView) bindings[19]
            , (com.ixretro.core.widget.wheel.ABWheelView) bindings[20]
            , (com.ixretro.core.widget.wheel.ABOptionsView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the plain tag and then calling setRootTag leaves this binding attached to the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the view fields are set, so the rebind it requests sees every field assigned.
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
            // Any nonzero bit means executeBindings has not run since the last invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * The initializer runs after super() returns, so the constructor's invalidateAll call replaces
     * the all-ones value with 0x1; executeBindings later resets it to 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
