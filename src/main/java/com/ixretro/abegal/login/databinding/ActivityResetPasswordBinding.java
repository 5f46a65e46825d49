/*
 * Binding type for activity_reset_password. It holds the screen's eight views with ids as public
 * final fields, which the constructor sets once from the views its subclass collects. The inflate
 * and bind factories resolve the layout by its id. Their shorter overloads pass DataBindingUtil's
 * default component to the longer ones.
 */
package com.ixretro.abegal.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixretro.core.widget.ABEditTextWithClose;
import com.ixretro.core.widget.ABThemeButton;

import com.ixretro.abegal.login.R;

/**
 * Holds one final reference to each view with an id in activity_reset_password.
 */
public abstract class ActivityResetPasswordBinding extends ViewDataBinding {
  /**
   * Each view field is set only in the constructor and never reassigned, so it refers to the same
   * view for the binding's whole life.
   */
  @NonNull
  public final ABThemeButton btnResetPwd;

  @NonNull
  public final ABEditTextWithClose etLoginEmail;

  @NonNull
  public final ABEditTextWithClose etLoginPhone;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final TextView tvCodeSetPasswordTips;

  @NonNull
  public final TextView tvEmailLogin;

  @NonNull
  public final TextView tvLoginCountry;

  @NonNull
  public final TextView tvPhoneLogin;

  /**
   * The view parameters follow the fields' alphabetical order, from btnResetPwd to tvPhoneLogin;
   * the subclass has to pass its slots in exactly this order.
   */
  protected ActivityResetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, ABThemeButton btnResetPwd, ABEditTextWithClose etLoginEmail, ABEditTextWithClose etLoginPhone, AppCompatImageView ivBack, TextView tvCodeSetPasswordTips, TextView tvEmailLogin, TextView tvLoginCountry, TextView tvPhoneLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnResetPwd = btnResetPwd;
    this.etLoginEmail = etLoginEmail;
    this.etLoginPhone = etLoginPhone;
    this.ivBack = ivBack;
    this.tvCodeSetPasswordTips = tvCodeSetPasswordTips;
    this.tvEmailLogin = tvEmailLogin;
    this.tvLoginCountry = tvLoginCountry;
    this.tvPhoneLogin = tvPhoneLogin;
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityResetPasswordBinding>inflateInternal(inflater, R.layout.activity_reset_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is neither attached nor given a parent's layout parameters.
    return ViewDataBinding.<ActivityResetPasswordBinding>inflateInternal(inflater, R.layout.activity_reset_password, null, false, component);
  }

  public static ActivityResetPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityResetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an activity_reset_password tree, because its views with ids
    // are looked up there by this layout's id.
    return (ActivityResetPasswordBinding)bind(component, view, R.layout.activity_reset_password);
  }
}
