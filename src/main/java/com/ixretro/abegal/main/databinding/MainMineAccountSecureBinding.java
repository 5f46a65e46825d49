/*
 * Declares typed handles for the views of the main_mine_account_secure layout, together with the
 * static factories that produce them. The protected constructor fills each final field once from
 * arguments that a concrete subclass supplies. tlToolbar is a nested binding for an included
 * toolbar rather than a view. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * the same layout resource, and bind wraps a view that was already inflated from it.
 */
package com.ixretro.abegal.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.main.R;
import com.ixretro.common.databinding.CommomToolbarBinding;

public abstract class MainMineAccountSecureBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clAccount;

    @NonNull
    public final ConstraintLayout clCancelAccount;

    @NonNull
    public final ConstraintLayout clFatherContent;

    @NonNull
    public final ConstraintLayout clThirdAccount;

    @NonNull
    public final ConstraintLayout clToggleService;

    @NonNull
    public final ConstraintLayout clUserPwd;

    @NonNull
    public final ImageView ivThirdName;

    @NonNull
    public final ImageView ivToggleService;

    @NonNull
    public final ImageView ivUserPwd;

    /**
     * A nested binding rather than a view: the toolbar's own views are reached through it.
     */
    @NonNull
    public final CommomToolbarBinding tlToolbar;

    @NonNull
    public final TextView tvThirdName;

    @NonNull
    public final TextView tvToggleService;

    @NonNull
    public final TextView tvUserAccount;

    @NonNull
    public final TextView tvUserPwdStatus;

    @NonNull
    public final View view2;

    /**
     * _localFieldCount tells the base class how many observable local fields the subclass tracks.
     * The view arguments are stored unchanged.
     */
    protected MainMineAccountSecureBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clAccount, ConstraintLayout clCancelAccount, ConstraintLayout clFatherContent,
        ConstraintLayout clThirdAccount, ConstraintLayout clToggleService, ConstraintLayout clUserPwd,
        ImageView ivThirdName, ImageView ivToggleService, ImageView ivUserPwd, CommomToolbarBinding tlToolbar,
        TextView tvThirdName, TextView tvToggleService, TextView tvUserAccount, TextView tvUserPwdStatus,
        View view2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clAccount = clAccount;
        this.clCancelAccount = clCancelAccount;
        this.clFatherContent = clFatherContent;
        this.clThirdAccount = clThirdAccount;
        this.clToggleService = clToggleService;
        this.clUserPwd = clUserPwd;
        this.ivThirdName = ivThirdName;
        this.ivToggleService = ivToggleService;
        this.ivUserPwd = ivUserPwd;
        this.tlToolbar = tlToolbar;
        this.tvThirdName = tvThirdName;
        this.tvToggleService = tvToggleService;
        this.tvUserAccount = tvUserAccount;
        this.tvUserPwdStatus = tvUserPwdStatus;
        this.view2 = view2;
    }

    /**
     * Uses the default component registered with DataBindingUtil. When attachToRoot is true, the
     * inflated tree is added to root.
     */
    @NonNull
    public static MainMineAccountSecureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the result of inflateInternal; the layout resource decides which binding class is
     * created.
     */
    @NonNull
    @Deprecated
    public static MainMineAccountSecureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return (MainMineAccountSecureBinding)ViewDataBinding.inflateInternal(inflater, R.layout.main_mine_account_secure, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root element's layout parameters are not resolved against
     * any container.
     */
    @NonNull
    public static MainMineAccountSecureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MainMineAccountSecureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (MainMineAccountSecureBinding)ViewDataBinding.inflateInternal(inflater, R.layout.main_mine_account_secure, null, false, component);
    }

    /**
     * Binds a view that was inflated from this layout without a binding, using the default
     * component.
     */
    public static MainMineAccountSecureBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes the layout id so that the base class can create or return the binding for that view.
     */
    @Deprecated
    public static MainMineAccountSecureBinding bind(@NonNull View view, @Nullable Object component) {
        return (MainMineAccountSecureBinding)bind(component, view, R.layout.main_mine_account_secure);
    }
}
