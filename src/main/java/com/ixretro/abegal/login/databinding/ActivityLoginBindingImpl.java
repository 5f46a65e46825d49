/*
 * Concrete binding for activity_login: it maps 34 view ids to array slots, fetches all views in
 * one walk of the root, and passes them to the parent constructor. The root ConstraintLayout takes
 * slot 0 and becomes loginLayout. The single variable, the login view model, is stored through
 * setVariable or setViewModel but never read by a binding pass. As a result, executeBindings only
 * clears the dirty flags that invalidateAll sets.
 */
package com.ixretro.abegal.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.login.BR;
import com.ixretro.abegal.login.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers run from 1 to 34 and must match the indexes the private constructor reads.
        // Slot 0 goes to the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_country_name, 1);
        sViewsWithIds.put(R.id.iv_service, 2);
        sViewsWithIds.put(R.id.tv_service_content, 3);
        sViewsWithIds.put(R.id.iv_login_icon, 4);
        sViewsWithIds.put(R.id.tv_login_tcloud_text, 5);
        sViewsWithIds.put(R.id.tv_login_type, 6);
        sViewsWithIds.put(R.id.tv_is_test_env, 7);
        sViewsWithIds.put(R.id.tv_login_descript, 8);
        sViewsWithIds.put(R.id.cl_login_type, 9);
        sViewsWithIds.put(R.id.tv_phone_login, 10);
        sViewsWithIds.put(R.id.tv_email_login, 11);
        sViewsWithIds.put(R.id.ll_change_login_type, 12);
        sViewsWithIds.put(R.id.iv_icon_login, 13);
        sViewsWithIds.put(R.id.tv_mode_login, 14);
        sViewsWithIds.put(R.id.cl_login_account, 15);
        sViewsWithIds.put(R.id.tv_login_country, 16);
        sViewsWithIds.put(R.id.et_login_phone, 17);
        sViewsWithIds.put(R.id.et_login_email, 18);
        sViewsWithIds.put(R.id.cl_login_code, 19);
        sViewsWithIds.put(R.id.et_login_code, 20);
        sViewsWithIds.put(R.id.iv_password_is_show, 21);
        sViewsWithIds.put(R.id.cb_remember_pwd, 22);
        sViewsWithIds.put(R.id.tv_remember_pwd, 23);
        sViewsWithIds.put(R.id.tv_forget_pwd, 24);
        sViewsWithIds.put(R.id.btn_login_send_sms_code, 25);
        sViewsWithIds.put(R.id.btn_login, 26);
        sViewsWithIds.put(R.id.tv_login_toggle, 27);
        sViewsWithIds.put(R.id.tv_to_login, 28);
        sViewsWithIds.put(R.id.iv_login_wechat, 29);
        sViewsWithIds.put(R.id.iv_login_twitter, 30);
        sViewsWithIds.put(R.id.cb_login_policy, 31);
        sViewsWithIds.put(R.id.tv_login_policy, 32);
        sViewsWithIds.put(R.id.tv_shadow, 33);
        sViewsWithIds.put(R.id.view_env_entry, 34);
    }

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 is the root plus the 34 ids above. The returned array is indexed by those slot
        // numbers, and sIncludes is null because no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter list, not slot order. For example,
        // btnLogin comes first but reads slot 26, while loginLayout reads slot 0, the root.
        super(bindingComponent, root, 0
            , (com.ixretro.core.widget.ABThemeButton) bindings[26]
            , (com.ixretro.core.widget.ABThemeButton) bindings[25]
            , (android.widget.CheckBox) bindings[31]
            , (android.widget.CheckBox) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[20]
            , (com.ixretro.core.widget.ABEditTextWithClose) bindings[18]
            , (com.ixretro.core.widget.ABEditTextWithClose) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[28]
            , (android.view.View) bindings[34]
            );
        // loginLayout is the root itself, so clearing its tag drops the inflation marker before
        // setRootTag links root to this binding.
        this.loginLayout.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which only resets the flags because there is nothing to write.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, replacing the all-ones start value with this single
                // bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock as the writers. It reports true from
            // construction until executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.viewModel is the only id recognised here; any other id returns false, so the caller
        // knows the variable does not belong to this layout.
        if (BR.viewModel == variableId) {
            // The cast throws ClassCastException for a value that is not a LoginViewModel; null
            // passes through.
            setViewModel((com.ixretro.abegal.login.ui.viewmodel.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixretro.abegal.login.ui.viewmodel.LoginViewModel ViewModel) {
        // Only the field changes: no dirty bit is set and no rebind is requested, and
        // executeBindings never reads the value.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered and this never reports a
        // change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // A pass writes nothing to the views; it only clears the flags, so hasPendingBindings
            // turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
