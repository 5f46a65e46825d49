/*
 * Builds the dialog_calendar_bak1 binding from an inflated root. mapBindings walks the view tree
 * into a 23-slot array using the id-to-slot table in sViewsWithIds, and the private constructor
 * hands those slots, cast to their view types, to the superclass fields. The layout declares no
 * variables or observed fields, so the only binding state is the mDirtyFlags word: invalidateAll
 * sets it, hasPendingBindings reports it, and executeBindings clears it without touching any view.
 */
package com.ixretro.core.widget.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixretro.core.widget.R;

public class DialogCalendarBak1BindingImpl extends DialogCalendarBak1Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root LinearLayout and the ids here fill slots 1 to 22, which is why
        // mapBindings is asked for 23 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_calendar_close, 1);
        sViewsWithIds.put(R.id.ll_calendar_title, 2);
        sViewsWithIds.put(R.id.tv_calendar_title_year, 3);
        sViewsWithIds.put(R.id.tv_calendar_title_month, 4);
        sViewsWithIds.put(R.id.iv_calendar_title_expand, 5);
        sViewsWithIds.put(R.id.tv_calendar_submit, 6);
        sViewsWithIds.put(R.id.v_calendar_dividing_1, 7);
        sViewsWithIds.put(R.id.ll_calendar_weeks, 8);
        sViewsWithIds.put(R.id.ll_calendar_days, 9);
        sViewsWithIds.put(R.id.ns_calendar_scroll, 10);
        sViewsWithIds.put(R.id.acv_calendar, 11);
        sViewsWithIds.put(R.id.ll_calendar_year_month, 12);
        sViewsWithIds.put(R.id.wv_year_month, 13);
        sViewsWithIds.put(R.id.ll_calendar_hours, 14);
        sViewsWithIds.put(R.id.tv_calendar_time_begin, 15);
        sViewsWithIds.put(R.id.iv_calendar_time_middle_line, 16);
        sViewsWithIds.put(R.id.tv_calendar_time_end, 17);
        sViewsWithIds.put(R.id.iv_calendar_time_expand, 18);
        sViewsWithIds.put(R.id.v_calendar_dividing_2, 19);
        sViewsWithIds.put(R.id.ll_calendar_time, 20);
        sViewsWithIds.put(R.id.wv_time_begin, 21);
        sViewsWithIds.put(R.id.wv_time_end, 22);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogCalendarBak1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private DialogCalendarBak1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor, not slot order. R.id.acv_calendar was
        // entered as 11, so bindings[11] goes first as acvCalendar, and bindings[1], the close
        // icon, goes second. The 0 means no fields are observed, so onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            , (com.ixretro.core.widget.calendar.ABCalendarView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[19]
            , (com.ixretro.core.widget.wheel.ABWheelView) bindings[21]
            , (com.ixretro.core.widget.wheel.ABWheelView) bindings[22]
            , (com.ixretro.core.widget.wheel.ABOptionsView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's plain tag is cleared, and setRootTag then records this binding on the root so
        // the library can find the binding from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind after every view field is assigned, so
        // executeBindings runs once after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, since no variable or field can change.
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
        // Clearing the flags is the whole binding pass here; afterwards hasPendingBindings returns
        // false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set. This initializer runs right after super() and before the
     * constructor body, whose invalidateAll call then narrows the value to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
