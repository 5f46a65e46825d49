/*
 * Maps the inflated cloud_pay_result_activity tree into an eleven-slot array and feeds it to the
 * base class's fields. Slot 0 is the root, slot 1 the toolbar binding, and slots 2 to 10 the nine
 * id-mapped views. Construction chains the toolbar, tags the root and marks everything dirty. From
 * then on, a flag word records pending work, which executeBindings clears before running the
 * toolbar's bindings.
 */
package com.ixretro.abegal.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixretro.abegal.cloud.BR;

/**
 * Binding of cloud_pay_result_activity: the included toolbar and the views the screen looks up; no variables.
 */
public class CloudPayResultActivityBindingImpl extends CloudPayResultActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots; the root in slot 0 holds the commom_toolbar include, whose binding goes to
        // slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0,
            new String[] {"commom_toolbar"},
            new int[] {1},
            new int[] {com.ixretro.common.R.layout.commom_toolbar});
        // Assigns slots 2 through 10 to the looked-up view ids.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixretro.abegal.cloud.R.id.btn_pay_failed, 2);
        sViewsWithIds.put(com.ixretro.abegal.cloud.R.id.btn_pay_successfull, 3);
        sViewsWithIds.put(com.ixretro.abegal.cloud.R.id.g_product_info, 4);
        sViewsWithIds.put(com.ixretro.abegal.cloud.R.id.iv_pay_result_icon, 5);
        sViewsWithIds.put(com.ixretro.abegal.cloud.R.id.iv_pay_result_status, 6);
        sViewsWithIds.put(com.ixretro.abegal.cloud.R.id.tv_pay_result_product_detail, 7);
        sViewsWithIds.put(com.ixretro.abegal.cloud.R.id.tv_pay_result_product_error_tips, 8);
        sViewsWithIds.put(com.ixretro.abegal.cloud.R.id.tv_pay_result_product_price, 9);
        sViewsWithIds.put(com.ixretro.abegal.cloud.R.id.tv_pay_result_product_type, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CloudPayResultActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private CloudPayResultActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local-field count, for the toolbar. Slots follow the base parameter order.
        // For example, bindings[6] goes fifth, bindings[1] (the toolbar) sixth, and bindings[7]
        // seventh.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (com.ixretro.core.widget.ABThemeButton) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.ixretro.common.databinding.CommomToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // mapBindings has already used the root's plain tag to place it in slot 0, so it is
        // cleared here.
        this.mboundView0.setTag(null);
        // Routes the toolbar's rebind requests through this binding.
        setContainedBinding(this.tlToolbar);
        // Lets DataBindingUtil.getBinding(root) return this binding.
        setRootTag(root);
        // Schedules the first pass; until it runs, hasPendingBindings is true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the catch-all bit; executeBindings resets the word to 0.
                mDirtyFlags = 0x2L;
        }
        // Marks the toolbar dirty too, so the next pass covers it.
        tlToolbar.invalidateAll();
        // Schedules the pass instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending only in the toolbar also counts.
        if (tlToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so every id returns true and nothing is stored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included toolbar the same lifecycle owner.
        tlToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar; a BR._all change sets bit 0x1, and returning true asks for
        // a rebind.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // There are no expressions here; the pass only runs the toolbar's bindings.
        executeBindingsOn(tlToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tlToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
