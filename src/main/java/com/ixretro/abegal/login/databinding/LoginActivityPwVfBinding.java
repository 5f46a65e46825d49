/*
 * Gives typed, non-null access to the ten views of login_activity_pw_vf that carry an id: the
 * ABVerifyEditText, the back image, the phone and sent-code labels, the resend and wait-to-resend
 * texts, the no-code text, and a ConstraintLayout with its own dialog text and confirm text. The
 * inflate overloads all reach ViewDataBinding.inflateInternal with this layout id, and the bind
 * overloads reach ViewDataBinding.bind on an inflated view. LoginActivityPwVfBindingImpl casts the
 * inflated views and hands them in through the protected constructor.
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

import com.ixretro.core.widget.ABVerifyEditText;

import com.ixretro.abegal.login.R;

/**
 * Holds one final reference to each view with an id in login_activity_pw_vf.
 */
public abstract class LoginActivityPwVfBinding extends ViewDataBinding {
  @NonNull
  public final ABVerifyEditText abVerifyEditText;

  @NonNull
  public final ConstraintLayout clCanNotGetsms;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final TextView tvCodePhone;

  @NonNull
  public final TextView tvCodeSended;

  @NonNull
  public final TextView tvDialogContent;

  @NonNull
  public final TextView tvNotCode;

  @NonNull
  public final TextView tvResendCode;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvWaitResendCode;

  /**
   * The ten views arrive in field order, already cast by the Impl; _localFieldCount goes unchanged
   * to ViewDataBinding.
   */
  protected LoginActivityPwVfBinding(Object _bindingComponent, View _root, int _localFieldCount, ABVerifyEditText abVerifyEditText, ConstraintLayout clCanNotGetsms, AppCompatImageView ivBack, TextView tvCodePhone, TextView tvCodeSended, TextView tvDialogContent, TextView tvNotCode, TextView tvResendCode, TextView tvSure, TextView tvWaitResendCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.abVerifyEditText = abVerifyEditText;
    this.clCanNotGetsms = clCanNotGetsms;
    this.ivBack = ivBack;
    this.tvCodePhone = tvCodePhone;
    this.tvCodeSended = tvCodeSended;
    this.tvDialogContent = tvDialogContent;
    this.tvNotCode = tvNotCode;
    this.tvResendCode = tvResendCode;
    this.tvSure = tvSure;
    this.tvWaitResendCode = tvWaitResendCode;
  }

  @NonNull
  public static LoginActivityPwVfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil's default component, null unless one was set, and goes on to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginActivityPwVfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates login_activity_pw_vf under root; with attachToRoot true the view is also added to
    // it.
    return ViewDataBinding.<LoginActivityPwVfBinding>inflateInternal(inflater, R.layout.login_activity_pw_vf, root, attachToRoot, component);
  }

  @NonNull
  public static LoginActivityPwVfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginActivityPwVfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the root view comes back detached.
    return ViewDataBinding.<LoginActivityPwVfBinding>inflateInternal(inflater, R.layout.login_activity_pw_vf, null, false, component);
  }

  public static LoginActivityPwVfBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginActivityPwVfBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the binding is looked up for this layout's id.
    return (LoginActivityPwVfBinding)bind(component, view, R.layout.login_activity_pw_vf);
  }
}
