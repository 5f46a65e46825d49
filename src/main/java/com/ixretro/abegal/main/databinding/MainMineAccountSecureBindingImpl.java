/*
 * Connects the account security layout to its view handles and to a nested toolbar binding, and
 * keeps the two in step. The root takes slot 0, the included toolbar slot 1, and the views with
 * ids slots 2 to 14. mapBindings fills a 15-entry array, and the private constructor casts the
 * entries into the superclass. Dirty state uses two bits: 0x2 from invalidateAll and 0x1 when the
 * toolbar reports a whole-binding change. Invalidation, pending checks, the lifecycle owner and
 * binding execution are each passed on to the toolbar as well.
 */
package com.ixretro.abegal.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.main.BR;
import com.ixretro.common.R;
import com.ixretro.common.databinding.CommomToolbarBinding;

public class MainMineAccountSecureBindingImpl extends MainMineAccountSecureBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 15 is the slot count. setIncludes records that the view in slot 0 holds one include,
        // placed in slot 1 and inflated from commom_toolbar in the imported common R.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0
            , new String[] {"commom_toolbar"}
            , new int[] {1}
            , new int[] {R.layout.commom_toolbar});
        // Ids are qualified with the main module's R because the imported R belongs to the common
        // module.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.cl_account, 2);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.tv_user_account, 3);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.view_2, 4);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.cl_user_pwd, 5);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.tv_user_pwd_status, 6);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.iv_user_pwd, 7);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.cl_toggle_service, 8);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.tv_toggle_service, 9);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.iv_toggle_service, 10);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.cl_third_account, 11);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.tv_third_name, 12);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.iv_third_name, 13);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.cl_cancel_account, 14);
    }

    public MainMineAccountSecureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * A local field count of 1 covers the toolbar binding, which is local field 0. Slot 0 is the
     * root, passed as clFatherContent, which is why its tag is cleared below.
     */
    private MainMineAccountSecureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (CommomToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[4]
            );
        this.clFatherContent.setTag(null);
        // Makes this binding the toolbar's container, so rebind requests from the toolbar are
        // routed through here.
        setContainedBinding(this.tlToolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit; 0x1 is reserved for toolbar changes.
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated too, so its views are rebound in the same pass.
        tlToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A toolbar with pending work makes this binding pending even when its own flags are 0.
        if (tlToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Passes the owner on so that the included toolbar observes LiveData under the same lifecycle
     * as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        tlToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is observed; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTlToolbar((CommomToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all marks this binding dirty. For example, flags of 0x0 become 0x0 | 0x1 = 0x1 and
     * the method returns true. Any narrower field id returns false and leaves the flags as they
     * are.
     */
    private boolean onChangeTlToolbar(CommomToolbarBinding TlToolbar, int fieldId) {
        if (fieldId == BR._all) {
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
        // The flags are cleared first and the toolbar's pending bindings are then run, so both
        // bindings are current when this returns.
        executeBindingsOn(tlToolbar);
    }
    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
