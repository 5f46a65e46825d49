/*
 * Builds LoginActivityResetPasswordBinding from an inflated reset-password tree. mapBindings fills
 * a 4-slot array from sViewsWithIds, and the root, in slot 0, becomes clParentView instead of a
 * private field. invalidateAll marks a rebind pending, and executeBindings only clears the flag
 * because nothing is set on the views.
 */
package com.ixretro.abegal.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.login.R;

public class LoginActivityResetPasswordBindingImpl extends LoginActivityResetPasswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three ids take slots 1 to 3 and the root takes slot 0, hence 4 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_reset_password_logo, 1);
        sViewsWithIds.put(R.id.tv_reset_password_account, 2);
        sViewsWithIds.put(R.id.btn_send_verification_code, 3);
    }

    public LoginActivityResetPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LoginActivityResetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is the send-code button and slot 0, the root, becomes clParentView.
        super(bindingComponent, root, 0
            , (com.ixretro.core.widget.ABThemeButton) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The root, reached through clParentView, has its tag cleared before setRootTag stores
        // this binding on it.
        this.clParentView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial dirty value with the single bit and schedules
        // executeBindings.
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
            // Resetting to 0 makes hasPendingBindings false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
