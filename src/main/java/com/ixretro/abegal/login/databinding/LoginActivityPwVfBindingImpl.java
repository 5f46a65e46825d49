/*
 * Builds LoginActivityPwVfBinding from an inflated login_activity_pw_vf tree. mapBindings fills an
 * 11-slot array, one slot per id in sViewsWithIds plus the root in slot 0, and the private
 * constructor casts each slot to its view type for the parent's fields. invalidateAll then marks a
 * rebind pending, and since no values are set on the views, executeBindings only clears the flag.
 */
package com.ixretro.abegal.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.login.R;

public class LoginActivityPwVfBindingImpl extends LoginActivityPwVfBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The ten ids take slots 1 to 10, so with the root in slot 0 mapBindings is asked for 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_code_sended, 2);
        sViewsWithIds.put(R.id.tv_code_phone, 3);
        sViewsWithIds.put(R.id.ab_verify_edit_text, 4);
        sViewsWithIds.put(R.id.tv_resend_code, 5);
        sViewsWithIds.put(R.id.tv_wait_resend_code, 6);
        sViewsWithIds.put(R.id.tv_not_code, 7);
        sViewsWithIds.put(R.id.cl_can_not_getsms, 8);
        sViewsWithIds.put(R.id.tv_dialog_content, 9);
        sViewsWithIds.put(R.id.tv_sure, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LoginActivityPwVfBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LoginActivityPwVfBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent's parameters, not slot numbers: abVerifyEditText is slot 4,
        // clCanNotGetsms slot 8, ivBack slot 1, and tvSure slot 10.
        super(bindingComponent, root, 0
            , (com.ixretro.core.widget.ABVerifyEditText) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            );
        // The root keeps its own private field because the parent class has none for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root so a later bind on that view finds it; the
        // tag cleared just before is the root's plain tag.
        setRootTag(root);
        // Overrides the all-ones value of the field initialiser with the single dirty bit and
        // schedules executeBindings.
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
            // Pending from construction until the first executeBindings.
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
            // A rebind does nothing but reset the flag, after which hasPendingBindings is false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
