/*
 * Gives typed, non-null access to the views of login_activity_reset_password: a themed send-code
 * button, the account text, the logo image and clParentView. The Impl fills clParentView with the
 * layout's root, so it is the whole page and not a child. The inflate overloads reach
 * ViewDataBinding.inflateInternal with this layout id, and the bind overloads reach
 * ViewDataBinding.bind on an inflated view.
 */
package com.ixretro.abegal.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixretro.core.widget.ABThemeButton;

import com.ixretro.abegal.login.R;

/**
 * Holds one final reference to each view with an id in login_activity_reset_password.
 */
public abstract class LoginActivityResetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final ABThemeButton btnSendVerificationCode;

  @NonNull
  public final ConstraintLayout clParentView;

  @NonNull
  public final AppCompatImageView ivResetPasswordLogo;

  @NonNull
  public final TextView tvResetPasswordAccount;

  /**
   * The views arrive in field order, cast by the Impl; _localFieldCount goes unchanged to
   * ViewDataBinding.
   */
  protected LoginActivityResetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, ABThemeButton btnSendVerificationCode, ConstraintLayout clParentView, AppCompatImageView ivResetPasswordLogo, TextView tvResetPasswordAccount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSendVerificationCode = btnSendVerificationCode;
    this.clParentView = clParentView;
    this.ivResetPasswordLogo = ivResetPasswordLogo;
    this.tvResetPasswordAccount = tvResetPasswordAccount;
  }

  @NonNull
  public static LoginActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil's default component, null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root, and adds the view to it only when attachToRoot is true.
    return ViewDataBinding.<LoginActivityResetPasswordBinding>inflateInternal(inflater, R.layout.login_activity_reset_password, root, attachToRoot, component);
  }

  @NonNull
  public static LoginActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the page root comes back detached.
    return ViewDataBinding.<LoginActivityResetPasswordBinding>inflateInternal(inflater, R.layout.login_activity_reset_password, null, false, component);
  }

  public static LoginActivityResetPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginActivityResetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast to this type because the binding is resolved for this layout's id.
    return (LoginActivityResetPasswordBinding)bind(component, view, R.layout.login_activity_reset_password);
  }
}
