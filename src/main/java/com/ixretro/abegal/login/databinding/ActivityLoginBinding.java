/*
 * Typed access to every named view of the activity_login layout, plus one bindable LoginViewModel
 * variable. A concrete subclass finds the views and passes them to the protected constructor,
 * which stores them in final fields. The static inflate and bind factories delegate to
 * ViewDataBinding, using the activity_login layout id, to produce that subclass. The view model is
 * kept in mViewModel, written only through the abstract setViewModel and read back through
 * getViewModel, so it stays null until a caller sets it.
 */
package com.ixretro.abegal.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.login.R;
import com.ixretro.abegal.login.ui.viewmodel.LoginViewModel;
import com.ixretro.core.widget.ABEditTextWithClose;
import com.ixretro.core.widget.ABThemeButton;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final ABThemeButton btnLogin;

  @NonNull
  public final ABThemeButton btnLoginSendSmsCode;

  @NonNull
  public final CheckBox cbLoginPolicy;

  @NonNull
  public final CheckBox cbRememberPwd;

  @NonNull
  public final ConstraintLayout clLoginAccount;

  @NonNull
  public final ConstraintLayout clLoginCode;

  @NonNull
  public final LinearLayout clLoginType;

  @NonNull
  public final AppCompatEditText etLoginCode;

  @NonNull
  public final ABEditTextWithClose etLoginEmail;

  @NonNull
  public final ABEditTextWithClose etLoginPhone;

  @NonNull
  public final AppCompatImageView ivIconLogin;

  @NonNull
  public final AppCompatImageView ivLoginIcon;

  @NonNull
  public final AppCompatImageView ivLoginTwitter;

  @NonNull
  public final AppCompatImageView ivLoginWechat;

  @NonNull
  public final AppCompatImageView ivPasswordIsShow;

  @NonNull
  public final AppCompatImageView ivService;

  @NonNull
  public final LinearLayout llChangeLoginType;

  /**
   * Holds the root of the layout; the concrete binding fills it from slot 0, the root view itself.
   */
  @NonNull
  public final ConstraintLayout loginLayout;

  @NonNull
  public final TextView tvCountryName;

  @NonNull
  public final TextView tvEmailLogin;

  @NonNull
  public final TextView tvForgetPwd;

  @NonNull
  public final TextView tvIsTestEnv;

  @NonNull
  public final TextView tvLoginCountry;

  @NonNull
  public final TextView tvLoginDescript;

  @NonNull
  public final TextView tvLoginPolicy;

  @NonNull
  public final TextView tvLoginTcloudText;

  @NonNull
  public final TextView tvLoginToggle;

  @NonNull
  public final TextView tvLoginType;

  @NonNull
  public final TextView tvModeLogin;

  @NonNull
  public final TextView tvPhoneLogin;

  @NonNull
  public final TextView tvRememberPwd;

  @NonNull
  public final TextView tvServiceContent;

  @NonNull
  public final TextView tvShadow;

  @NonNull
  public final TextView tvToLogin;

  @NonNull
  public final View viewEnvEntry;

  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * Parameters run in alphabetical order of field name, and the subclass must pass views in
   * exactly this order. Many share the TextView or AppCompatImageView type, so a swapped pair
   * would compile but quietly put the wrong view in a field.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ABThemeButton btnLogin, ABThemeButton btnLoginSendSmsCode, CheckBox cbLoginPolicy,
      CheckBox cbRememberPwd, ConstraintLayout clLoginAccount, ConstraintLayout clLoginCode,
      LinearLayout clLoginType, AppCompatEditText etLoginCode, ABEditTextWithClose etLoginEmail,
      ABEditTextWithClose etLoginPhone, AppCompatImageView ivIconLogin,
      AppCompatImageView ivLoginIcon, AppCompatImageView ivLoginTwitter,
      AppCompatImageView ivLoginWechat, AppCompatImageView ivPasswordIsShow,
      AppCompatImageView ivService, LinearLayout llChangeLoginType,
      ConstraintLayout loginLayout, TextView tvCountryName, TextView tvEmailLogin,
      TextView tvForgetPwd, TextView tvIsTestEnv, TextView tvLoginCountry,
      TextView tvLoginDescript, TextView tvLoginPolicy, TextView tvLoginTcloudText,
      TextView tvLoginToggle, TextView tvLoginType, TextView tvModeLogin, TextView tvPhoneLogin,
      TextView tvRememberPwd, TextView tvServiceContent, TextView tvShadow, TextView tvToLogin,
      View viewEnvEntry) {
    // _localFieldCount tells the base class how many observable fields it must track; the concrete
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.btnLoginSendSmsCode = btnLoginSendSmsCode;
    this.cbLoginPolicy = cbLoginPolicy;
    this.cbRememberPwd = cbRememberPwd;
    this.clLoginAccount = clLoginAccount;
    this.clLoginCode = clLoginCode;
    this.clLoginType = clLoginType;
    this.etLoginCode = etLoginCode;
    this.etLoginEmail = etLoginEmail;
    this.etLoginPhone = etLoginPhone;
    this.ivIconLogin = ivIconLogin;
    this.ivLoginIcon = ivLoginIcon;
    this.ivLoginTwitter = ivLoginTwitter;
    this.ivLoginWechat = ivLoginWechat;
    this.ivPasswordIsShow = ivPasswordIsShow;
    this.ivService = ivService;
    this.llChangeLoginType = llChangeLoginType;
    this.loginLayout = loginLayout;
    this.tvCountryName = tvCountryName;
    this.tvEmailLogin = tvEmailLogin;
    this.tvForgetPwd = tvForgetPwd;
    this.tvIsTestEnv = tvIsTestEnv;
    this.tvLoginCountry = tvLoginCountry;
    this.tvLoginDescript = tvLoginDescript;
    this.tvLoginPolicy = tvLoginPolicy;
    this.tvLoginTcloudText = tvLoginTcloudText;
    this.tvLoginToggle = tvLoginToggle;
    this.tvLoginType = tvLoginType;
    this.tvModeLogin = tvModeLogin;
    this.tvPhoneLogin = tvPhoneLogin;
    this.tvRememberPwd = tvRememberPwd;
    this.tvServiceContent = tvServiceContent;
    this.tvShadow = tvShadow;
    this.tvToLogin = tvToLogin;
    this.viewEnvEntry = viewEnvEntry;
  }

  /**
   * Left abstract so the concrete class decides how storing the value affects rebinding. Null is
   * accepted.
   */
  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  /**
   * Returns whatever was last passed to setViewModel, or null if nothing has been set.
   */
  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Default-component overload. With attachToRoot true the inflated tree is added to root, and
   * root also supplies the layout params.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the activity_login id lets the base class inflate that layout and return the
    // matching concrete binding.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // tree itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  /**
   * Wraps a view that already holds this layout instead of inflating a new one.
   */
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_login.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
